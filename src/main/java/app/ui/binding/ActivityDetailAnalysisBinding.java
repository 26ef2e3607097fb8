/*
 * Gives the analysis screen typed access to its range chart, time-range controls and two action
 * buttons. inflate builds the view tree from the layout and looks up each required child by ID in
 * a fixed order. It builds the binding only when all five are found, and otherwise throws an
 * exception naming the first absent ID. The constructor also stores two of the views a second time
 * under other names, so two pairs of fields point at the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvozo.p41_bloodpressure.ui.common.TextViewRun;
import com.torvozo.p41_bloodpressure.ui.common.chartcustom.RangeBarChart;

import com.heartmonitor.bloodpressuretracker.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the blood-pressure analysis screen. filterButton is the time-range button
 * (rlGroupTimePick) and rangeLabel its label (tvPick), under the names some callers give them.
 * btnFilter opens the filter dialog; btnDelete deletes the reading chosen on the chart.
 */
public final class ActivityDetailAnalysisBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final RangeBarChart chartRange;

  public final RelativeLayout rlGroupTimePick;

  public final TextViewRun tvPick;

  /**
   * Same object as rlGroupTimePick, so a click listener set through either name replaces one set
   * through the other.
   */
  public final RelativeLayout filterButton;

  /**
   * Same object as tvPick; text set through either name shows on the one view.
   */
  public final TextViewRun rangeLabel;

  public final FrameLayout btnFilter;

  public final FrameLayout btnDelete;

  public ActivityDetailAnalysisBinding(ConstraintLayout rootView, RangeBarChart chartRange,
      RelativeLayout rlGroupTimePick, TextViewRun tvPick, FrameLayout btnFilter,
      FrameLayout btnDelete) {
    this.root = rootView;
    this.chartRange = chartRange;
    this.rlGroupTimePick = rlGroupTimePick;
    this.tvPick = tvPick;
    this.filterButton = rlGroupTimePick;
    this.rangeLabel = tvPick;
    this.btnFilter = btnFilter;
    this.btnDelete = btnDelete;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static ActivityDetailAnalysisBinding inflate(LayoutInflater inflater) {
    // With a null parent and attach false, the layout's own root comes back unattached, ready for
    // the caller to set as content.
    View rootView = inflater.inflate(R.layout.activity_detail_analysis, null, false);
    // Set before each lookup, so after a break it holds the ID of the view that came back null.
    int id;
    missingId: {
      id = R.id.chartRange;
      RangeBarChart chartRange = ViewBindings.findChildViewById(rootView, id);
      if (chartRange == null) {
        break missingId;
      }

      id = R.id.rlGroupTimePick;
      RelativeLayout rlGroupTimePick = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupTimePick == null) {
        break missingId;
      }

      id = R.id.tvPick;
      TextViewRun tvPick = ViewBindings.findChildViewById(rootView, id);
      if (tvPick == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      FrameLayout btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      FrameLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error below.
      return new ActivityDetailAnalysisBinding((ConstraintLayout) rootView, chartRange,
          rlGroupTimePick, tvPick, btnFilter, btnDelete);
    }
    // Reached only through a break. getResourceName turns the int ID into its resource name for
    // the message; for example, if the btn_delete lookup failed, the message ends with that ID's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
