/*
 * Pairs a FrameLayout root with the RecyclerView it contains. Both come from the constructor
 * unchecked, and getRoot returns the frame, not the list.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FrameRecyclerBinding implements ViewBinding {
  public final FrameLayout root;

  public final RecyclerView recyclerView;

  public FrameRecyclerBinding(FrameLayout rootView,
      RecyclerView recyclerView) {
    this.root = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
