/*
 * Binds the blood sugar type popup layout. inflate builds it without a parent, finds the required
 * RecyclerView by ID and wraps the root and the list, or throws when the list is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.heartmonitor.bloodpressuretracker.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupBloodSugarTypeBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final RecyclerView bloodSugarTypeList;

  public PopupBloodSugarTypeBinding(FrameLayout rootView,
      RecyclerView bloodSugarTypeList) {
    this.rootView = rootView;
    this.bloodSugarTypeList = bloodSugarTypeList;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static PopupBloodSugarTypeBinding inflate(LayoutInflater inflater) {
    // On success the root is cast to FrameLayout, so the layout's root element must be one.
    View rootView = inflater.inflate(R.layout.popup_blood_sugar_type, null, false);
    int id;
    missingId: {
      id = R.id.rv_blood_sugar_type;
      RecyclerView bloodSugarTypeList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (bloodSugarTypeList == null) {
        break missingId;
      }


      return new PopupBloodSugarTypeBinding((FrameLayout) rootView, bloodSugarTypeList);
    }
    // The exception message carries the full resource name of the missing ID, looked up from the
    // inflated root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
