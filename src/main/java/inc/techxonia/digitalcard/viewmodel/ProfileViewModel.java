/*
 * A lifecycle-aware ViewModel for the profile, backed by a ProfileRepository built from the
 * Application. Unlike the others it takes no query, offers no delete, and reads the profile either
 * once or as LiveData.
 */
package inc.techxonia.digitalcard.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import inc.techxonia.digitalcard.model.entity.ProfileEntity;
import inc.techxonia.digitalcard.model.repository.ProfileRepository;

public class ProfileViewModel extends AndroidViewModel {

    private ProfileRepository repository;

    public ProfileViewModel(@NonNull Application application) {
        super(application);
        repository = new ProfileRepository(application);
    }

    public void insert(ProfileEntity profileEntity){
        repository.insert(profileEntity);
    }
    public void update(ProfileEntity profileEntity){
        repository.update(profileEntity);
    }
    /**
     * This is a one-time read with no query argument; the repository decides which profile row
     * comes back.
     */
    public ProfileEntity getProfile(){
        return repository.getProfile();
    }
    /**
     * An observable form of getProfile, so screens update when the stored profile changes.
     */
    public LiveData<ProfileEntity> getProfileWithLiveData(){
        return repository.getProfileWithLivedata();
    }

}
