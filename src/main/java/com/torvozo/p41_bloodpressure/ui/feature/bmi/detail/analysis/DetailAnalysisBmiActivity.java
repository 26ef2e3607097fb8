/*
 * Drives a BMI and weight analysis screen: initView reads an OrderWeightBmi from the intent, shows
 * its period label and asks DetailAnalysisBmiViewModel to load it. loadData subscribes to two
 * LiveData streams: weightBmisLive feeds both bar charts and the summary row, and latestWeight
 * feeds the single-record detail card. Tapping a bar looks up the record by the bar's x index in
 * the view model's weightBmis list, which ChartDataObserver refreshes on every emission, and puts
 * it into latestWeight. The kg and lbs toggles write one BloodPressureSettings flag and post
 * ChangeUnitBmiEvent, whose handler reloads the current order and re-emits the selected record.
 */
package com.torvozo.p41_bloodpressure.ui.feature.bmi.detail.analysis;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.common.TextViewRun;
import com.torvozo.p41_bloodpressure.ui.common.VerticalTextView;
import com.torvozo.p41_bloodpressure.ui.common.chartcustom.BarChartBoth;
import com.torvozo.p41_bloodpressure.ui.feature.bmi.detail.history.WeightCyriLinActivity;
import com.torvozo.p41_bloodpressure.ui.feature.bmi.detail.viewmodel.DetailAnalysisBmiViewModel;

import app.ui.BaseDialogFragment;
import app.ui.binding.ActivityDetailAnalysisBmiBinding;
import app.ui.binding.DialogDeleteFileBinding;
import app.cyrilin.DeleteWeightBmiSuspend;
import app.charts.ChartUtils;
import dagger.hilt.android.AndroidEntryPoint;
import history.dialog.DeleteFileDialog;
import event.BmiChangeEvent;
import events.ChangeUnitBmiEvent;
import app.bloodpressure.BmiUtils;
import app.bloodpressure.TimeRanges;
import app.health.BmiInfo;
import app.health.OrderWeightBmi;
import app.health.TypeBmi;
import app.bmi.popup.AllTimeClickListener;
import app.bmi.popup.BaseHiltActivity;
import app.bmi.popup.DatePickerOptionClickListener;
import app.bmi.popup.PeriodOptionClickListener;
import app.bmi.popup.PopupDismissListener;
import app.bmi.popup.ThisWeekClickListener;
import app.prefs.BloodPressureSettings;
import app.common.ToastUtils;
import app.common.ViewClickUtils;
import app.datepicker.DateFormatUtil;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Binds through the ActivityDetailAnalysisBmiBinding built in inflateBinding, and receives delete
 * confirmations as a DeleteFileDialog.DeleteFileListener.
 */
@AndroidEntryPoint
public final class DetailAnalysisBmiActivity extends BaseHiltActivity<ActivityDetailAnalysisBmiBinding> implements DeleteFileDialog.DeleteFileListener {
    /**
     * Both pairs come from TimeRanges once, when this instance is constructed, and being final
     * they keep those values for the instance's whole lifetime.
     */
    public final Pair<Long, Long> timeRangeStart = TimeRanges.startRange();
    public final Pair<Long, Long> timeRangeEnd = TimeRanges.endRange();

    /** The current month (timeRangeEnd), under the name the range popup reads. */
    public final Pair<Long, Long> getThisMonthRange() {
        return timeRangeEnd;
    }
    public static final int NO_ID = 0;
    /**
     * Shared formatter for the summary row, with up to two fraction digits and no trailing zeros,
     * so 72.0 prints as 72 and 68.456 as 68.46.
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("#.##");

    // SharedPreferences injection
    public BloodPressureSettings getSharePref() {
        return sharePref;
    }
    @Inject public BloodPressureSettings sharePref;

    // ViewModel setup
    private final ViewModelLazy<DetailAnalysisBmiViewModel> viewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(DetailAnalysisBmiViewModel.class),
            new ViewModelStoreProvider(this),
            new ViewModelFactoryProvider(this),
            new CreationExtrasProvider(this)
    );

    /**
     * Each call goes through the lazy holder, so repeated calls cost a lookup but yield the same
     * object for this activity.
     */
    public DetailAnalysisBmiViewModel getViewModel() {
        return viewModel.getValue();
    }

    // EventBus subscriptions
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeUnitBmi(ChangeUnitBmiEvent event) {
        DetailAnalysisBmiViewModel model = getViewModel();
        model.loadData(model.order);
        // re-emit the selected record so its values are shown in the new unit
        DetailAnalysisBmiViewModel selectedModel = getViewModel();
        // LiveData setValue notifies observers even when it is given the same object, so
        // WeightDetailObserver redraws the card in the new unit; when nothing is selected the
        // value stays null and the card stays hidden.
        BmiInfo selected = selectedModel.latestWeight.getValue();
        if (selected != null) {
            selectedModel.latestWeight.setValue(selected);
        }
    }

    @Override
    public void onDeleteConfirmed() {
        loadHistory();
    }

    /**
     * Launches DeleteWeightBmiSuspend on the IO dispatcher in the view model's scope, so the work
     * is tied to the view model rather than the activity, and returns at once without waiting for
     * it.
     */
    public void loadHistory() {
        DetailAnalysisBmiViewModel model = getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new DeleteWeightBmiSuspend(model, null));
    }

    @Override
    public ViewBinding inflateBinding() {
        // Inflated with no parent and attachToRoot false; the root must be a ConstraintLayout
        // because the binding constructor call below casts it.
        View rootView = getLayoutInflater().inflate(R.layout.activity_detail_analysis_bmi, null, false);
        // id is set before each lookup so that, when a lookup returns null and breaks out of the
        // labeled block, id still names the view that was not found.
        int id;
        missingId:
        {
            id = R.id.btn_back;
            FrameLayout btnBack = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) break missingId;
            id = R.id.btn_check;
            FrameLayout btnCheck = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnCheck == null) break missingId;
            id = R.id.btn_delete;
            FrameLayout btnDelete = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) break missingId;
            id = R.id.btnPrint;
            FrameLayout btnPrint = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnPrint == null) break missingId;
            id = R.id.chartBmi;
            BarChartBoth chartBmi = (BarChartBoth) ViewBindings.findChildViewById(rootView, id);
            if (chartBmi == null) break missingId;
            id = R.id.chartWeight;
            BarChartBoth chartWeight = (BarChartBoth) ViewBindings.findChildViewById(rootView, id);
            if (chartWeight == null) break missingId;
            id = R.id.cslWeightDetail;
            ConstraintLayout cslWeightDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cslWeightDetail == null) break missingId;
            id = R.id.cv_color;
            CardView cvColor = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cvColor == null) break missingId;
            id = R.id.frameLayout;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) break missingId;
            id = R.id.groupChart;
            // Some views are only checked for presence and not kept; the layout must still contain
            // them or inflation fails.
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = R.id.groupChartBmi;
            ConstraintLayout groupChartBmi = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (groupChartBmi == null) break missingId;
            id = R.id.groupWeightAnalysis;
            ConstraintLayout groupWeightAnalysis = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (groupWeightAnalysis == null) break missingId;
            id = R.id.guideline;
            if ((Guideline) ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = R.id.guideline_1;
            if ((Guideline) ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = R.id.ivBack;
            if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = R.id.iv_check;
            if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = R.id.iv_detail;
            FrameLayout ivDetail = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (ivDetail == null) break missingId;
            id = R.id.ivDetailBmi;
            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = R.id.ivDetailWeight;
            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = R.id.ivDrop;
            AppCompatImageView ivDrop = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDrop == null) break missingId;
            id = R.id.ivPrint;
            if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = R.id.ivPrintBmi;
            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = R.id.ivPrintWeight;
            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = R.id.layout_header;
            FrameLayout layoutHeader = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutHeader == null) break missingId;
            id = R.id.ll_develop_weight;
            LinearLayoutCompat llDevelopWeight = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (llDevelopWeight == null) break missingId;
            id = R.id.rlGroupTimePick;
            RelativeLayout rlGroupTimePick = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlGroupTimePick == null) break missingId;
            id = R.id.text1;
            if ((VerticalTextView) ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = R.id.text3;
            VerticalTextView text3 = (VerticalTextView) ViewBindings.findChildViewById(rootView, id);
            if (text3 == null) break missingId;
            // The title id is read from the com.karumi.dexter R class rather than the app's R, and
            // the lookup follows the same null rule as the rest.
            id = com.karumi.dexter.R.id.title;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = R.id.toolbar;
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = R.id.tvPick;
            TextViewRun tvPick = (TextViewRun) ViewBindings.findChildViewById(rootView, id);
            if (tvPick == null) break missingId;
            id = R.id.tv_result;
            TextView tvResult = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvResult == null) break missingId;
            id = R.id.tv_time;
            TextViewRun tvTime = (TextViewRun) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) break missingId;
            id = R.id.tvTitle1;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = R.id.tvTitle3;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = R.id.tvUnitWeight;
            TextViewRun tvUnitWeight = (TextViewRun) ViewBindings.findChildViewById(rootView, id);
            if (tvUnitWeight == null) break missingId;
            id = R.id.tv_unit_weight_detail;
            TextView tvUnitWeightDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUnitWeightDetail == null) break missingId;
            id = R.id.tvUnitWeightLbs;
            TextViewRun tvUnitWeightLbs = (TextViewRun) ViewBindings.findChildViewById(rootView, id);
            if (tvUnitWeightLbs == null) break missingId;
            id = R.id.tv_value_bmi;
            TextView tvValueBmi = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvValueBmi == null) break missingId;
            id = R.id.tv_value_height;
            TextView tvValueHeight = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvValueHeight == null) break missingId;
            id = R.id.tvWeightDevelop;
            TextViewRun tvWeightDevelop = (TextViewRun) ViewBindings.findChildViewById(rootView, id);
            if (tvWeightDevelop == null) break missingId;
            id = R.id.tvWeightEnd;
            TextViewRun tvWeightEnd = (TextViewRun) ViewBindings.findChildViewById(rootView, id);
            if (tvWeightEnd == null) break missingId;
            id = R.id.tvWeightStart;
            TextViewRun tvWeightStart = (TextViewRun) ViewBindings.findChildViewById(rootView, id);
            if (tvWeightStart == null) break missingId;
            id = R.id.tv_weight_value;
            TextView tvWeightValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWeightValue == null) break missingId;
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) break missingId;
            // Reached only when every lookup above succeeded; the argument order must match the
            // binding constructor's parameter order exactly, because many parameters share a type
            // and a swap would still compile.
            return new ActivityDetailAnalysisBmiBinding((ConstraintLayout) rootView, btnBack, btnCheck, btnDelete, btnPrint,
                    chartBmi, chartWeight, cslWeightDetail, cvColor, frameLayout, groupChartBmi,
                    groupWeightAnalysis, ivDetail, ivDrop, layoutHeader, llDevelopWeight, rlGroupTimePick,
                    text3, tvPick, tvResult, tvTime, tvUnitWeight, tvUnitWeightDetail, tvUnitWeightLbs,
                    tvValueBmi, tvValueHeight, tvWeightDevelop, tvWeightEnd, tvWeightStart, tvWeightValue, view);
        }
        // Only reached through break missingId; getResourceName turns the failing id into its
        // package:type/name form for the exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Set status bar
        setStatusBar(R.color.primary10, true);

        // bundle_order is optional: a missing or wrongly typed extra yields null and skips the
        // initial load.
        Intent intent = getIntent();
        Parcelable parcelable;
        // From API 33 the typed getParcelableExtra overload is used; older releases use the
        // untyped call, and the instanceof check turns a value of another class into null instead
        // of a ClassCastException at the cast below.
        if (Build.VERSION.SDK_INT >= 33) {
            parcelable = intent.getParcelableExtra("bundle_order", OrderWeightBmi.class);
        } else {
            Parcelable extra = intent.getParcelableExtra("bundle_order");
            parcelable = extra instanceof OrderWeightBmi ? extra : null;
        }
        OrderWeightBmi order = (OrderWeightBmi) parcelable;
        if(order != null) {
            //init order
            getBinding().tvPick.setText(switch (order.getMode()) {
                case 0 -> getString(R.string.this_week);
                case 1 -> getString(R.string.this_month);
                case 2 -> getString(R.string.all_time);
                default -> DateFormatUtil.format("MM-dd-yyyy", order.getStartDate()) + " - "
                        + DateFormatUtil.format("MM-dd-yyyy", order.getEndDate());
            });
            // Starts the load whose results weightBmisLive and latestWeight later publish to the
            // observers registered in loadData.
            getViewModel().loadData(order);
        }
        // A missing is_chart_bmi extra counts as false, which shows the weight analysis group and
        // hides the BMI chart group; exactly one of the two groups is visible.
        boolean isChartBmi = getIntent().getBooleanExtra("is_chart_bmi", false);
        if (isChartBmi) {
            ViewClickUtils.hide(getBinding().groupWeightAnalysis);
            ViewClickUtils.show(getBinding().groupChartBmi);
        } else {
            ViewClickUtils.show(getBinding().groupWeightAnalysis);
            ViewClickUtils.hide(getBinding().groupChartBmi);
        }
        // Syncs the kg and lbs toggles with the saved unit before any record is displayed.
        updateUnitSelection();
    }

    /**
     * Both observers are tied to this activity's lifecycle, so they receive updates only while it
     * is at least started and are removed when it is destroyed.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void loadData() {
        // BMI chart data
        getViewModel().weightBmisLive.observe(this, new ChartDataObserver());

        // Latest weight detail
        getViewModel().latestWeight.observe(this, new WeightDetailObserver());
    }

    // Click handlers as named classes
    @Override
    public void bindListeners() {
        // Each handler is a Function1 wrapped by ViewClickUtils.setOnClick; the rest of the method
        // attaches chart listeners that turn a tapped bar into the selected record.
        ViewClickUtils.setOnClick(getBinding().rlGroupTimePick, new TimePickClickHandler());
        ViewClickUtils.setOnClick(getBinding().btnDelete, new DeleteClickHandler());
        ViewClickUtils.setOnClick(getBinding().btnBack, new BackClickHandler());
        ViewClickUtils.setOnClick(getBinding().cslWeightDetail, new WeightDetailClickHandler());
        ViewClickUtils.setOnClick(getBinding().btnPrint, new PrintClickHandler());

        ViewClickUtils.setOnClick(getBinding().tvUnitWeight, new KgUnitClickHandler());
        ViewClickUtils.setOnClick(getBinding().tvUnitWeightLbs, new LbsUnitClickHandler());

        // Selection on the BMI chart and on the weight chart behaves the same way, since both
        // resolve the entry against the same weightBmis list.
        getBinding().chartBmi.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // The entry's x value is taken as the position in weightBmis, so bar i must be
                // built from record i; an x of 3.0 selects the fourth record.
                int index = (int) e.getX();
                DetailAnalysisBmiViewModel model = getViewModel();
                // weightBmis is the copy made by ChartDataObserver, so taps only resolve after the
                // first emission has arrived.
                BmiInfo info = getViewModel().weightBmis.get(index);
                if (info != null) {
                    model.latestWeight.setValue(info);
                }
            }

            @Override
            public void onNothingSelected() {
                // clear the selected record, which hides the info card
                getViewModel().latestWeight.setValue(null);
            }
        });

        // Same mapping as the BMI chart listener above; a tap here also updates the shared
        // latestWeight, so the card reflects whichever chart was touched last.
        getBinding().chartWeight.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                int index = (int) e.getX();

                DetailAnalysisBmiViewModel model = getViewModel();
                BmiInfo info = getViewModel().weightBmis.get(index);
                if (info != null) {
                    model.latestWeight.setValue(info);
                }
            }

            @Override
            public void onNothingSelected() {
                // clear the selected record, which hides the info card
                getViewModel().latestWeight.setValue(null);
            }
        });
    }

    /**
     * Exactly one toggle is selected: lbs when isInitBmi is true, kg otherwise.
     */
    private void updateUnitSelection() {
        getBinding().tvUnitWeightLbs.setSelected(getSharePref().isInitBmi());
        getBinding().tvUnitWeight.setSelected(! getSharePref().isInitBmi());
    }

    /**
     * A BmiChangeEvent reloads with the current order but, unlike onChangeUnitBmi, does not
     * re-emit latestWeight.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BmiChangeEvent event) {
        DetailAnalysisBmiViewModel model = getViewModel();
        model.loadData(model.order);
    }

    // ------------------- Inner Classes for Observers/Handlers -------------------

    private class ChartDataObserver implements Observer<List<BmiInfo>> {
        /**
         * Receives each list from weightBmisLive and redraws both charts plus the start, end and
         * change labels, or clears them when the list is empty.
         */
        @Override
        public void onChanged(List<BmiInfo> weightBmis) {
            // Copied into a fresh ArrayList before charting, so that a tap on a newly drawn bar
            // finds the record at the matching index.
            getViewModel().weightBmis = new ArrayList<>(weightBmis);
            // The summary reads the first and last items of weightValuesInUnit, so it is only built
            // for a non-empty list.
            if (!weightBmis.isEmpty()) {
                getBinding().llDevelopWeight.setVisibility(View.VISIBLE);
                // the trailing null and 176 leave the remaining chart options at their defaults
                ChartUtils.setupBarChart(getBinding().chartBmi,
                        getViewModel().weightValues,
                        getViewModel().dateLabels,
                        getViewModel().bmiStatusesGrouped,
                        getViewModel().yearLabels,
                        Collections.max(getViewModel().weightValuesInUnit)>=100?
                                Collections.max(getViewModel().weightValuesInUnit)+30:100,
                        null, 176);
                // Both charts use the same axis top, taken from weightValuesInUnit's maximum. A
                // maximum of 112 gives 142 (max plus 30), while a maximum of 80 gives the floor of
                // 100.
                ChartUtils.setupBarChart(getBinding().chartWeight,
                        getViewModel().weightValuesInUnit,
                        getViewModel().monthLabels,
                        getViewModel().bmiStatuses,
                        getViewModel().yearLabelsGrouped,
                        Collections.max(getViewModel().weightValuesInUnit)>=100?
                                Collections.max(getViewModel().weightValuesInUnit)+30:100,
                        null, 176);
                // Start and end labels show the first and last values of weightValuesInUnit, in the
                // unit currently saved.
                getBinding().tvWeightStart.setText(getString(getSharePref().isInitBmi()?
                                R.string.value_lbs:R.string.value_kg,
                        decimalFormat.format(getViewModel().weightValuesInUnit.get(0))));
                getBinding().tvWeightEnd.setText(getString(getSharePref().isInitBmi()?
                                R.string.value_lbs:R.string.value_kg,
                        decimalFormat.format(getViewModel().weightValuesInUnit.get(getViewModel().weightValuesInUnit.size() - 1))));
                getBinding().text3.setText(getString(getSharePref().isInitBmi()?R.string.lbs:R.string.kg));
                // bmiStatuses holds colour ints; the start and end labels take the first and last
                // colours, and keep their previous colours when the list is empty.
                if (! getViewModel().bmiStatuses.isEmpty()) {
                    getBinding().tvWeightStart.setTextColor(getViewModel().bmiStatuses.get(0));
                    getBinding().tvWeightEnd.setTextColor(getViewModel().bmiStatuses.get(getViewModel().bmiStatuses.size()-1));
                }
                // The change over the period is last minus first in the displayed unit: values of
                // 68 and 70.5 give 2.5, the reverse order gives -2.5, and the formatter prints the
                // minus sign.
                float weightDetail = getViewModel().weightValuesInUnit.get(getViewModel().weightValuesInUnit.size()-1) -  getViewModel().weightValuesInUnit.get(0);
                getBinding().tvWeightDevelop.setText(weightDetail >= 0 ?
                        (getString(getSharePref().isInitBmi()?
                                        R.string.value_lbs:R.string.value_kg,
                                decimalFormat.format(weightDetail))):
                        (getString(getSharePref().isInitBmi()?
                                        R.string.value_lbs:R.string.value_kg,
                               decimalFormat.format(weightDetail))));
            } else {
                // An empty list clears both charts and hides the summary row and the detail card,
                // while latestWeight keeps its value.
                ChartUtils.clearChart(getBinding().chartBmi);
                ChartUtils.clearChart(getBinding().chartWeight);
                getBinding().llDevelopWeight.setVisibility(View.GONE);
                getBinding().cslWeightDetail.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills the detail card from one BmiInfo, converting to pounds and feet when isInitBmi is set.
     * On the imperial path height is divided by 30.48 to get whole feet, so 175 gives 5, and the
     * inches come from BmiUtils.getInchesPart.
     */
    private class WeightDetailObserver implements Observer<BmiInfo> {
        @Override
        public void onChanged(BmiInfo info) {
            if (info != null) {
                getBinding().cslWeightDetail.setVisibility(View.VISIBLE);
                // The category rule depends on age: above 20 uses the adult rule, 20 and under the
                // child rule; it is computed even when bmi is 0, where the result goes unused.
                TypeBmi typeBmi=info.age>20? BmiUtils.getAdultRule(info.bmi):BmiUtils.getChildRule(info.bmi);
                DecimalFormat format = new DecimalFormat("#.##");
                //setup weight measurement
                if (info.weight > 0) {
                    //check unit
                    if (getSharePref().isInitBmi()) {
                        // Stored weight is in kilograms and 2.204623 converts it to pounds, so 70
                        // becomes 154.32 after two-digit formatting.
                        getBinding().tvWeightValue.setText(format.format(info.weight * 2.204623f));
                        getBinding().tvUnitWeightDetail.setText(getString(R.string.lbs));
                    } else {
                        getBinding().tvWeightValue.setText(format.format(info.weight));
                        getBinding().tvUnitWeightDetail.setText(getString(R.string.kg));
                    }
                } else {
                    // A weight of zero or less shows the unknown text in black.
                    getBinding().tvWeightValue.setText(getString(R.string.unknown));
                    getBinding().tvWeightValue.setTextColor(ContextCompat.getColor(DetailAnalysisBmiActivity.this,R.color.black));
                }
                //height
                getBinding().tvValueHeight.setText(
                        info.height >0?
                        (getSharePref().isInitBmi()?
                                new StringBuilder().append(getString(R.string.title_height)).append(": ")
                                                .append((int) (info.height / 30.48f)).append('\'')
                                        .append((int) BmiUtils.getInchesPart(info.height)).append("''").toString()
                        :getString(R.string.height_value, String.valueOf(info.height))):getString(R.string.height_value,getString(R.string.unknown)));
                //bmi
                if (info.bmi == 0) {
                    // A bmi of exactly 0 is treated as missing, so the value, the category and the
                    // colour swatch fall back to the unknown text and black.
                    getBinding().tvValueBmi.setText(getString(R.string.bmi_value,getString(R.string.unknown)));
                    getBinding().tvResult.setText(getString(R.string.unknown));
                    getBinding().tvResult.setTextColor(ContextCompat.getColor(DetailAnalysisBmiActivity.this,R.color.black));
                    getBinding().cvColor.setCardBackgroundColor(ContextCompat.getColor(DetailAnalysisBmiActivity.this,R.color.black));
                } else {
                    // Otherwise typeBmi supplies both the category name resource and the colour
                    // shared by the result text and the card.
                    getBinding().tvValueBmi.setText(getString(R.string.bmi_value, format.format(info.bmi)));
                    getBinding().tvResult.setText(getString(typeBmi.name));
                    getBinding().tvResult.setTextColor(ContextCompat.getColor(DetailAnalysisBmiActivity.this, typeBmi.color));
                    getBinding().cvColor.setCardBackgroundColor(ContextCompat.getColor(DetailAnalysisBmiActivity.this, typeBmi.color));
                }
                //measurement time
                getBinding().tvTime.setText(TimeRanges.formatDateTime(info.date));
                // Re-syncs the unit toggles each time a record is shown.
                updateUnitSelection();
            } else {
                // A null record, as set when a chart selection is cleared, hides the card.
                getBinding().cslWeightDetail.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Opens the period popup under the tapped view; the choice is handled by the option listeners,
     * not by this handler.
     */
    private class TimePickClickHandler implements Function1<View, Unit> {
        @Override
        public Unit invoke(View view) {
            LayoutInflater inflater = LayoutInflater.from(DetailAnalysisBmiActivity.this);
            View popupView = inflater.inflate(R.layout.popup_time_chart, null);
            TextView tvAllTime = popupView.findViewById(R.id.tvAllTime);
            TextView tvThisWeek = popupView.findViewById(R.id.tvThisWeek);
            TextView tvThisMonth = popupView.findViewById(R.id.tvThisMonth);
            TextView tvDatePick = popupView.findViewById(R.id.tvDatePick);
            // Marks the drop arrow as activated while the popup is shown.
            getBinding().ivDrop.setActivated(true);

            // The popup is as wide as the anchor's measured width, wraps its content height, and
            // is focusable so it takes input while open.
            PopupWindow popupWindow = new PopupWindow(
                    popupView,
                    view.getMeasuredWidth(),
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    true
            );
            // All four option listeners receive the same OrderWeightBmi returned by copyOf on the
            // view model's current order, along with the popup and this activity.
            OrderWeightBmi newOrder = OrderWeightBmi.copyOf(getViewModel().order);
            tvAllTime.setOnClickListener(new AllTimeClickListener(popupWindow,DetailAnalysisBmiActivity.this,newOrder));
            tvThisWeek.setOnClickListener(new ThisWeekClickListener(popupWindow,DetailAnalysisBmiActivity.this,newOrder));
            tvThisMonth.setOnClickListener(new PeriodOptionClickListener(popupWindow,DetailAnalysisBmiActivity.this,newOrder));
            tvDatePick.setOnClickListener(new DatePickerOptionClickListener(popupWindow,DetailAnalysisBmiActivity.this,newOrder));
            popupWindow.setOnDismissListener(new PopupDismissListener(DetailAnalysisBmiActivity.this, 0));
            // Shown below the anchor, shifted 20 pixels up so it overlaps the anchor's bottom
            // edge.
            popupWindow.showAsDropDown(view,0,-20);
            return Unit.INSTANCE;
        }
    }

    /**
     * Opens the delete confirmation dialog tagged with its simple class name; this activity
     * implements the dialog's DeleteFileListener, so onDeleteConfirmed is its callback.
     */
    private class DeleteClickHandler implements Function1<View, Unit> {
        @Override
        public Unit invoke(View view) {
            BaseDialogFragment<DialogDeleteFileBinding> dialog = new DeleteFileDialog();
            dialog.show(getSupportFragmentManager(),
                    Reflection.getOrCreateKotlinClass(DeleteFileDialog.class).getSimpleName());
            return Unit.INSTANCE;
        }
    }

    /**
     * Ends the activity without setting a result.
     */
    private class BackClickHandler implements Function1<View, Unit> {

        @Override
        public Unit invoke(View view) {
            finish();
            return Unit.INSTANCE;
        }
    }

    private class WeightDetailClickHandler implements Function1<View, Unit> {

        @Override
        public Unit invoke(View view) {
            // Opens WeightCyriLinActivity for the record currently in latestWeight, with false as
            // the factory's third argument; with no record selected the tap does nothing.
            BmiInfo info = getViewModel().latestWeight.getValue();
            if (info != null) {
                startActivity(WeightCyriLinActivity.IntentFactory.createIntent(DetailAnalysisBmiActivity.this,info,false));
            }
            return Unit.INSTANCE;
        }
    }

    private class PrintClickHandler implements Function1<View, Unit> {

        @Override
        public Unit invoke(View view) {
            // Shows the comming_soon string as a toast and does nothing else.
            ToastUtils.showToast(DetailAnalysisBmiActivity.this, R.string.comming_soon);
            return Unit.INSTANCE;
        }
    }

    /**
     * Saves kilograms as the unit and then posts ChangeUnitBmiEvent, which onChangeUnitBmi handles
     * by reloading; the preference is written first so any subscriber that reads it sees the new
     * unit.
     */
    private class KgUnitClickHandler implements Function1<View, Unit> {

        @Override
        public Unit invoke(View view) {
            getSharePref().setInitBmi(false);
            EventBus.getDefault().post(ChangeUnitBmiEvent.INSTANCE);
            updateUnitSelection();
            return Unit.INSTANCE;
        }
    }

    /**
     * Mirror of the kg handler, with isInitBmi set true for pounds.
     */
    private class LbsUnitClickHandler implements Function1<View, Unit> {
        @Override
        public Unit invoke(View view) {
            getSharePref().setInitBmi(true);
            EventBus.getDefault().post(ChangeUnitBmiEvent.INSTANCE);
            updateUnitSelection();
            return Unit.INSTANCE;
        }
    }
}
