/*
 * Inflates a blood-sugar type list item whose layout root is itself a TextView, so root and text
 * refer to the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.heartmonitor.bloodpressuretracker.R;
import androidx.viewbinding.ViewBinding;

public final class ItemBloodSugarTypeBinding implements ViewBinding {
  public final TextView root;

  public final TextView text;

  public ItemBloodSugarTypeBinding(TextView rootView, TextView text) {
    this.root = rootView;
    this.text = text;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static ItemBloodSugarTypeBinding inflate(LayoutInflater inflater,
      android.view.ViewGroup parent) {
    // Inflated against the parent without attaching, so the item gets LayoutParams from the parent
    // and is added later by its container.
    View root = inflater.inflate(R.layout.item_blood_sugar_type, parent, false);
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // The layout has no children to look up; the root is cast directly, and a root of another type
    // fails here with ClassCastException.
    TextView text = (TextView) root;

    return new ItemBloodSugarTypeBinding((TextView) root, text);
  }
}
