/*
 * Hosts the clipboard dashboard: a three-page ViewPager holding all notes, favorites and a PIN
 * page, driven by a bottom bubble navigation bar. fragmentTag records the current page as ALL, FAV
 * or SECRET. setTag updates it after both a swipe and a tab tap, and calls hideShowRelativeLayout
 * with true for the first two pages and false for the third. Sort and search changes reach
 * searchQuery through an ObservableValue. searchQuery wraps the text in a QueryLiveData and passes
 * it to the GenericViewModel stored under the current tag.
 */
package inc.techxonia.digitalcard.view.activity.clipboard;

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
import inc.techxonia.digitalcard.view.fragment.clipboard.AllClipboardListFragment;
import inc.techxonia.digitalcard.view.fragment.clipboard.FavoriteClipboardListFragment;
import inc.techxonia.digitalcard.view.model.livedata.QueryLiveData;

import java.util.ArrayList;
import java.util.List;

public class ClipboardDashboardActivity extends BaseActivity {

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
    private SharedPreferenceManager sharedPreferenceManager;
    /**
     * Sent as the TAG argument to every page and to sortByButtonListener.
     */
    private String TAG = "Clipboard";
    /**
     * Key for the GenericViewModel lookup in searchQuery; it starts as ALL to match page 0.
     */
    private String fragmentTag = "ALL";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAnimation();
        setContentView(R.layout.activity_clipboard_dashboard);
        ButterKnife.bind(this);
        sharedPreferenceManager = SharedPreferenceManager.getInstance(this);
        displayBothAds(false, true);
        setBackPressed();
        setTypeface(tabHome, Constant.REGULAR_FONT);
        setTypeface(tabFavorite, Constant.REGULAR_FONT);
        setTypeface(tabSecret, Constant.REGULAR_FONT);
        // The pager is set up before the navigation listener, which moves it.
        setupViewpager();
        setBubbleNavigationListener();
        observeButtonClick();
        searchQueryListener("");
    }

    private void observeButtonClick() {
        ObservableValue observableValue = new ObservableValue();
        // Each notification re-runs searchQuery with the observable's current text, so the query
        // goes to whichever page is current at that moment.
        observableValue.addObserver((o, arg) -> searchQuery(observableValue.getSearchQuery()));
        sortByButtonListener(TAG, sharedPreferenceManager, observableValue, true);
    }

    private void searchQuery(String queryData) {
        QueryLiveData queryLiveData = new QueryLiveData();
        queryLiveData.setQuery(queryData);
        // The key makes ViewModelProviders return one GenericViewModel per tag within this
        // activity. For example, FAV always maps to the same instance, which is separate from
        // ALL's.
        GenericViewModel genericViewModel = ViewModelProviders.of(this).get(fragmentTag, GenericViewModel.class);
        genericViewModel.select(queryLiveData);
    }

    private void setupViewpager() {
        List<Fragment> fragmentList = new ArrayList<>();
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());

        // One Bundle is shared by all three pages, so each receives TAG "Clipboard" and the same
        // FRAGMENT_ID layout.
        Bundle bundle = new Bundle();
        bundle.putString("TAG", TAG);
        bundle.putInt("FRAGMENT_ID", R.layout.fragment_all_clipboard);

        AllClipboardListFragment allFragments = new AllClipboardListFragment();
        allFragments.setArguments(bundle);

        FavoriteClipboardListFragment favoriteFragments = new FavoriteClipboardListFragment();
        favoriteFragments.setArguments(bundle);

        FragmentPin secretFragment = new FragmentPin();
        secretFragment.setArguments(bundle);

        fragmentList.add(allFragments);
        fragmentList.add(favoriteFragments);
        fragmentList.add(secretFragment);
        // List order fixes the page positions that setTag switches on: 0 all, 1 favorites, 2 PIN.
        adapter.addFrag(fragmentList);

        viewPager.setAdapter(adapter);
        // The limit equals the page count (3), so every page stays alive once created instead of
        // being rebuilt on swipes.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setCurrentItem(0);
        // Syncs fragmentTag and the layout with the starting page before any listener exists.
        setTag(viewPager.getCurrentItem());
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
                // Moving the pager also fires onPageSelected, so setTag runs twice for the same
                // position; the search text is then reset to empty.
                viewPager.setCurrentItem(position);
                setTag(position);
                searchQueryListener("");
            }
        });
    }

    /**
     * Any position outside 0 to 2 leaves fragmentTag and the layout unchanged.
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
