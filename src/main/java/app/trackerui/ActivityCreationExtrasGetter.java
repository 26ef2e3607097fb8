package app.trackerui;

import androidx.fragment.app.q_2;

/**
 * Creation extras for BloodPressureViewModel, taken from j0() just like its store.
 */
public final class ActivityCreationExtrasGetter extends ah.k_2 implements zg.a_2 {
    public final q_2 fragment;

    public ActivityCreationExtrasGetter(q_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        return this.fragment.j0().o();
    }
}
