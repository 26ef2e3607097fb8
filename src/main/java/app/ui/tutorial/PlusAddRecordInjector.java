/*
 * The component contract that PlusAddRecordInjectListener casts the generated component to.
 */
package app.ui.tutorial;

import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record.PlusAddRecordActivity;

public interface PlusAddRecordInjector{
    void inject(PlusAddRecordActivity activity);
}
