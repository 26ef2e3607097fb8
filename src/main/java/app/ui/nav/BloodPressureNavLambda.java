/*
 * Home-screen callback for blood pressure that picks its destination from ReadingStore each time
 * it runs.
 */
package app.ui.nav;

import android.content.Intent;

import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.BloodPressureRecordActivity;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record.PlusAddRecordActivity;

import app.bloodpressure.ReadingStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BloodPressureNavLambda extends Lambda implements Function0 {
    public final HomeFragment host;

    public BloodPressureNavLambda(HomeFragment host) {
        super(0);
        this.host = host;
    }

    // Opens the add screen when there are no readings yet, otherwise the record list.
    @Override
    public Object invoke() {
        // The size is read on every invocation, so adding a first reading changes the destination
        // on the next tap.
        if (ReadingStore.readings.size() == 0) {
            host.startActivity(PlusAddRecordActivity.IntentFactory.newIntent(host.requireActivity(), null, true, 2));
        } else {
            host.startActivity(new Intent(host.requireActivity(), BloodPressureRecordActivity.class));
        }
        // The Unit return satisfies Function0, which needs a value.
        return Unit.INSTANCE;
    }
}
