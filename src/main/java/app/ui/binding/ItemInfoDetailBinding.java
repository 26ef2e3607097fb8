/*
 * Binds item_info_detail, a heading and a message under a LinearLayout, and inflates it itself.
 * inflate looks up tv_info_head, then tv_info_msg, and stops at the first one that is absent. It
 * then throws with that view's resource name, so a returned binding never holds a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.heartmonitor.bloodpressuretracker.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Row binding for item_info_detail: a heading and a message.
 */
public final class ItemInfoDetailBinding implements ViewBinding {
  public final LinearLayout root;

  public final TextView tvInfoHead;

  public final TextView tvInfoMsg;

  public ItemInfoDetailBinding(LinearLayout rootView, TextView tvInfoHead, TextView tvInfoMsg) {
    this.root = rootView;
    this.tvInfoHead = tvInfoHead;
    this.tvInfoMsg = tvInfoMsg;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * The caller chooses attachToParent; either way, the root returned by getRoot is the inflated
   * row, never the parent.
   */
  public static ItemInfoDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout params on the row while leaving
    // the add to the step below.
    View root = inflater.inflate(R.layout.item_info_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView fails with
      // NullPointerException.
      parent.addView(root);
    }

    // id is set before each lookup, so after a break it names the view that came back null.
    int id;
    missingId: {
      id = R.id.tv_info_head;
      // ViewBindings.findChildViewById searches only inside root, so a matching id elsewhere in
      // the parent does not count.
      TextView tvInfoHead = ViewBindings.findChildViewById(root, id);
      if (tvInfoHead == null) {
        break missingId;
      }

      id = R.id.tv_info_msg;
      TextView tvInfoMsg = ViewBindings.findChildViewById(root, id);
      if (tvInfoMsg == null) {
        break missingId;
      }

      // Casting to LinearLayout relies on item_info_detail's root being a LinearLayout; otherwise
      // this throws ClassCastException.
      return new ItemInfoDetailBinding((LinearLayout) root, tvInfoHead, tvInfoMsg);
    }
    // If both views are absent, only tv_info_head is reported, because id still holds the first
    // failed lookup.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
