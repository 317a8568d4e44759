/*
 * Shows the app's "More" menu: a toolbar titled from resources, with the sort and search controls
 * hidden, and a list of entries routed through one click handler. Each entry opens an internal
 * page in WebviewActivity, starts an email, share or store intent, or shows the reset-PIN bottom
 * sheet. The click wiring comes from MoreActivity_ViewBinding, which ButterKnife.bind attaches in
 * onCreate.
 */
package inc.techxonia.digitalcard.view.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.base.activity.BaseActivity;
import inc.techxonia.digitalcard.utils.Constant;
import inc.techxonia.digitalcard.utils.Utils;
import inc.techxonia.digitalcard.view.fragment.ResetPinBottomSheetFragment;

/**
 * More Activity
 */
public class MoreActivity extends BaseActivity {

    private static final String TAG = "Setting";
    @BindView(R.id.search_layout)
    RelativeLayout searchLayout;
    @BindView(R.id.rl_sort_layout)
    RelativeLayout rlSortLayout;
    @BindView(R.id.container)
    RelativeLayout container;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        ButterKnife.bind(this);
        setBackPressed();
        toolbarTitle.setVisibility(View.VISIBLE);
        toolbarTitle.setText(getString(R.string.more));
        // The shared toolbar layout has sort and search controls that this screen does not use.
        rlSortLayout.setVisibility(View.GONE);
        searchLayout.setVisibility(View.GONE);
    }

    /**
     * Manage click events
     *
     * @param view view
     */
    @OnClick({R.id.disclaimer, R.id.faq, R.id.term_and_condition, R.id.feedback, R.id.privacy, R.id.rate_us, R.id.share_app, R.id.reset_pin})
    public void onViewClicked(View view) {
        // Only the rate_us branch fills this.
        String url;
        switch (view.getId()) {
            case R.id.disclaimer:
                openWebView(Constant.DISCLAIMER, getString(R.string.disclaimer));
                break;
            case R.id.faq:
                openWebView(Constant.FAQ, getString(R.string.faq));
                break;
            case R.id.term_and_condition:
                openWebView(Constant.TERM_AND_CONDITION, getString(R.string.term_and_condition));
                break;
            case R.id.feedback:
                String[] TO = {"feedback@mail.example"};
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback from DigitalLocker App");

                // Starts only when some app handles mailto:, so on a device without a mail client
                // the tap does nothing instead of crashing.
                if (emailIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(emailIntent);
                }
                break;
            case R.id.privacy:
                openWebView(Constant.PRIVACY_POLICY, getString(R.string.privacy));
                break;
            case R.id.rate_us:
                // The market: scheme opens the store listing for whatever package name
                // getPackageName returns.
                url = "market://details?id=" + getPackageName();
                openMarket(url);
                break;
            case R.id.share_app:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.subject));
                sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.body));
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
                break;
            case R.id.reset_pin:
                resetPin();
                break;
        }
        // Runs after every branch, including ids the switch does not handle, with the view that
        // was clicked.
        Utils.disablefor1sec(view);
    }

    /**
     * Show the reset pin bottom sheet
     */
    private void resetPin() {
        ResetPinBottomSheetFragment resetPinBottomSheetFragment = new ResetPinBottomSheetFragment();
        // getTag is still null here because the sheet has not been added yet, so it is shown
        // without a lookup tag.
        resetPinBottomSheetFragment.show(getSupportFragmentManager(), resetPinBottomSheetFragment.getTag());
    }

    /**
     * Open google play store
     *
     * @param url url of app
     */
    private void openMarket(String url) {
        // A market: URI needs a store app to handle it; the catch below covers devices without
        // one.
        Intent openMarket = new Intent(Intent.ACTION_VIEW);
        openMarket.setData(Uri.parse(url));
        // Without a store app the click does nothing instead of throwing.
        try {
            startActivity(openMarket);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Open url in the in-app web view
     *
     * @param url   url
     * @param title title
     */
    public void openWebView(String url, String title) {
        // The page address and toolbar title go along as the "url" and "title" extras.
        Intent intent = new Intent(MoreActivity.this, WebviewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        startActivity(intent);
    }

}
