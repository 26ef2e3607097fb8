/*
 * Home-screen callback that starts ScanActivity using the host fragment's context and returns
 * Unit.
 */
package app.ui.nav;

import android.content.Intent;

import com.torvozo.p41_bloodpressure.ui.feature.qrcode.ScanActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScanNavLambda extends Lambda implements Function0 {
    public final HomeFragment host;

    public ScanNavLambda(HomeFragment host) {
        super(0);
        this.host = host;
    }

    @Override
    public Object invoke() {
        // requireContext throws IllegalStateException when the fragment is not attached.
        host.startActivity(new Intent(host.requireContext(), ScanActivity.class));
        return Unit.INSTANCE;
    }
}
