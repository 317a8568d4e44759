/*
 * A lifecycle-aware ViewModel that passes card category inserts, updates, deletes and queries to a
 * CardCategoryRepository. It has no state of its own apart from that repository.
 */
package inc.techxonia.digitalcard.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SimpleSQLiteQuery;

import inc.techxonia.digitalcard.model.entity.cardholder.CardCategoryEntity;
import inc.techxonia.digitalcard.model.repository.CardCategoryRepository;

import java.util.List;

public class CardCategoryViewModel extends AndroidViewModel {
    private CardCategoryRepository repository;

    public CardCategoryViewModel(@NonNull Application application) {
        super(application);
        // The repository gets the Application context, not an Activity, and it lives as long as
        // this ViewModel.
        repository = new CardCategoryRepository(application);
    }

    public void insert(CardCategoryEntity cardCategoryEntity) {
        repository.insert(cardCategoryEntity);
    }
    public void update(CardCategoryEntity cardCategoryEntity) {
        repository.update(cardCategoryEntity);
    }
    public void delete(CardCategoryEntity cardCategoryEntity) {
        repository.delete(cardCategoryEntity);
    }

    /**
     * The caller builds the full SQL as a SimpleSQLiteQuery, so filtering and ordering are decided
     * at the call site; the result is returned as LiveData for observers.
     */
    public LiveData<List<CardCategoryEntity>> getAllCardCategory(SimpleSQLiteQuery sqLiteQuery){
        return repository.getAllCardCategory(sqLiteQuery);
    }

}
