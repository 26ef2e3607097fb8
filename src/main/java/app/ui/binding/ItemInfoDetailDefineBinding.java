/*
 * Binds item_info_detail_define: a heading, a message and a RecyclerView list, all under a
 * LinearLayout. inflate builds the row, optionally adds it to parent, and resolves the three
 * children in the order rcv_data, tv_info_head, tv_info_msg. The first absent view ends the search
 * and becomes the subject of the thrown NullPointerException. A returned binding therefore has all
 * three fields set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.heartmonitor.bloodpressuretracker.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Row binding for item_info_detail_define: a heading, a message and a list of rules.
 */
public final class ItemInfoDetailDefineBinding implements ViewBinding {
  public final LinearLayout root;

  /**
   * The nested list is only stored here; setting its adapter and layout manager is left to the
   * code that owns the binding.
   */
  public final RecyclerView rcvData;

  public final TextView tvInfoHead;

  public final TextView tvInfoMsg;

  public ItemInfoDetailDefineBinding(LinearLayout rootView, RecyclerView rcvData,
      TextView tvInfoHead, TextView tvInfoMsg) {
    this.root = rootView;
    this.rcvData = rcvData;
    this.tvInfoHead = tvInfoHead;
    this.tvInfoMsg = tvInfoMsg;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * The steps match the other inflate methods, with one extra lookup for the list. Calling it with
   * attachToParent false and a null parent also works, since the layout is then inflated without
   * parent layout params.
   */
  public static ItemInfoDetailDefineBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so inflate returns the row rather than parent.
    View root = inflater.inflate(R.layout.item_info_detail_define, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    // id is set before each lookup, so after a break it names the view that came back null.
    int id;
    missingId: {
      // The list is looked up first, so if it and a text view are both absent, the error names
      // rcv_data.
      id = R.id.rcv_data;
      RecyclerView rcvData = ViewBindings.findChildViewById(root, id);
      if (rcvData == null) {
        break missingId;
      }

      id = R.id.tv_info_head;
      TextView tvInfoHead = ViewBindings.findChildViewById(root, id);
      if (tvInfoHead == null) {
        break missingId;
      }

      id = R.id.tv_info_msg;
      TextView tvInfoMsg = ViewBindings.findChildViewById(root, id);
      if (tvInfoMsg == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root in item_info_detail_define; another root type throws
      // ClassCastException.
      return new ItemInfoDetailDefineBinding((LinearLayout) root, rcvData, tvInfoHead, tvInfoMsg);
    }
    // The resource name gives the readable id, for example a message ending in id/tv_info_msg when
    // only the message view is absent.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
