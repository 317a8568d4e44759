/*
 * Backs a pager with a growing list of fragments. addFrag appends a batch and tells the pager to
 * refresh, and getItem and getCount read that list by position.
 */
package inc.techxonia.digitalcard.view.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the fragments added with addFrag, in the order given.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragmentList = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    /**
     * Appends without removing anything, so passing the same fragments twice lists them twice and
     * doubles the count.
     */
    public void addFrag(List<Fragment> fragments) {
        fragmentList.addAll(fragments);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
