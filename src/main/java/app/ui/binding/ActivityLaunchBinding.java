package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Splash screen. LaunchActivity builds it; the guidelines and tv_name_app are only checked there.
 * Layout: activity_launch.
 */
public final class ActivityLaunchBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final LottieAnimationView lottieIconView;

  public final View viewContent;

  public ActivityLaunchBinding(ConstraintLayout rootView, LottieAnimationView lottieIconView,
      View viewContent) {
    this.root = rootView;
    this.lottieIconView = lottieIconView;
    this.viewContent = viewContent;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
