/*
 * Binds the filter dialog layout to typed fields. inflate builds the layout without a parent,
 * looks up each required child by ID and passes them all to the constructor, or throws when one is
 * absent. The instance only holds the views, and getRoot returns the inflated root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.heartmonitor.bloodpressuretracker.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFilterBinding implements ViewBinding {
  /**
   * Root of the inflated layout; inflate casts it to ConstraintLayout, so the layout's root
   * element must be one.
   */
  public final ConstraintLayout rootView;

  public final LinearLayout applyButton;

  public final LinearLayout cancelButton;

  public final ImageView leftHandButton;

  public final ImageView lieButton;

  public final ImageView rightHandButton;

  public final ImageView standButton;

  public final LinearLayout tagButton;

  public final LinearLayout timeButton;

  public final ImageView toSitButton;

  public final TextView bodyPositionText;

  public final TextView handText;

  public final TextView tagText;

  public final TextView timeText;

  /**
   * Stores references only and does not check for null; inflate ensures every view is non-null
   * before calling it.
   */
  public DialogFilterBinding(ConstraintLayout rootView, LinearLayout applyButton,
      LinearLayout cancelButton, ImageView leftHandButton, ImageView lieButton,
      ImageView rightHandButton, ImageView standButton, LinearLayout tagButton,
      LinearLayout timeButton, ImageView toSitButton, TextView bodyPositionText, TextView handText,
      TextView tagText, TextView timeText) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.cancelButton = cancelButton;
    this.leftHandButton = leftHandButton;
    this.lieButton = lieButton;
    this.rightHandButton = rightHandButton;
    this.standButton = standButton;
    this.tagButton = tagButton;
    this.timeButton = timeButton;
    this.toSitButton = toSitButton;
    this.bodyPositionText = bodyPositionText;
    this.handText = handText;
    this.tagText = tagText;
    this.timeText = timeText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogFilterBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root gets no layout parameters from a parent
    // and is returned unattached.
    View rootView = inflater.inflate(R.layout.dialog_filter, null, false);
    // Holds the ID currently being looked up, so after a break it names the view that was missing.
    int id;
    // Each lookup breaks out of this block on null; since the block otherwise ends in a return, a
    // break is the only way to reach the throw below.
    missingId: {
      // Lookups run in this order, so if several views are missing, the error names the first
      // missing one in this sequence.
      id = R.id.btn_apply;
      LinearLayout applyButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      LinearLayout cancelButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_left_hand;
      ImageView leftHandButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftHandButton == null) {
        break missingId;
      }

      id = R.id.btn_lie;
      ImageView lieButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lieButton == null) {
        break missingId;
      }

      id = R.id.btn_right_hand;
      ImageView rightHandButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightHandButton == null) {
        break missingId;
      }

      id = R.id.btn_stand;
      ImageView standButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (standButton == null) {
        break missingId;
      }

      id = R.id.btn_tag;
      LinearLayout tagButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagButton == null) {
        break missingId;
      }

      id = R.id.btn_time;
      LinearLayout timeButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (timeButton == null) {
        break missingId;
      }

      id = R.id.btn_to_sit;
      ImageView toSitButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toSitButton == null) {
        break missingId;
      }

      id = R.id.tv_body_position;
      TextView bodyPositionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyPositionText == null) {
        break missingId;
      }

      id = R.id.tv_hand;
      TextView handText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (handText == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tagText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view.
      return new DialogFilterBinding((ConstraintLayout) rootView, applyButton, cancelButton,
          leftHandButton, lieButton, rightHandButton, standButton, tagButton, timeButton,
          toSitButton, bodyPositionText, handText, tagText, timeText);
    }
    // getResourceName turns the numeric ID into its package-qualified name for the message; for an
    // ID it cannot resolve, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises NullPointerException with that name, so a layout edit that drops or
    // renames one of these IDs fails at inflate time rather than at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
