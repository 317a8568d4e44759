/*
 * Settings screen that shows and edits app lock, the PIN requirement, fingerprint unlock,
 * automatic pasting and the profile name, and opens backup. App lock is read from the
 * ProfileEntity of an activity-scoped ProfileViewModel, PIN-required and fingerprint from
 * SharedPreferenceManager, and automatic pasting from whether ClipboardService is enabled as an
 * accessibility service. After a toggle, the app-lock and PIN-required listeners never leave both
 * switches off. Backup first needs write-storage permission and opens LocalDriveActivity once it
 * is granted.
 */
package inc.techxonia.digitalcard.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.kyleduo.switchbutton.SwitchButton;

import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.backup.LocalDriveActivity;
import inc.techxonia.digitalcard.base.fragment.BaseFragment;
import inc.techxonia.digitalcard.data.preference.SharedPreferenceManager;
import inc.techxonia.digitalcard.model.entity.ProfileEntity;
import inc.techxonia.digitalcard.service.ClipboardService;
import inc.techxonia.digitalcard.utils.FingerPrintHandler;
import inc.techxonia.digitalcard.viewmodel.ProfileViewModel;

import java.util.Objects;

public class SettingFragment extends BaseFragment {


    @BindView(R.id.on_off_app_lock)
    SwitchButton onOffAppLock;
    @BindView(R.id.on_off_pin_required)
    SwitchButton onOffPinRequired;
    @BindView(R.id.on_off_automatic_pasting)
    SwitchButton onOffAutomaticPasting;

    @BindView(R.id.rl_profile)
    RelativeLayout rlProfile;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.ll_fingerprint)
    RelativeLayout llFingerprint;
    @BindView(R.id.on_off_finger_print)
    SwitchButton onOffFingerPrint;
    @BindView(R.id.container)
    LinearLayout llContainer;
    private ProfileViewModel profileViewModel;
    private ProfileEntity profileEntity;

    /**
     * Request code of the storage permission asked before the backup screen opens;
     * onRequestPermissionsResult matches it.
     */
    private static final int RequestPermissionCode = 2653;

    /**
     * Set in onAttach, which runs before onCreateView, so init and the preference manager can use
     * it.
     */
    private Context context;
    private SharedPreferenceManager sharedPreferenceManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        ButterKnife.bind(this, view);
        // Must precede init, which reads the stored switch values through this manager.
        sharedPreferenceManager = SharedPreferenceManager.getInstance(context);
        init();
        // setOnClickListener makes the view clickable even with a null listener, so the container
        // takes taps instead of letting them reach whatever lies behind it.
        llContainer.setOnClickListener(null);

        return view;

    }

    private void init() {
        // This switch reflects the real accessibility-service state, not a stored preference.
        boolean isEnable = ClipboardService.isAccessibilityServiceEnabled(context, ClipboardService.class);
        onOffAutomaticPasting.setChecked(isEnable);

        // Activity scope means other users of the same scope in that activity share this view
        // model instance.
        profileViewModel = ViewModelProviders.of(getActivity()).get(ProfileViewModel.class);
        profileEntity = profileViewModel.getProfile();
        // Stored values are applied before any listener is attached below, so loading them writes
        // nothing back.
        onOffAppLock.setChecked(profileEntity.isAppLock());

        // PIN required defaults to true when it has never been stored, while fingerprint defaults
        // to false.
        boolean isPlin_required = sharedPreferenceManager.getBoolean("pin_required", true);
        onOffPinRequired.setChecked(isPlin_required);

        boolean isFingerPrintOn = sharedPreferenceManager.getBoolean("is_fingerprint_enable", false);
        onOffFingerPrint.setChecked(isFingerPrintOn);

        // The fingerprint row is hidden when isFingerprintsExists returns false; the stored
        // preference is still loaded into the hidden switch.
        FingerPrintHandler fingerPrintHandler = new FingerPrintHandler(context, null);
        if (!fingerPrintHandler.isFingerprintsExists()) {
            llFingerprint.setVisibility(View.GONE);
        } else {
            llFingerprint.setVisibility(View.VISIBLE);
        }

        onOffFingerPrint.setOnCheckedChangeListener((buttonView, isChecked) -> sharedPreferenceManager.setBoolean("is_fingerprint_enable", isChecked));
        // Saves app lock on the profile at once; turning it off also forces PIN required back on
        // in preferences and on the switch, which can fire that switch's listener with true.
        onOffAppLock.setOnCheckedChangeListener((buttonView, isChecked) -> {
            profileEntity.setAppLock(isChecked);
            profileViewModel.update(profileEntity);
            if (!isChecked) {
                sharedPreferenceManager.setBoolean("pin_required", true);
                onOffPinRequired.setChecked(true);
            }
        });

        // Turning PIN required off forces app lock on by setting the profile field and checking
        // the switch; checking it can fire the app-lock listener, which saves the profile.
        onOffPinRequired.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                sharedPreferenceManager.setBoolean("pin_required", isChecked);
                if (!isChecked) {
                    profileEntity.setAppLock(true);
                    onOffAppLock.setChecked(true);
                }
            }
        });

        name.setText(profileEntity.getName());
    }


    @OnClick({R.id.ll_automatic_paste, R.id.on_off_automatic_pasting, R.id.rl_backup_restore, R.id.rl_profile})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The row and the switch both open the system accessibility settings with request code
            // 1000, and onActivityResult re-reads the real state when the user returns.
            case R.id.ll_automatic_paste:
                startActivityForResult(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS), 1000);
                break;
            case R.id.on_off_automatic_pasting:
                startActivityForResult(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS), 1000);
                break;
            case R.id.rl_backup_restore:
                // Opens backup straight away when write access is already granted; otherwise the
                // answer arrives in onRequestPermissionsResult.
                if (checkPermission())
                    openBackupActivity();
                else
                    requestPermission();
                break;
            case R.id.rl_profile:
                openBottomSheetDialog();
                break;

        }
    }

    /**
     * Edits the profile name in a bottom sheet that starts with the current name filled in.
     */
    private void openBottomSheetDialog() {
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(context);
        View sheetView = getLayoutInflater().inflate(R.layout.change_name_dialog, null);
        mBottomSheetDialog.setContentView(sheetView);

        EditText editText = sheetView.findViewById(R.id.full_name);
        editText.setText(profileEntity.getName());
        TextView update = sheetView.findViewById(R.id.update);
        TextView cancel = sheetView.findViewById(R.id.cancel);

        cancel.setOnClickListener(v -> mBottomSheetDialog.dismiss());

        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = editText.getText().toString().trim();
                // A name that is empty after trimming shows an error and keeps the sheet open.
                if (name.isEmpty()) {
                    editText.setError(getString(R.string.please_enter_your_name));
                    return;
                } else {
                    profileEntity.setName(name);
                    profileViewModel.update(profileEntity);
                    // Qualified with SettingFragment.this because the local variable name hides
                    // the TextView field.
                    SettingFragment.this.name.setText(name);

                    try {
                        // Marks the host activity's result as OK after a name change; any
                        // exception, such as a missing activity, is printed and ignored, so the
                        // sheet still closes.
                        Objects.requireNonNull(getActivity()).setResult(Activity.RESULT_OK);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    mBottomSheetDialog.dismiss();
                }
            }
        });
        mBottomSheetDialog.show();
    }

    private void openBackupActivity() {
        startActivity(new Intent(context, LocalDriveActivity.class));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1000 is handled, and the switch follows the service's actual state
        // whatever the result code is.
        if (requestCode == 1000) {
            boolean isEnable = ClipboardService.isAccessibilityServiceEnabled(context, ClipboardService.class);
            if (isEnable) {
                onOffAutomaticPasting.setChecked(true);
            } else {
                onOffAutomaticPasting.setChecked(false);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for use by the view code, which runs after attachment.
        this.context = context;
    }

    private boolean checkPermission() {
        return ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                RequestPermissionCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case RequestPermissionCode:
                // An empty results array, as with an interrupted request, does nothing at all.
                if (grantResults.length > 0) {
                    // Only the first result is read, because exactly one permission was requested.
                    boolean writeStoragePermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    if (writeStoragePermission) {
                        openBackupActivity();
                    } else {
                        Toast.makeText(getContext(), "Permission Denied", Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }
}
