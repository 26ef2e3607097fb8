/*
 * Dispatches clicks from many screens through one listener class: the constructor stores an
 * integer mode and a target object, and onClick switches on the mode, casts the target to the type
 * that mode expects and runs that screen's action. The actions include finishing an activity,
 * closing a fragment, stepping a camera zoom, changing view model state, and opening dialogs or
 * popup windows anchored to the clicked view. The caller must pair each mode with the right kind
 * of target. A target of the wrong type fails with a ClassCastException on click, and a null
 * target throws before any cast.
 */
package app.bloodsugar.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bloodpressure.ReadingStore;
import app.bloodsugar.BloodSugarRepository;
import app.bloodsugar.PopupClickListener;
import app.bloodsugar.BloodSugar;
import app.filter.FilterDialogFragment;
import app.filter.FilterOptionSelectListener;
import app.filter.PopupDismissListener;
import app.filter.PopupOptionClickListener;
import app.health.BloodPressure;
import app.health.BmiInfo;
import app.heartrate.detail.HeartRateChartFragment;
import app.heartrate.detail.HeartRateDetailFragment;
import app.heartrate.newrecord.NewHeartRateFragment;
import app.reminder.dialog.DatePickerFragment;
import app.reminder.ReminderDate;
import app.ui.BaseActivity;
import app.ui.BaseBindingAdapter;
import app.ui.binding.ActivityHeartRateBinding;
import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.BloodSugarActivity;
import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.AddBloodSugarViewModel;
import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.ListEditRangeViewModel;
import com.torvozo.p41_bloodpressure.ui.feature.heartrate.HeartRateActivity;
import com.torvozo.p41_bloodpressure.ui.feature.qrcode.ScanActivity;
import com.torvozo.p41_bloodpressure.ui.feature.remind.activity.ReminderEditActivity;
import app.heartrate.dialog.HeartRateInfoDialog;
import history.dialog.SortDialog;
import kotlin.Pair;
import app.bloodpressure.BloodWrapper;
import kotlin.jvm.internal.Intrinsics;
import app.rules.FilterTagAdapter;
import androidx.core.os.BundleKt;
import app.util.FragmentNavigator;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Chooses the action in onClick: modes 0 to 10 pick the cases below, and any other value
     * finishes a ReminderEditActivity.
     */
    public final int mode;
    /**
     * The screen object the chosen action works on; its runtime type must match the mode, for
     * example an EditRangeFragment for mode 2.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            // Reached for every mode outside 0 to 10, so an unknown mode with a target that is not
            // a ReminderEditActivity throws ClassCastException here.
            default: {
                // checkNotNullParameter throws if target is null; every case starts with this same
                // check.
                Intrinsics.checkNotNullParameter(target, "this$0");
                ((Activity) (ReminderEditActivity) target).finish();
                return;
            }
            case 10: {
                Intrinsics.checkNotNullParameter(target, "this$0");
                int progress = ((ScanActivity) target).seekProgress;
                // Zoom steps up by one per click and stops at 10: progress 9 becomes 10 and
                // setZoomLevel(10) runs, while at 10 the click does nothing.
                if (progress < 10) {
                    ((ScanActivity)target).seekProgress = progress + 1;
                    ((ScanActivity)target).setZoomLevel(((ScanActivity) target).seekProgress);
                }
                return;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(target, "this$0");
                // Any exception from the cast or from closing the fragment is printed and
                // swallowed instead of propagating out of onClick.
                try {
                    FragmentNavigator.closeFragment((NewHeartRateFragment) target);
                }
                catch (final Exception ex) {
                    ex.printStackTrace();
                }
                return;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(target, "this$0");
                // Sort type 1 is systolic, as btnSortBySystolic sets it.
                ((SortDialog) target).getViewModel().selectSortType(1);
                return;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(target, "this$0");
                final BloodWrapper value = ((HeartRateDetailFragment) target).getViewModel().selectedItem;
                // 998 is the fallback sent as arg_mode when no item is selected or the selected
                // wrapper holds no record; otherwise the record's own tag is sent.
                int tag = 998;
                if (value != null) {
                    final BloodPressure t = value.record;
                    if (t != null) {
                        tag = t.tag;
                    }
                }
                final BmiInfo bmiInfo = ((HeartRateDetailFragment) target).bmiInfo;
                // bmiInfo must be set before this click; if it is still null, the
                // uninitialized-property exception is thrown and no dialog opens.
                if (bmiInfo == null) {
                    Intrinsics.throwUninitializedProperty("bmiInfo");
                    throw null;
                }
                final int ageValue = bmiInfo.age;
                final int genderValue = bmiInfo.gender;
                // The three pairs become the dialog's argument Bundle under the keys arg_age,
                // arg_gender and arg_mode, with integer values from bmiInfo and the tag above.
                final Pair<String, Integer> age = new Pair<String, Integer>("arg_age", ageValue);
                final Pair<String, Integer> gender = new Pair<String, Integer>("arg_gender", genderValue);
                final Pair<String, Integer> mode = new Pair<String, Integer>("arg_mode", tag);
                final HeartRateInfoDialog heartRateInfoDialog = new HeartRateInfoDialog();
                heartRateInfoDialog.setArguments(BundleKt.bundleOf(age, gender, mode));
                // The child fragment manager ties the dialog to the detail fragment rather than to
                // the activity, and the simple class name serves as the tag.
                final FragmentManager fragmentManager = ((HeartRateDetailFragment) target).getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
                heartRateInfoDialog.show(fragmentManager, HeartRateInfoDialog.class.getSimpleName());
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(target, "this$0");
                try {
                    FragmentNavigator.closeFragment((HeartRateChartFragment) target);
                }
                catch (final Exception ex2) {
                    ex2.printStackTrace();
                }
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(target, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // The target activity is the Context for inflation, and the popup view is inflated
                // without a parent, so its size comes from the PopupWindow arguments below.
                final View inflate = LayoutInflater.from((Context)target).inflate(R.layout.popup_mode_heart, (ViewGroup)null);
                final TextView textView = inflate.findViewById(R.id.tvResting);
                final TextView textView2 = inflate.findViewById(R.id.tvExercise);
                ((ActivityHeartRateBinding) ((HeartRateActivity) target).getBinding()).modeSelector.setActivated(true);
                // The popup is as wide as the clicked view, as tall as its content, and focusable
                // (the last argument).
                final PopupWindow popupWindow = new PopupWindow(inflate, view.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                // Both option listeners receive the activity and this popup window: resting uses
                // PopupClickListener mode 2 and exercise uses PopupOptionClickListener mode 1.
                textView.setOnClickListener(new PopupClickListener(2, (BaseActivity) target, popupWindow));
                textView2.setOnClickListener(new PopupOptionClickListener(1, (BaseActivity) target, popupWindow));
                popupWindow.setOnDismissListener((PopupWindow.OnDismissListener)new PopupDismissListener(1, (BaseActivity) target));
                // Shown below the clicked view with a vertical offset of -20 pixels, which pulls
                // it up over the anchor's bottom edge.
                popupWindow.showAsDropDown(view, 0, -20);
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(target, "this$0");
                // history.dialog.SortDialog (it holds DEFAULT_SORT_OPTION): sort descending.
                ((SortDialog) target).getViewModel().selectSortOrder(false);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(target, "this$0");
                final Context context = ((FilterDialogFragment) target).requireContext();
                Intrinsics.checkNotNullExpressionValue(view, "it");
                final View inflate2 = LayoutInflater.from(context).inflate(R.layout.popup_filter_tag, (ViewGroup)null);
                // The width here comes from getWidth, the laid-out width, while mode 5 uses
                // getMeasuredWidth.
                final PopupWindow popupWindow2 = new PopupWindow(inflate2, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                final BaseBindingAdapter bindingAdapter = new FilterTagAdapter();
                // The selection listener receives the fragment and this popup, and it is set on
                // the adapter before the data is loaded.
                bindingAdapter.bindFunction = new FilterOptionSelectListener((FilterDialogFragment) target, popupWindow2);
                // The rows are the timing labels ReadingStore returns for this context, shown by
                // the rv_tag RecyclerView from the inflated layout.
                bindingAdapter.setData(ReadingStore.getTimingLabels(context));
                ((RecyclerView)inflate2.findViewById(R.id.rv_tag)).setAdapter(bindingAdapter);
                popupWindow2.showAsDropDown(view, 0, -20);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(target, "this$0");
                final ListEditRangeViewModel viewModel = ((EditRangeFragment) target).getViewModel();
                // LiveData.setValue notifies observers even when the value is unchanged, so this
                // guard skips the write when the unit is already 1 and EditRangeFragment's unit
                // observer does not reload the ranges. A null current value counts as not 1, so 1
                // is written.
                final Integer unitType = (Integer) viewModel.unitType.getValue();
                if (unitType == null || unitType.intValue() != 1) {
                    viewModel.mutableUnitType.setValue(1);
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(target, "this$0");
                ((BloodSugarActivity) ((BloodSugarDetailFragment) target).requireActivity()).closeDetail();
                return;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(target, "this$0");
                final AddBloodSugarViewModel viewModel2 = ((AddBloodSugarFragment) target).getViewModel();
                final BloodSugarRepository repository = viewModel2.repository;
                // The record being added must already be in sugarLiveData; checkNotNull throws if
                // it is null.
                final Object record = viewModel2.sugarLiveData.getValue();
                Intrinsics.checkNotNull(record);
                // The repository turns the record into the ReminderDate that seeds the picker
                // under the arg_date key.
                final ReminderDate date = repository.getRecordDate((BloodSugar) record);
                Intrinsics.checkNotNullParameter(date, "date");
                final DatePickerFragment datePickerFragment = new DatePickerFragment();
                datePickerFragment.setArguments(BundleKt.bundleOf(new Pair<String, ReminderDate>("arg_date", date)));
                // The fragment tag is the fully qualified class name here, unlike the simple names
                // used in the other cases.
                datePickerFragment.show(((AddBloodSugarFragment) target).getChildFragmentManager(), DatePickerFragment.class.getName());
            }
        }
    }

    /**
     * Only stores the pair; whether the target suits the mode is not checked until a click.
     */
    public ClickHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}
