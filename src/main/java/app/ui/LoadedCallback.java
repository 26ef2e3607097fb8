package app.ui;

public final class LoadedCallback extends ah.k_2 implements zg.l_2 {
    public final BaseViewModel viewModel;
    public final zg.l_2<w5.b_2, rg.j_2> callback;

    public LoadedCallback(BaseViewModel baseViewModel, zg.l_2<? super w5.b_2, rg.j_2> function1) {
        super(1);
        this.viewModel = baseViewModel;
        this.callback = (zg.l_2<w5.b_2, rg.j_2>) function1;
    }

    @Override
    public final Object g(Object obj) {
        w5.b_2 nativeAd = (w5.b_2) obj;
        BaseViewModel baseViewModel = this.viewModel;
        // Clears loading and stores the ad, even a null one, before forwarding, so the callback
        // sees the updated view model.
        baseViewModel.isLoading = false;
        baseViewModel.data = nativeAd;
        this.callback.g(nativeAd);
        return rg.j_2.a;
    }
}
