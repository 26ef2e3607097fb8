/*
 * Base for fragments that build their view from a lazily created view binding. onViewCreated first
 * requests native ads: getAd supplies one callback, which is loaded through NativeHelper.load, and
 * getAds supplies a list, which is served by a single loadWithCallback request through
 * AdsDispatcher. It then registers with EventBus when hasHistory is true and runs the setup hooks
 * in a fixed order; onDestroyView unregisters under the same check. Date-order popups report back
 * through onOrderSelected and onFlagChanged, which subclasses override.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.List;

import app.bloodsugar.ui.AddBloodSugarFragment;
import app.health.OrderBloodPressure;
import kotlin.Lazy;
import kotlin.LazyKt;
import nativead.NativeAdCallback;
import nativead.NativeHelper;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import com.google.android.gms.ads.nativead.NativeAd;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment<T extends ViewBinding> extends Fragment {
    /**
     * Always 0; it is set once, in the static initializer.
     */
    public static final int INIT_MARKER;

    static {
        INIT_MARKER = 0;
    }

    /**
     * Kotlin Lazy holding the binding; createBinding runs once, on the first getBinding call.
     */
    public final Lazy binding$delegate;

    public NativeHelper nativeHelper;

    public BaseFragment() {
        final class CreateBinding extends Lambda<T> implements Function0<T> {
            public CreateBinding() {
                super(0);
            }

            @Override
            public final T invoke() {
                return (T) BaseFragment.this.createBinding();
            }
        }
        CreateBinding initializer = new CreateBinding();
        binding$delegate = LazyKt.lazy(initializer);
    }

    // Forwards the loaded native ad, or the failure, to every registered callback.
    public static final class AdsDispatcher extends Lambda implements Function1 {
        private final List<NativeAdCallback> ads;

        public AdsDispatcher(List<? extends NativeAdCallback> ads) {
            super(1);
            this.ads = (List<NativeAdCallback>) ads;
        }

        @Override
        public final Object invoke(Object obj) {
            NativeAd nativeAd = (NativeAd) obj;
            // A null ad means the load failed, so each callback gets onFailed instead of onLoaded.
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
            return Unit.INSTANCE;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Reading getBinding here triggers createBinding on first use; later calls reuse that same
        // binding.
        return getBinding().getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        NativeAdCallback adCallback = getAd();
        if (adCallback != null) {
            // Requires nativeHelper to be set; getNativeHelper throws otherwise.
            getNativeHelper().load(adCallback);
        }

        List<NativeAdCallback> ads = getAds();
        if (ads != null) {
            NativeHelper nativeHelper = getNativeHelper();
            // All callbacks in the list share this one load and receive either the same ad or the
            // same failure.
            nativeHelper.loadWithCallback(new AdsDispatcher(ads));
        }

        if (hasHistory()) {
            EventBus.getDefault().register(this);
        }
        // Hook order: setupViews, initView, initViews, onReady, observeData, setupObservers,
        // initListener. Each hook is empty by default.
        setupViews();
        initView();
        initViews();
        onReady();
        observeData();
        setupObservers();
        initListener();
    }

    public void onReady() {
    }

    public ViewBinding createBinding() { return inflateBinding(); }

    /** The name some subclasses give createBinding. */
    public ViewBinding inflateBinding() {
        throw new AbstractMethodError("createBinding");
    }

    public final void runWithActivity(Function0<Unit> action) {
        ((BaseActivity) requireActivity()).runAction(action);
    }

    public final T getBinding() {
        return (T) binding$delegate.getValue();
    }

    /**
     * Throws UninitializedPropertyAccessException while nativeHelper is still unset.
     */
    public final NativeHelper getNativeHelper() {
        NativeHelper nativeHelper = this.nativeHelper;
        if (nativeHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nativeHelper");
            throw null;
        }
        return nativeHelper;
    }

    public void setupViews() {
    }

    public void setupObservers() {
    }

    // The names some subclasses give the hooks above: initView/initViews run with setupViews,
    // observeData with onReady, initListener with setupObservers.
    public void initView() {
    }

    public void initViews() {
    }

    public void observeData() {
    }

    public void initListener() {
    }

    public NativeAdCallback getAd() {
        return null;
    }

    public List<NativeAdCallback> getAds() {
        return null;
    }

    public void onFlagChanged(boolean isLoading) {
    }

    public void onOrderSelected(OrderBloodPressure orderBloodPressure) {
        // The default only checks for null and does nothing else.
        Intrinsics.checkNotNullParameter(orderBloodPressure, "orderBloodPressure");
    }

    @Override
    public void onDestroyView() {
        // This check must match the registration check in onViewCreated, so that every register
        // call is paired with an unregister call.
        if (hasHistory()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    /**
     * Returns true only for AddBloodSugarFragment here; HistoryFragment overrides it to return
     * true for all of its subclasses.
     */
    public boolean hasHistory() {
        return (this instanceof AddBloodSugarFragment);
    }

}
