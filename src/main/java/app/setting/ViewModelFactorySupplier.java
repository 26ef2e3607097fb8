package app.setting;

import ah.j_2;
import ah.k_2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.c1_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

/**
 * Prefers the owner's default factory. If the owner has none, the fragment's own
 * getDefaultViewModelProviderFactory is used, which for HiltBaseFragment subclasses is the
 * Hilt-wrapped final override.
 */
public final class ViewModelFactorySupplier extends k_2 implements zg.a_2 {
    public final Fragment fragment;
    public final rg.c_2 owner;

    public ViewModelFactorySupplier(Fragment fragment, rg.c_2 owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final Object a() {
        ViewModelProvider.Factory factory;
        Object owner = c1_2.d(this.owner);
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (factoryOwner == null) {
            factory = null;
        } else {
            factory = factoryOwner.getDefaultViewModelProviderFactory();
        }
        if (factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }
        j_2.d(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }
}
