/*
 * Holds the root and four controls of the reminder-type chooser, set once by the constructor, with
 * getRoot returning the ConstraintLayout root. Three of the controls are LinearLayoutCompat rows
 * for blood, custom and medicine reminders, and btnClose is an image, so click listeners go on
 * these containers and the image rather than on text views.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Reminder-type chooser dialog. CreateReminderDialog builds it; the guidelines are only checked
 * there.
 * Layout: dialog_create_reminder.
 */
public final class DialogCreateReminderBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final LinearLayoutCompat btnBlood;

  public final AppCompatImageView btnClose;

  public final LinearLayoutCompat btnCustom;

  public final LinearLayoutCompat btnMedicine;

  public DialogCreateReminderBinding(ConstraintLayout rootView, LinearLayoutCompat btnBlood,
      AppCompatImageView btnClose, LinearLayoutCompat btnCustom, LinearLayoutCompat btnMedicine) {
    this.root = rootView;
    this.btnBlood = btnBlood;
    this.btnClose = btnClose;
    this.btnCustom = btnCustom;
    this.btnMedicine = btnMedicine;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
