package quarevex;

import com.torvozo.p41_bloodpressure.ui.feature.bmi.quareVex.AddQuareVexActivity;

public final class ComponentReadyCallback implements d.b_2 {
  public ComponentReadyCallback(final HiltBaseActivity activity) {
    this.activity = activity;
  }

  public final HiltBaseActivity activity;

  @Override
  public final void a() {
    // The flag makes injection run at most once, even if the callback fires again.
    if (!activity.injected) {
      activity.injected = true;
      ((ActivityInjector) activity.d()).injectActivity((AddQuareVexActivity) activity);
    }
  }
}
