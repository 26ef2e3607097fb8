package app.bmi.popup;

import com.torvozo.p41_bloodpressure.ui.feature.bmi.detail.analysis.DetailAnalysisBmiActivity;

public final class InjectionCallback implements d.b_2 {
    public final BaseHiltActivity host;

    public InjectionCallback(BaseHiltActivity hiltActivity) {
        this.host = hiltActivity;
    }

    @Override
    public final void a() {
        BaseHiltActivity host = this.host;
        // The flag makes injection run at most once per activity. The host must be a
        // DetailAnalysisBmiActivity or the cast throws.
        if (!host.injected) {
            host.injected = true;
            ((BmiActivityInjector) host.d()).inject((DetailAnalysisBmiActivity) host);
        }
    }
}
