/*
 * Lets activities read the stored profile through ProfileViewModel; getProfileStatus also stores
 * the view model in the public field, which stays null until that method first runs.
 */
package inc.techxonia.digitalcard.base.profile;

import androidx.lifecycle.ViewModelProviders;

import inc.techxonia.digitalcard.base.activity.BaseActivity;
import inc.techxonia.digitalcard.model.entity.ProfileEntity;
import inc.techxonia.digitalcard.viewmodel.ProfileViewModel;

public abstract class ProfileCheckActivity extends BaseActivity {

    public ProfileViewModel profileViewModel;

    public ProfileEntity getProfileStatus() {
        profileViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        ProfileEntity profileData = profileViewModel.getProfile();
        return profileData;
    }
}
