/*
 * Gives access to clipboard rows through ClipboardDao. insert and getSingleClipboardData block the
 * caller with get() until their background task finishes. update and delete return at once.
 * Because both kinds of task go through AsyncTask's serial executor, a blocking fetch runs only
 * after any update or delete submitted before it. A blocking call made from the main thread holds
 * that thread for as long as the queue and the query take.
 */
package inc.techxonia.digitalcard.model.repository;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SimpleSQLiteQuery;

import inc.techxonia.digitalcard.data.dao.ClipboardDao;
import inc.techxonia.digitalcard.data.database.DigitalDatabase;
import inc.techxonia.digitalcard.model.entity.clipboard.ClipboardEntity;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class ClipboardRepository {
    private ClipboardDao clipboardDao;

    public ClipboardRepository(Application application) {
        DigitalDatabase digitalDatabase = DigitalDatabase.getInstance(application);
        clipboardDao = digitalDatabase.clipboardDao();
    }

    public void insert(ClipboardEntity entity) {
        try {
            // get() waits for doInBackground to finish. An exception thrown by the DAO comes back
            // wrapped in ExecutionException and is only printed, so the caller sees a normal
            // return whether or not the row was stored.
            new InsertAsyncTask(clipboardDao).execute(entity).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public void update(ClipboardEntity entity) {
        new UpdateAsyncTask(clipboardDao).execute(entity);
    }

    public void delete(ClipboardEntity entity) {
        // Not awaited; the delete runs after tasks already queued, and the caller gets no result
        // or error.
        new DeleteAsyncTask(clipboardDao).execute(entity);
    }

    public ClipboardEntity getSingleClipboardData(SimpleSQLiteQuery simpleSQLiteQuery) {
        try {
            // Returns the DAO's single row for the query, or null when the task fails or the wait
            // is interrupted.
            return new FetchAsyncTask(clipboardDao).execute(simpleSQLiteQuery).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    public LiveData<List<ClipboardEntity>> getAllClipboardData(SimpleSQLiteQuery simpleSQLiteQuery) {
        // Unlike the single-row fetch, this does not block; the DAO's LiveData delivers the rows
        // when it is observed.
        return clipboardDao.getAllClipboardData(simpleSQLiteQuery);
    }

    private static class FetchAsyncTask extends AsyncTask<SimpleSQLiteQuery, Void, ClipboardEntity> {

        private ClipboardDao clipboardDao;

        private FetchAsyncTask(ClipboardDao clipboardDao) {
            this.clipboardDao = clipboardDao;
        }

        @Override
        protected ClipboardEntity doInBackground(SimpleSQLiteQuery... simpleSQLiteQueries) {
            // Only the first query passed to execute is run.
            return clipboardDao.getClipboardSpecificPosition(simpleSQLiteQueries[0]);
        }
    }

    private static class InsertAsyncTask extends AsyncTask<ClipboardEntity, Void, Void> {
        private ClipboardDao clipboardDao;

        private InsertAsyncTask(ClipboardDao clipboardDao) {
            this.clipboardDao = clipboardDao;
        }

        @Override
        protected Void doInBackground(ClipboardEntity... clipboardEntities) {
            clipboardDao.insert(clipboardEntities[0]);
            return null;
        }
    }

    private static class UpdateAsyncTask extends AsyncTask<ClipboardEntity, Void, Void> {
        private ClipboardDao clipboardDao;

        private UpdateAsyncTask(ClipboardDao clipboardDao) {
            this.clipboardDao = clipboardDao;
        }

        @Override
        protected Void doInBackground(ClipboardEntity... clipboardEntities) {
            clipboardDao.update(clipboardEntities[0]);
            return null;
        }
    }

    private static class DeleteAsyncTask extends AsyncTask<ClipboardEntity, Void, Void> {
        private ClipboardDao clipboardDao;

        private DeleteAsyncTask(ClipboardDao clipboardDao) {
            this.clipboardDao = clipboardDao;
        }

        @Override
        protected Void doInBackground(ClipboardEntity... clipboardEntities) {
            clipboardDao.delete(clipboardEntities[0]);
            return null;
        }
    }
}
