/*
 * A lifecycle-aware ViewModel that sends debit and credit card writes and caller-built SQL queries
 * to one DebitCreditRepository made from the Application. It adds no logic of its own.
 */
package inc.techxonia.digitalcard.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SimpleSQLiteQuery;

import inc.techxonia.digitalcard.model.entity.debitcredit.DebitCreditEntity;
import inc.techxonia.digitalcard.model.repository.DebitCreditRepository;

import java.util.List;

public class DebitCreditCardViewModel extends AndroidViewModel {

    private DebitCreditRepository repository;

    public DebitCreditCardViewModel(@NonNull Application application) {
        super(application);
        repository = new DebitCreditRepository(application);
    }

    public void insert(DebitCreditEntity debitCreditEntity) {
        repository.insert(debitCreditEntity);
    }

    public void update(DebitCreditEntity debitCreditEntity) {
        repository.update(debitCreditEntity);
    }

    public void delete(DebitCreditEntity debitCreditEntity) {
        repository.delete(debitCreditEntity);
    }

    /**
     * The whole query, including any filter or sort, comes from the caller; the result is returned
     * as LiveData.
     */
    public LiveData<List<DebitCreditEntity>> getDebitCreditCard(SimpleSQLiteQuery sqLiteQuery) {
        return repository.getDebitCreditCard(sqLiteQuery);
    }

    /**
     * Returns one entity directly instead of LiveData, so the caller gets a snapshot that does not
     * update. Threading and the no-match result depend on the repository.
     */
    public DebitCreditEntity getSingleCard(SimpleSQLiteQuery sqLiteQuery) {
        return repository.getSingleCard(sqLiteQuery);
    }
}
