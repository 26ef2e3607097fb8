package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds only the root FrameLayout; no child view is bound.
 */
public final class FrameBinding implements v1.a_2 {
  public final FrameLayout root;

  public FrameBinding(FrameLayout rootView) {
    this.root = rootView;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
