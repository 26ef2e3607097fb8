/*
 * Home-screen callback for weight and BMI. It checks BmiUtils.sortedRecords on each run, opening
 * the add screen when the list is empty and WeightBmiActivity otherwise.
 */
package app.ui.nav;

import android.content.Intent;

import com.torvozo.p41_bloodpressure.ui.feature.bmi.WeightBmiActivity;
import com.torvozo.p41_bloodpressure.ui.feature.bmi.quareVex.AddQuareVexActivity;

import app.bloodpressure.BmiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BmiNavLambda extends Lambda implements Function0 {
    public final HomeFragment host;

    public BmiNavLambda(HomeFragment host) {
        super(0);
        this.host = host;
    }

    // Opens the add screen when there are no records yet, otherwise the BMI overview.
    @Override
    public Object invoke() {
        if (BmiUtils.sortedRecords.size() == 0) {
            // requireActivity throws if the host fragment is detached when the callback runs.
            host.startActivity(AddQuareVexActivity.IntentBuilder.createIntent(host.requireActivity(), null, true, 2));
        } else {
            host.startActivity(new Intent(host.requireActivity(), WeightBmiActivity.class));
        }
        return Unit.INSTANCE;
    }
}
