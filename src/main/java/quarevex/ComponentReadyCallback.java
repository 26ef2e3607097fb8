/*
 * Injects the add-record activity once its context becomes available. The activity's injected flag
 * is set first, so repeated context callbacks inject only once. The casts require that the
 * generated component implements ActivityInjector and that the activity is an AddQuareVexActivity.
 */
package quarevex;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.torvozo.p41_bloodpressure.ui.feature.bmi.quareVex.AddQuareVexActivity;

public final class ComponentReadyCallback implements OnContextAvailableListener {
  public ComponentReadyCallback(final HiltBaseActivity activity) {
    this.activity = activity;
  }

  public final HiltBaseActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      ((ActivityInjector) activity.generatedComponent()).injectActivity((AddQuareVexActivity) activity);
    }
  }
}
