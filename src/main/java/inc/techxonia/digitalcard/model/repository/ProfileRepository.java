package inc.techxonia.digitalcard.model.repository;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import inc.techxonia.digitalcard.data.dao.ProfileDao;
import inc.techxonia.digitalcard.data.database.DigitalDatabase;
import inc.techxonia.digitalcard.model.entity.ProfileEntity;

import java.util.concurrent.ExecutionException;

/**
 * insert and getProfile block until their task finishes. update returns at once; the tasks run
 * one after another, so a later getProfile sees it.
 */
public class ProfileRepository {
    private ProfileDao profileDao;

    public ProfileRepository(Application application) {
        DigitalDatabase digitalDatabase = DigitalDatabase.getInstance(application);
        profileDao = digitalDatabase.profileDao();
    }

    public void insert(ProfileEntity entity) {
        try {
            new InsertAsyncTask(profileDao).execute(entity).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public void update(ProfileEntity entity) {
        new UpdateAsyncTask(profileDao).execute(entity);
    }

    /**
     * Blocks for the fetch. Returns null when there is no profile yet, or on task failure.
     */
    public ProfileEntity getProfile() {
        try {
            return new FetchAsyncTask(profileDao).execute().get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    public LiveData<ProfileEntity> getProfileWithLivedata() {
        return profileDao.getProfileWithLiveData();
    }

    private static class InsertAsyncTask extends AsyncTask<ProfileEntity, Void, Void> {
        private ProfileDao profileDao;

        private InsertAsyncTask(ProfileDao profileDao) {
            this.profileDao = profileDao;
        }

        @Override
        protected Void doInBackground(ProfileEntity... profileEntities) {
            profileDao.insert(profileEntities[0]);
            return null;
        }
    }

    private static class UpdateAsyncTask extends AsyncTask<ProfileEntity, Void, Void> {
        private ProfileDao profileDao;

        private UpdateAsyncTask(ProfileDao profileDao) {
            this.profileDao = profileDao;
        }

        @Override
        protected Void doInBackground(ProfileEntity... profileEntities) {
            profileDao.update(profileEntities[0]);
            return null;
        }
    }

    private static class FetchAsyncTask extends AsyncTask<Void, Void, ProfileEntity> {
        private ProfileDao profileDao;

        private FetchAsyncTask(ProfileDao profileDao) {
            this.profileDao = profileDao;
        }

        @Override
        protected ProfileEntity doInBackground(Void... voids) {
            return profileDao.getProfile();
        }
    }
}
