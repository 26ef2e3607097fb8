/*
 * Inflates a list item whose single TextView is the layout root, and stores that one view as both
 * root and text.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.heartmonitor.bloodpressuretracker.R;
import androidx.viewbinding.ViewBinding;

public final class ItemContentBinding implements ViewBinding {
  public final TextView root;

  public final TextView text;

  public ItemContentBinding(TextView rootView, TextView text) {
    this.root = rootView;
    this.text = text;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * Takes the RecyclerView parent only to build LayoutParams. attachToRoot false leaves adding the
   * view to the RecyclerView itself.
   */
  public static ItemContentBinding inflate(LayoutInflater inflater,
      RecyclerView parent) {
    View root = inflater.inflate(R.layout.item_content, parent, false);
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // Direct cast of the root with no child lookup, so a layout whose root is not a TextView
    // throws ClassCastException here.
    TextView text = (TextView) root;

    return new ItemContentBinding((TextView) root, text);
  }
}
