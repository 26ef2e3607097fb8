package history.dialog;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ParentOwnerGetter extends ah.k_2 implements zg.a_2 {
    public final zg.a_2 parentGetter;

    public ParentOwnerGetter(ParentGetter function0) {
        super(0);
        this.parentGetter = function0;
    }

    @Override
    public final Object a(){
        // Throws ClassCastException when m0() returns something that is not a ViewModelStoreOwner.
        return (ViewModelStoreOwner) this.parentGetter.a();
    }
}
