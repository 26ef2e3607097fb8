/*
 * Supplies the dialog's parent fragment as the start of the owner chain for HistoryViewModel.
 */
package history.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ParentGetter extends Lambda implements Function0 {
    public final FilterDialog dialog;
    public ParentGetter(FilterDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    /**
     * Returns dialog.requireParentFragment() on each call, used as HistoryViewModel's owner.
     */
    @Override
    public final Object invoke(){
        // Throws IllegalStateException when the dialog is not hosted by a fragment, e.g. when it
        // is shown directly from an activity.
        return this.dialog.requireParentFragment();
    }
}
