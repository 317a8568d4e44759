/*
 * Gives the app's activities shared behaviour: window styling, banner and interstitial ads gated
 * by a stored purchase flag, a bottom-sheet sort picker, a search box and a priority picker
 * fragment. Sorting and search meet in one ObservableValue. A subclass hands it in through
 * sortByButtonListener together with a preference store and a tag, and sort choices are saved
 * under that tag. Both sort clicks and typed text push the current query into the ObservableValue
 * so its observers reload. sortByButtonListener must therefore run before the sort dialog is
 * opened or the search text changes. Ad visibility is also driven by a view-model LiveData that
 * reports PIN setup.
 */
package inc.techxonia.digitalcard.base.activity;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.transition.Slide;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.gauravk.bubblenavigation.BubbleToggleView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import inc.techxonia.digitalcard.DigiLockerApplication;
import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.base.viewmodel.GenericViewModel;
import inc.techxonia.digitalcard.data.preference.SharedPreferenceManager;
import inc.techxonia.digitalcard.utils.Constant;
import inc.techxonia.digitalcard.view.fragment.PriorityFragment;
import inc.techxonia.digitalcard.view.model.livedata.PinListenerLiveData;

import java.util.Arrays;
import java.util.List;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView nameCheckbox;
    private ImageView dateCheckbox;
    private ImageView sortCheckbox;
    private ImageView priorityCheckbox;
    /**
     * Latest search query, re-emitted after every sort change so observers reload with the new
     * order.
     */
    private String searchText = "";
    private ImageView ivSortBy;
    private SharedPreferenceManager sharedPreferenceManager;
    private ObservableValue observableValue;
    private String NAME = "name";
    private String DATE = "date";
    private String PRIORITY = "priority";
    boolean isPriorityShow = true;
    /**
     * Prefix for the sort preference keys, so each screen keeps its own order; a tag of "card"
     * stores "cardSORT" and "cardORDER".
     */
    private String TAG;
    private InterstitialAd mInterstitialAd;
    private RelativeLayout adContainer;
    /**
     * Set only by displayBothAds; showHideInterstitialAd shows a loaded interstitial only while
     * this is true.
     */
    private boolean isInterstitialAdShown = false;
    /**
     * Read by subclasses; starts at MEDIUM and is replaced by whatever the priority fragment
     * reports.
     */
    protected int priority = Constant.PriorityType.MEDIUM.getValue();
    /**
     * Last flag reported by PinListenerLiveData; while true, hideShowRelativeLayout(false) leaves
     * the ad container visible.
     */
    private boolean isPinSetup = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listenLiveData();
    }

    /**
     * Observes the selected value of the activity-scoped GenericViewModel and ignores other object
     * types. For a PinListenerLiveData it first shows the ad container through
     * hideShowRelativeLayout(true), then stores the reported flag, which only affects later hide
     * requests.
     */
    private void listenLiveData() {
        GenericViewModel model = ViewModelProviders.of(this).get(GenericViewModel.class);
        model.getSelected().observe(this, object -> {
            if (object instanceof PinListenerLiveData) {
                PinListenerLiveData pinListenerLiveData = (PinListenerLiveData) object;
                hideShowRelativeLayout(true);
                isPinSetup = pinListenerLiveData.isAdsShown();
            }
        });
    }

    /**
     * Uses the same slide from the left edge, 400 ms with deceleration, for both entering and
     * leaving this window.
     */
    public void setAnimation() {
        Slide mSlideTransform = new Slide();
        mSlideTransform.setSlideEdge(Gravity.LEFT);
        mSlideTransform.setDuration(400);
        mSlideTransform.setInterpolator(new DecelerateInterpolator());
        getWindow().setExitTransition(mSlideTransform);
        getWindow().setEnterTransition(mSlideTransform);
    }

    /**
     * Below API 21 nothing changes; from 21 on, the window must draw system bar backgrounds for
     * the black status bar colour to take effect.
     */
    public void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.BLACK);
        }
    }

    /**
     * typeFacePath is a file name under the assets fonts folder; "rubik_regular.ttf" loads
     * fonts/rubik_regular.ttf.
     */
    public void setTypeface(BubbleToggleView view, String typeFacePath) {
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/" + typeFacePath);
        view.setTitleTypeface(typeFace);
    }

    public void applyFullScreen() {
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
    }

    /**
     * The layout must contain iv_back_arrow; a tap goes through onBackPressed, so it also runs the
     * interstitial check.
     */
    public void setBackPressed() {
        ImageView backArrow = this.findViewById(R.id.iv_back_arrow);
        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * A stored purchase hides the ad container and loads nothing. Otherwise isAdds decides: true
     * records adShown as the interstitial permission and loads both ad kinds, and false hides the
     * container.
     */
    public void displayBothAds(boolean adShown, boolean isAdds) {
        boolean isPurchased = SharedPreferenceManager.getInstance(this).getBoolean("is_purchase", false);
        if (isPurchased) {
            adContainer = this.findViewById(R.id.ad_view);
            if (adContainer != null) {
                adContainer.setVisibility(View.GONE);
            }
            return;
        }
        if (isAdds) {
            isInterstitialAdShown = adShown;
            displayBannerAds();
            displayInterstitialAd();
        } else {
            adContainer = this.findViewById(R.id.ad_view);
            if (adContainer != null) {
                adContainer.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onBackPressed() {
        // Back navigation runs first, then a loaded interstitial may be shown.
        super.onBackPressed();
        showHideInterstitialAd();
    }

    /**
     * Reads the banner unit id from remote config. The fetch completes asynchronously and its
     * listener does nothing, so this call reads whatever values are already active. A placeholder
     * text fills the container until the banner loads.
     */
    public void displayBannerAds() {
        FirebaseRemoteConfig firebaseRemoteConfig = ((DigiLockerApplication) getApplication()).getFireBaseRemoteConfig();
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(@NonNull Task<Boolean> task) {
            }
        });
        firebaseRemoteConfig.getString("digiLocker_app_id");
        String bannerId = firebaseRemoteConfig.getString("digiLocker_banner_id");

        MobileAds.initialize(getApplicationContext());
        adContainer = this.findViewById(R.id.ad_view);
        final AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(bannerId);

        final TextView tvTestDummy = new TextView(this);
        tvTestDummy.setText(getString(R.string.place_for_ads));
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/rubik_regular.ttf");
        tvTestDummy.setTypeface(typeFace);
        if (adContainer != null) {
            adContainer.addView(tvTestDummy);
            adContainer.setGravity(Gravity.CENTER);
            adContainer.setVisibility(View.VISIBLE);
        }

        // Start loading the ad in the background.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (adContainer != null) {
                    // The banner takes the placeholder's place. Every call to displayBannerAds adds
                    // another placeholder and AdView to the same container.
                    adContainer.removeView(tvTestDummy);
                    adContainer.addView(mAdView);
                    adContainer.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Loads one interstitial into mInterstitialAd, using the unit id from remote config after
     * registering the listed test device. The reference is cleared on load failure, after
     * dismissal and when showing fails, so after one showing another call is needed to load the
     * next ad.
     */
    public void displayInterstitialAd() {
        FirebaseRemoteConfig firebaseRemoteConfig = ((DigiLockerApplication) getApplication()).getFireBaseRemoteConfig();
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(@NonNull Task<Boolean> task) {
            }
        });
        firebaseRemoteConfig.getString("digiLocker_app_id");
        String interstitialId = firebaseRemoteConfig.getString("digiLocker_interstitial_id");

        List<String> testDeviceIds = Arrays.asList("F9AA36436CA4931A1DA6D6856D966A0F");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, interstitialId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                mInterstitialAd = null;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                mInterstitialAd = null;
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });
    }


    /**
     * If the app is purchased then don't show the interstitial ad
     */
    public void showHideInterstitialAd() {
        boolean isPurchased = SharedPreferenceManager.getInstance(this).getBoolean("is_purchase", false);
        if (isPurchased) {
            return;
        }
        // Shows only when displayBothAds allowed it and a load has finished; if no ad is loaded
        // yet, nothing is shown and nothing is retried.
        if (isInterstitialAdShown) {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(this);
            }
        }
    }

    /**
     * Returns a dialog that is already showing, with the sort_by_dialog layout inflated into it.
     */
    public BottomSheetDialog getBottomSheetDialog() {
        BottomSheetDialog sheetDialog = new BottomSheetDialog(this);
        sheetDialog.setContentView(getLayoutInflater().inflate(R.layout.sort_by_dialog, null));
        sheetDialog.show();
        return sheetDialog;
    }

    /**
     * Stores the preference store, observable, key prefix and priority-row flag used by the sort
     * dialog, onClick and the search watcher. The layout must contain rl_sort_layout, and each tap
     * on it builds a new dialog.
     */
    public void sortByButtonListener(String tag, SharedPreferenceManager sharedPreferenceManager, ObservableValue observableValue, boolean isPriorityShow) {
        RelativeLayout sortByLayout = this.findViewById(R.id.rl_sort_layout);
        sortByLayout.setOnClickListener(view -> {
            setupBottomSheetDialog();
        });
        this.observableValue = observableValue;
        this.sharedPreferenceManager = sharedPreferenceManager;
        this.TAG = tag;
        this.isPriorityShow = isPriorityShow;
    }

    /**
     * Each call builds a fresh dialog and points the checkbox fields at its views, so onClick and
     * the icon refresh always act on the latest dialog. Every looked-up view but the priority row
     * must exist in the dialog layout.
     */
    private void setupBottomSheetDialog() {
        BottomSheetDialog bottomSheetDialog = getBottomSheetDialog();
        RelativeLayout mRlpriority = bottomSheetDialog.findViewById(R.id.rl_priority);
        // The priority row is hidden when the caller turned priority sorting off.
        if(mRlpriority != null && !isPriorityShow) {
            mRlpriority.setVisibility(View.GONE);
        }
        sortCheckbox = bottomSheetDialog.findViewById(R.id.sort_checkbox);
        dateCheckbox = bottomSheetDialog.findViewById(R.id.date_checkbox);
        nameCheckbox = bottomSheetDialog.findViewById(R.id.name_checkbox);
        priorityCheckbox = bottomSheetDialog.findViewById(R.id.priority_checkbox);
        TextView okButton = bottomSheetDialog.findViewById(R.id.ok);
        ivSortBy = bottomSheetDialog.findViewById(R.id.iv_sort_by);

        sortCheckbox.setOnClickListener(this);
        dateCheckbox.setOnClickListener(this);
        nameCheckbox.setOnClickListener(this);
        priorityCheckbox.setOnClickListener(this);
        okButton.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
        });

        //Set by default data
        changeSortByType();
    }

    @Override
    public void onClick(View view) {
        // The sort checkbox flips the stored direction between ASC and DESC; the other three boxes
        // set the sort field. Ids not listed change nothing but still re-emit.
        final String type = sharedPreferenceManager.getString(TAG + "SORT", Constant.SORTTYPE.ASC.getValue());
        switch (view.getId()) {
            case R.id.sort_checkbox:
                if (type.equals(Constant.SORTTYPE.ASC.getValue())) {
                    sharedPreferenceManager.setString(TAG + "SORT", Constant.SORTTYPE.DESC.getValue());
                } else {
                    sharedPreferenceManager.setString(TAG + "SORT", Constant.SORTTYPE.ASC.getValue());
                }
                break;
            case R.id.date_checkbox:
                sharedPreferenceManager.setString(TAG + "ORDER", DATE);
                break;
            case R.id.name_checkbox:
                sharedPreferenceManager.setString(TAG + "ORDER", NAME);
                break;
            case R.id.priority_checkbox:
                sharedPreferenceManager.setString(TAG + "ORDER", PRIORITY);
                break;
        }
        // Re-emitting the current query makes observers reload with the new sort, then the icons
        // are redrawn from the stored values.
        observableValue.setValue(searchText);
        changeSortByType();
    }

    /**
     * Any stored value other than DESC is drawn as ascending, so the sort checkbox is checked for
     * ascending and unchecked for descending.
     */
    private void changeSortByType() {
        final String type = sharedPreferenceManager.getString(TAG + "SORT", Constant.SORTTYPE.ASC.getValue());
        if (type.equals(Constant.SORTTYPE.DESC.getValue())) {
            ivSortBy.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_sort_desc, null));
            ivSortBy.setColorFilter(ContextCompat.getColor(this, R.color.desc_color), PorterDuff.Mode.SRC_IN);
            sortCheckbox.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_unchecked, null));
        } else {
            ivSortBy.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_sort_asc, null));
            ivSortBy.setColorFilter(ContextCompat.getColor(this, R.color.asc_color), PorterDuff.Mode.SRC_IN);
            sortCheckbox.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_check, null));
        }
        changeSelectedType();
    }

    /**
     * Unchecks all three field boxes, then checks the one matching the stored field. The default
     * is date, and an unknown stored value also lands on the date box because imageView starts
     * there.
     */
    private void changeSelectedType() {
        dateCheckbox.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_unchecked, null));
        nameCheckbox.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_unchecked, null));
        priorityCheckbox.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_unchecked, null));

        ImageView imageView = dateCheckbox;
        String type = sharedPreferenceManager.getString(TAG + "ORDER", DATE);
        // The case labels must match the NAME, DATE and PRIORITY strings that onClick writes.
        switch (type) {
            case "date":
                imageView = dateCheckbox;
                break;
            case "name":
                imageView = nameCheckbox;
                break;
            case "priority":
                imageView = priorityCheckbox;
                break;
        }
        imageView.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_check, null));
    }

    /**
     * Restores query into the search box and wires up the box and its close icon; the layout must
     * contain search_edit_text and ic_close_button.
     */
    public void searchQueryListener(String query) {
        final EditText searchEditText = this.findViewById(R.id.search_edit_text);
        final ImageView ivClose = this.findViewById(R.id.ic_close_button);
        // The watcher is added after setText, so restoring a query neither emits it nor shows the
        // close icon; a later sort change emits it.
        ivClose.setVisibility(View.GONE);
        searchText = query;
        searchEditText.setText(query);

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An empty box emits at once; non-empty text is emitted after 50 ms. Each
                // keystroke posts its own delayed task, and each task reads searchText when it
                // runs, so fast typing emits the latest text several times rather than each
                // intermediate text.
                if (charSequence.equals("") || charSequence.length() == 0) {
                    searchText = "";
                    ivClose.setVisibility(View.GONE);
                    observableValue.setValue("");
                } else {
                    searchText = charSequence.toString();
                    ivClose.setVisibility(View.VISIBLE);
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            observableValue.setValue(searchText);
                        }
                    }, 50L);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

        });

        // Setting empty text triggers onTextChanged, which hides the icon and emits an empty
        // query.
        ivClose.setOnClickListener(view -> {
            searchText = "";
            searchEditText.setText("");
        });
    }

    /**
     * The fragment starts from the current priority, passed under the "priority" key, and replaces
     * whatever is in priority_frame_container. Its later selections overwrite the priority field.
     */
    protected void addPriorityFragment() {
        PriorityFragment priorityFragment = new PriorityFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("priority", priority);
        priorityFragment.setArguments(bundle);

        final FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.priority_frame_container, priorityFragment);
        fragmentTransaction.commit();

        priorityFragment.setPriorityListener(p -> setPriority(p));
    }

    private void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * Does nothing until displayBothAds or displayBannerAds has set adContainer. A purchase always
     * hides it and a show request always shows it. A hide request is ignored while PIN setup was
     * last reported true.
     */
    public void hideShowRelativeLayout(boolean isAdsShown) {
        boolean isPurchased = SharedPreferenceManager.getInstance(this).getBoolean("is_purchase", false);
        if (adContainer != null) {
            if(isPurchased) {
                adContainer.setVisibility(View.GONE);
                return;
            }
            if (isAdsShown) {
                adContainer.setVisibility(View.VISIBLE);
            } else {
                if(!isPinSetup){
                    adContainer.setVisibility(View.GONE);
                }
            }
        }
    }
}
