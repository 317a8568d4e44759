/*
 * A lifecycle-aware ViewModel over an IdCardRepository built from the Application. Unlike most of
 * the other ViewModels, it passes values back from insert, raw-query deletes and counts, so
 * callers can act on them.
 */
package inc.techxonia.digitalcard.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SimpleSQLiteQuery;

import inc.techxonia.digitalcard.model.entity.cardholder.IdCardEntity;
import inc.techxonia.digitalcard.model.repository.IdCardRepository;

import java.util.List;

public class IdCardViewModel extends AndroidViewModel {
    private IdCardRepository repository;

    public IdCardViewModel(@NonNull Application application) {
        super(application);
        repository = new IdCardRepository(application);
    }


    /**
     * Passes back the long from the repository's insert unchanged; this method adds no meaning to
     * it.
     */
    public long insert(IdCardEntity idCardEntity) {
        return repository.insert(idCardEntity);
    }

    public void update(IdCardEntity idCardEntity) {
        repository.update(idCardEntity);
    }

    public void delete(IdCardEntity idCardEntity) {
        repository.delete(idCardEntity);
    }

    public LiveData<List<IdCardEntity>> getAllIdCard(SimpleSQLiteQuery sqLiteQuery) {
        return repository.getAllIdCard(sqLiteQuery);
    }

    /**
     * This is a single direct read, not LiveData, so it does not refresh when the table changes.
     */
    public IdCardEntity getIdCard(SimpleSQLiteQuery sqLiteQuery) {
        return repository.getIdCard(sqLiteQuery);
    }

    /**
     * Deletes whatever rows the caller's SQL selects and returns the repository's int result. The
     * query text alone decides the scope, so a broad WHERE clause removes many cards.
     */
    public int deleteWithRawQuery(SimpleSQLiteQuery sqLiteQuery) {
        return repository.deleteWithRawQuery(sqLiteQuery);
    }

    /**
     * Returns the repository's int for a counting query supplied in full by the caller.
     */
    public int getCount(SimpleSQLiteQuery sqLiteQuery) {
        return repository.getCount(sqLiteQuery);
    }
}
