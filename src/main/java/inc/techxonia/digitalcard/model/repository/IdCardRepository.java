/*
 * Gives access to id card rows through IdCardDao. Insert, single fetch, raw-query delete and row
 * count block the caller with get() and return the DAO's result, or a fallback of 0 or null when
 * the task fails or is interrupted. update and delete by entity are queued and not awaited. Every
 * task goes through AsyncTask's serial executor, so a blocking call runs only after work that was
 * already queued, and a count or fetch reflects earlier writes.
 */
package inc.techxonia.digitalcard.model.repository;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SimpleSQLiteQuery;

import inc.techxonia.digitalcard.data.dao.IdCardDao;
import inc.techxonia.digitalcard.data.database.DigitalDatabase;
import inc.techxonia.digitalcard.model.entity.cardholder.IdCardEntity;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class IdCardRepository {
    private IdCardDao idCardDao;

    public IdCardRepository(Application application) {
        DigitalDatabase digitalDatabase = DigitalDatabase.getInstance(application);
        idCardDao = digitalDatabase.idCardDao();
    }

    /**
     * Returns the value the DAO's insert gives back, as a Long unboxed to long, and 0 if the task
     * threw or the wait was interrupted.
     */
    public long insert(IdCardEntity entity) {
        try {
            return new InsertAsyncTask(idCardDao).execute(entity).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public void update(IdCardEntity entity) {
        // Not awaited; later blocking calls still run after it, because tasks share one serial
        // queue.
        new UpdateAsyncTask(idCardDao).execute(entity);
    }

    public void delete(IdCardEntity entity) {
        new DeleteAsyncTask(idCardDao).execute(entity);
    }

    /**
     * Returns the DAO's row for the query, and null on failure or interruption.
     */
    public IdCardEntity getIdCard(SimpleSQLiteQuery simpleSQLiteQuery) {
        try {
            return new FetchAsyncTask(idCardDao).execute(simpleSQLiteQuery).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Runs a delete built by the caller and returns the count the DAO reports. The fallback of 0
     * on failure looks the same as a query that matched no rows.
     */
    public int deleteWithRawQuery(SimpleSQLiteQuery simpleSQLiteQuery) {
        try {
            return new DeleteAsyncTaskRawQuery(idCardDao).execute(simpleSQLiteQuery).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Returns the DAO's count for the caller's query. A failed task also gives 0, so zero can mean
     * either an empty result or an error.
     */
    public int getCount(SimpleSQLiteQuery simpleSQLiteQuery) {
        try {
            return new CountRowAsyncTaskRawQuery(idCardDao).execute(simpleSQLiteQuery).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public LiveData<List<IdCardEntity>> getAllIdCard(SimpleSQLiteQuery simpleSQLiteQuery) {
        return idCardDao.getIdCard(simpleSQLiteQuery);
    }

    /**
     * Result type Long so the DAO's insert value can be returned through get() to insert.
     */
    private static class InsertAsyncTask extends AsyncTask<IdCardEntity, Void, Long> {
        private IdCardDao idCardDao;

        private InsertAsyncTask(IdCardDao idCardDao) {
            this.idCardDao = idCardDao;
        }

        @Override
        protected Long doInBackground(IdCardEntity... idCardEntities) {
            return idCardDao.insert(idCardEntities[0]);
        }
    }

    private static class UpdateAsyncTask extends AsyncTask<IdCardEntity, Void, Void> {
        private IdCardDao idCardDao;

        private UpdateAsyncTask(IdCardDao idCardDao) {
            this.idCardDao = idCardDao;
        }

        @Override
        protected Void doInBackground(IdCardEntity... idCardEntities) {
            idCardDao.update(idCardEntities[0]);
            return null;
        }
    }

    private static class DeleteAsyncTask extends AsyncTask<IdCardEntity, Void, Void> {
        private IdCardDao idCardDao;

        private DeleteAsyncTask(IdCardDao idCardDao) {
            this.idCardDao = idCardDao;
        }

        @Override
        protected Void doInBackground(IdCardEntity... idCardEntities) {
            idCardDao.delete(idCardEntities[0]);
            return null;
        }
    }

    private static class FetchAsyncTask extends AsyncTask<SimpleSQLiteQuery, Void, IdCardEntity> {
        private IdCardDao idCardDao;

        private FetchAsyncTask(IdCardDao idCardDao) {
            this.idCardDao = idCardDao;
        }

        @Override
        protected IdCardEntity doInBackground(SimpleSQLiteQuery... simpleSQLiteQueries) {
            return idCardDao.getIdCardOfSpecificPosition(simpleSQLiteQueries[0]);
        }
    }

    /**
     * Carries the DAO's deleted-row count back as an Integer, which deleteWithRawQuery unboxes.
     */
    private static class DeleteAsyncTaskRawQuery extends AsyncTask<SimpleSQLiteQuery, Void, Integer> {
        private IdCardDao idCardDao;

        private DeleteAsyncTaskRawQuery(IdCardDao idCardDao) {
            this.idCardDao = idCardDao;
        }

        @Override
        protected Integer doInBackground(SimpleSQLiteQuery... simpleSQLiteQueries) {
            return idCardDao.deleteWithRawQuery(simpleSQLiteQueries[0]);
        }
    }

    /**
     * Returns the DAO's count for the first query passed to execute; any further queries are
     * ignored.
     */
    private static class CountRowAsyncTaskRawQuery extends AsyncTask<SimpleSQLiteQuery, Void, Integer> {
        private IdCardDao idCardDao;

        private CountRowAsyncTaskRawQuery(IdCardDao idCardDao) {
            this.idCardDao = idCardDao;
        }

        @Override
        protected Integer doInBackground(SimpleSQLiteQuery... simpleSQLiteQueries) {
            return idCardDao.getCount(simpleSQLiteQueries[0]);
        }
    }
}
