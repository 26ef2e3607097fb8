package app.trackerui;

import androidx.lifecycle.z0_2;

public final class ViewModelStoreOwnerGetter extends ah.k_2 implements zg.a_2 {
    public final zg.a_2 fragmentGetter;

    public ViewModelStoreOwnerGetter(FragmentGetter fragmentGetter) {
        super(0);
        this.fragmentGetter = fragmentGetter;
    }

    @Override
    public final Object a() {
        // The cast requires the supplied object to be a z0_2. Anything else throws a
        // ClassCastException here.
        return (z0_2) this.fragmentGetter.a();
    }
}
