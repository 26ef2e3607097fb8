package app.trackerui;

import androidx.fragment.app.q_2;
import androidx.lifecycle.y0_2;

/**
 * Supplies the store for BloodPressureViewModel, read from the fragment's j0() each time it is
 * asked.
 */
public final class ActivityViewModelStoreGetter extends ah.k_2 implements zg.a_2 {
    public final q_2 fragment;

    public ActivityViewModelStoreGetter(q_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        y0_2 vm = this.fragment.j0().u();
        ah.j_2.d(vm, "requireActivity().viewModelStore");
        return vm;
    }
}
