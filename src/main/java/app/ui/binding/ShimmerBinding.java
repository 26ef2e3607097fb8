/*
 * Wraps a LinearLayout that holds a shimmer loading view. The static bind finds the
 * shimmer_frame_layout child and throws a NullPointerException naming it if absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.heartmonitor.bloodpressuretracker.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShimmerBinding implements ViewBinding {
  public final LinearLayout root;

  public final ShimmerFrameLayout shimmer;

  public ShimmerBinding(LinearLayout rootView,
      ShimmerFrameLayout shimmerFrameLayout) {
    this.root = rootView;
    this.shimmer = shimmerFrameLayout;
  }

  /**
   * Returns the same object as getRoot but typed as LinearLayout, sparing callers a cast.
   */
  public final LinearLayout getLayout() {
    return root;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * Binds an already inflated view instead of inflating one. The LinearLayout cast happens after
   * the child check, so a wrong root type throws ClassCastException.
   */
  public static ShimmerBinding bind(View rootView) {
    ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, R.id.shimmer_frame_layout);
    if (shimmerFrameLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.shimmer_frame_layout)));
    }
    return new ShimmerBinding((LinearLayout) rootView, shimmerFrameLayout);
  }
}
