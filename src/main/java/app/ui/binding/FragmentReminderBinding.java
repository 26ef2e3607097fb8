/*
 * Holds the reminder list's root, its add button and its RecyclerView. The constructor stores the
 * three references as given, and getRoot returns the root as a View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Reminder list tab. ReminderFragment builds it.
 * Layout: fragment_reminder.
 */
public final class FragmentReminderBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final TextView btnAddReminder;

  public final RecyclerView rvReminder;

  /**
   * No null checks: a missing view passed here stays null in its field until a caller dereferences
   * it.
   */
  public FragmentReminderBinding(ConstraintLayout rootView, TextView btnAddReminder,
      RecyclerView rvReminder) {
    this.root = rootView;
    this.btnAddReminder = btnAddReminder;
    this.rvReminder = rvReminder;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
