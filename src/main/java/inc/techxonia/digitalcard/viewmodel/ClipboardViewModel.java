/*
 * A lifecycle-aware ViewModel that sends clipboard entity writes and queries to one
 * ClipboardRepository built from the Application. Each method is a single pass-through call.
 */
package inc.techxonia.digitalcard.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SimpleSQLiteQuery;

import inc.techxonia.digitalcard.model.entity.clipboard.ClipboardEntity;
import inc.techxonia.digitalcard.model.repository.ClipboardRepository;

import java.util.List;

public class ClipboardViewModel extends AndroidViewModel {
    private ClipboardRepository repository;

    public ClipboardViewModel(@NonNull Application application) {
        super(application);
        repository = new ClipboardRepository(application);
    }

    public void insert(ClipboardEntity clipboardEntity) {
        repository.insert(clipboardEntity);
    }

    public void update(ClipboardEntity clipboardEntity) {
        repository.update(clipboardEntity);
    }

    public void delete(ClipboardEntity clipboardEntity) {
        repository.delete(clipboardEntity);
    }

    /**
     * The list comes back as LiveData, so observers receive it when the repository delivers it.
     */
    public LiveData<List<ClipboardEntity>> getAllClipboardData(SimpleSQLiteQuery sqLiteQuery) {
        return repository.getAllClipboardData(sqLiteQuery);
    }

    /**
     * Unlike getAllClipboardData, this returns a plain entity rather than LiveData, so it is a
     * one-time read. Its threading and empty-result behaviour come from ClipboardRepository.
     */
    public ClipboardEntity getSingleClipboardData(SimpleSQLiteQuery sqLiteQuery) {
        return repository.getSingleClipboardData(sqLiteQuery);
    }
}
