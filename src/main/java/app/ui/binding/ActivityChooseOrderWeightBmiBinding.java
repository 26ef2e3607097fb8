/*
 * Inflates activity_choose_order_weight_bmi without a parent, checks the toolbar include and then
 * the three text views in that order, and returns a binding whose root is cast to LinearLayout. A
 * missing view stops the remaining checks and raises a NullPointerException carrying that view's
 * resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heartmonitor.bloodpressuretracker.R;

/**
 * Binding for the weight/BMI range picker: this week, this month, all time.
 * Layout: activity_choose_order_weight_bmi.
 */
public final class ActivityChooseOrderWeightBmiBinding implements ViewBinding {
  public final LinearLayout root;

  public final ToolbarBinding toolbar;

  public final TextView tvThisWeek;

  public final TextView tvThisMonth;

  public final TextView tvAllTime;

  public ActivityChooseOrderWeightBmiBinding(LinearLayout rootView, ToolbarBinding toolbar,
      TextView tvThisWeek, TextView tvThisMonth, TextView tvAllTime) {
    this.root = rootView;
    this.toolbar = toolbar;
    this.tvThisWeek = tvThisWeek;
    this.tvThisMonth = tvThisMonth;
    this.tvAllTime = tvAllTime;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static ActivityChooseOrderWeightBmiBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_choose_order_weight_bmi, null, false);
    // Set before each lookup, so after an early exit it holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Bound before the text views are checked, so ToolbarBinding.bind runs even if a later view
      // is missing.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvThisWeek;
      TextView tvThisWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvThisWeek == null) {
        break missingId;
      }

      id = R.id.tvThisMonth;
      TextView tvThisMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvThisMonth == null) {
        break missingId;
      }

      id = R.id.tvAllTime;
      TextView tvAllTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTime == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityChooseOrderWeightBmiBinding((LinearLayout) rootView, binding_toolbar,
          tvThisWeek, tvThisMonth, tvAllTime);
    }
    // Example: if tvThisMonth is absent, toolbar and tvThisWeek pass, id is left at
    // R.id.tvThisMonth, and tvAllTime is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
