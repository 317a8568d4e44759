/*
 * Drives the settings and "more" screens through Robolectric: unlocking settings with a PIN,
 * toggling app lock, fingerprint and automatic pasting, editing the profile name and seeing it
 * reach the dashboard, and the FAQ, feedback, rate, share and reset-PIN rows. Each screen is built
 * from the intent captured from the one before it, so a test replays the path a user takes.
 * Outcomes are checked on the views and in the shared preferences and profile repository.
 */
package inc.techxonia.digitalcard.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.kyleduo.switchbutton.SwitchButton;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadow.api.Shadow;

import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.TestSupport;
import inc.techxonia.digitalcard.data.preference.SharedPreferenceManager;
import inc.techxonia.digitalcard.model.entity.ProfileEntity;
import inc.techxonia.digitalcard.model.repository.ProfileRepository;
import inc.techxonia.digitalcard.utils.Constant;
import inc.techxonia.digitalcard.utils.Utils;
import inc.techxonia.digitalcard.view.activity.DashboardActivity;
import inc.techxonia.digitalcard.view.activity.MoreActivity;
import inc.techxonia.digitalcard.view.activity.SettingActivity;
import inc.techxonia.digitalcard.view.activity.WebviewActivity;

public class SettingMoreTest extends TestSupport {

    /**
     * Settings is only reached through its PIN pad, so each settings test opens it here; settle
     * lets the screen finish loading before the PIN is typed, and a null intent builds it with no
     * extras.
     */
    private static SettingActivity unlock(Intent intent) {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        settle();
        typePin(setting.getWindow().getDecorView(), "1234");
        return setting;
    }

    /**
     * Returns the label's text as a String so assertions compare content rather than CharSequence
     * instances.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void appLockOffTurnsPinRequiredOnAndBothAreStored() {
        returningUser(true);
        SharedPreferenceManager prefs = SharedPreferenceManager.getInstance(app());
        // Starting with pin_required off isolates the effect that the app-lock toggle has on it.
        prefs.setBoolean("pin_required", false);
        SettingActivity setting = unlock(null);
        SwitchButton pinRequired = setting.findViewById(R.id.on_off_pin_required);
        assertFalse(pinRequired.isChecked());
        // No fingerprint feature or enrolled finger has been set up in this test, so the
        // fingerprint row stays hidden.
        assertEquals(View.GONE, setting.findViewById(R.id.ll_fingerprint).getVisibility());

        // One tap on app lock clears the profile's app-lock flag and, in the same step, switches
        // pin_required on in both the switch and the stored preference.
        setting.findViewById(R.id.on_off_app_lock).performClick();
        settle();
        assertTrue(pinRequired.isChecked());
        assertTrue(prefs.getBoolean("pin_required", false));
        assertFalse(new ProfileRepository(app()).getProfile().isAppLock());
    }

    @Test
    public void fingerprintRowShowsWhenAFingerIsEnrolled() {
        returningUser(false);
        // The system feature and one enrolled fingerprint are set before the settings screen is
        // built; with both in place the fingerprint row is visible.
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ((ShadowFingerprintManager) Shadow.extract(app().getSystemService(FingerprintManager.class))).setDefaultFingerprints(1);
        SettingActivity setting = unlock(null);
        assertEquals(View.VISIBLE, setting.findViewById(R.id.ll_fingerprint).getVisibility());
        setting.findViewById(R.id.on_off_finger_print).performClick();
        assertTrue(SharedPreferenceManager.getInstance(app()).getBoolean("is_fingerprint_enable", false));
    }

    @Test
    public void automaticPastingShowsTheServiceStateOnReturnFromAccessibilitySettings() {
        returningUser(false);
        SettingActivity setting = unlock(null);
        SwitchButton paste = setting.findViewById(R.id.on_off_automatic_pasting);
        assertFalse(paste.isChecked());
        // The row does not flip the switch itself; it only opens the system accessibility
        // settings.
        setting.findViewById(R.id.ll_automatic_paste).performClick();
        Intent opened = shadowOf(setting).getNextStartedActivity();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, opened.getAction());

        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                app().getPackageName() + "/inc.techxonia.digitalcard.service.ClipboardService");
        // RESULT_CANCELED mirrors pressing back from system settings; the switch still turns on,
        // so the screen reads the service's enabled state rather than the result code.
        shadowOf(setting).receiveResult(opened, Activity.RESULT_CANCELED, null);
        assertTrue(paste.isChecked());
    }

    @Test
    public void nameChangedInTheSheetShowsOnTheDashboard() {
        returningUser(false);
        ActivityController<DashboardActivity> started = Robolectric.buildActivity(DashboardActivity.class,
                new Intent().putExtra("name", "Asha")).setup();
        DashboardActivity dashboard = started.get();
        // Tile 4 on the dashboard opens settings; keeping that intent lets the settings result be
        // delivered back to the same dashboard later.
        row(dashboard.findViewById(R.id.rv_dashboard), 4).findViewById(R.id.linear_container).performClick();
        Intent opened = shadowOf(dashboard).getNextStartedActivity();
        SettingActivity setting = unlock(opened);

        setting.findViewById(R.id.rl_profile).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        EditText name = sheet.findViewById(R.id.full_name);
        // A single space counts as an empty name: the sheet sets an error on the field and stays
        // open.
        name.setText(" ");
        sheet.findViewById(R.id.update).performClick();
        assertNotNull(name.getError());
        assertTrue(sheet.isShowing());

        name.setText("Ravi");
        sheet.findViewById(R.id.update).performClick();
        assertFalse(sheet.isShowing());
        assertEquals("Ravi", text(setting, R.id.name));
        settle();
        // The dashboard receives the result code that settings actually set, so its name refresh
        // depends on the value the app produces.
        shadowOf(dashboard).receiveResult(opened, shadowOf(setting).getResultCode(), null);
        assertEquals("Ravi", text(dashboard, R.id.tv_name));
        // Recreated, as on rotation, it shows the stored name over the start intent's.
        assertEquals("Ravi", text(started.recreate().get(), R.id.tv_name));
    }

    @Test
    public void faqRowOpensTheWebViewWithTheFaqUrl() {
        // The more screen needs no stored profile, so this test skips the returning-user setup.
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        more.findViewById(R.id.faq).performClick();
        Intent next = shadowOf(more).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), next.getComponent().getClassName());

        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class, next).setup().get();
        assertEquals(more.getString(R.string.faq), text(web, R.id.toolbar_title));
        // The shadow WebView records the last URL passed to loadUrl, so the FAQ page is checked
        // without any network access.
        assertEquals(Constant.FAQ, shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        web.findViewById(R.id.iv_back_arrow).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void feedbackRateAndShareSendTheirIntents() {
        // A mail activity that resolves mailto intents is registered before the screen is built;
        // feedback then starts a mailto intent.
        ResolveInfo mail = new ResolveInfo();
        mail.activityInfo = new ActivityInfo();
        mail.activityInfo.packageName = "mail.app";
        mail.activityInfo.name = "mail.app.Compose";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mail);
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        ShadowActivity screen = shadowOf(more);

        more.findViewById(R.id.feedback).performClick();
        // Drains the main looper so that click handlers which post their work have started their
        // activity before the queue is read.
        idle();
        assertEquals("mailto:", screen.getNextStartedActivity().getDataString());
        more.findViewById(R.id.rate_us).performClick();
        idle();
        // Rate opens the store's market URI built from the app's own package name.
        assertEquals("market://details?id=" + more.getPackageName(), screen.getNextStartedActivity().getDataString());
        more.findViewById(R.id.share_app).performClick();
        Intent share = screen.getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(more.getString(R.string.body), share.getStringExtra(Intent.EXTRA_TEXT));
        // Without a store app, Rate does nothing.
        shadowOf(app()).checkActivities(true);
        idle();
        more.findViewById(R.id.rate_us).performClick();
        idle();
        assertNull(screen.getNextStartedActivity());
    }

    @Test
    public void resetPinRefusesAnEmptyAndAWrongMasterPin() {
        returningUser(false);
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        more.findViewById(R.id.reset_pin).performClick();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        EditText masterPin = sheet.findViewById(R.id.etMasterPin);
        // Create with an empty field must set the enter-master-pin error on it.
        sheet.findViewById(R.id.create).performClick();
        idle();
        assertEquals(more.getString(R.string.please_enter_master_pin), masterPin.getError().toString());

        // 1234 is refused as the master PIN: the field shows the mismatch error, the sheet stays
        // open and the profile's PIN is left as it was.
        masterPin.setText("1234");
        sheet.findViewById(R.id.create).performClick();
        settle();
        assertEquals(more.getString(R.string.password_doesnot_match), masterPin.getError().toString());
        assertTrue(sheet.isShowing());
        ProfileEntity profile = new ProfileRepository(app()).getProfile();
        assertTrue(profile.isPinCodeSet());
        // The stored PIN is not plain text; decrypting it with the app's RSA helper must give 1234
        // back.
        assertEquals("1234", new Utils().decryptRSAToString(profile.getPinCode()));
    }
}
