package app.filter;

import ah.k_2;

import android.widget.PopupWindow;

import app.bloodpressure.ReadingStore;
import app.health.OrderBloodPressure;
import app.ui.binding.ConstraintTextBinding;
import app.ui.binding.DialogFilterBinding;
import rg.j_2;
import app.functions.q_2;

/**
 * Handles picking a tag from the popup list. Only the position is used; the label string and row
 * binding are ignored.
 */
public final class FilterOptionSelectListener extends k_2<j_2> implements q_2<String, ConstraintTextBinding, Integer, j_2> {
    public final FilterDialogFragment dialog;
    public final PopupWindow popupWindow;

    public FilterOptionSelectListener(FilterDialogFragment filterDialog, PopupWindow popupWindow) {
        super(3);
        this.dialog = filterDialog;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void f(Object obj, Object obj2, Object obj3) {
        String pop1 = (String) obj;
        ConstraintTextBinding pop2 = (ConstraintTextBinding) obj2;
        int position = ((Number) obj3).intValue();
        ah.j_2.e(pop1, "<anonymous parameter 0>");
        ah.j_2.e(pop2, "<anonymous parameter 1>");
        FilterDialogFragment filterDialogFragment = this.dialog;
        OrderBloodPressure orderBloodPressure = filterDialogFragment.orderFilter;
        if (orderBloodPressure != null) {
            // The tag is stored first and the label is re-read from orderFilter, so the text
            // matches the stored tag.
            orderBloodPressure.setTag(position);
            ((DialogFilterBinding) filterDialogFragment.getBinding()).tagText.setText((CharSequence) ReadingStore.getTimingLabels(filterDialogFragment.l0()).get(filterDialogFragment.orderFilter.getTag()));
            this.popupWindow.dismiss();
            return;
        }
        // Reached only when orderFilter was never set; nothing is updated and the popup stays
        // open.
        ah.j_2.g("order");
        throw null;
    }
}
