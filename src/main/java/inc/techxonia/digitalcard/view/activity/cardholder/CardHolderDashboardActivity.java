/*
 * Shows the cards of one category across a ViewPager with three pages: all cards, favorites and a
 * PIN screen. The bottom navigation bar drives the pager. Both tab taps and swipes go through
 * setTag, which records the current page key and shows or hides the sort and search bar. Search
 * text from the base class's sort and search controls arrives through an ObservableValue.
 * searchQuery then posts it to a GenericViewModel stored under the current page key, so each page
 * gets its own ViewModel instance within this activity.
 */
package inc.techxonia.digitalcard.view.activity.cardholder;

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
import inc.techxonia.digitalcard.view.fragment.cardholder.AllCardListFragment;
import inc.techxonia.digitalcard.view.fragment.cardholder.FavoriteCardListFragment;
import inc.techxonia.digitalcard.view.fragment.cardholder.SecretCardListFragment;
import inc.techxonia.digitalcard.view.model.livedata.QueryLiveData;

import java.util.ArrayList;
import java.util.List;

public class CardHolderDashboardActivity extends BaseActivity {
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
     * Static, so the most recently opened dashboard's category name is shared by the whole
     * process.
     */
    public static String categoryName;
    private Long id, timeStamp;

    /**
     * onCreate appends the parent timestamp, for example 1600000000000 gives
     * "CardHolderActivity_1600000000000_". This tag is passed to the sort listener and to every
     * page.
     */
    private String TAG = "CardHolderActivity_";
    private SharedPreferenceManager sharedPreferenceManager;
    private AllCardListFragment allCardListFragment;
    private FavoriteCardListFragment favoriteCardListFragment;
    private SecretCardListFragment secretCardListFragment;
    private FragmentPin fragmentPin;
    /**
     * Key of the GenericViewModel that receives search queries: "ALL", "FAV" or "SECRET", matching
     * pager positions 0, 1 and 2.
     */
    private String fragmentTag = "ALL";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_card_holder_dashboard);
        ButterKnife.bind(this);


        /*
          getting id and name through by from previous page
         */
        if (getIntent() != null) {
            id = getIntent().getLongExtra("id", 0);
            timeStamp = getIntent().getLongExtra("parent_timestamp", 0);
            categoryName = getIntent().getStringExtra("name");
        }
        sharedPreferenceManager = SharedPreferenceManager.getInstance(this);

        // Must run after the intent is read; before then timeStamp is null and the tag would read
        // "null_".
        TAG = TAG.concat(timeStamp + "_");

        // Set up front, so the caller receives RESULT_OK however this screen is left.
        setResult(RESULT_OK);

        displayBothAds(false, true);

        setBackPressed();
        setTypeface(tabHome, Constant.REGULAR_FONT);
        setTypeface(tabFavorite, Constant.REGULAR_FONT);
        setTypeface(tabSecret, Constant.REGULAR_FONT);

        setupViewpager();
        setBubbleNavigationListener();

        pageTitle.setText(categoryName);
        observeButtonClick();

        searchQueryListener("");
    }

    private void observeButtonClick() {
        // Every change to observableValue re-sends its current search text to the ViewModel of the
        // page that is showing at that moment.
        ObservableValue observableValue = new ObservableValue();
        observableValue.addObserver((o, arg) ->
                searchQuery(observableValue.getSearchQuery()));

        sortByButtonListener(TAG, sharedPreferenceManager, observableValue,
                true);
    }


    private void searchQuery(String searchQuery) {
        QueryLiveData queryLiveData = new QueryLiveData();
        queryLiveData.setQuery(searchQuery);
        // The ViewModel is looked up in this activity's store by fragmentTag, so switching pages
        // changes which instance receives later queries.
        GenericViewModel sharedViewModel = ViewModelProviders.of(this).get(fragmentTag, GenericViewModel.class);
        sharedViewModel.select(queryLiveData);
    }

    /**
     * Setup view pager
     */
    private void setupViewpager() {
        List<Fragment> fragments = new ArrayList<>();
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());

        // One Bundle is shared by all the fragments, so every page receives the same parent
        // timestamp, tag and layout id.
        Bundle bundle = new Bundle();
        bundle.putLong("parent_timestamp", timeStamp);
        bundle.putString("TAG", TAG);
        bundle.putInt("FRAGMENT_ID", R.layout.fragment_all_card);

        allCardListFragment = new AllCardListFragment();
        allCardListFragment.setArguments(bundle);
        favoriteCardListFragment = new FavoriteCardListFragment();
        favoriteCardListFragment.setArguments(bundle);
        secretCardListFragment = new SecretCardListFragment();
        secretCardListFragment.setArguments(bundle);
        fragmentPin = new FragmentPin();
        fragmentPin.setArguments(bundle);
        fragments.add(allCardListFragment);
        fragments.add(favoriteCardListFragment);
        // The pages are ordered all, favorites, then PIN, which fits the positions that setTag
        // maps to ALL, FAV and SECRET.
        fragments.add(fragmentPin);
        viewPagerAdapter.addFrag(fragments);
        viewPager.setAdapter(viewPagerAdapter);
        // The limit equals the page count, so the pager keeps every page alive instead of
        // recreating pages after swipes.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setCurrentItem(0);
        // The listener below is added after the first page is chosen, so this explicit call sets
        // the initial tag and layout state.
        setTag(0);
        // A swipe to another page moves the tag with it, as a tab tap does.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setTag(position);
            }
        });
    }

    /**
     * Navigation selection to set in view pager
     */
    private void setBubbleNavigationListener() {
        bottomNavigationViewLinear.setNavigationChangeListener(new BubbleNavigationChangeListener() {
            @Override
            public void onNavigationChanged(View view, int position) {
                // Changing the page also fires onPageSelected, which calls setTag; the extra call
                // here repeats the same assignment. Every tab tap then passes an empty string to
                // searchQueryListener.
                viewPager.setCurrentItem(position);
                setTag(position);
                searchQueryListener("");
            }
        });
    }

    /**
     * Positions outside 0 to 2 leave the tag and layout untouched. Only the PIN page passes false
     * to hideShowRelativeLayout.
     */
    public void setTag(int pos) {
        switch (pos) {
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
