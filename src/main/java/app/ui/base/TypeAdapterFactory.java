/*
 * Stateless factory function that builds a new, unconfigured BloodSugarAdapter each time it is
 * invoked.
 */
package app.ui.base;

import app.bloodsugar.BloodSugarAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TypeAdapterFactory extends Lambda implements Function0 {
    /**
     * Sharing one instance is enough because the factory holds no state.
     */
    public static final TypeAdapterFactory INSTANCE = new TypeAdapterFactory();

    public TypeAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new BloodSugarAdapter();
    }
}
