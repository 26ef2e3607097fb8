/*
 * Runs member injection for a BaseHiltActivity when its context becomes available; the injected
 * flag makes later calls do nothing.
 */
package app.bmi.popup;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.torvozo.p41_bloodpressure.ui.feature.bmi.detail.analysis.DetailAnalysisBmiActivity;

public final class InjectionCallback implements OnContextAvailableListener {
    public final BaseHiltActivity host;

    public InjectionCallback(BaseHiltActivity hiltActivity) {
        this.host = hiltActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseHiltActivity host = this.host;
        if (!host.injected) {
            // The flag is set before injecting. The host is cast to DetailAnalysisBmiActivity, so
            // any other host type throws ClassCastException.
            host.injected = true;
            ((BmiActivityInjector) host.generatedComponent()).inject((DetailAnalysisBmiActivity) host);
        }
    }
}
