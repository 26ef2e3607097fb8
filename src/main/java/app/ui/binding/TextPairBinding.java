/*
 * Holds a TextView root and a text field. The constructor stores whatever two views it is given,
 * which may be the same view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {
  public final TextView root;

  public final TextView text;

  public TextPairBinding(TextView rootView, TextView text) {
    this.root = rootView;
    this.text = text;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
