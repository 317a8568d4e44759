/*
 * Gives screens access to image_table through the ImageDao taken from the shared DigitalDatabase
 * instance. Each write or lookup is handed to its own small AsyncTask holding the same dao, and
 * the public method either waits on get() for the result or returns at once. getAllImage skips the
 * tasks and hands back Room's LiveData. Callers build each SimpleSQLiteQuery themselves, so its
 * SQL must match the columns of ImageEntity. An exception from the task or an interrupted wait is
 * printed and turned into 0 or null instead of reaching the caller.
 */
package inc.techxonia.digitalcard.model.repository;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SimpleSQLiteQuery;

import inc.techxonia.digitalcard.data.dao.ImageDao;
import inc.techxonia.digitalcard.data.database.DigitalDatabase;
import inc.techxonia.digitalcard.model.entity.ImageEntity;

import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * insert, delete, getImage and getAllImages block until their task finishes. update returns at
 * once.
 */
public class ImageRepository {
    private ImageDao imageDao;

    public ImageRepository(Application application) {
        DigitalDatabase digitalDatabase = DigitalDatabase.getInstance(application);
        imageDao = digitalDatabase.imageDao();
    }

    /**
     * All images go in one transaction; the call returns once they are written.
     */
    public void insert(ImageEntity... entities) {
        try {
            // get() makes the calling thread wait until doInBackground returns; because execute()
            // uses AsyncTask's default serial executor, this task also waits behind any update
            // queued earlier.
            new InsertAsyncTask(imageDao).execute(entities).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public void update(ImageEntity entity) {
        // No get(), so the method returns before the row is written.
        new UpdateAsyncTask(imageDao).execute(entity);
    }

    /**
     * Runs a delete query built by the caller. 0 also comes back when the task fails.
     */
    public int delete(SimpleSQLiteQuery simpleSQLiteQuery) {
        try {
            return new DeleteAsyncTaskRawQuery(imageDao).execute(simpleSQLiteQuery).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public LiveData<List<ImageEntity>> getAllImage(SimpleSQLiteQuery simpleSQLiteQuery) {
        // Runs no task: Room runs the query itself once the LiveData becomes active.
        return imageDao.getAssociateImage(simpleSQLiteQuery);
    }

    /**
     * Blocks for the fetch. Returns null on task failure or interrupt.
     */
    public ImageEntity getImage(SimpleSQLiteQuery simpleSQLiteQuery) {
        try {
            return new FetchAsyncTask(imageDao).execute(simpleSQLiteQuery).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Blocks for the fetch. Returns null on task failure or interrupt.
     */
    public List<ImageEntity> getAllImages(SimpleSQLiteQuery simpleSQLiteQuery) {
        try {
            return new FetchAllAsyncTask(imageDao).execute(simpleSQLiteQuery).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static class InsertAsyncTask extends AsyncTask<ImageEntity, Void, Void> {
        private ImageDao imageDao;

        private InsertAsyncTask(ImageDao imageDao) {
            this.imageDao = imageDao;
        }

        @Override
        protected Void doInBackground(ImageEntity... imageEntities) {
            imageDao.insertAllImage(imageEntities);
            return null;
        }
    }

    private static class UpdateAsyncTask extends AsyncTask<ImageEntity, Void, Void> {
        private ImageDao imageDao;

        private UpdateAsyncTask(ImageDao imageDao) {
            this.imageDao = imageDao;
        }

        @Override
        protected Void doInBackground(ImageEntity... imageEntities) {
            // Only the first entity is written; update passes exactly one, so the array is never
            // empty here.
            imageDao.update(imageEntities[0]);
            return null;
        }
    }

    private static class DeleteAsyncTaskRawQuery extends AsyncTask<SimpleSQLiteQuery, Void, Integer> {
        private ImageDao imageDao;

        private DeleteAsyncTaskRawQuery(ImageDao imageDao) {
            this.imageDao = imageDao;
        }

        @Override
        protected Integer doInBackground(SimpleSQLiteQuery... simpleSQLiteQueries) {
            // Returns the count the dao reports for the delete, which delete passes back
            // unchanged.
            return imageDao.delete(simpleSQLiteQueries[0]);
        }
    }

    private static class FetchAsyncTask extends AsyncTask<SimpleSQLiteQuery, Void, ImageEntity> {
        private ImageDao imageDao;

        private FetchAsyncTask(ImageDao imageDao) {
            this.imageDao = imageDao;
        }

        @Override
        protected ImageEntity doInBackground(SimpleSQLiteQuery... simpleSQLiteQueries) {
            return imageDao.getImage(simpleSQLiteQueries[0]);
        }
    }

    private static class FetchAllAsyncTask extends AsyncTask<SimpleSQLiteQuery, Void, List<ImageEntity>> {
        private ImageDao imageDao;

        private FetchAllAsyncTask(ImageDao imageDao) {
            this.imageDao = imageDao;
        }

        @Override
        protected List<ImageEntity> doInBackground(SimpleSQLiteQuery... simpleSQLiteQueries) {
            // Unlike getAllImage, this is a plain list fetched once, so it does not follow later
            // changes to the table.
            return imageDao.getALLImages(simpleSQLiteQueries[0]);
        }
    }
}
