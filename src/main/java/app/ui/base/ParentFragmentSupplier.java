package app.ui.base;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Yields whatever the dialog's requireParentFragment returns. OwnerStoreSupplier requires that
 * result to be a ViewModelStoreOwner.
 */
public final class ParentFragmentSupplier extends Lambda implements Function0 {
    public final EditRangeDialog dialog;

    public ParentFragmentSupplier(EditRangeDialog editRangeDialog) {
        super(0);
        this.dialog = editRangeDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return dialog.requireParentFragment();
    }

}
