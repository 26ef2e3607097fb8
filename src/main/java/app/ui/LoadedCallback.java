/*
 * Wraps an ad-load callback so the view model records the result before the wrapped callback runs:
 * isLoading becomes false and data holds the ad.
 */
package app.ui;

import com.google.android.gms.ads.nativead.NativeAd;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoadedCallback extends Lambda<Unit> implements Function1<NativeAd, Unit> {
    public final BaseViewModel viewModel;
    public final Function1<NativeAd, Unit> callback;

    public LoadedCallback(BaseViewModel baseViewModel, Function1 function1) {
        super(1);
        this.viewModel = baseViewModel;
        this.callback = (Function1<NativeAd, Unit>) function1;
    }

    @Override
    public final Unit invoke(NativeAd nativeAd) {
        BaseViewModel baseViewModel = this.viewModel;
        baseViewModel.isLoading = false;
        // Stores whatever arrived, including null, before forwarding, so the wrapped callback sees
        // the view model already updated.
        baseViewModel.data = nativeAd;
        this.callback.invoke(nativeAd);
        return Unit.INSTANCE;
    }
}
