/*
 * Pairs a ConstraintLayout root with one AppCompatTextView. Both views come from whoever calls the
 * constructor, which stores them unchecked, and getRoot returns the layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintAppTextBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatTextView text;

  public ConstraintAppTextBinding(ConstraintLayout rootView,
      AppCompatTextView text) {
    this.root = rootView;
    this.text = text;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
