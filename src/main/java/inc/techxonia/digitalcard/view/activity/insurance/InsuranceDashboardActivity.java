/*
 * Hosts a three-page insurance dashboard: a ViewPager holding the all-records list, the favourites
 * list and a FragmentPin page, moved either by swipes or by the bubble bottom navigation. Both
 * paths call setTag, which records the page key in fragmentTag and toggles the layout. searchQuery
 * sends search text to the GenericViewModel stored under the current fragmentTag. onCreate must
 * read the intent and build TAG before setupViewpager and observeButtonClick run, because both
 * consume TAG.
 */
package inc.techxonia.digitalcard.view.activity.insurance;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gauravk.bubblenavigation.BubbleNavigationLinearView;
import com.gauravk.bubblenavigation.BubbleToggleView;
import com.gauravk.bubblenavigation.listener.BubbleNavigationChangeListener;

import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.base.activity.BaseActivity;
import inc.techxonia.digitalcard.base.activity.ObservableValue;
import inc.techxonia.digitalcard.base.viewmodel.GenericViewModel;
import inc.techxonia.digitalcard.data.preference.SharedPreferenceManager;
import inc.techxonia.digitalcard.utils.Constant;
import inc.techxonia.digitalcard.view.adapter.ViewPagerAdapter;
import inc.techxonia.digitalcard.view.fragment.FragmentPin;
import inc.techxonia.digitalcard.view.fragment.insurance.AllInsuranceListFragment;
import inc.techxonia.digitalcard.view.fragment.insurance.FavoriteInsuranceListFragment;
import inc.techxonia.digitalcard.view.fragment.insurance.SecretInsuranceListFragment;
import inc.techxonia.digitalcard.view.model.livedata.QueryLiveData;

import java.util.ArrayList;
import java.util.List;

/**
 * This class holds insurance dashboard view and other activity specific logic. 
 */
public class InsuranceDashboardActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tab_home)
    BubbleToggleView tabHome;
    @BindView(R.id.tab_favorite)
    BubbleToggleView tabFavorite;
    @BindView(R.id.tab_secret)
    BubbleToggleView tabSecret;
    @BindView(R.id.bottom_navigation_view_linear)
    BubbleNavigationLinearView bottomNavigationViewLinear;
    @BindView(R.id.container)
    RelativeLayout container;
    @BindView(R.id.page_title)
    TextView pageTitle;

    private ViewPagerAdapter viewPagerAdapter;
    /**
     * Base prefix; onCreate appends the parent timestamp and an underscore, so 1500 gives
     * "Insurance_1500_". The result goes to every page's arguments and to sortByButtonListener.
     */
    private String TAG = "Insurance_";
    private SecretInsuranceListFragment secretInsuranceListFragment;
    private SharedPreferenceManager sharedPreferenceManager;
    /**
     * Key of the selected page, "ALL", "FAV" or "SECRET", naming the GenericViewModel that
     * searchQuery writes to; it starts as "ALL" to match page 0.
     */
    private String fragmentTag = "ALL";
    private AllInsuranceListFragment allInsuranceListFragment;
    private FavoriteInsuranceListFragment favoriteInsuranceListFragment;
    private Long timeStamp;
    private FragmentPin fragmentPin;
    private Long id;
    /**
     * Static, so every instance shares it and it outlives the activity; each onCreate overwrites
     * it with the intent's "name" extra, which may be null.
     */
    public static String categoryName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_dashboard);
        ButterKnife.bind(InsuranceDashboardActivity.this);

        if (getIntent() != null) {
            // Missing extras fall back to 0 for both id and timeStamp.
            id = getIntent().getLongExtra("id", 0);
            timeStamp = getIntent().getLongExtra("parent_timestamp", 0);
            categoryName = getIntent().getStringExtra("name");
        }

        sharedPreferenceManager = SharedPreferenceManager.getInstance(InsuranceDashboardActivity.this);
        TAG = TAG.concat(timeStamp + "_");

        displayBothAds(false, true);
        setBackPressed();

        setTypeface(tabHome, Constant.REGULAR_FONT);
        setTypeface(tabFavorite, Constant.REGULAR_FONT);
        setTypeface(tabSecret, Constant.REGULAR_FONT);

        setupViewpager();
        setBubbleNavigationListener();

        pageTitle.setText(getString(R.string.insurance));
        observeButtonClick();
        searchQueryListener("");
    }

    private void observeButtonClick() {
        ObservableValue observableValue = new ObservableValue();
        // The observer ignores its arguments and rereads the search text from observableValue on
        // every notification.
        observableValue.addObserver((observable, o) -> searchQuery(observableValue.getSearchQuery()));
        sortByButtonListener(TAG, sharedPreferenceManager, observableValue, true);
    }

    private void searchQuery(String newText) {
        QueryLiveData queryLiveData = new QueryLiveData();
        queryLiveData.setQuery(newText);
        // ViewModelProviders keeps one GenericViewModel per key in this activity's store, so text
        // typed while the favourites page is selected reaches only the "FAV" instance.
        ViewModelProviders.of(this).get(fragmentTag, GenericViewModel.class).select(queryLiveData);
    }

    private void setupViewpager() {
        List<Fragment> mFragmentList = new ArrayList<>();
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());

        // One Bundle goes to all three pages, so each gets the same timestamp, TAG and
        // FRAGMENT_ID, the all-insurance layout, even the favourites and PIN pages.
        Bundle bundle = new Bundle();
        bundle.putLong("parent_timestamp", timeStamp);
        bundle.putString("TAG", TAG);
        bundle.putInt("FRAGMENT_ID", R.layout.fragment_all_insurance);
        allInsuranceListFragment = new AllInsuranceListFragment();
        allInsuranceListFragment.setArguments(bundle);

        favoriteInsuranceListFragment = new FavoriteInsuranceListFragment();
        favoriteInsuranceListFragment.setArguments(bundle);

        fragmentPin = new FragmentPin();
        fragmentPin.setArguments(bundle);

        mFragmentList.add(allInsuranceListFragment);
        mFragmentList.add(favoriteInsuranceListFragment);
        mFragmentList.add(fragmentPin);

        viewPagerAdapter.addFrag(mFragmentList);
        viewPager.setAdapter(viewPagerAdapter);
        // A limit equal to the page count, 3, keeps every page alive whichever page is showing.
        viewPager.setOffscreenPageLimit(mFragmentList.size());
        viewPager.setCurrentItem(0);
        // Called by hand because the change listener is only added below and is not told about the
        // initial item.
        setTag(0);
        // A swipe to another page moves the tag with it, as a tab tap does.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setTag(position);
            }
        });

    }

    private void setBubbleNavigationListener() {

        bottomNavigationViewLinear.setNavigationChangeListener(new BubbleNavigationChangeListener() {
            @Override
            public void onNavigationChanged(View view, int position) {

                // setCurrentItem fires onPageSelected only when the position changes, so the
                // direct setTag call covers a tap on the tab already showing.
                viewPager.setCurrentItem(position);
                setTag(position);
                searchQueryListener("");
            }
        });

    }

    /**
     * Positions outside 0 to 2 leave fragmentTag and the layout unchanged; only the PIN page at
     * position 2 passes false to hideShowRelativeLayout.
     */
    public void setTag(int position) {
        switch (position) {
            case 0:
                fragmentTag = "ALL";
                hideShowRelativeLayout(true);
                break;
            case 1:
                fragmentTag = "FAV";
                hideShowRelativeLayout(true);
                break;
            case 2:
                fragmentTag = "SECRET";
                hideShowRelativeLayout(false);
                break;
        }
    }

}
