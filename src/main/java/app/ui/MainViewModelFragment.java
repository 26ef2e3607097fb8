package app.ui;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import ah.Intrinsics;
import ah.Reflection;

import com.torvozo.p41_bloodpressure.ui.main.MainViewModel;

import v1.ViewBinding;

/**
 * Base fragment for screens on the same host that look up MainViewModel through the suppliers
 * below, instead of through the fragment's own store.
 */
public abstract class MainViewModelFragment<T extends ViewBinding> extends BaseFragment<T> {

    public MainViewModelFragment() {
        super();
        Class viewModelClass = MainViewModel.class;
        // The three suppliers give the store, the creation extras and the factory for
        // MainViewModel; the first and last reject a null result.
        FragmentViewModelLazyKt.g(this, Reflection.a(viewModelClass), () -> {
            ViewModelStore viewModelStore = this.j0().u();
            Intrinsics.d(viewModelStore, "requireActivity().viewModelStore");
            return viewModelStore;
        }, () -> this.j0().o(), () -> {
            ViewModelProvider.Factory factory = this.j0().n();
            Intrinsics.d(factory, "requireActivity().defaultViewModelProviderFactory");
            return factory;
        });
    }
}
