/*
 * Supplies the CreationExtras used when a ViewModel is created. It reads the owner from the shared
 * lazy and, if that owner offers defaults, returns its default creation extras.
 */
package app.ui.nav;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public CreationExtrasSupplier(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerLazy.getValue());
        HasDefaultViewModelProviderFactory hasViewModel = null;

        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasViewModel = (HasDefaultViewModelProviderFactory) owner;
        }

        CreationExtras extras = null;

        if (hasViewModel != null) {
            extras = hasViewModel.getDefaultViewModelCreationExtras();
        }

        // Falling back to CreationExtras.Empty covers both an owner without defaults and a null
        // result, so invoke never returns null.
        if (extras == null) {
            extras = CreationExtras.Empty.INSTANCE;
        }

        return extras;
    }
}
