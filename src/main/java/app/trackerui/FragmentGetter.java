package app.trackerui;

import androidx.fragment.app.q_2;

/**
 * Supplies the fragment itself, which ViewModelStoreOwnerGetter then treats as TrackViewModel's
 * owner.
 */
public final class FragmentGetter extends ah.k_2 implements zg.a_2 {
    public final q_2 fragment;

    public FragmentGetter(q_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        return this.fragment;
    }
}
