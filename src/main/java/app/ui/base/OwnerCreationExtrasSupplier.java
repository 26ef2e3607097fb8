/*
 * Supplies the CreationExtras used when EditRangeDialog creates ListEditRangeViewModel through its
 * parent-fragment Lazy. It returns the owner's default extras if the owner implements
 * HasDefaultViewModelProviderFactory, and CreationExtras.Empty otherwise.
 */
package app.ui.base;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerCreationExtrasSupplier extends Lambda implements Function0 {
    public final Lazy owner;

    public OwnerCreationExtrasSupplier(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Reading the Lazy may call requireParentFragment on first use, and that call throws if
        // the dialog has no parent fragment.
        ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) owner.getValue());
        CreationExtras delegateState = null;
        HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        if (factoryOwner != null) {
            delegateState = factoryOwner.getDefaultViewModelCreationExtras();
        }
        return delegateState == null ? CreationExtras.Empty.INSTANCE : delegateState;
    }

}
