/*
 * Inflates the empty-state layout and checks that its add area, content text and no-record text
 * exist. It then keeps only the root and the no-record text.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.common.TextViewRun;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutEmptyBinding implements ViewBinding {
  public final ConstraintLayout root;

  /**
   * Same object as root: inflate passes the cast root view for both, so this field has no separate
   * inner layout behind it.
   */
  public final ConstraintLayout contentLayout;

  public final TextView noRecordText;

  public LayoutEmptyBinding(ConstraintLayout rootView,
      ConstraintLayout contentLayout, TextView noRecordText) {
    this.root = rootView;
    this.contentLayout = contentLayout;
    this.noRecordText = noRecordText;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static LayoutEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before the missing-id checks run.
    ConstraintLayout contentLayout = (ConstraintLayout) root;

    // Holds the current id, and a break leaves it naming the first absent view in the order rlAdd,
    // tvContentEmpty, tvNoRecord.
    int id;
    missingId: {
      id = R.id.rlAdd;
      RelativeLayout rlAdd = ViewBindings.findChildViewById(root, id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.tvContentEmpty;
      TextViewRun tvContentEmpty = ViewBindings.findChildViewById(root, id);
      if (tvContentEmpty == null) {
        break missingId;
      }

      id = R.id.tvNoRecord;
      TextView tvNoRecord = ViewBindings.findChildViewById(root, id);
      if (tvNoRecord == null) {
        break missingId;
      }

      // Reached only when all three views were found.
      return new LayoutEmptyBinding((ConstraintLayout) root, contentLayout, tvNoRecord);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
