/*
 * Declares the profile record operations: insert, update, a direct read, and a read returning
 * LiveData.
 */
package inc.techxonia.digitalcard.data.dao;

import androidx.lifecycle.LiveData;

import inc.techxonia.digitalcard.model.entity.ProfileEntity;

public interface ProfileDao {
    void insert(ProfileEntity profileEntity);

    void update(ProfileEntity profileEntity);

    ProfileEntity getProfile();

    LiveData<ProfileEntity> getProfileWithLiveData();

}
