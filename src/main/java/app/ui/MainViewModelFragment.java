/*
 * Base fragment whose constructor sets up a lazy MainViewModel lookup against the hosting
 * activity's ViewModelStore, creation extras and default factory, not the fragment's own.
 */
package app.ui;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.torvozo.p41_bloodpressure.ui.main.MainViewModel;

public abstract class MainViewModelFragment<T extends ViewBinding> extends BaseFragment<T> {

    public MainViewModelFragment() {
        super();
        Class viewModelClass = MainViewModel.class;
        FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(viewModelClass), () -> {
            // These suppliers call requireActivity, so they run only when the lazy value is read,
            // and they throw if the fragment is not attached at that moment.
            ViewModelStore viewModelStore = this.requireActivity().getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
            return viewModelStore;
        }, () -> this.requireActivity().getDefaultViewModelCreationExtras(), () -> {
            ViewModelProvider.Factory factory = this.requireActivity().getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
            return factory;
        });
    }
}
