/*
 * Settings screen that sets the toolbar title, hides sort and search, and places the PIN fragment
 * in its fragment container. Like LockScreenActivity it builds that fragment through
 * FragmentMapper from the fragment_pin layout id, but it passes R.layout.fragment_setting as
 * FRAGMENT_ID together with this screen's TAG, so the PIN fragment can tell which screen opened
 * it.
 */
package inc.techxonia.digitalcard.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.base.activity.BaseActivity;
import inc.techxonia.digitalcard.base.fragment.FragmentMapper;

/**
 * Setting activity
 */
public class SettingActivity extends BaseActivity {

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
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        setBackPressed();
        displayBothAds(false,false);
        toolbarTitle.setVisibility(View.VISIBLE);
        toolbarTitle.setText(getString(R.string.setting));
        rlSortLayout.setVisibility(View.GONE);
        searchLayout.setVisibility(View.GONE);
        replaceWithPinFragment();
    }

    private void replaceWithPinFragment() {
        Bundle bundle = new Bundle();
        // parent_timestamp 0 is the same value LockScreenActivity passes.
        bundle.putLong("parent_timestamp", 0L);
        bundle.putString("TAG", TAG);
        // This layout id is what sets these arguments apart from LockScreenActivity's -1.
        bundle.putInt("FRAGMENT_ID", R.layout.fragment_setting);
        int currentFragmentId = R.layout.fragment_pin;
        Fragment fragment = FragmentMapper.getAssociateFragment(currentFragmentId);
        fragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace swaps out whatever the container holds, so a recreated activity again shows a
        // fresh PIN fragment.
        fragmentTransaction.replace(R.id.fragment_container, fragment);
        fragmentTransaction.commit();
    }

}
