/*
 * Bottom sheet that clears the user's PIN when the typed master PIN equals the "reset_pin" value
 * from Firebase Remote Config. The profile is loaded when the view is created. On "create", the
 * input is trimmed and checked for emptiness, then fetchAndActivate runs, and its completion
 * listener compares the input with the fetched value. A match blanks the PIN, marks it unset,
 * saves the profile through the view model and closes the sheet; a mismatch puts an error on the
 * field. "discard" only closes the sheet.
 */
package inc.techxonia.digitalcard.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import inc.techxonia.digitalcard.DigiLockerApplication;
import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.model.entity.ProfileEntity;
import inc.techxonia.digitalcard.utils.Utils;
import inc.techxonia.digitalcard.viewmodel.ProfileViewModel;

public class ResetPinBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * Loaded in initViewModel and changed in place on a successful reset before it is passed to
     * update.
     */
    public ProfileEntity profileEntity;

    private ProfileViewModel profileViewModel;

    @BindView(R.id.etMasterPin)
    TextInputEditText etMasterPin;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.reset_pin_dialog, container, false);
        ButterKnife.bind(this, view);

        initViewModel();

        return view;
    }

    private void initViewModel() {
        // Scoped to this sheet rather than the activity, so the profile is read anew each time the
        // sheet's view is created.
        profileViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        profileEntity = profileViewModel.getProfile();
    }

    @OnClick({R.id.create, R.id.discard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.create:
                // Trimmed, so input made only of spaces counts as empty and never reaches the
                // remote check.
                String password = etMasterPin.getText().toString().trim();
                if (password.isEmpty()) {
                    etMasterPin.setError(getString(R.string.please_enter_master_pin));
                    return;
                }

                // The cast requires the host activity's Application to be DigiLockerApplication.
                FirebaseRemoteConfig firebaseRemoteConfig = ((DigiLockerApplication) getActivity().getApplication()).getFireBaseRemoteConfig();
                // The listener runs when the fetch finishes, whether or not it succeeded, since
                // the task's success is not checked before the comparison.
                firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        // getString returns the value active once the fetch has completed. A sheet
                        // closed in the meantime checks nothing.
                        if (!isAdded()) return;
                        String firebasePinCode = firebaseRemoteConfig.getString("reset_pin");
                        // Exact, case-sensitive comparison of the trimmed input with the remote
                        // value.
                        if (password.equals(firebasePinCode)) {
                            // Blanks the stored PIN and clears its flag together, so the profile
                            // does not report a PIN that is set but empty.
                            profileEntity.setPinCode("");
                            profileEntity.setPinCodeSet(false);
                            profileViewModel.update(profileEntity);
                            Utils.showToastShort(getContext(), getString(R.string.reset_pin_success));
                            getDialog().dismiss();
                        } else {
                            etMasterPin.setError(getString(R.string.password_doesnot_match));
                        }
                    }
                });

                break;
            case R.id.discard:
                // Dismisses the sheet's dialog without touching the profile.
                getDialog().dismiss();
                break;
        }
    }
}
