/*
 * Interface that the generated component is cast to so that it can inject the add-record activity.
 */
package quarevex;

import com.torvozo.p41_bloodpressure.ui.feature.bmi.quareVex.AddQuareVexActivity;

public interface ActivityInjector {
    void injectActivity(AddQuareVexActivity activity);
}
