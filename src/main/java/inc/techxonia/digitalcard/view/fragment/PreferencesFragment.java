package inc.techxonia.digitalcard.view.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.kyleduo.switchbutton.SwitchButton;
import com.zipoapps.permissions.MultiplePermissionsRequester;

import fragments.BaseFragment;

import helpers.PermissionUtils;
import helpers.PremiumUtils;

import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.backup.LocalDriveActivity;
import inc.techxonia.digitalcard.service.ClipboardService;
import inc.techxonia.digitalcard.utils.FingerprintHelper;
import inc.techxonia.digitalcard.view.activity.PreferencesActivity;

import model.User;

import prefs.AppPreferences;

import viewmodel.UserViewModel;

/**
 * Preference toggles (automatic pasting, app lock, PIN required, fingerprint), the profile name
 * and the backup entry.
 */
public class PreferencesFragment extends BaseFragment {

    @BindView(R.id.on_off_automatic_pasting)
    SwitchButton onOffAutomaticPasting;
    @BindView(R.id.on_off_app_lock)
    SwitchButton onOffAppLock;
    @BindView(R.id.container)
    LinearLayout llContainer;
    @BindView(R.id.rl_profile)
    RelativeLayout rlProfile;
    @BindView(R.id.ll_fingerprint)
    RelativeLayout llFingerprint;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.on_off_finger_print)
    SwitchButton onOffFingerPrint;
    @BindView(R.id.on_off_pin_required)
    SwitchButton onOffPinRequired;
    private AppPreferences preferences;
    private User user;
    private UserViewModel viewModel;
    private Context context;


    /**
     * Despite the name, this returns true only when the host is PreferencesActivity and storage
     * permissions are granted. It never returns null.
     */
    private Boolean isFingerprintAvailable() {
        if (M() instanceof PreferencesActivity)
            return PermissionUtils.hasPermissions(context, PermissionUtils.getStoragePermissions());
        else
            return false;
    }


    private void initViews() {
        // Reflects whether the accessibility service is actually enabled. Nothing stored is read
        // for this.
        boolean automatic_pasting = ClipboardService.isServiceEnabled(context, ClipboardService.class);
        onOffAutomaticPasting.setChecked(automatic_pasting);

        viewModel = (new ViewModelProvider(M())).get(UserViewModel.class);
        // One User instance is read here. The listeners below change it and write it back through
        // the view model.
        user = viewModel.getUser();

        // All initial states are set before any listener is attached below, so filling the
        // switches writes nothing back.
        onOffAppLock.setChecked(user.isAppLockEnabled());

        // No stored value means PIN required is on and fingerprint is off.
        boolean isIsPinRequired = preferences.getBoolean("pin_required", true);
        onOffPinRequired.setChecked(isIsPinRequired);

        boolean isIsFingerprintRequired = preferences.getBoolean("is_fingerprint_enable", false);
        onOffFingerPrint.setChecked(isIsFingerprintRequired);


        if (!new FingerprintHelper(context, null).isFingerprintSupported())
            llFingerprint.setVisibility(View.GONE);
        else
            llFingerprint.setVisibility(View.VISIBLE);

        // Rule kept by the next two listeners: app lock off and PIN not required are never both in
        // effect. Turning either off forces the other on. Neither listener ever turns a switch
        // off, so they cannot trigger each other in a loop.
        onOffFingerPrint.setOnCheckedChangeListener((compoundButton, b) -> {
            preferences.putBoolean("is_fingerprint_enable", b);
        });

        onOffAppLock.setOnCheckedChangeListener((compoundButton, b) -> {
            // Receives the negation of the new switch state.
            PremiumUtils.updateAppLockState(!b);
            user.setAppLockEnabled(b);
            viewModel.updateUser(user);
            if (!b) {
                preferences.putBoolean("pin_required", true);
                onOffPinRequired.setChecked(true);
            }
        });

        onOffPinRequired.setOnCheckedChangeListener((compoundButton, b) -> {
            preferences.putBoolean("pin_required", b);

            if (!b) {
                user.setAppLockEnabled(true);
                onOffAppLock.setChecked(true);
            }
        });

        name.setText(user.getName());
    }

    /**
     * Request code 1000 is the one X0 checks to re-read the service state.
     */
    private void onAccessibilityGranted(final DialogInterface dialog, int id) {
        PremiumUtils.prepareForExternalActivity();
        startActivityForResult(new Intent("android.settings.ACCESSIBILITY_SETTINGS"), 1000);
        dialog.cancel();
    }

    /**
     * The switch itself is a click target, so the tap may have flipped it. Re-reading the real
     * state puts it back.
     */
    private void onAccessibilityDenied(final DialogInterface dialog, int id) {
        dialog.cancel();

        boolean automatic_pasting = ClipboardService.isServiceEnabled(context, ClipboardService.class);
        onOffAutomaticPasting.setChecked(automatic_pasting);
    }

    private void showChangeNameDialog() {

        final BottomSheetDialog dialog = new BottomSheetDialog(context);
        View view = m0().inflate(R.layout.change_name_dialog, null);
        dialog.setContentView(view);

        final EditText full_name = view.findViewById(R.id.full_name);
        full_name.setText(user.getName());
        final TextView update = view.findViewById(R.id.update);
        TextView cancel = view.findViewById(R.id.cancel);

        cancel.setOnClickListener(view1 -> {
            dialog.dismiss();
        });

        update.setOnClickListener(view1 -> {
            // Trimmed first, so a name of only spaces counts as empty. That shows a field error
            // and keeps the dialog open.
            String name = full_name.getText().toString().trim();

            if (name.isEmpty()) {
                full_name.setError(D0(R.string.please_enter_your_name));
                return;
            }
            user.setName(name);
            viewModel.updateUser(user);
            this.name.setText(name);
            // A failure here is only logged. The name is already saved and the dialog still
            // closes.
            try {
                M().setResult(Activity.RESULT_OK);
            } catch (Exception e) {
                e.printStackTrace();
            }
            dialog.dismiss();
        });

        dialog.show();
    }

    @Override
    public void X0(int requestCode, int resultCode, Intent data) {
        super.X0(requestCode, resultCode, data);

        // Only the accessibility settings request is handled. Other codes pass through untouched.
        if (requestCode == 1000) {
            boolean automatic_pasting = ClipboardService.isServiceEnabled(context, ClipboardService.class);
            onOffAutomaticPasting.setChecked(automatic_pasting);
        }
    }

    @Override
    public void Z0(Context context) {
        super.Z0(context);
        // g1, initViews and every handler use this context.
        this.context = context;
    }

    @Override
    public View g1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_preferences, container, false);
        // Fields must be bound and preferences loaded before initViews, which reads both.
        ButterKnife.bind(this, v);

        preferences = AppPreferences.getInstance(context);
        initViews();
        // Setting a listener, even null, makes the container clickable. Taps on empty space stop
        // here.
        llContainer.setOnClickListener(null);
        return v;
    }


    @OnClick({R.id.ll_automatic_paste, R.id.on_off_automatic_pasting, R.id.rl_profile,R.id.rl_backup_restore})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_automatic_paste:
            // The row and its switch behave the same.
            case R.id.on_off_automatic_pasting:
                boolean automatic_pasting = ClipboardService.isServiceEnabled(context, ClipboardService.class);

                // When the service is off, an explanation comes before the settings screen. When
                // it is already on, the settings screen opens directly.
                if (!automatic_pasting) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(T());
                    builder.setMessage(x0().getString(R.string.grant_accessiblity_service_permisison)).setTitle(x0().getString(R.string.accessiblity_service_permisison));
                    builder.setMessage(x0().getString(R.string.grant_accessiblity_service_permisison)).setCancelable(false).setPositiveButton(x0().getString(R.string.ok), (dialog, id) -> {
                        onAccessibilityGranted(dialog, id);
                    }).setNegativeButton(x0().getString(R.string.no_thanks).toUpperCase(), (dialog, id) -> {
                        onAccessibilityDenied(dialog, id);
                    });
                    AlertDialog alert = builder.create();
                    alert.setTitle(x0().getString(R.string.accessiblity_service_permisison));
                    alert.show();
                } else {
                    PremiumUtils.prepareForExternalActivity();
                    startActivityForResult(new Intent("android.settings.ACCESSIBILITY_SETTINGS"), 1000);
                }
                break;
            case R.id.rl_backup_restore:
                 // Below Android 10 the permissions must be granted before opening backup
                 if (Build.VERSION.SDK_INT  >= Build.VERSION_CODES.Q || isFingerprintAvailable()) {
                     openBackupRestore();
                 } else {
                     requestPermissionsAndOpenBackup();
                 }

                break;
            case R.id.rl_profile:
                showChangeNameDialog();
                break;
        }
    }

    /**
     * When the host is not PreferencesActivity, nothing is requested and backup does not open.
     */
    private void requestPermissionsAndOpenBackup(){
        if (M() instanceof PreferencesActivity) {
            MultiplePermissionsRequester requester = ((PreferencesActivity) M()).permissionsRequester;
            PermissionUtils.requestPermissions(context, requester,
                    this::openBackupRestore
            );
        }
    }

    private void openBackupRestore(){
        Intent i = new Intent(context, LocalDriveActivity.class);
        v2(i);
    }
}
