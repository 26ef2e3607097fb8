package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.common.TextViewRun;

/**
 * Field names follow roles, not ids: backButton is the btn_back FrameLayout and backIcon is
 * ivBack.
 */
public final class ToolbarBinding implements v1.a_2 {
  public final ConstraintLayout root;

  public final FrameLayout backButton;

  public final AppCompatImageView backIcon;

  public final TextViewRun title;

  public ToolbarBinding(ConstraintLayout rootView, FrameLayout backButton,
      AppCompatImageView backIcon, TextViewRun title) {
    this.root = rootView;
    this.backButton = backButton;
    this.backIcon = backIcon;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static ToolbarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_back;
      FrameLayout backButton = a1.a_2.j(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // guideline5 must exist in the layout but is not kept.
      id = R.id.guideline5;
      Guideline guideline = a1.a_2.j(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = a1.a_2.j(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The title id comes from the Dexter library's resources.
      id = com.karumi.dexter.R.id.title;
      TextViewRun title = a1.a_2.j(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new ToolbarBinding((ConstraintLayout) rootView, backButton, ivBack, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
