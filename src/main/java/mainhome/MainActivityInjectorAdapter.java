/*
 * Context-available listener that HiltMainActivity registers in its constructor, so the activity
 * injects itself as a MainActivity through MainComponentInjector.
 */
package mainhome;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.torvozo.p41_bloodpressure.ui.main.MainActivity;

// Injects the activity once, when its context becomes available.
public final class MainActivityInjectorAdapter implements OnContextAvailableListener {
    public final HiltMainActivity activity;

    public MainActivityInjectorAdapter(HiltMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            // Flag set before inject, so later context callbacks do not inject again.
            activity.injected = true;
            ((MainComponentInjector) activity.generatedComponent())
                    .inject(((MainActivity) activity));
        }
    }
}
