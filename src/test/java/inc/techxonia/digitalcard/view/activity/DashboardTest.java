/*
 * Checks the main dashboard for a returning user. Its greeting shows the stored name, and its list
 * has one tile per feature screen in a fixed order, each starting its screen. The remove-ads
 * action leaves the app unpaid, with only the ad placeholder shown.
 */
package inc.techxonia.digitalcard.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.TestSupport;
import inc.techxonia.digitalcard.data.preference.SharedPreferenceManager;
import inc.techxonia.digitalcard.view.activity.cardholder.CardTypeActivity;
import inc.techxonia.digitalcard.view.activity.clipboard.ClipboardDashboardActivity;
import inc.techxonia.digitalcard.view.activity.debitcredit.CreditDebitActivity;
import inc.techxonia.digitalcard.view.activity.insurance.InsuranceDashboardActivity;

public class DashboardTest extends TestSupport {

    @Test
    public void eachTileStartsItsScreen() {
        returningUser(false);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        assertEquals("Asha", ((TextView) dashboard.findViewById(R.id.tv_name)).getText().toString());
        RecyclerView tiles = dashboard.findViewById(R.id.rv_dashboard);
        // Order matters: tile i must start screens[i], so adding or moving a tile means editing
        // this array and the settings test that taps tile 4.
        Class<?>[] screens = {CreditDebitActivity.class, CardTypeActivity.class, InsuranceDashboardActivity.class,
                ClipboardDashboardActivity.class, SettingActivity.class, MoreActivity.class};
        // Comparing counts first makes a missing or extra tile fail with a clear count mismatch
        // instead of a wrong-class assertion.
        assertEquals(screens.length, tiles.getAdapter().getItemCount());
        for (int i = 0; i < screens.length; i++) {
            row(tiles, i).findViewById(R.id.linear_container).performClick();
            // Each click queues one started intent and getNextStartedActivity removes it, so the
            // loop reads the intents in click order.
            assertEquals(screens[i].getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void removeAdsLeavesTheAppUnpaidAndTheAdPlaceholderShowing() {
        returningUser(false);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        settle();
        dashboard.findViewById(R.id.tv_remove_ads).performClick();
        // Settle lets any asynchronous purchase handling finish before the preference and the ad
        // area are checked.
        settle();
        // The default is true, so the check passes only if is_purchase was actually stored as
        // false, not merely left unset.
        assertFalse(SharedPreferenceManager.getInstance(app()).getBoolean("is_purchase", true));
        ViewGroup ads = dashboard.findViewById(R.id.ad_view);
        assertEquals(View.VISIBLE, ads.getVisibility());
        assertEquals(dashboard.getString(R.string.place_for_ads), ((TextView) ads.getChildAt(0)).getText().toString());
        // A single child means no real ad view was added beside the placeholder text.
        assertEquals(1, ads.getChildCount());
    }
}
