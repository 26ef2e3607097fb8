package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.torvozo.p41_bloodpressure.ui.common.ToolBarView;

/**
 * Main shell: the toolbar, the page pager, the bottom tab list and the ad slot. MainActivity
 * builds it itself.
 * Layout: activity_main.
 */
public final class MainActivityBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ShimmerBinding layoutAd;

  public final RecyclerView rvMainTab;

  public final ToolBarView toolBarView;

  public final ViewPager2 viewPager;

  public MainActivityBinding(ConstraintLayout rootView, ShimmerBinding layoutAd,
      RecyclerView rvMainTab, ToolBarView toolBarView, ViewPager2 viewPager) {
    this.root = rootView;
    this.layoutAd = layoutAd;
    this.rvMainTab = rvMainTab;
    this.toolBarView = toolBarView;
    this.viewPager = viewPager;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
