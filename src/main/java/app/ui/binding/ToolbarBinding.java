/*
 * Binds an existing toolbar view. The static bind looks up the back-button frame, a guideline, the
 * back icon and the title in that order, and throws a NullPointerException naming the first absent
 * id. It then wraps them, with the root cast to ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.common.TextViewRun;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Field names follow roles, not ids: btnBack is the btn_back FrameLayout and backIcon is
 * ivBack.
 */
public final class ToolbarBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final FrameLayout btnBack;

  public final AppCompatImageView backIcon;

  public final TextViewRun title;

  public ToolbarBinding(ConstraintLayout rootView, FrameLayout backButton,
      AppCompatImageView backIcon, TextViewRun title) {
    this.root = rootView;
    this.btnBack = backButton;
    this.backIcon = backIcon;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static ToolbarBinding bind(View rootView) {
    // Assigned before each lookup, so a break leaves the id of the missing view; if ivBack is
    // absent, the message names ivBack's resource.
    int id;
    missingId: {
      id = R.id.btn_back;
      FrameLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The title id comes from the Dexter library's resources.
      id = com.karumi.dexter.R.id.title;
      // The view is found by that library id within this toolbar, and it must be a TextViewRun for
      // the assignment's implicit cast to succeed.
      TextViewRun title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups found their views, and the root cast to
      // ConstraintLayout comes last.
      return new ToolbarBinding((ConstraintLayout) rootView, backButton, ivBack, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
