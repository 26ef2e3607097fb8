/*
 * Performs the same extras lookup as ActivityExtrasGetter, but FilterDialog feeds it the
 * parent-fragment owner lazy, so HistoryViewModel gets the parent's default creation extras.
 */
package history.dialog;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ParentExtrasGetter extends Lambda implements Function0 {

    /**
     * Shared with ParentStoreGetter and ParentFactoryGetter; the first read calls
     * requireParentFragment through ParentGetter.
     */
    public final Lazy owner;

        public ParentExtrasGetter(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    /**
     * Uses the owner's default creation extras when it implements
     * HasDefaultViewModelProviderFactory and they are non-null; otherwise returns CreationExtras.Empty.INSTANCE.
     */
    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.owner.getValue());
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        CreationExtras extras = null;
        if (factoryOwner != null) {
                    extras = factoryOwner.getDefaultViewModelCreationExtras();
                }
        return extras != null ? extras : CreationExtras.Empty.INSTANCE;
    }
}
