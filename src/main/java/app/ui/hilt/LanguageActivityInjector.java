package app.ui.hilt;

import com.torvozo.p41_bloodpressure.ui.feature.setting.language.LanguageActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;


/**
 * Injects the language screen once, on its first context-ready callback. The cast throws
 * ClassCastException unless the subclass is a LanguageActivity.
 */
public final class LanguageActivityInjector implements OnContextAvailableListener {
    public final HiltLanguageActivity activity;

    public LanguageActivityInjector(HiltLanguageActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((LanguageActivityInjectorComponent) activity.generatedComponent()).injectLanguageActivity((LanguageActivity) activity);
        }
    }
}
