/*
 * Gives screens access to insurance_table through the InsuranceDao taken from the shared
 * DigitalDatabase instance. Each public write or lookup starts a one-off AsyncTask that keeps its
 * own dao reference and makes one dao call. The blocking methods wait on get() and pass its result
 * back, and getAllInsurance returns Room's LiveData with no task. Queries arrive ready-built from
 * the caller, so their SQL must use the column names of InsuranceEntity, such as name and date.
 * Task errors and interrupts are printed and reported as 0 or null.
 */
package inc.techxonia.digitalcard.model.repository;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SimpleSQLiteQuery;

import inc.techxonia.digitalcard.data.dao.InsuranceDao;
import inc.techxonia.digitalcard.data.database.DigitalDatabase;
import inc.techxonia.digitalcard.model.entity.insurance.InsuranceEntity;

import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * insert, getInsuranceOfSpecificPosition and deleteWithRawQuery block until their task finishes.
 * update and delete return before the work is done.
 */
public class InsuranceRepository {
    private InsuranceDao insuranceDao;

    public InsuranceRepository(Application application) {
        DigitalDatabase digitalDatabase = DigitalDatabase.getInstance(application);
        insuranceDao = digitalDatabase.insuranceDao();
    }

    /**
     * Returns the new row id, or 0 when the task throws or the wait is interrupted.
     */
    public long insert(InsuranceEntity entity) {
        try {
            // The Long from the task is unboxed on return; with the default serial executor this
            // insert also runs after any update or delete queued before it.
            return new InsertAsyncTask(insuranceDao).execute(entity).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Returns before the row is written; update finds the row by its id, so the entity must carry
     * the id Room assigned.
     */
    public void update(InsuranceEntity entity) {
        new UpdateAsyncTask(insuranceDao).execute(entity);
    }

    public void delete(InsuranceEntity entity) {
        // Also returns at once; a blocking call made afterwards from this class still runs after
        // it, because the tasks queue on AsyncTask's serial executor.
        new DeleteAsyncTask(insuranceDao).execute(entity);
    }

    public LiveData<List<InsuranceEntity>> getAllInsurance(SimpleSQLiteQuery simpleSQLiteQuery) {
        // Room runs the query once the LiveData becomes active, so this method never touches the
        // database itself.
        return insuranceDao.getInsurance(simpleSQLiteQuery);
    }

    /**
     * Blocks for the fetch. Returns null on task failure or interrupt.
     */
    public InsuranceEntity getInsuranceOfSpecificPosition(SimpleSQLiteQuery simpleSQLiteQuery) {
        try {
            // A null result can mean either that no row matched or that the task failed, and the
            // caller cannot tell which.
            return new FetchAsyncTask(insuranceDao).execute(simpleSQLiteQuery).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Runs a delete query built by the caller. 0 also comes back when the task fails.
     */
    public int deleteWithRawQuery(SimpleSQLiteQuery simpleSQLiteQuery) {
        try {
            return new DeleteAsyncTaskRawQuery(insuranceDao).execute(simpleSQLiteQuery).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return 0;
    }

    private static class InsertAsyncTask extends AsyncTask<InsuranceEntity, Void, Long> {
        private InsuranceDao insuranceDao;

        private InsertAsyncTask(InsuranceDao insuranceDao) {
            this.insuranceDao = insuranceDao;
        }

        @Override
        protected Long doInBackground(InsuranceEntity... insuranceEntities) {
            // Takes one entity per task; insert passes exactly one, and the task returns the row
            // id the dao gives back.
            return insuranceDao.insert(insuranceEntities[0]);
        }
    }

    private static class UpdateAsyncTask extends AsyncTask<InsuranceEntity, Void, Void> {
        private InsuranceDao insuranceDao;

        private UpdateAsyncTask(InsuranceDao insuranceDao) {
            this.insuranceDao = insuranceDao;
        }

        @Override
        protected Void doInBackground(InsuranceEntity... insuranceEntities) {
            insuranceDao.update(insuranceEntities[0]);
            return null;
        }
    }

    private static class DeleteAsyncTask extends AsyncTask<InsuranceEntity, Void, Void> {
        private InsuranceDao insuranceDao;

        private DeleteAsyncTask(InsuranceDao insuranceDao) {
            this.insuranceDao = insuranceDao;
        }

        @Override
        protected Void doInBackground(InsuranceEntity... insuranceEntities) {
            insuranceDao.delete(insuranceEntities[0]);
            return null;
        }
    }

    private static class FetchAsyncTask extends AsyncTask<SimpleSQLiteQuery, Void, InsuranceEntity> {
        private InsuranceDao insuranceDao;

        private FetchAsyncTask(InsuranceDao insuranceDao) {
            this.insuranceDao = insuranceDao;
        }

        @Override
        protected InsuranceEntity doInBackground(SimpleSQLiteQuery... simpleSQLiteQueries) {
            return insuranceDao.getInsuranceOfSpecificPosition(simpleSQLiteQueries[0]);
        }
    }

    private static class DeleteAsyncTaskRawQuery extends AsyncTask<SimpleSQLiteQuery, Void, Integer> {
        private InsuranceDao insuranceDao;

        private DeleteAsyncTaskRawQuery(InsuranceDao insuranceDao) {
            this.insuranceDao = insuranceDao;
        }

        @Override
        protected Integer doInBackground(SimpleSQLiteQuery... simpleSQLiteQueries) {
            // Returns the dao's count of removed rows.
            return insuranceDao.deleteWithRawQuery(simpleSQLiteQueries[0]);
        }
    }
}
