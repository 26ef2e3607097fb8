package app.bloodsugar;

import androidx.fragment.app.c1_2;
import androidx.lifecycle.ViewModelStore;

import kotlinrt.KotlinLambda;

import app.functions.Function0;

import core.Lazy;

/**
 * Returns the ViewModelStore of the owner resolved through ownerLazy. It is computed on every
 * invoke.
 */
public final class ViewModelStoreProvider extends KotlinLambda implements Function0 {
    public final Lazy ownerLazy;

    public ViewModelStoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override // app.functions.Function0
    public final Object invoke() {
        ViewModelStore store = c1_2.d(this.ownerLazy).getViewModelStore();
        return store;
    }
}
