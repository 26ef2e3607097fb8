package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.List;

import app.bloodsugar.ui.AddBloodSugarFragment;
import app.health.OrderBloodPressure;
import nativead.NativeAdCallback;
import nativead.NativeHelper;

/**
 * Base fragment with a binding from createBinding(), optional native ads, and event-bus
 * registration when hasHistory() is true.
 */
public abstract class BaseFragment<T extends v1.a_2> extends androidx.fragment.app.q_2 {
    public static final int INIT_MARKER;

    static {
        INIT_MARKER = 0;
    }

    public final rg.h_2 binding$delegate;

    public NativeHelper nativeHelper;

    public BaseFragment() {
        final class CreateBinding extends ah.k_2<T> implements zg.a_2<T> {
            public CreateBinding() {
                super(0);
            }

            @Override
            public final Object a() {
                return BaseFragment.this.createBinding();
            }
        }
        CreateBinding initializer = new CreateBinding();
        binding$delegate = new rg.h_2<>(initializer);
    }

    // Forwards the loaded native ad, or the failure, to every registered callback.
    public static final class AdsDispatcher extends ah.k_2 implements zg.l_2 {
        private final List<NativeAdCallback> ads;

        public AdsDispatcher(List<? extends NativeAdCallback> ads) {
            super(1);
            this.ads = (List<NativeAdCallback>) ads;
        }

        @Override
        public final Object g(Object obj) {
            w5.b_2 nativeAd = (w5.b_2) obj;
            // A null ad means the load failed and every callback gets onFailed(). Otherwise all
            // get the same ad; an empty list does nothing.
            if (nativeAd == null) {
                Iterator<NativeAdCallback> iterator = ads.iterator();
                while (iterator.hasNext()) {
                    iterator.next().onFailed();
                }
            } else {
                Iterator<NativeAdCallback> iterator = ads.iterator();
                while (iterator.hasNext()) {
                    iterator.next().onLoaded(nativeAd);
                }
            }
            return rg.j_2.a;
        }
    }

    @Override
    public final View V(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ah.j_2.e(inflater, "inflater");
        return getBinding().getRoot();
    }

    @Override
    public final void e0(View view, Bundle savedInstanceState) {
        ah.j_2.e(view, "view");

        // getAd() loads its own ad, while getAds() shares one load across the list. Both run if
        // both are non-null.
        NativeAdCallback adCallback = getAd();
        if (adCallback != null) {
            getNativeHelper().load(adCallback);
        }

        List<NativeAdCallback> ads = getAds();
        if (ads != null) {
            NativeHelper nativeHelper = getNativeHelper();
            nativeHelper.loadWithCallback(new AdsDispatcher(ads));
        }

        // Registration is paired with the unregister in X() through the same hasHistory() check.
        if (hasHistory()) {
            sh.b_2.b().i(this);
        }
        // setupViews runs first, so state it creates (such as HistoryFragment's adapter) exists
        // for onReady and setupObservers.
        setupViews();
        onReady();
        setupObservers();
    }

    public void onReady() {
    }

    public abstract T createBinding();

    public final void runWithActivity(zg.a_2<rg.j_2> action) {
        ((BaseActivity) j0()).runAction(action);
    }

    public final T getBinding() {
        return (T) binding$delegate.getValue();
    }

    /**
     * Throws if nativeHelper was never set, so subclasses that request ads need it before e0.
     */
    public final NativeHelper getNativeHelper() {
        NativeHelper nativeHelper = this.nativeHelper;
        if (nativeHelper == null) {
            ah.j_2.g("nativeHelper");
            throw null;
        }
        return nativeHelper;
    }

    public void setupViews() {
    }

    public void setupObservers() {
    }

    public NativeAdCallback getAd() {
        return null;
    }

    public List<NativeAdCallback> getAds() {
        return null;
    }

    public void onFlagChanged(boolean isLoading) {
    }

    /**
     * Only checks for null. Subclasses that accept a filter override this.
     */
    public void onOrderSelected(OrderBloodPressure orderBloodPressure) {
        ah.j_2.e(orderBloodPressure, "orderBloodPressure");
    }

    @Override
    public void X() {
        if (hasHistory()) {
            sh.b_2.b().k(this);
        }
        this.T = true;
    }

    public boolean hasHistory() {
        // Only AddBloodSugarFragment registers by default; HistoryFragment overrides this to
        // always register.
        return (this instanceof AddBloodSugarFragment);
    }

}
