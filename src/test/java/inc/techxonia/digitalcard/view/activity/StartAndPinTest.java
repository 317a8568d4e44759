/*
 * Covers the first-run and unlock flows: the login form leading to PIN creation or skip, the lock
 * screen's PIN pad with its wrong-attempt countdown and timed lockout, PIN creation from the lock
 * screen, and the fingerprint key. Each screen is built from the intent the previous one started,
 * captured through the Robolectric activity shadow. Stored outcomes are read back through the
 * profile repository. Returning-user tests reach the lock screen by opening login, which finishes
 * and forwards to it.
 */
package inc.techxonia.digitalcard.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.TestSupport;
import inc.techxonia.digitalcard.data.preference.SharedPreferenceManager;
import inc.techxonia.digitalcard.model.entity.ProfileEntity;
import inc.techxonia.digitalcard.model.repository.ProfileRepository;
import inc.techxonia.digitalcard.utils.Utils;

public class StartAndPinTest extends TestSupport {

    /**
     * Mask of the two flags that start a fresh task; tests AND an intent's flags with it and
     * compare with the mask, so both must be set while other flags are ignored.
     */
    private static final int CLEARED_TASK = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;

    /**
     * Removes the next started intent, asserts that it targets the expected class, and returns it
     * so the test can build that activity from it; if nothing was started, the call on the null
     * intent throws.
     */
    private static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * The Activity overload fills an EditText, while the View overload below reads a TextView, so
     * the argument type selects writing or reading.
     */
    private static void text(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private LoginActivity loginAs(String name) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        text(login, R.id.et_name, name);
        return login;
    }

    @Test
    public void newUserProceedsSetsPinTwiceAndLandsOnTheDashboard() {
        LoginActivity login = loginAs("Ravi");
        login.findViewById(R.id.tv_proceed).performClick();
        Intent toPin = next(login, ChangePasswordActivity.class);
        // The PIN screen is told through isFromLogin that it was opened during first setup.
        assertTrue(toPin.getBooleanExtra("isFromLogin", false));

        ChangePasswordActivity pin = Robolectric.buildActivity(ChangePasswordActivity.class, toPin).setup().get();
        text(pin, R.id.et_pin, "1234");
        text(pin, R.id.et_confirm_pin, "1234");
        pin.findViewById(R.id.tv_save).performClick();
        Intent toDashboard = next(pin, DashboardActivity.class);
        // The dashboard starts on a fresh task, so back does not return to login or PIN setup.
        assertEquals(CLEARED_TASK, toDashboard.getFlags() & CLEARED_TASK);
        assertTrue(pin.isFinishing());

        ProfileEntity profile = new ProfileRepository(app()).getProfile();
        // The stored PIN differs from the typed one, and decrypting it yields 1234, so it is kept
        // encrypted.
        assertNotEquals("1234", profile.getPinCode());
        assertEquals("1234", new Utils().decryptRSAToString(profile.getPinCode()));
        assertTrue(profile.isPinCodeSet() && profile.isProfileSetupFinish());

        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, toDashboard).setup().get();
        // The name typed on the login form reaches the dashboard greeting.
        assertEquals("Ravi", text(dashboard.getWindow().getDecorView(), R.id.tv_name));
    }

    @Test
    public void skipLandsOnTheDashboardWithSetupFinished() {
        LoginActivity login = loginAs("Ravi");
        login.findViewById(R.id.tv_skip).performClick();
        Intent toDashboard = next(login, DashboardActivity.class);
        assertEquals(CLEARED_TASK, toDashboard.getFlags() & CLEARED_TASK);
        assertTrue(login.isFinishing());
        assertTrue(new ProfileRepository(app()).getProfile().isProfileSetupFinish());
        // Opening the app again goes straight past the login form.
        next(Robolectric.buildActivity(LoginActivity.class).setup().get(), DashboardActivity.class);
    }

    @Test
    public void skipAfterComingBackFromThePinScreenStillFinishesSetup() {
        LoginActivity login = loginAs("Ravi");
        login.findViewById(R.id.tv_proceed).performClick();
        next(login, ChangePasswordActivity.class);
        // Back from the PIN screen: the login form is still there.
        text(login, R.id.et_name, "Ravi K");
        login.findViewById(R.id.tv_skip).performClick();
        next(login, DashboardActivity.class);
        ProfileEntity profile = new ProfileRepository(app()).getProfile();
        assertEquals("Ravi K", profile.getName());
        assertTrue(profile.isProfileSetupFinish());
    }

    private LockScreenActivity lockScreenFromLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A returning user's login finishes at once and forwards to the lock screen; the helper
        // asserts both, then builds the lock screen from that intent.
        assertTrue(login.isFinishing());
        LockScreenActivity lock = Robolectric.buildActivity(LockScreenActivity.class,
                next(login, LockScreenActivity.class)).setup().get();
        settle();
        return lock;
    }

    @Test
    public void returningUserWithAppLockIsLetInBy1234() {
        returningUser(true);
        LockScreenActivity lock = lockScreenFromLogin();
        typePin(lock.getWindow().getDecorView(), "1234");
        next(lock, DashboardActivity.class);
        assertTrue(lock.isFinishing());
    }

    @Test
    public void wrongPinsCountDownAndTheSixthLocksEvenAfterReopening() {
        returningUser(true);
        View screen = lockScreenFromLogin().getWindow().getDecorView();
        // Five wrong PINs count the remaining tries down from 5 to 1 in the message and clear the
        // entry each time; on the first pass the message is wrongEnter formatted with "5".
        for (int tries = 5; tries >= 1; tries--) {
            typePin(screen, "9999");
            assertEquals(app().getString(R.string.wrongEnter, String.valueOf(tries)), text(screen, R.id.tv_wrong_pin_desc));
            assertEquals("", text(screen, R.id.pinEdTxt));
        }
        assertEquals(View.VISIBLE, screen.findViewById(R.id.pinLayout).getVisibility());
        // The sixth wrong PIN makes the pad INVISIBLE, so it keeps its space, and shows the
        // lockout layout, whose text begins with the disable message.
        typePin(screen, "9999");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.no_pin_set_layout).getVisibility());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.pinLayout).getVisibility());
        assertTrue(text(screen, R.id.tv_pin).startsWith(app().getString(R.string.disableText)));

        // The lockout outlasts the screen: a newly built lock screen opens already locked, with
        // the oops title.
        View reopened = lockScreenFromLogin().getWindow().getDecorView();
        assertEquals(View.VISIBLE, reopened.findViewById(R.id.no_pin_set_layout).getVisibility());
        assertEquals(View.INVISIBLE, reopened.findViewById(R.id.pinLayout).getVisibility());
        assertEquals(app().getString(R.string.opps_message), text(reopened, R.id.tv_title));
        // The countdown runs out after five minutes and the PIN pad comes back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertEquals(View.VISIBLE, reopened.findViewById(R.id.pinLayout).getVisibility());
    }

    @Test
    public void changePasswordRefusesTwoDifferentPinsThenSetsOneForThePinScreen() {
        // The profile has a name but no PIN, so the lock screen shows the no-PIN layout, and
        // tapping it starts PIN creation for a result.
        ProfileEntity profile = new ProfileEntity();
        profile.setName("Ravi");
        new ProfileRepository(app()).insert(profile);
        LockScreenActivity lock = Robolectric.buildActivity(LockScreenActivity.class).setup().get();
        settle();
        lock.findViewById(R.id.no_pin_set_layout).performClick();
        ShadowActivity.IntentForResult toPin = shadowOf(lock).getNextStartedActivityForResult();
        ChangePasswordActivity pin = Robolectric.buildActivity(ChangePasswordActivity.class, toPin.intent).setup().get();
        text(pin, R.id.et_pin, "1234");
        text(pin, R.id.et_confirm_pin, "4321");
        pin.findViewById(R.id.tv_save).performClick();
        settle();
        // Mismatched entries only raise a toast; the screen stays open and the profile gets no
        // PIN.
        assertEquals(pin.getString(R.string.password_doesnot_match), ShadowToast.getTextOfLatestToast());
        assertFalse(pin.isFinishing());
        assertFalse(new ProfileRepository(app()).getProfile().isPinCodeSet());

        text(pin, R.id.et_confirm_pin, "1234");
        pin.findViewById(R.id.tv_save).performClick();
        assertTrue(pin.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pin).getResultCode());
        // Delivering RESULT_OK back lets the lock screen switch to the PIN pad, and the new PIN
        // then unlocks it.
        shadowOf(lock).receiveResult(toPin.intent, Activity.RESULT_OK, null);
        settle();
        assertEquals(View.VISIBLE, lock.findViewById(R.id.pinLayout).getVisibility());
        typePin(lock.getWindow().getDecorView(), "1234");
        next(lock, DashboardActivity.class);
    }

    @Test
    public void fingerprintKeyShowsOnlyWithTheSettingOnAndHoldingDeleteClears() {
        returningUser(true);
        View screen = lockScreenFromLogin().getWindow().getDecorView();
        // With the fingerprint setting not enabled, the fingerprint key stays invisible.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.key_fingerprint).getVisibility());
        screen.findViewById(R.id.key_1).performClick();
        screen.findViewById(R.id.key_2).performClick();
        assertEquals("12", text(screen, R.id.pinEdTxt));
        screen.findViewById(R.id.key_delete).performClick();
        assertEquals("1", text(screen, R.id.pinEdTxt));
        screen.findViewById(R.id.key_2).performClick();
        // A long press on delete clears the whole entry, where a click removes only the last
        // digit.
        screen.findViewById(R.id.key_delete).performLongClick();
        assertEquals("", text(screen, R.id.pinEdTxt));

        // A new lock screen is built after the setting changes, since the key's visibility is
        // checked on a freshly created screen.
        SharedPreferenceManager.getInstance(app()).setBoolean("is_fingerprint_enable", true);
        LockScreenActivity lock = lockScreenFromLogin();
        View again = lock.getWindow().getDecorView();
        assertEquals(View.VISIBLE, again.findViewById(R.id.key_fingerprint).getVisibility());
        again.findViewById(R.id.key_fingerprint).performClick();
        settle();
        // Tapping the key opens the AndroidX biometric prompt, found by the fragment tag that
        // library uses.
        assertNotNull(lock.getSupportFragmentManager().findFragmentByTag("androidx.biometric.BiometricFragment"));
    }
}
