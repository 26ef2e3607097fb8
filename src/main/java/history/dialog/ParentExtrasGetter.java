package history.dialog;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ParentExtrasGetter extends ah.k_2 implements zg.a_2 {

    public final rg.c_2 owner;

        public ParentExtrasGetter(rg.c_2 owner) {
        super(0);
        this.owner = owner;
    }

    /**
     * Uses the owner's default creation extras when it implements
     * HasDefaultViewModelProviderFactory and they are non-null; otherwise returns f1.a_2.a_3.b.
     */
    @Override
    public final Object a() {
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.d(this.owner);
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        f1.a_2 extras = null;
        if (factoryOwner != null) {
                    extras = factoryOwner.getDefaultViewModelCreationExtras();
                }
        return extras != null ? extras : f1.a_2.a_3.b;
    }
}
