/*
 * Receives a loaded native ad and launches an InitObserverCoroutine for the fragment and that ad
 * on the fragment's lifecycle scope, where it runs once the fragment is at least started; invoke
 * itself returns at once.
 */
package app.dispatch;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import com.google.android.gms.ads.nativead.NativeAd;
import androidx.lifecycle.LifecycleOwnerKt;

public final class AttachFragmentLambda extends Lambda implements Function1 {
    public final HistoryFragment fragment;

    @Override
    public final Object invoke(Object value) {
        NativeAd ad = (NativeAd) value;
        // The argument must be a NativeAd. The result is always Unit.INSTANCE.
        LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenStarted(new InitObserverCoroutine(fragment, ad, null));
        return Unit.INSTANCE;
    }

    public AttachFragmentLambda(HistoryFragment fragment) {
        // Arity 1 matches Function1.
        super(1);
        this.fragment = fragment;
    }
}
