package history.dialog;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ActivityOwnerGetter extends ah.k_2 implements zg.a_2 {
    public final zg.a_2 activityGetter;
    public ActivityOwnerGetter(ActivityGetter function0) {
        super(0);
        this.activityGetter = function0;
    }

    /**
     * Throws ClassCastException when the supplied object is not a ViewModelStoreOwner.
     */
    @Override
    public final Object a(){
        return (ViewModelStoreOwner) this.activityGetter.a();
    }
}
