/*
 * A lifecycle-aware ViewModel over an InsuranceRepository made from the Application. It forwards
 * entity writes and caller-built SQL reads and deletes. insert and deleteWithRawQuery pass the
 * repository's return values back unchanged.
 */
package inc.techxonia.digitalcard.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SimpleSQLiteQuery;

import inc.techxonia.digitalcard.model.entity.insurance.InsuranceEntity;
import inc.techxonia.digitalcard.model.repository.InsuranceRepository;

import java.util.List;

public class InsuranceViewModel extends AndroidViewModel {

    private InsuranceRepository repository;

    public InsuranceViewModel(@NonNull Application application) {
        super(application);
        repository = new InsuranceRepository(application);
    }

    /**
     * Returns the repository's long from the insert without any change.
     */
    public long insert(InsuranceEntity insuranceEntity){
        return repository.insert(insuranceEntity);
    }
    public void update(InsuranceEntity insuranceEntity){
        repository.update(insuranceEntity);
    }
    public void delete(InsuranceEntity insuranceEntity){
        repository.delete(insuranceEntity);
    }
    /**
     * This is an observable LiveData list; the caller's query fixes its rows and order.
     */
    public LiveData<List<InsuranceEntity>> getAllInsurance(SimpleSQLiteQuery sqLiteQuery){
        return repository.getAllInsurance(sqLiteQuery);
    }
    /**
     * Returns a single entity directly rather than LiveData; which row it is depends entirely on
     * the caller's SQL, despite the method name.
     */
    public InsuranceEntity getInsuranceOfSpecificPosition(SimpleSQLiteQuery sqLiteQuery){
        return repository.getInsuranceOfSpecificPosition(sqLiteQuery);
    }
    /**
     * Removes rows matched by the caller's SQL and returns the repository's int result, so the
     * query text alone limits what is deleted.
     */
    public int deleteWithRawQuery(SimpleSQLiteQuery sqLiteQuery){
        return repository.deleteWithRawQuery(sqLiteQuery);
    }
}
