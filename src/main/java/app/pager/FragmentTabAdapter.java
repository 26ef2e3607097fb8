/*
 * Feeds a ViewPager2 from a list of fragments built in advance, one page for each list entry.
 */
package app.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui.BaseFragment;

import java.util.ArrayList;

public final class FragmentTabAdapter extends FragmentStateAdapter {
    public final ArrayList<BaseFragment<?>> fragments;

    public FragmentTabAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, ArrayList<BaseFragment<?>> arrayList) {
        super(fragmentManager, lifecycle);
        this.fragments = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        // Returns the instance stored in the list. The position must lie in 0 to size-1, or get
        // throws.
        Object obj = this.fragments.get(position);
        return (Fragment) obj;
    }
}
