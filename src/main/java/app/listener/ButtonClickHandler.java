package app.listener;

import android.view.View;

import app.filter.FilterDialogFragment;
import app.health.OrderBloodPressure;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener whose kind picks the branch; target must be the class that branch casts to.
 * The only kind in use is 4, the FilterDialogFragment rightHandButton.
 */
public final class ButtonClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ButtonClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                // FilterDialogFragment rightHandButton: arm 2 is the right hand.
                FilterDialogFragment filterDialogFragment = (FilterDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(filterDialogFragment, "this$0");
                OrderBloodPressure order = filterDialogFragment.orderFilter;
                if (order == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("order");
                    throw null;
                }
                order.arm = 2;
                filterDialogFragment.updateSelectionViews();
                return;
            }
        }
    }
}
