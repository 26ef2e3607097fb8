/*
 * Narrows ParentGetter's result to ViewModelStoreOwner; FilterDialog caches it in an
 * unsynchronized lazy, so requireParentFragment runs once per dialog instance.
 */
package history.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ParentOwnerGetter extends Lambda implements Function0 {
    /**
     * Typed as Function0, though the constructor only accepts a ParentGetter.
     */
    public final Function0 parentGetter;

    public ParentOwnerGetter(ParentGetter function0) {
        super(0);
        this.parentGetter = function0;
    }

    @Override
    public final Object invoke(){
        // Throws ClassCastException when requireParentFragment() returns something that is not a
        // ViewModelStoreOwner.
        return (ViewModelStoreOwner) this.parentGetter.invoke();
    }
}
