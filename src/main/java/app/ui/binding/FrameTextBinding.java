/*
 * Holds a FrameLayout root and one TextView. The constructor stores both as given, and getRoot
 * hands back the frame.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class FrameTextBinding implements ViewBinding {
  public final FrameLayout root;

  public final TextView text;

  public FrameTextBinding(FrameLayout rootView, TextView text) {
    this.root = rootView;
    this.text = text;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
