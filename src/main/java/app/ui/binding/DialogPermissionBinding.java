/*
 * Wraps the dialog_permission layout: a ConstraintLayout root, an OK text button and a message
 * text view. inflate creates the tree, fetches btnOk and then tvMessage, and returns a binding
 * only when both exist. Otherwise it throws a NullPointerException built from the missing id.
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
 * Binding for the dialog the feedback screen shows after a send.
 */
public final class DialogPermissionBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final TextView btnOk;

  public final TextView tvMessage;

  public DialogPermissionBinding(ConstraintLayout rootView, TextView btnOk, TextView tvMessage) {
    this.root = rootView;
    this.btnOk = btnOk;
    this.tvMessage = tvMessage;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static DialogPermissionBinding inflate(LayoutInflater inflater) {
    // No parent is passed, so layout params declared on the root in XML take effect only once the
    // caller places the view in a container.
    View rootView = inflater.inflate(R.layout.dialog_permission, null, false);
    int id;
    missingId: {
      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new DialogPermissionBinding((ConstraintLayout) rootView, btnOk, tvMessage);
    }
    // getResourceName turns the integer id into its full name, in the form package:id/entry, so
    // the message says which XML view is absent rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
