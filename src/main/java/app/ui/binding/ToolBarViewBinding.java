package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Content of the ToolBarView custom view, which builds it and adds the root to itself.
 * Layout: tool_bar_view.
 */
public final class ToolBarViewBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatImageView btnLan;

  public final FrameLayout btnPremium;

  public final TextView tvTitle;

  public ToolBarViewBinding(ConstraintLayout rootView, AppCompatImageView btnLan,
      FrameLayout btnPremium, TextView tvTitle) {
    this.root = rootView;
    this.btnLan = btnLan;
    this.btnPremium = btnPremium;
    this.tvTitle = tvTitle;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
