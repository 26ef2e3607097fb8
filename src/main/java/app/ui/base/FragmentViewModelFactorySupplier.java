/*
 * Picks the ViewModelProvider.Factory for a view model owned by the Lazy owner. It uses the
 * owner's default factory when the owner implements HasDefaultViewModelProviderFactory and returns
 * one, and the given fragment's default factory otherwise. EditRangeDialog passes itself as both
 * fragment and owner, so both paths reach the dialog's factory.
 */
package app.ui.base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelFactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy owner;

    public FragmentViewModelFactorySupplier(Fragment fragment, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) owner.getValue());
        HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        // An owner that is not a HasDefaultViewModelProviderFactory, or that returns no factory,
        // falls back to the fragment's default factory.
        ViewModelProvider.Factory delegateFactory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
        if (delegateFactory == null) {
            delegateFactory = fragment.getDefaultViewModelProviderFactory();
        }
        // Throws if the fallback also yields null.
        Intrinsics.checkNotNullExpressionValue(delegateFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return delegateFactory;
    }

}
