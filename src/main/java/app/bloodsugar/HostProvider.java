/*
 * Kotlin Function0 that supplies SugarDetailFragment's parent fragment as the view model owner.
 * requireParentFragment throws IllegalStateException when there is no parent, so this may only be
 * invoked while the fragment sits under a parent fragment.
 */
package app.bloodsugar;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Returns fragment.requireParentFragment() on every invoke, with no caching here.
 */
public final class HostProvider extends Lambda implements Function0 {
    public final SugarDetailFragment fragment;

    public HostProvider(SugarDetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.fragment.requireParentFragment();
    }
}
