package history.dialog;

import android.widget.PopupWindow;

import kotlin.jvm.functions.Function3;
import app.ui.binding.ConstraintTextBinding;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles picking a tag from the filter dialog's tag popup. The position becomes the range filter
 * (its observer relabels tagText), then the popup is dismissed.
 */
public final class TagSelectListener extends Lambda implements Function3 {
    public final FilterDialog dialog;
    public final PopupWindow popupWindow;

    public TagSelectListener(FilterDialog filterDialog, PopupWindow popupWindow) {
        super(3);
        this.dialog = filterDialog;
        this.popupWindow = popupWindow;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Intrinsics.checkNotNullParameter((String) obj, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter((ConstraintTextBinding) obj2, "<anonymous parameter 1>");
        int position = ((Number) obj3).intValue();
        this.dialog.getFilterViewModel().rangeFilterLive.setValue(position);
        this.popupWindow.dismiss();
        return Unit.INSTANCE;
    }
}
