/*
 * Gives access to card_category rows through the CardCategoryDao of the shared DigitalDatabase
 * instance. Insert, update and delete each start a new AsyncTask that runs the DAO call off the
 * calling thread, and return at once without waiting. The caller therefore cannot tell when a
 * write has finished or whether it failed. Reads return the DAO's LiveData for a raw query that
 * the caller builds.
 */
package inc.techxonia.digitalcard.model.repository;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SimpleSQLiteQuery;

import inc.techxonia.digitalcard.data.dao.CardCategoryDao;
import inc.techxonia.digitalcard.data.database.DigitalDatabase;
import inc.techxonia.digitalcard.model.entity.cardholder.CardCategoryEntity;

import java.util.List;

public class CardCategoryRepository {
    private CardCategoryDao cardCategoryDao;

    public CardCategoryRepository(Application application) {
        DigitalDatabase digitalDatabase = DigitalDatabase.getInstance(application);
        cardCategoryDao = digitalDatabase.cardCategoryDao();
    }

    public void insert(CardCategoryEntity entity) {
        // A fresh task is made on every call because an AsyncTask instance can be executed only
        // once. execute queues it on AsyncTask's shared serial executor, so tasks from all
        // repositories run one at a time, in the order they were submitted.
        new InsertAsyncTask(cardCategoryDao).execute(entity);
    }

    public void update(CardCategoryEntity entity) {
        new UpdateAsyncTask(cardCategoryDao).execute(entity);
    }

    public void delete(CardCategoryEntity entity) {
        new DeleteAsyncTask(cardCategoryDao).execute(entity);
    }

    public LiveData<List<CardCategoryEntity>> getAllCardCategory(SimpleSQLiteQuery observableQuery) {
        // The query passes straight through, so its SQL and its arguments are entirely the
        // caller's responsibility.
        return cardCategoryDao.getCardCategory(observableQuery);
    }

    /**
     * Static, so the task holds only the DAO and no reference to the repository; only the first
     * entity passed to execute is used.
     */
    private static class InsertAsyncTask extends AsyncTask<CardCategoryEntity, Void, Void> {
        private CardCategoryDao cardCategoryDao;

        private InsertAsyncTask(CardCategoryDao cardCategoryDao) {
            this.cardCategoryDao = cardCategoryDao;
        }

        @Override
        protected Void doInBackground(CardCategoryEntity... cardCategoryEntities) {
            cardCategoryDao.insert(cardCategoryEntities[0]);
            return null;
        }
    }

    private static class UpdateAsyncTask extends AsyncTask<CardCategoryEntity, Void, Void> {
        private CardCategoryDao cardCategoryDao;

        private UpdateAsyncTask(CardCategoryDao cardCategoryDao) {
            this.cardCategoryDao = cardCategoryDao;
        }

        @Override
        protected Void doInBackground(CardCategoryEntity... cardCategoryEntities) {
            cardCategoryDao.update(cardCategoryEntities[0]);
            return null;
        }
    }

    private static class DeleteAsyncTask extends AsyncTask<CardCategoryEntity, Void, Void> {
        private CardCategoryDao cardCategoryDao;

        private DeleteAsyncTask(CardCategoryDao cardCategoryDao) {
            this.cardCategoryDao = cardCategoryDao;
        }

        @Override
        protected Void doInBackground(CardCategoryEntity... cardCategoryEntities) {
            cardCategoryDao.delete(cardCategoryEntities[0]);
            return null;
        }
    }
}
