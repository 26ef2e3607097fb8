/*
 * Kotlin Function0 singleton that builds a new SugarAdviceAdapter on every invoke;
 * SugarDetailFragment wraps INSTANCE in a lazy, so it builds one adapter on first use.
 */
package app.bloodsugar;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import bloodsugar.SugarAdviceAdapter;

public final class AdapterFactory extends Lambda implements Function0 {
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    public AdapterFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new SugarAdviceAdapter();
    }
}
