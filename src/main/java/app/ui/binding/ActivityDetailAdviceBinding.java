/*
 * Holds the advice screen's three views in final fields, so a caller reaches the toolbar and the
 * advice text through one object once the constructor has stored them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Advice text screen with the shared toolbar. DetailAdviceActivity builds it.
 * Layout: activity_detail_advice.
 */
public final class ActivityDetailAdviceBinding implements ViewBinding {
  public final ConstraintLayout root;

  /**
   * A nested binding, so the toolbar's own views are reached through it rather than through a bare
   * View.
   */
  public final ToolbarBinding toolbar;

  public final TextView tvDataAdvice;

  public ActivityDetailAdviceBinding(ConstraintLayout rootView, ToolbarBinding toolbar,
      TextView tvDataAdvice) {
    this.root = rootView;
    this.toolbar = toolbar;
    this.tvDataAdvice = tvDataAdvice;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
