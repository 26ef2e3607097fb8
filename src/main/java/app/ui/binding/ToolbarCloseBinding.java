package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Toolbar with back and close buttons, included as R.id.toolbar in activity_blood_sugar.
 * BloodSugarActivity builds it. Not the same layout as ToolbarBinding (whose btn_back is a
 * FrameLayout).
 * Layout: toolbar_close.
 */
public final class ToolbarCloseBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatImageView btnBack;

  public final AppCompatImageView btnClose;

  public final FrameLayout frameBack;

  public final TextView title;

  public ToolbarCloseBinding(ConstraintLayout rootView, AppCompatImageView btnBack,
      AppCompatImageView btnClose, FrameLayout frameBack, TextView title) {
    this.root = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.frameBack = frameBack;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
