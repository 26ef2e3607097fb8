/*
 * Holds the alarm screen's stop button, icon, title and description. The constructor stores the
 * references as given, and getRoot returns the first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Reminder alarm screen. ReminderDetailActivity builds it; guideline1 is only checked there.
 * Layout: activity_reminder_detail.
 */
public final class ActivityReminderDetailBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final CardView btnStop;

  public final AppCompatImageView ivRemind;

  public final TextView tvDescription;

  public final TextView tvTitle;

  /**
   * tvDescription and tvTitle share the type TextView, so passing them in swapped order still
   * compiles and shows each text in the other's place.
   */
  public ActivityReminderDetailBinding(ConstraintLayout rootView, CardView btnStop,
      AppCompatImageView ivRemind, TextView tvDescription, TextView tvTitle) {
    this.root = rootView;
    this.btnStop = btnStop;
    this.ivRemind = ivRemind;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
