package mainhome;

import app.contextaware.OnContextReady;
import com.torvozo.p41_bloodpressure.ui.main.MainActivity;

// Injects the activity once, when its context becomes available.
public final class MainActivityInjectorAdapter implements OnContextReady {
    public final HiltMainActivity activity;

    public MainActivityInjectorAdapter(HiltMainActivity activity) {
        this.activity = activity;
    }

    /**
     * Checks and sets the activity's injected flag, so repeat calls do nothing. The activity must
     * be a MainActivity or the cast fails.
     */
    @Override
    public final void a() {
        if (!activity.injected) {
            activity.injected = true;
            ((MainComponentInjector) activity.d())
                    .inject(((MainActivity) activity));
        }
    }
}
