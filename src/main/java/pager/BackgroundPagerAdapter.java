/*
 * Supplies the three walkthrough pages to a ViewPager2. Each page is a WalkThoughtDetailFragment
 * created from a background drawable and a page index.
 */
package pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.heartmonitor.bloodpressuretracker.R;

import kotlin.jvm.internal.Intrinsics;
import sybevan.WalkThoughtDetailFragment;

public final class BackgroundPagerAdapter extends FragmentStateAdapter {

    public BackgroundPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        // Null check runs after the super call, which needs its argument first.
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
    }

    @Override
    public final int getItemCount() {
        // Fixed at three, matching the three cases in createFragment.
        return 3;
    }

    @Override
    public final Fragment createFragment(int position) {
        int pageIndex;
        int backgroundRes;
        // Position 1 gives bg_wt_2 with index 1, and position 2 gives bg_wt_3 with index 2. Any
        // other position, including 0, falls to bg_wt_1 with index 0.
        if (position != 1) {
            if (position != 2) {
                pageIndex = WalkThoughtDetailFragment.DEFAULT_PAGE_INFO;
                backgroundRes = R.drawable.bg_wt_1;
                pageIndex = 0;
            } else {
                pageIndex = WalkThoughtDetailFragment.DEFAULT_PAGE_INFO;
                backgroundRes = R.drawable.bg_wt_3;
                pageIndex = 2;
            }
        } else {
            pageIndex = WalkThoughtDetailFragment.DEFAULT_PAGE_INFO;
            backgroundRes = R.drawable.bg_wt_2;
            pageIndex = 1;
        }
        return WalkThoughtDetailFragment.Factory.newInstance(backgroundRes, pageIndex);
    }
}
