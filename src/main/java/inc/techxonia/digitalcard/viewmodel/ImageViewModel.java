/*
 * A lifecycle-aware ViewModel that passes image storage calls to an ImageRepository built from the
 * Application. It offers a LiveData list, a plain list and a single-entity read, all driven by
 * caller-built SQL.
 */
package inc.techxonia.digitalcard.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SimpleSQLiteQuery;

import inc.techxonia.digitalcard.model.entity.ImageEntity;
import inc.techxonia.digitalcard.model.repository.ImageRepository;

import java.util.List;

public class ImageViewModel extends AndroidViewModel {
    private ImageRepository repository;

    public ImageViewModel(@NonNull Application application) {
        super(application);
        repository = new ImageRepository(application);
    }


    /**
     * The varargs parameter lets one call pass zero, one or many entities to the repository in a
     * single insert.
     */
    public void insert(ImageEntity... imageEntitys) {
        repository.insert(imageEntitys);
    }

    public void update(ImageEntity imageEntity) {
        repository.update(imageEntity);
    }

    /**
     * Deletion here is by raw query, not by entity, so the SQL decides which images go; the int
     * comes back from the repository.
     */
    public int delete(SimpleSQLiteQuery sqLiteQuery) {
        return repository.delete(sqLiteQuery);
    }

    /**
     * The LiveData form suits screens that observe changes, while getAllImages returns a plain
     * list for one-time use.
     */
    public LiveData<List<ImageEntity>> getAllImage(SimpleSQLiteQuery sqLiteQuery) {
        return repository.getAllImage(sqLiteQuery);
    }

    public ImageEntity getImage(SimpleSQLiteQuery sqLiteQuery) {
        return repository.getImage(sqLiteQuery);
    }

    public List<ImageEntity> getAllImages(SimpleSQLiteQuery sqLiteQuery) {
        return repository.getAllImages(sqLiteQuery);
    }

}
