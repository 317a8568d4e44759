/*
 * Builds the home grid of six tiles, routes each tile tap to a screen by its item code, and keeps
 * the name at the top in step with the stored profile. onCreate sets up billing and ads through
 * PremiumActivity helpers, shows the name, then attaches a two-column grid whose adapter calls
 * back into onItemClickListener. The settings tile is the only one opened for a result, and a
 * RESULT_OK answer re-reads the name through showName.
 */
package inc.techxonia.digitalcard.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.base.activity.PremiumActivity;
import inc.techxonia.digitalcard.base.listener.DashboardItemClickListener;
import inc.techxonia.digitalcard.model.entity.ProfileEntity;
import inc.techxonia.digitalcard.utils.Constant;
import inc.techxonia.digitalcard.view.activity.cardholder.CardTypeActivity;
import inc.techxonia.digitalcard.view.activity.clipboard.ClipboardDashboardActivity;
import inc.techxonia.digitalcard.view.activity.debitcredit.CreditDebitActivity;
import inc.techxonia.digitalcard.view.activity.insurance.InsuranceDashboardActivity;
import inc.techxonia.digitalcard.view.adapter.dashboard.DashboardAdapter;
import inc.techxonia.digitalcard.view.model.DashboardData;
import inc.techxonia.digitalcard.viewmodel.ProfileViewModel;

/**
 * Home screen: the user's name and one tile for each part of the app.
 */
public class DashboardActivity extends PremiumActivity implements DashboardItemClickListener {

    /**
     * Pairs the settings launch with its answer in onActivityResult. Results under any other code
     * are ignored there.
     */
    private static final int REQUEST_SETTING = 200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        changeStatusBarColor();
        setUpBillingConnection();

        showName();

        RecyclerView recyclerView = findViewById(R.id.rv_dashboard);
        // Two columns, so the six tiles fill three rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The activity is both the context and the click listener for the adapter, so tile taps
        // arrive in onItemClickListener.
        recyclerView.setAdapter(new DashboardAdapter(this, getDashboardData(), this));

        findViewById(R.id.tv_remove_ads).setOnClickListener(v -> launchPurchaseFlow());
        displayBothAds(false, true);
    }

    /**
     * Tile order here is the grid order. The tiles differ only in title, icon and the Constant
     * code that onItemClickListener switches on.
     */
    private List<DashboardData> getDashboardData() {
        List<DashboardData> list = new ArrayList<>();
        list.add(new DashboardData(getString(R.string.tile_card_wallet), R.drawable.ic_tile_card_wallet, null, Constant.CARD_WALLET, null, null, true, false));
        list.add(new DashboardData(getString(R.string.tile_card_digital), R.drawable.ic_tile_card_digital, null, Constant.CARD_DIGITAL, null, null, true, false));
        list.add(new DashboardData(getString(R.string.tile_insurance), R.drawable.ic_tile_insurance, null, Constant.DIGITAL_INSURANCE, null, null, true, false));
        list.add(new DashboardData(getString(R.string.clipboard_manager), R.drawable.ic_tile_clipboard, null, Constant.CLIPBOARD_NOTES, null, null, true, false));
        list.add(new DashboardData(getString(R.string.setting), R.drawable.ic_tile_setting, null, Constant.SETTING, null, null, true, false));
        // This tile uses the R.string.more title but carries ABOUT_US. The switch has no ABOUT_US
        // case, so a tap falls to default.
        list.add(new DashboardData(getString(R.string.more), R.drawable.ic_tile_about_us, null, Constant.ABOUT_US, null, null, true, false));
        return list;
    }

    @Override
    public void onItemClickListener(View v, DashboardData dashboardData, int position) {
        // Each branch either picks a screen for the plain start at the end or, for settings,
        // starts the activity itself and returns early.
        Class<?> screen;
        switch (dashboardData.getItemCode()) {
            case Constant.CARD_WALLET:
                screen = CreditDebitActivity.class;
                break;
            case Constant.CARD_DIGITAL:
                screen = CardTypeActivity.class;
                break;
            case Constant.DIGITAL_INSURANCE:
                screen = InsuranceDashboardActivity.class;
                break;
            case Constant.CLIPBOARD_NOTES:
                screen = ClipboardDashboardActivity.class;
                break;
            case Constant.SETTING:
                // Settings answer RESULT_OK when the profile name was changed there.
                startActivityForResult(new Intent(this, SettingActivity.class), REQUEST_SETTING);
                return;
            // Any code without its own case, here ABOUT_US, opens MoreActivity.
            default:
                screen = MoreActivity.class;
                break;
        }
        startActivity(new Intent(this, screen));
    }

    private void showName() {
        // The stored profile holds the latest name; the start intent's extra is only a fallback.
        ProfileEntity profileEntity = ViewModelProviders.of(this).get(ProfileViewModel.class).getProfile();
        // Example: with no stored profile, a dashboard opened from PIN setup shows the name extra
        // passed on from login. With neither a profile nor the extra, the view is given null.
        String name = profileEntity != null ? profileEntity.getName() : getIntent().getStringExtra("name");
        TextView tvName = findViewById(R.id.tv_name);
        tvName.setText(name);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled settings screen or another request code leaves the shown name unchanged.
        if (requestCode == REQUEST_SETTING && resultCode == RESULT_OK) {
            showName();
        }
    }
}
