/*
 * The component contract that AddRecordInjectListener casts the generated component to.
 */
package app.ui.tutorial;

import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record.AddRecordActivity;

public interface AddRecordInjector{
    void inject(AddRecordActivity activity);
}
