/*
 * Holds a ConstraintLayout root and a RecyclerView. Both arrive through the constructor with no
 * lookups, so the caller must pass a matching pair.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final RecyclerView recyclerView;

  public RecyclerListBinding(ConstraintLayout rootView,
      RecyclerView recyclerView) {
    this.root = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
