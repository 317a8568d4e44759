/*
 * Checks the two PIN fields on a save tap, writes the result onto the profile returned by
 * getProfileStatus, and persists it through profileViewModel. It then leaves by one of two routes,
 * chosen by the isFromLogin extra. From login, it starts the dashboard in a fresh task and hands
 * on the name extra. Otherwise, it returns RESULT_OK to its caller.
 */
package inc.techxonia.digitalcard.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.base.profile.ProfileCheckActivity;
import inc.techxonia.digitalcard.model.entity.ProfileEntity;
import inc.techxonia.digitalcard.utils.Constant;
import inc.techxonia.digitalcard.utils.Utils;

/**
 * Sets the 4-digit PIN: entered twice, stored encrypted on the profile. Opened from login with
 * "isFromLogin" to finish the profile setup, or from FragmentPin for a result.
 */
public class ChangePasswordActivity extends ProfileCheckActivity {

    private EditText etPin;
    private EditText etConfirmPin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        changeStatusBarColor();
        etPin = findViewById(R.id.et_pin);
        etConfirmPin = findViewById(R.id.et_confirm_pin);
        findViewById(R.id.tv_save).setOnClickListener(v -> savePin());
    }

    private void savePin() {
        String pin = etPin.getText().toString();
        // Only the length is checked here. A wrong length stops before the match test, so a short
        // entry never reaches the mismatch message.
        if (pin.length() != Constant.PIN_SIZE) {
            Toast.makeText(this, getString(R.string.please_enter_your_4_digit_wallet_pin), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!pin.equals(etConfirmPin.getText().toString())) {
            Toast.makeText(this, getString(R.string.password_doesnot_match), Toast.LENGTH_SHORT).show();
            return;
        }
        ProfileEntity profileEntity = getProfileStatus();
        profileEntity.setPinCode(Utils.encryptRSAToString(pin));
        profileEntity.setPinCodeSet(true);
        // Read once and used twice: first to mark setup finished before the update, then to choose
        // where to go.
        boolean isFromLogin = getIntent().getBooleanExtra("isFromLogin", false);
        if (isFromLogin) {
            profileEntity.setProfileSetupFinish(true);
        }
        profileViewModel.update(profileEntity);
        if (isFromLogin) {
            Intent intent = new Intent(this, DashboardActivity.class);
            intent.putExtra("name", getIntent().getStringExtra("name"));
            // NEW_TASK together with CLEAR_TASK empties the back stack, so Back from the dashboard
            // cannot return to login or to this screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            setResult(RESULT_OK);
        }
        // Runs on both paths. On the result path, the caller gets RESULT_OK with no data Intent.
        finish();
    }
}
