/*
 * Wraps a bare FrameLayout as a ViewBinding so code that takes any binding can receive it; getRoot
 * returns that same layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;

public final class FrameBinding implements ViewBinding {
  public final FrameLayout root;

  public FrameBinding(FrameLayout rootView) {
    this.root = rootView;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
