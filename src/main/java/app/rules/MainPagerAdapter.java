/*
 * Serves the pager's pages from a fixed list. The first request for a position returns the listed
 * instance. Later requests build a new fragment of the same class through the activity's fragment
 * factory, with a copy of the listed fragment's arguments.
 */
package app.rules;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Pages of the main screen's pager, one fragment per tab, in the order of the tab list.
 */
public final class MainPagerAdapter extends FragmentStateAdapter {
    public final List<? extends Fragment> pages;
    private final FragmentManager fragmentManager;
    /**
     * Fragment equality is identity, so this set records which exact instances have already been
     * returned.
     */
    private final Set<Fragment> handedOut = new HashSet<>();

    public MainPagerAdapter(FragmentActivity activity, List<? extends Fragment> pages) {
        super(activity);
        this.pages = pages;
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    @Override
    public final Fragment createFragment(int position) {
        Fragment page = pages.get(position);
        if (handedOut.add(page)) {
            return page;
        }
        // This needs a public no-argument constructor in the page class; without one, the factory
        // throws.
        Fragment fresh = fragmentManager.getFragmentFactory().instantiate(
                page.getClass().getClassLoader(), page.getClass().getName());
        Bundle args = page.getArguments();
        if (args != null) {
            // A copied Bundle keeps the fresh page's arguments separate from those of the listed
            // page.
            fresh.setArguments(new Bundle(args));
        }
        return fresh;
    }

    @Override
    public final int getItemCount() {
        return pages.size();
    }
}
