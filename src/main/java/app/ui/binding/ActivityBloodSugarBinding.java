/*
 * Plain holder for the blood-sugar screen's root and four child references, two of them nested
 * bindings. There is no inflate or lookup code; each field is exactly the constructor argument, so
 * a null or wrong view shows up only when that field is used, and getRoot returns the rootView
 * given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Blood-sugar host screen: toolbar, content frame, full-screen frame and the ad slot.
 * BloodSugarActivity builds it.
 * Layout: activity_blood_sugar.
 */
public final class ActivityBloodSugarBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final FrameLayout frameContent;

  public final FrameLayout frameFullScreen;

  public final ShimmerBinding layoutAd;

  public final ToolbarCloseBinding toolbar;

  public ActivityBloodSugarBinding(ConstraintLayout rootView, FrameLayout frameContent,
      FrameLayout frameFullScreen, ShimmerBinding layoutAd, ToolbarCloseBinding toolbar) {
    this.root = rootView;
    this.frameContent = frameContent;
    this.frameFullScreen = frameFullScreen;
    this.layoutAd = layoutAd;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
