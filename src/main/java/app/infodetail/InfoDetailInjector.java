/*
 * Component contract that InfoDetailContextListener casts the generated component to, for
 * injecting InfoDetailActivity.
 */
package app.infodetail;

import com.torvozo.p41_bloodpressure.ui.feature.info.infodetail.InfoDetailActivity;

public interface InfoDetailInjector {
    void inject(InfoDetailActivity infoDetailActivity);
}
