package inc.techxonia.digitalcard.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import activities.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import helpers.PremiumUtils;

import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.utils.Utils;
import inc.techxonia.digitalcard.utils.customtext.MediumTextView;
import inc.techxonia.digitalcard.utils.customtext.RegularTextView;
import inc.techxonia.digitalcard.view.fragment.ResetPinBottomSheetFragment;

/**
 * Settings screen. The remove-ads row and the support label depend on premium state. Every row
 * click goes through onViewClicked.
 */
public class SettingsActivity extends BaseActivity {

    @BindView(R.id.llRemoveAds)
    LinearLayout llRemoveAds;
    @BindView(R.id.rl_sort_layout)
    RelativeLayout rlSortLayout;
    @BindView(R.id.search_layout)
    RelativeLayout searchLayout;
    @BindView(R.id.tvRemoveAds)
    RegularTextView tvRemoveAds;
    @BindView(R.id.tvAppVersion)
    RegularTextView tvAppVersion;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.container)
    RelativeLayout container;
    @BindView(R.id.tvCustomerSupport)
    MediumTextView tvCustomerSupport;

    /**
     * PremiumUtils is told about the reset request before the bottom sheet is created and passed
     * to Q2 with the support fragment manager.
     */
    private void showResetPinDialog(){
        PremiumUtils.onResetPinRequested();
        ResetPinBottomSheetFragment resetPinBottomSheetFragment = new ResetPinBottomSheetFragment();
        resetPinBottomSheetFragment.Q2(getSupportFragmentManager(), resetPinBottomSheetFragment.F0());

    }

    public void openDisclaimerAndFaq() {
        startActivity(new Intent(this, DisclaimerAndFAQActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding looks up views in the inflated layout, so it must follow setContentView.
        // Before that the lookups have nothing to find.
        setContentView(R.layout.activity_more);
        ButterKnife.bind(this);
        setupToolbar();
        toolbarTitle.setVisibility(View.VISIBLE);
        toolbarTitle.setText(getString(R.string.ph_settings));
        // Sort and search controls are in this layout but are not used on this screen.
        rlSortLayout.setVisibility(View.GONE);
        searchLayout.setVisibility(View.GONE);

        // The version is a literal, not read from the package, so it must be edited by hand for
        // each release. The text is the version label, ": ", then "3.1.0".
        String appVersionName = "3.1.0";
        tvAppVersion.setText(String.format("%s: %s", getString(R.string.version), appVersionName));
    }

    /**
     * Checked on every resume, not only in onCreate, because the remove-ads row opens the premium
     * offering. A purchase made there must hide the row once the user comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (PremiumUtils.isPremium()) {
            tvRemoveAds.setVisibility(View.GONE);
            llRemoveAds.setVisibility(View.GONE);
            tvCustomerSupport.setText(getString(R.string.ph_vip_customer_support));
        } else {
            tvRemoveAds.setVisibility(View.VISIBLE);
            llRemoveAds.setVisibility(View.VISIBLE);
            tvCustomerSupport.setText(getString(R.string.ph_customer_support));
        }
    }

    /**
     * Each id here must also be wired in SettingsActivity_ViewBinding, or its clicks never arrive.
     */
    @OnClick({R.id.llRemoveAds, R.id.faq, R.id.llRateUs, R.id.llShareApp, R.id.llCustomerSupport, R.id.llPrivacy, R.id.llTermOfService, R.id.reset_pin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llRemoveAds:
                PremiumUtils.showPremiumOffering(this,"");
                break;
            case R.id.llShareApp:
                PremiumUtils.shareApp(this);
                break;
            case R.id.llRateUs:
                PremiumUtils.showRateDialog(getSupportFragmentManager());
                break;
            case R.id.llPrivacy:
                PremiumUtils.showPrivacyPolicy(this);
                break;
            case R.id.llTermOfService:
                PremiumUtils.showTermsOfService(this);
                break;
            case R.id.llCustomerSupport:
                PremiumUtils.contactSupport(this);
                break;
            case R.id.faq:
                openDisclaimerAndFaq();
                break;
            case R.id.reset_pin:
                showResetPinDialog();
                break;
        }

        // Runs after every case, including an id no case matches.
        Utils.preventDoubleClick(view);
    }
}
