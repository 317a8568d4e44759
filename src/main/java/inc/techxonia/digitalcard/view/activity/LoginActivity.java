package inc.techxonia.digitalcard.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.base.listener.PushDownListener;
import inc.techxonia.digitalcard.backup.LocalDriveActivity;
import inc.techxonia.digitalcard.base.profile.ProfileCheckActivity;
import inc.techxonia.digitalcard.model.entity.ProfileEntity;
import inc.techxonia.digitalcard.utils.Utils;
import inc.techxonia.digitalcard.utils.animation.pushdown.PushButtonAnimation;

/**
 * Login activity
 */
public class LoginActivity extends ProfileCheckActivity implements PushDownListener {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.backup)
    TextView backup;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.tv_proceed)
    TextView tvProceed;
    @BindView(R.id.coordinate_layout)
    RelativeLayout coordinateLayout;
    private ProfileEntity profileEntity;
    private int RequestPermissionCode = 2653;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A returning user (profile setup finished) goes straight on: behind the lock screen when
        // the app lock is on, else to the dashboard.
        profileEntity = getProfileStatus();
        if (profileEntity != null && profileEntity.isProfileSetupFinish()) {
            startActivity(new Intent(this, profileEntity.isAppLock() ? LockScreenActivity.class : DashboardActivity.class));
            finish();
            return;
        }
        applyFullScreen();
        setAnimation();
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        changeStatusBarColor();
        setSpannableString();
        // A stored profile pre-fills the name. Null means nothing stored yet, so checkUserIfExist
        // inserts instead of updating.
        profileEntity = getProfileStatus();
        if (profileEntity != null) {
            etName.setText(profileEntity.getName());
        }
        // Both buttons route through pushDownClickListener and are told apart by view id.
        PushButtonAnimation.setPushButtonAnimationWithListener(tvProceed, this);
        PushButtonAnimation.setPushButtonAnimationWithListener(tvSkip, this);
    }

    /**
     * Set spannable string on layout
     */
    private void setSpannableString() {
        SpannableString content = new SpannableString(getString(R.string.already_register_user));
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        backup.setText(content);
        // The backup screen reads and writes the backup folder, so it opens once storage is granted.
        backup.setOnClickListener(v -> {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                startActivity(new Intent(this, LocalDriveActivity.class));
            else
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, RequestPermissionCode);
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults means the request was cancelled, and nothing happens then.
        if (requestCode == RequestPermissionCode && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                startActivity(new Intent(this, LocalDriveActivity.class));
            else
                Toast.makeText(this, "Permission Denied", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Push down click listener
     *
     * @param view view
     */
    @Override
    public void pushDownClickListener(View view) {
        String name = etName.getText().toString().trim();
        // An empty or whitespace-only name blocks both Proceed and Skip.
        if (name.isEmpty()) {
            Utils.showSnackBar(this, coordinateLayout, getString(R.string.please_enter_your_name));
            return;
        }
        switch (view.getId()) {
            case R.id.tv_proceed:
                checkUserIfExist(name, true);
                break;
            case R.id.tv_skip:
                checkUserIfExist(name, false);
                break;
        }
    }

    /**
     * Check if user exist if not insert that
     *
     * @param name name
     * @param isProceed true for Proceed, false for Skip
     */
    private void checkUserIfExist(String name, boolean isProceed) {
        // isProceed is true for Proceed and false for Skip. Only Skip marks profile setup as
        // finished, because it bypasses the password screen.
        if (profileEntity == null) {
            // This local shadows the field; the stored row (with its id) is read back into the
            // field, so coming back from the password screen updates it instead of adding another.
            ProfileEntity profileEntity = new ProfileEntity();
            profileEntity.setName(name);
            if (!isProceed) {
                profileEntity.setProfileSetupFinish(true);
            }
            profileViewModel.insert(profileEntity);
            this.profileEntity = getProfileStatus();
        } else {
            profileEntity.setName(name);
            if (!isProceed) {
                profileEntity.setProfileSetupFinish(true);
            }
            profileViewModel.update(profileEntity);
        }
        if (isProceed) {
            // Login is not finished here, so Back from the password screen returns to it.
            Intent loginIntent = new Intent(LoginActivity.this, ChangePasswordActivity.class);
            loginIntent.putExtra("isFromLogin", true);
            loginIntent.putExtra("name", name);
            startActivity(loginIntent);
        } else {
            Intent loginIntent = new Intent(LoginActivity.this, DashboardActivity.class);
            loginIntent.putExtra("name", name);
            // Starts the dashboard in a cleared task, so Back cannot return to login.
            loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(loginIntent);
            finish();
        }
    }


}
