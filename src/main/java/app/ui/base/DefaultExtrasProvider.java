package app.ui.base;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultExtrasProvider extends Lambda implements Function0 {
    public final Lazy $storeOwnerLazy;

    public DefaultExtrasProvider(Lazy storeOwnerLazy) {
        super(0);
        this.$storeOwnerLazy = storeOwnerLazy;
    }

    /**
     * Uses the owner's own creation extras when it offers defaults. If the owner offers none, or
     * returns null, it falls back to CreationExtras.Empty.INSTANCE, so the result is never null.
     */
    @Override
    public final Object invoke() {
        CreationExtras extras;
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$storeOwnerLazy.getValue();
        HasDefaultViewModelProviderFactory hasDefaults = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaults = (HasDefaultViewModelProviderFactory) owner;
        }
        if (hasDefaults != null) {
            extras = hasDefaults.getDefaultViewModelCreationExtras();
        } else {
            extras = null;
        }
        if (extras == null) {
            extras = CreationExtras.Empty.INSTANCE;
        }
        return extras;
    }
}
