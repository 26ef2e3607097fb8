/*
 * Three-argument callback that stores the selected position as the dialog's tag, refreshes the tag
 * label and dismisses the popup. The first two arguments are only null-checked, and only the
 * third, a Number, is used.
 */
package app.filter;

import android.widget.PopupWindow;

import app.bloodpressure.ReadingStore;
import app.health.OrderBloodPressure;
import app.ui.binding.ConstraintTextBinding;
import app.ui.binding.DialogFilterBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;

public final class FilterOptionSelectListener extends Lambda implements Function3 {
    public final FilterDialogFragment dialog;
    public final PopupWindow popupWindow;

    public FilterOptionSelectListener(FilterDialogFragment filterDialog, PopupWindow popupWindow) {
        super(3);
        this.dialog = filterDialog;
        this.popupWindow = popupWindow;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String pop1 = (String) obj;
        ConstraintTextBinding pop2 = (ConstraintTextBinding) obj2;
        int position = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(pop1, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(pop2, "<anonymous parameter 1>");
        FilterDialogFragment filterDialogFragment = this.dialog;
        // If initViews has not yet set orderFilter, this falls through to an
        // UninitializedPropertyAccessException naming "order". The throw null after it is never
        // reached.
        OrderBloodPressure orderBloodPressure = filterDialogFragment.orderFilter;
        if (orderBloodPressure != null) {
            // The tag is set before the label lookup, so the label shows the new value. For
            // example, position 2 sets tag 2 and displays the entry that get(2) returns.
            orderBloodPressure.setTag(position);
            ((DialogFilterBinding) filterDialogFragment.getBinding()).tagText.setText((CharSequence) ReadingStore.getTimingLabels(filterDialogFragment.requireContext()).get(filterDialogFragment.orderFilter.getTag()));
            this.popupWindow.dismiss();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("order");
        throw null;
    }
}
