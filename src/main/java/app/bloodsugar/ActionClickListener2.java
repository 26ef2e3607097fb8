/*
 * One click listener class serves several screens: the id given at construction picks the action,
 * and owner is cast to the type that action needs, such as an adapter, a dialog or an activity.
 * Ids 0 to 5 each have their own case, and any other id finishes a FeedbackActivity. If the owner
 * does not match the cast for its id, the click throws a ClassCastException. Each case returns as
 * soon as its work is done.
 */
package app.bloodsugar;

import android.view.ViewGroup;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.feature.remind.activity.ReminderAddNewActivity;
import com.torvozo.p41_bloodpressure.ui.feature.setting.feedback.FeedbackActivity;

import app.bloodpressure.ReadingStore;
import kotlin.jvm.functions.Function0;
import app.heartrate.dialog.AddAgeAndGenderDialog;
import app.rules.FilterTagAdapter;
import app.ui.BaseBindingAdapter;
import app.ui.base.SortDialogFragment;
import kotlin.Unit;
import history.dialog.FilterDialog;
import history.dialog.ShareFileDialog;
import history.dialog.TagSelectListener;
import androidx.fragment.app.DialogFragment;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the case in onClick; it must be paired with an owner whose runtime type matches that
     * case's cast.
     */
    public final int id;
    public final Object owner;

    public ActionClickListener2(int i, Object obj) {
        this.id = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (id) {
            case 0: {
                BloodSugarAdapter adapter = (BloodSugarAdapter) owner;
                // The callback may be unset, and then the click does nothing.
                Function0<Unit> onActionClick = adapter.onAddClick;
                if (onActionClick != null) {
                    onActionClick.invoke();
                }
                return;
            }
            case 1: {
                SortDialogFragment dialog = (SortDialogFragment) owner;
                SortDialogFragment.OnSortChangedListener listener = dialog.listener;
                if (listener != null) {
                    // The listener receives the dialog's current sort and order before dismiss is
                    // called.
                    listener.onSortChanged(dialog.sortType, dialog.sortAscending);
                }
                dialog.dismiss();
                return;
            }
            case 2: {
                FilterDialog dialog = (FilterDialog) owner;
                Context context = dialog.requireContext();
                View popupView = LayoutInflater.from(context).inflate(R.layout.popup_filter_tag, null);
                // The popup is as wide as the clicked view and as tall as its content, and it is
                // focusable, so it takes focus and touches while it is shown.
                PopupWindow popupWindow = new PopupWindow(popupView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                BaseBindingAdapter adapter = new FilterTagAdapter();
                // The selection listener gets both the dialog and the popup, so picking a tag can
                // update the dialog and close the popup.
                adapter.bindFunction = new TagSelectListener(dialog, popupWindow);
                adapter.setData(ReadingStore.getTimingLabels(context));
                ((RecyclerView) popupView.findViewById(R.id.rv_tag)).setAdapter(adapter);
                // A negative y offset of 20 pixels pulls the popup up so it slightly overlaps the
                // anchor view.
                popupWindow.showAsDropDown(view, 0, -20);
                return;
            }
            case 3: {
                DialogFragment dialog = (ShareFileDialog) owner;
                dialog.dismiss();
                return;
            }
            case 4: {
                AddAgeAndGenderDialog dialog = (AddAgeAndGenderDialog) owner;
                // selectGender runs while pendingValue still holds the previous value.
                dialog.selectGender(1);
                dialog.pendingValue = 1;
                return;
            }
            case 5: {
                Activity activity = (ReminderAddNewActivity) owner;
                activity.finish();
                return;
            }
            // Reached by every id other than 0 to 5, negative ids included.
            default: {
                Activity activity = (FeedbackActivity) owner;
                activity.finish();
                return;
            }
        }
    }
}
