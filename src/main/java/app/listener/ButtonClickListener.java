/*
 * Runs the button action that kind selects, with target as the screen it acts on. Each branch
 * casts target, checks it is non-null, then does one of these: closes a dialog, changes the
 * screen's filter object in place and redraws, shows a dialog, opens a popup, or toggles the
 * scanner torch. The popup branches (6 and 9) inflate a layout and mark the clicked control
 * activated. They then size the popup to the clicked view's width, attach one listener per row
 * plus a dismiss listener, and leave the rest to those listeners. Both fields are final, so one
 * instance always runs the same branch on the same object.
 */
package app.listener;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.bloodsugar.PopupClickListener;
import app.bmi.ui.SortBmiDialog;
import app.dispatch.HistoryFragment;
import app.filter.FilterDialogFragment;
import app.filter.PopupDismissListener;
import app.filter.PopupOptionClickListener;
import app.health.OrderBloodPressure;
import app.heartrate.detail.HeartRateChartFragment;
import app.trackerui.TrackFragment;
import app.ui.base.EditRangeDialog;
import app.ui.binding.ActivityScanBinding;
import app.ui.binding.FragmentHeartRateChartBinding;
import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record.PlusAddRecordActivity;
import com.torvozo.p41_bloodpressure.ui.feature.qrcode.ScanActivity;
import dialog.PurchaseSuccessDialog;
import history.dialog.SortDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import me.dm7.barcodescanner.zxing.ZXingScannerView;
import me.toptas.fancyshowcase.FancyShowCaseQueue;
import me.toptas.fancyshowcase.FancyShowCaseView;

/**
 * One click listener shared by many screens. kind picks the branch, and target must be the class
 * that branch casts to, or ClassCastException is thrown. Kinds in use: 1, 3, 4, 5, 6, 8, 9, 12
 * and 14.
 */
public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Chooses the switch branch. Any value without its own case, not only 14, falls to the default
     * branch, which then casts target to PurchaseSuccessDialog.
     */
    public final int kind;
    /**
     * Held as Object so one class can serve every screen; only the branch's cast gives it a type.
     */
    public final Object target;

    public ButtonClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Each branch returns at its end, so no branch falls through into the next.
        switch (this.kind) {
            case 1: {
                // EditRangeDialog btnCancel: closes without saving.
                EditRangeDialog editRangeDialog = (EditRangeDialog) this.target;
                // A null target passes the cast, so this check is the point where a null target
                // fails, before dismiss is called.
                Intrinsics.checkNotNullParameter(editRangeDialog, "this$0");
                editRangeDialog.dismiss();
                return;
            }
            case 3: {
                // FilterDialogFragment toSitButton: body position 2 is sitting.
                FilterDialogFragment filterDialogFragment = (FilterDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(filterDialogFragment, "this$0");
                // The filter object belongs to the fragment. It must be set before any click, or
                // the next call throws and the throw after it is never reached.
                OrderBloodPressure order = filterDialogFragment.orderFilter;
                if (order == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("order");
                    throw null;
                }
                // The value is written before updateSelectionViews so that the redraw shows the
                // new position, not the old one.
                order.bodyPosition = 2;
                filterDialogFragment.updateSelectionViews();
                return;
            }
            case 4: {
                // HistoryFragment btnSort: opens the sort dialog over the list; the fragment hears
                // the result as the dialog's parent fragment.
                HistoryFragment historyFragment = (HistoryFragment) this.target;
                Intrinsics.checkNotNullParameter(historyFragment, "this$0");
                // Each click builds a fresh dialog, so repeated taps can stack more than one sort
                // dialog.
                SortDialog sortDialog = new SortDialog();
                FragmentManager childFragmentManager = historyFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                // The tag is the dialog class's simple name.
                sortDialog.show(childFragmentManager, Reflection.getOrCreateKotlinClass(SortDialog.class).getSimpleName());
                return;
            }
            case 5: {
                // PlusAddRecordActivity tutorial btnContinue: closes the step on screen.
                PlusAddRecordActivity plusAddRecordActivity = (PlusAddRecordActivity) this.target;
                Intrinsics.checkNotNullParameter(plusAddRecordActivity, "this$0");
                // The queue must be set up before the button can be clicked; a null queue makes
                // the next call throw.
                FancyShowCaseQueue queue = plusAddRecordActivity.tutorialQueue;
                if (queue == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("queue");
                    throw null;
                }
                // When no step is showing, current is null and the click does nothing.
                FancyShowCaseView current = queue.getCurrent();
                if (current != null) {
                    current.hide();
                }
                return;
            }
            case 6: {
                // TrackFragment spinnerType: the popup of the shown value (average, maximum,
                // minimum, latest) of the chart's range, anchored on the clicked view; closing it
                // shows the chosen value.
                TrackFragment trackFragment = (TrackFragment) this.target;
                Intrinsics.checkNotNullParameter(trackFragment, "this$0");
                // It is inflated with no parent, so the PopupWindow gives the popup its size
                // rather than a parent layout.
                View popupView = LayoutInflater.from(trackFragment.requireContext()).inflate(R.layout.popup_mode_chart, null);
                // This one chartRange object is handed to all four row listeners and to the
                // dismiss listener, so they all read and change the same range.
                OrderBloodPressure order = trackFragment.getTrackViewModel().chartRange;
                ((app.ui.binding.FragmentTrackerBinding) trackFragment.getBinding()).spinnerType.setActivated(true);
                // The width is the clicked view's measured width, so the list is exactly as wide
                // as its anchor. The last argument makes the popup focusable while it is shown.
                PopupWindow popupWindow = new PopupWindow(popupView, view.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                popupView.findViewById(R.id.tvAverage).setOnClickListener(new app.trackerui.PopupChoiceClickListener(trackFragment, order, popupWindow, 0));
                popupView.findViewById(R.id.tvMaximum).setOnClickListener(new app.trackerui.PopupAltChoiceClickListener(trackFragment, order, popupWindow, 0));
                popupView.findViewById(R.id.tvMinimum).setOnClickListener(new app.trackerui.OrderClickListener(trackFragment, order, popupWindow));
                popupView.findViewById(R.id.tvLatest).setOnClickListener(new app.pressure.ui.PopupItemClickListener(trackFragment, order, popupWindow));
                popupWindow.setOnDismissListener(new app.trackerui.TrackOrderDismissListener(trackFragment, order));
                // The y offset of -20 pixels moves the popup up so it overlaps the anchor's bottom
                // edge.
                popupWindow.showAsDropDown(view, 0, -20);
                return;
            }
            case 8: {
                // SortBmiDialog btnSort: stores the choice, tells the listener, then closes.
                SortBmiDialog sortBmiDialog = (SortBmiDialog) this.target;
                Intrinsics.checkNotNullParameter(sortBmiDialog, "this$0");
                // The choice is saved first, so the listener is told only after the new sort is
                // stored. The dialog closes last, after both steps.
                sortBmiDialog.getSortViewModel().saveSettings();
                SortBmiDialog.SortDialogListener listener = sortBmiDialog.getListener();
                // With no listener set, the choice is still saved and the dialog still closes.
                if (listener != null) {
                    listener.onSortApplied();
                }
                sortBmiDialog.dismiss();
                return;
            }
            case 9: {
                // HeartRateChartFragment rlGroupTimePickMode: resting/exercise popup.
                HeartRateChartFragment fragment = (HeartRateChartFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The clicked view is required here because it gives both the popup width and its
                // anchor.
                Intrinsics.checkNotNullExpressionValue(view, "it");
                View popupView = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.popup_mode_heart, null);
                TextView tvResting = (TextView) popupView.findViewById(R.id.tvResting);
                TextView tvExercise = (TextView) popupView.findViewById(R.id.tvExercise);
                ((FragmentHeartRateChartBinding) fragment.getBinding()).rlGroupTimePickMode.setActivated(true);
                // The sizing and offset match branch 6, so both pickers open their popups the same
                // way under their buttons.
                PopupWindow popupWindow = new PopupWindow(popupView, view.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                tvResting.setOnClickListener(new PopupClickListener(3, fragment, popupWindow));
                tvExercise.setOnClickListener(new PopupOptionClickListener(2, fragment, popupWindow));
                popupWindow.setOnDismissListener(new PopupDismissListener(2, fragment));
                popupWindow.showAsDropDown(view, 0, -20);
                return;
            }
            case 12: {
                // ScanActivity btnFlash: toggles the torch; the icon shows its state.
                ScanActivity scanActivity = (ScanActivity) this.target;
                Intrinsics.checkNotNullParameter(scanActivity, "this$0");
                // The torch is toggled first and its state is then read back, so the icon follows
                // the scanner's real state rather than an assumed flip.
                ZXingScannerView scannerView = scanActivity.getScannerView();
                scannerView.toggleFlash();
                ((ActivityScanBinding) scanActivity.getBinding()).imgFlash.setActivated(scannerView.getFlash());
                return;
            }
            default: {
                // 14, PurchaseSuccessDialog btnGotIt: closes the dialog, which posts the event.
                PurchaseSuccessDialog purchaseSuccessDialog = (PurchaseSuccessDialog) this.target;
                Intrinsics.checkNotNullParameter(purchaseSuccessDialog, "this$0");
                // Nothing else is done here; any further effect comes from the dialog's own
                // dismiss handling.
                purchaseSuccessDialog.dismiss();
                return;
            }
        }
    }
}
