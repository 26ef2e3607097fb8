/*
 * Home-screen callback that starts BloodSugarActivity from the host fragment's activity and
 * returns Unit.
 */
package app.ui.nav;

import android.content.Intent;

import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.BloodSugarActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BloodSugarNavLambda extends Lambda implements Function0 {
    public final HomeFragment host;

    public BloodSugarNavLambda(HomeFragment host) {
        super(0);
        this.host = host;
    }

    @Override
    public Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached when this
        // runs.
        host.startActivity(new Intent(host.requireActivity(), BloodSugarActivity.class));
        return Unit.INSTANCE;
    }
}
