/*
 * ViewPager2 adapter over a list of fragments supplied by the caller: the page count is the list
 * size, and each position returns the fragment at that index. The list is shared rather than
 * copied, so later changes to it appear only after the adapter is notified.
 */
package ui.keyboard;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class MainPagerAdapter extends FragmentStateAdapter
{
    public final ArrayList<Fragment> fragments;

    public MainPagerAdapter(
            FragmentManager manager,
            ArrayList<Fragment> fragments,
            Lifecycle lifecycle)
    {
        super(manager, lifecycle);
        this.fragments = fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
