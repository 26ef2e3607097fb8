package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.common.chartcustom.RangeBarChart;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for fragment_heart_rate, the heart-rate report page. ReportScrollFabListener reads the
 * scroll view's first child, so the layout gives scrollView one content child.
 */
public final class FragmentHeartRateBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ExtendedFloatingActionButton fab;

  public final ScrollView scrollView;
  public final RangeBarChart chartRange;

  public FragmentHeartRateBinding(ConstraintLayout rootView, ExtendedFloatingActionButton fab,
      ScrollView scrollView, RangeBarChart chartRange) {
    this.root = rootView;
    this.fab = fab;
    this.scrollView = scrollView;
    this.chartRange = chartRange;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static FragmentHeartRateBinding inflate(LayoutInflater inflater) {
    // No parent: the root keeps no layout params from a container and nothing is attached.
    View root = inflater.inflate(R.layout.fragment_heart_rate, null, false);

    // id is set before each lookup, so after a break it names the view that came back null.
    int id;
    missingId: {
      id = R.id.fab;
      ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(root, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(root, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.chartRange;
      RangeBarChart chartRange = ViewBindings.findChildViewById(root, id);
      if (chartRange == null) {
        break missingId;
      }
      return new FragmentHeartRateBinding((ConstraintLayout) root, fab, scrollView, chartRange);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
