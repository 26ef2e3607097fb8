/*
 * Picks the ViewModel factory for the fragment. It prefers the default factory of the lazily
 * resolved store owner and otherwise uses the fragment's own default factory. Reading the lazy
 * value here may create the owner the first time.
 */
package app.ui.base;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.fragment.app.Fragment;


public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;
    public final Lazy $storeOwnerLazy;

    public ViewModelFactoryProvider(Fragment fragment, Lazy storeOwnerLazy) {
        super(0);
        this.$this_viewModels = fragment;
        this.$storeOwnerLazy = storeOwnerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.$storeOwnerLazy.getValue());
        ViewModelProvider.Factory factory = null;
        // An owner that offers no default factory is dropped, so the fragment's factory is used.
        if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
            owner = null;
        }
        HasDefaultViewModelProviderFactory hasDefaults = (HasDefaultViewModelProviderFactory) owner;
        if (hasDefaults != null) {
            factory = hasDefaults.getDefaultViewModelProviderFactory();
        }
        // Also covers an owner that implements the interface but returns null.
        if (factory == null) {
            factory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        }
        // Throws if both sources gave null, so a non-null factory is returned.
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }
}
