/*
 * Gives the feedback screen typed access to its root, the text input, the send button and the back
 * icon. The constructor only stores the references it is handed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import com.torvozo.p41_bloodpressure.ui.common.TextViewRun;

/**
 * Feedback screen. FeedbackActivity builds it; guideline1 is only checked there.
 * Layout: activity_feedback.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  public final LinearLayout root;

  /**
   * A TextViewRun rather than a Button, so sending is triggered by a click listener set on this
   * text view.
   */
  public final TextViewRun btnSendFeedback;

  public final AppCompatEditText edtFeedback;

  public final AppCompatImageView ivBack;

  public ActivityFeedbackBinding(LinearLayout rootView, TextViewRun btnSendFeedback,
      AppCompatEditText edtFeedback, AppCompatImageView ivBack) {
    this.root = rootView;
    this.btnSendFeedback = btnSendFeedback;
    this.edtFeedback = edtFeedback;
    this.ivBack = ivBack;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
