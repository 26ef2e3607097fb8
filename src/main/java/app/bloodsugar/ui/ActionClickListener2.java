/*
 * Routes clicks from several screens through one OnClickListener, where classId picks the action
 * and target is the object that action works on. Each branch casts target to the type it expects,
 * so a listener built with a mismatched pair fails with ClassCastException on the first click.
 * Branch 0 opens a time-range popup below the clicked view for a BloodSugarPageFragment. Branch 1
 * writes the filter dialog's choices into settings, and branches 2 through 5 each forward a single
 * call. Every classId outside 0 to 5 falls through to the walkthrough branch.
 */
package app.bloodsugar.ui;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import app.dialog.QuitDialogFragment;
import app.ui.DismissListener;
import app.ui.PopupActionListener;
import app.ui.PopupClickListener;
import app.ui.PopupFilterListener;
import app.ui.PopupOptionListener;
import app.ui.base.AddRecordFragment;
import app.ui.hilt.SetFirstConfigDoneCoroutine;
import app.ui.measurement.MeasurementSettings;
import app.health.OrderBloodPressure;
import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.history.viewmodel.FilterViewModel;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.history.viewmodel.HistoryViewModel;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record.PlusAddRecordActivity;
import com.torvozo.p41_bloodpressure.ui.feature.launch.LaunchViewModel;
import com.torvozo.p41_bloodpressure.ui.feature.launch.WalkThoughtActivity;
import com.torvozo.p41_bloodpressure.ui.main.MainActivity;
import history.dialog.FilterDialog;
import history.dialog.SortDialog;
import androidx.viewbinding.ViewBindings;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ActionClickListener2 implements android.view.View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 to 5 each have their own case, and any other value,
     * negative ones included, runs the default branch.
     */
    public final int classId;
    /**
     * Object the chosen branch acts on. Its runtime type must match the branch for classId, for
     * example BloodSugarPageFragment for 0 and WalkThoughtActivity for the default.
     */
    public final Object target;

    public ActionClickListener2(int classId, Object obj) {
        this.classId = classId;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (classId) {
            case 0:
                BloodSugarPageFragment fragment2 = (BloodSugarPageFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // All four option listeners receive this same order object, read from the view
                // model at click time rather than when the listener was built.
                OrderBloodPressure orderBloodPressure = fragment2.getBloodSugarViewModel().filter;
                Intrinsics.checkNotNullParameter(orderBloodPressure, "order");
                View inflate = LayoutInflater.from(view.getContext()).inflate(R.layout.popup_time_chart, null, false);
                // i always holds the id being looked up, so when a lookup returns null the
                // exception below names the view that was missing.
                int i = R.id.tvAllTime;
                TextView appCompatTextView = (TextView) ViewBindings.findChildViewById(inflate, i);
                if (appCompatTextView != null) {
                    i = R.id.tvDatePick;
                    TextView appCompatTextView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                    if (appCompatTextView2 != null) {
                        i = R.id.tvThisMonth;
                        TextView appCompatTextView3 = (TextView) ViewBindings.findChildViewById(inflate, i);
                        if (appCompatTextView3 != null) {
                            i = R.id.tvThisWeek;
                            TextView appCompatTextView4 = (TextView) ViewBindings.findChildViewById(inflate, i);
                            if (appCompatTextView4 != null) {
                                FrameLayout frameLayout = (FrameLayout) inflate;
                                // Marks the drop-down arrow as selected while the popup is open.
                                fragment2.onFlagChanged(true);
                                // The popup is as wide as the clicked button's measured width and
                                // as tall as its four options need. The final true makes it
                                // focusable, so it takes input while shown.
                                PopupWindow popupWindow = new PopupWindow(frameLayout, view.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                                appCompatTextView.setOnClickListener(new PopupClickListener(popupWindow, orderBloodPressure, fragment2, 0));
                                appCompatTextView4.setOnClickListener(new PopupOptionListener(popupWindow, fragment2, orderBloodPressure));
                                appCompatTextView3.setOnClickListener(new PopupActionListener(popupWindow, orderBloodPressure, fragment2, 0));
                                appCompatTextView2.setOnClickListener(new PopupFilterListener(popupWindow, fragment2, orderBloodPressure));
                                popupWindow.setOnDismissListener(new DismissListener(fragment2));
                                // Anchors the popup under the clicked view with a y offset of -20
                                // pixels, so it overlaps the anchor's lower edge by 20 pixels.
                                popupWindow.showAsDropDown(view, 0, -20);
                                return;
                            }
                        }
                    }
                }
                // Reached only when one of the four lookups failed; getResourceName turns the id
                // left in i into a readable name for the message.
                String resourceName = inflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 1:
                FilterDialog filterDialog2 = (FilterDialog) this.target;
                Intrinsics.checkNotNullParameter(filterDialog2, "this$0");
                FilterViewModel filterViewModel2 = filterDialog2.getFilterViewModel();
                MeasurementSettings measurementSettings = filterViewModel2.settings;
                // The four copies are nested, so a null value stops every later copy. For example,
                // if timeRange is null, side is saved but timeRange, posture and mode are not.
                Integer value = filterViewModel2.side.getValue();
                if (value != null) {
                    measurementSettings.setSide(value);
                    MeasurementSettings measurementSettings2 = filterViewModel2.settings;
                    Integer value2 = filterViewModel2.timeRange.getValue();
                    if (value2 != null) {
                        measurementSettings2.setTimeRange(value2);
                        MeasurementSettings measurementSettings3 = filterViewModel2.settings;
                        Integer value3 = filterViewModel2.posture.getValue();
                        if (value3 != null) {
                            measurementSettings3.setPosture(value3);
                            MeasurementSettings measurementSettings4 = filterViewModel2.settings;
                            Integer value4 = filterViewModel2.mode.getValue();
                            if (value4 != null) {
                                measurementSettings4.setMode(value4);
                            }
                        }
                    }
                }
                ((HistoryViewModel) filterDialog2.historyViewModelLazy.getValue()).filterApplied.setValue(Boolean.TRUE);
                // Runs after filterApplied has been set to true, which happens whether or not all
                // four values were copied.
                filterDialog2.dismiss();
                return;
            case 2:
                SortDialog sortDialog2 = (SortDialog) this.target;
                Intrinsics.checkNotNullParameter(sortDialog2, "this$0");
                // Writes sort type 1 straight to the view model; unlike branches 1 and 5, this
                // branch does not dismiss its dialog itself.
                sortDialog2.getViewModel().setSortType(1);
                return;
            case 3:
                PlusAddRecordActivity plusAddRecordActivity2 = (PlusAddRecordActivity) this.target;
                Intrinsics.checkNotNullParameter(plusAddRecordActivity2, "this$0");
                // Passes 1 to the activity's view model; branch 4 makes the same call on a
                // fragment's view model with 2.
                plusAddRecordActivity2.getAddRecordViewModel().toggleFirstOption(1);
                return;
            case 4:
                AddRecordFragment addRecordFragment2 = (AddRecordFragment) this.target;
                Intrinsics.checkNotNullParameter(addRecordFragment2, "this$0");
                addRecordFragment2.getRecordViewModel().toggleFirstOption(2);
                return;
            case 5:
                QuitDialogFragment quitDialogFragment2 = (QuitDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(quitDialogFragment2, "this$0");
                quitDialogFragment2.dismiss();
                return;
            default:
                WalkThoughtActivity walkThoughtActivity2 = (WalkThoughtActivity) this.target;
                Intrinsics.checkNotNullParameter(walkThoughtActivity2, "this$0");
                LaunchViewModel launchViewModel = (LaunchViewModel) walkThoughtActivity2.viewModel.getValue();
                // Marks the first-launch setup as done in the view model's scope
                BuildersKt.launch(ViewModelKt.getViewModelScope(launchViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SetFirstConfigDoneCoroutine(launchViewModel).invoke(continuation));
                // launch returns as soon as the coroutine is scheduled, so MainActivity is started
                // without waiting for the setup flag to be saved.
                walkThoughtActivity2.startActivity(MainActivity.IntentLauncher.createIntent(walkThoughtActivity2, false, 6));
                return;
        }
    }
}
