package app.ui.base2;

import app.bloodsugar.BloodSugarAdapter;

/**
 * Producer whose every call to a() returns a new BloodSugarAdapter.
 */
public final class TypeAdapterFactory extends ah.k_2 implements zg.a_2 {
    public static final TypeAdapterFactory INSTANCE = new TypeAdapterFactory();

    public TypeAdapterFactory() {
        super(0);
    }

    @Override
    public final Object a() {
        return new BloodSugarAdapter();
    }
}
