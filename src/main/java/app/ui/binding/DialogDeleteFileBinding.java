/*
 * Holds the root and both text buttons of the dialog_delete_file layout, so callers can use them
 * without further lookups. inflate builds the view tree, checks each required child in turn, and
 * either returns a binding or throws an exception naming the first child it could not find. The
 * constructor alone can also wrap views that were found elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.heartmonitor.bloodpressuretracker.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the delete confirmation dialog.
 */
public final class DialogDeleteFileBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final TextView btnCancel;

  public final TextView btnDelete;

  public DialogDeleteFileBinding(ConstraintLayout rootView, TextView btnCancel,
      TextView btnDelete) {
    this.root = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static DialogDeleteFileBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.dialog_delete_file, null, false);
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that failed.
    // For example, if btnCancel is found but btnDelete is not, id holds R.id.btnDelete when the
    // throw runs.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      return new DialogDeleteFileBinding((ConstraintLayout) rootView, btnCancel, btnDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
