package app.bloodsugar;

import androidx.fragment.app.c1_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlinrt.KotlinLambda;

import app.functions.Function0;

import core.Lazy;

import viewmodel.CreationExtras;

/**
 * Supplies the owner's default creation extras. It falls back to CreationExtras.Empty when the
 * owner does not implement HasDefaultViewModelProviderFactory or returns null.
 */
public final class CreationExtrasProvider extends KotlinLambda implements Function0 {
    public final Lazy ownerLazy;

    public CreationExtrasProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override // app.functions.Function0
    public final Object invoke() {
        ViewModelStoreOwner owner = c1_2.d(this.ownerLazy);
        boolean hasDefaults = owner instanceof HasDefaultViewModelProviderFactory;
        CreationExtras extras = null;
        HasDefaultViewModelProviderFactory factoryOwner;
        if (hasDefaults) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        // Never returns null. An absent value becomes CreationExtras.Empty.INSTANCE.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
