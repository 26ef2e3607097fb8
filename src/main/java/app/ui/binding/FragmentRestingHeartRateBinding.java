package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.heartmonitor.bloodpressuretracker.R;
import com.shawnlin.numberpicker.NumberPicker;

/**
 * Resting heart-rate picker page. NewHeartRateFragment reads numberPicker from the page fragment's
 * binding.
 * Layout: fragment_resting_heart_rate.
 */
public final class FragmentRestingHeartRateBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final NumberPicker numberPicker;

  public FragmentRestingHeartRateBinding(ConstraintLayout rootView, NumberPicker numberPicker) {
    this.root = rootView;
    this.numberPicker = numberPicker;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static FragmentRestingHeartRateBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and not attached; the caller sets the root as its content.
    View root = inflater.inflate(R.layout.fragment_resting_heart_rate, null, false);

    // id is set before each lookup, so after a break it names the first view that is absent.
    int id;
    missingId: {
      id = R.id.numberPicker;
      NumberPicker numberPicker = ViewBindings.findChildViewById(root, id);
      if (numberPicker == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new FragmentRestingHeartRateBinding((ConstraintLayout) root, numberPicker);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
