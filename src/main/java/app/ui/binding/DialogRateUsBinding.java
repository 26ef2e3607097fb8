/*
 * Holds the root of the rate dialog together with its two text buttons and the rating bar. Only a
 * constructor is offered, so whoever builds the views must pass in all four. getRoot returns the
 * same root it was given.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Rate-the-app dialog. RateUsDialogFragment builds it; guideline, layout_action, title and
 * tv_title are only checked there.
 * Layout: dialog_rate_us.
 */
public final class DialogRateUsBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatTextView btnLater;

  public final AppCompatTextView btnRate;

  public final ScaleRatingBar ratingBar;

  public DialogRateUsBinding(ConstraintLayout rootView, AppCompatTextView btnLater,
      AppCompatTextView btnRate, ScaleRatingBar ratingBar) {
    this.root = rootView;
    this.btnLater = btnLater;
    this.btnRate = btnRate;
    this.ratingBar = ratingBar;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
