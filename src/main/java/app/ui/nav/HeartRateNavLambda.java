/*
 * Home-screen callback that opens HeartRateActivity from the host fragment's context.
 */
package app.ui.nav;

import android.content.Intent;

import com.torvozo.p41_bloodpressure.ui.feature.heartrate.HeartRateActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HeartRateNavLambda extends Lambda implements Function0 {
    public final HomeFragment host;

    public HeartRateNavLambda(HomeFragment host) {
        super(0);
        this.host = host;
    }

    @Override
    public Object invoke() {
        // arg_add_new is sent explicitly as false. requireContext throws if the fragment is
        // detached.
        host.startActivity(new Intent(host.requireContext(), HeartRateActivity.class).putExtra("arg_add_new", false));
        return Unit.INSTANCE;
    }
}
