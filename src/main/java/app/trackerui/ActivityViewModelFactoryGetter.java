package app.trackerui;

import androidx.fragment.app.q_2;
import androidx.lifecycle.w0_2;

/**
 * Factory for BloodPressureViewModel. It comes from the same j0() as its store and extras, keeping
 * all three consistent.
 */
public final class ActivityViewModelFactoryGetter extends ah.k_2 implements zg.a_2 {
    public final q_2 fragment;

    public ActivityViewModelFactoryGetter(q_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        w0_2.b_2 vm = this.fragment.j0().n();
        ah.j_2.d(vm, "requireActivity().defaultViewModelProviderFactory");
        return vm;
    }
}
