package history.dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ActivityFactoryGetter extends ah.k_2 implements zg.a_2 {
    public final Fragment fragment;
        public final rg.c_2 owner;
        public ActivityFactoryGetter(Fragment fragment2, rg.c_2 owner) {
            super(0);
            this.fragment = fragment2;
            this.owner = owner;
        }

    /**
     * The owner's default factory wins; this fragment's default factory is used only when the
     * owner does not implement HasDefaultViewModelProviderFactory or returns null.
     */
    @Override
    public final Object a(){
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.d(this.owner);
        ViewModelProvider.Factory factory = null;
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // The assignment inside the condition keeps the factory so it can be returned directly.
        if (factoryOwner != null && (factory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return factory;
        }
        Object l = this.fragment.getDefaultViewModelProviderFactory();
        ah.j_2.d(l, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return l;
    }
}
