/*
 * One-argument function that casts its input to NativeAd, passes it to the owning fragment's
 * onAdLoaded, and returns Unit.
 */
package app.bloodsugar.ui;

import kotlin.jvm.functions.Function1;
import com.google.android.gms.ads.nativead.NativeAd;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ResultObserverLambda extends Lambda implements Function1 {
    public final SugarHistoryFragment owner;

    public ResultObserverLambda(SugarHistoryFragment sugarHistoryFragment) {
        super(1);
        this.owner = sugarHistoryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a NativeAd throws ClassCastException; null passes the cast
        // unchanged.
        this.owner.onAdLoaded((NativeAd) obj);
        return Unit.INSTANCE;
    }
}
