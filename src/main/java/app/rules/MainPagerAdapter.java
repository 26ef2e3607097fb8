package app.rules;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages of the main screen's pager, one fragment per tab, in the order of the tab list.
 */
public final class MainPagerAdapter extends FragmentStateAdapter {
    public final List<? extends Fragment> pages;

    public MainPagerAdapter(FragmentActivity activity, List<? extends Fragment> pages) {
        super(activity);
        this.pages = pages;
    }

    @Override
    public final Fragment createFragment(int position) {
        return pages.get(position);
    }

    @Override
    public final int getItemCount() {
        return pages.size();
    }
}
