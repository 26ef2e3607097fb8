/*
 * Casts the wrapped getter's result to ViewModelStoreOwner; FilterDialog wraps this in a NONE-mode
 * lazy, so the owner is looked up once and cached without locking.
 */
package history.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ActivityOwnerGetter extends Lambda implements Function0 {
    public final Function0 activityGetter;
    public ActivityOwnerGetter(ActivityGetter function0) {
        super(0);
        this.activityGetter = function0;
    }

    @Override
    public final Object invoke(){
        // Fails with ClassCastException if the getter returns something that is not a
        // ViewModelStoreOwner.
        return (ViewModelStoreOwner) this.activityGetter.invoke();
    }
}
