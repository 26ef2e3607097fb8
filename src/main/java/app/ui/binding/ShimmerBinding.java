package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.heartmonitor.bloodpressuretracker.R;

/**
 * Binds an ad placeholder layout; getLayout and getRoot return the same LinearLayout.
 */
public final class ShimmerBinding implements v1.a_2 {
  public final LinearLayout root;

  public final ShimmerFrameLayout shimmer;

  public ShimmerBinding(LinearLayout rootView,
      ShimmerFrameLayout shimmerFrameLayout) {
    this.root = rootView;
    this.shimmer = shimmerFrameLayout;
  }

  public final LinearLayout getLayout() {
    return root;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * The missing-id check runs before the cast. An absent shimmer_frame_layout throws
   * NullPointerException, and a non-LinearLayout root throws ClassCastException.
   */
  public static ShimmerBinding bind(View rootView) {
    ShimmerFrameLayout shimmerFrameLayout = a1.a_2.j(rootView, R.id.shimmer_frame_layout);
    if (shimmerFrameLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.shimmer_frame_layout)));
    }
    return new ShimmerBinding((LinearLayout) rootView, shimmerFrameLayout);
  }
}
