/*
 * Function0 that yields the CreationExtras used to build a view model, taken from the
 * ViewModelStoreOwner held in a shared Lazy; ReminderFragment passes it to createViewModelLazy
 * alongside the store and factory suppliers built on the same Lazy.
 */
package app.ui.fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;



public final class CreationExtrasSupplier extends Lambda implements Function0 {

    public final Lazy lazy;

    public CreationExtrasSupplier(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        // Reading the Lazy resolves the owner on first use; a value that is not a
        // ViewModelStoreOwner makes this cast throw.
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) lazy.getValue());

        // Owners that are not HasDefaultViewModelProviderFactory, or that return null extras, fall back to the shared default
        // CreationExtras.Empty.INSTANCE.
        boolean isLifecycle = owner instanceof HasDefaultViewModelProviderFactory;
        HasDefaultViewModelProviderFactory lifecycle = null;

        if (isLifecycle) lifecycle = (HasDefaultViewModelProviderFactory) owner;

        CreationExtras extras = null;

        if (lifecycle != null) extras = lifecycle.getDefaultViewModelCreationExtras();

        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }

}
