/*
 * Picks the ViewModelProvider.Factory for a view model: the lazy owner's own default factory when
 * it offers one, otherwise the fragment's default factory. In FilterDialog the owner resolves to
 * the dialog itself, so the first branch returns FilterDialog's overridden Hilt factory.
 */
package history.dialog;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ActivityFactoryGetter extends Lambda implements Function0 {
    public final Fragment fragment;
        public final Lazy owner;
        public ActivityFactoryGetter(Fragment fragment2, Lazy owner) {
            super(0);
            this.fragment = fragment2;
            this.owner = owner;
        }

    @Override
    public final Object invoke(){
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.owner.getValue());
        ViewModelProvider.Factory factory = null;
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // The assignment sits inside the condition, so a non-null factory from the owner returns
        // early and the fragment fallback is skipped.
        if (factoryOwner != null && (factory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return factory;
        }
        Object l = this.fragment.getDefaultViewModelProviderFactory();
        // Throws NullPointerException with the given message if the fragment's default factory is
        // null.
        Intrinsics.checkNotNullExpressionValue(l, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return l;
    }
}
