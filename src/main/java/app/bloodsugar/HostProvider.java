package app.bloodsugar;

import kotlinrt.KotlinLambda;

import app.functions.Function0;

/**
 * Returns fragment.m0() on every invoke, with no caching here.
 */
public final class HostProvider extends KotlinLambda implements Function0 {
    public final SugarDetailFragment fragment;

    public HostProvider(SugarDetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // app.functions.Function0
    public final Object invoke() {
        return this.fragment.m0();
    }
}
