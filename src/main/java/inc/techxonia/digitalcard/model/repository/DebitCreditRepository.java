/*
 * Gives access to debit and credit card rows through DebitCreditDao. insert and getSingleCard wait
 * with get() for their background task. update and delete are submitted and left to run. All of
 * them share AsyncTask's serial executor, so work runs in the order it was submitted, and a later
 * blocking fetch sees the effect of any earlier update. Failures inside tasks are printed and
 * swallowed, and the fetch then yields null.
 */
package inc.techxonia.digitalcard.model.repository;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SimpleSQLiteQuery;

import inc.techxonia.digitalcard.data.dao.DebitCreditDao;
import inc.techxonia.digitalcard.data.database.DigitalDatabase;
import inc.techxonia.digitalcard.model.entity.debitcredit.DebitCreditEntity;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class DebitCreditRepository {
    /**
     * The DAO from the shared database; every task gets this same reference through its
     * constructor.
     */
    private DebitCreditDao debitCreditCardDao;

    public DebitCreditRepository(Application application) {
        DigitalDatabase digitalDatabase = DigitalDatabase.getInstance(application);
        debitCreditCardDao = digitalDatabase.debitCreditDao();
    }

    public void insert(DebitCreditEntity entity) {
        try {
            // Blocks until the row is written or the task fails; the DAO's return value is
            // dropped, and failures are only printed.
            new InsertAsyncTask(debitCreditCardDao).execute(entity).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public void update(DebitCreditEntity entity) {
        // Returns at once; a getSingleCard called afterwards still sees the change, because its
        // task queues behind this one on the serial executor.
        new UpdateAsyncTask(debitCreditCardDao).execute(entity);
    }

    public void delete(DebitCreditEntity entity) {
        new DeleteAsyncTask(debitCreditCardDao).execute(entity);
    }

    public DebitCreditEntity getSingleCard(SimpleSQLiteQuery simpleSQLiteQuery) {
        try {
            // Returns the matched card, or null if the task threw or the waiting thread was
            // interrupted.
            return new FetchAsyncTask(debitCreditCardDao).execute(simpleSQLiteQuery).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    public LiveData<List<DebitCreditEntity>> getDebitCreditCard(SimpleSQLiteQuery simpleSQLiteQuery) {
        // Returns the DAO's LiveData directly; no task is involved, and the query runs when the
        // LiveData is observed.
        return debitCreditCardDao.getDebitCreditCard(simpleSQLiteQuery);
    }

    /**
     * Result type Void: the entity is inserted and nothing is passed back.
     */
    private static class InsertAsyncTask extends AsyncTask<DebitCreditEntity, Void, Void> {
        private DebitCreditDao debitCreditCardDao;

        private InsertAsyncTask(DebitCreditDao debitCreditCardDao) {
            this.debitCreditCardDao = debitCreditCardDao;
        }

        @Override
        protected Void doInBackground(DebitCreditEntity... debitCreditEntities) {
            debitCreditCardDao.insert(debitCreditEntities[0]);
            return null;
        }
    }

    private static class UpdateAsyncTask extends AsyncTask<DebitCreditEntity, Void, Void> {
        private DebitCreditDao debitCreditCardDao;

        private UpdateAsyncTask(DebitCreditDao debitCreditCardDao) {
            this.debitCreditCardDao = debitCreditCardDao;
        }

        @Override
        protected Void doInBackground(DebitCreditEntity... debitCreditEntities) {
            debitCreditCardDao.update(debitCreditEntities[0]);
            return null;
        }
    }

    private static class DeleteAsyncTask extends AsyncTask<DebitCreditEntity, Void, Void> {
        private DebitCreditDao debitCreditCardDao;

        private DeleteAsyncTask(DebitCreditDao debitCreditCardDao) {
            this.debitCreditCardDao = debitCreditCardDao;
        }

        @Override
        protected Void doInBackground(DebitCreditEntity... debitCreditEntities) {
            debitCreditCardDao.delete(debitCreditEntities[0]);
            return null;
        }
    }

    /**
     * Reads a single card through the DAO's getDebitCreditOfSpecificPosition, using only the first
     * query given.
     */
    private static class FetchAsyncTask extends AsyncTask<SimpleSQLiteQuery, Void, DebitCreditEntity> {
        private DebitCreditDao debitCreditCardDao;

        private FetchAsyncTask(DebitCreditDao debitCreditCardDao) {
            this.debitCreditCardDao = debitCreditCardDao;
        }

        @Override
        protected DebitCreditEntity doInBackground(SimpleSQLiteQuery... simpleSQLiteQueries) {
            return debitCreditCardDao.getDebitCreditOfSpecificPosition(simpleSQLiteQueries[0]);
        }
    }
}
