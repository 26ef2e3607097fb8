/*
 * Wraps the dialog_share_file layout: a close image and three text rows. inflate creates the tree
 * with no parent, then fetches ivClose, tvShareCsv, tvShareSms and tvSharePdf in that order. The
 * first one that is absent stops the search and is named in a NullPointerException, so a layout
 * edit that drops or renames any of them fails at inflation rather than later at a click.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heartmonitor.bloodpressuretracker.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the share dialog (CSV, SMS or PDF).
 */
public final class DialogShareFileBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatImageView ivClose;

  public final TextView tvShareCsv;

  public final TextView tvShareSms;

  public final TextView tvSharePdf;

  public DialogShareFileBinding(ConstraintLayout rootView, AppCompatImageView ivClose,
      TextView tvShareCsv, TextView tvShareSms, TextView tvSharePdf) {
    this.root = rootView;
    this.ivClose = ivClose;
    this.tvShareCsv = tvShareCsv;
    this.tvShareSms = tvShareSms;
    this.tvSharePdf = tvSharePdf;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static DialogShareFileBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.dialog_share_file, null, false);
    int id;
    // The checks run in field order and stop at the first miss. With only tvSharePdf absent, three
    // lookups succeed and the fourth sets id to R.id.tvSharePdf before the break.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvShareCsv;
      TextView tvShareCsv = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCsv == null) {
        break missingId;
      }

      id = R.id.tvShareSms;
      TextView tvShareSms = ViewBindings.findChildViewById(rootView, id);
      if (tvShareSms == null) {
        break missingId;
      }

      id = R.id.tvSharePdf;
      TextView tvSharePdf = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePdf == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // though every child was found.
      return new DialogShareFileBinding((ConstraintLayout) rootView, ivClose, tvShareCsv,
          tvShareSms, tvSharePdf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
