package history.dialog;

import androidx.fragment.app.Fragment;

public final class ActivityGetter extends ah.k_2 implements zg.a_2 {

    public final Fragment fragment;

    public ActivityGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

        /**
         * Returns the fragment itself; no activity is looked up.
         */
        @Override
    public final Object a() {
        return this.fragment;
    }
}
