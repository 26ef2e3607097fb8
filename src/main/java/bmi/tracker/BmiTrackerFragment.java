/*
 * Shows a BMI and weight tracking screen. It inflates its layout into a binding and watches five
 * LiveData values on a view model shared with the host activity. Whenever one of those values
 * changes, it redraws the cards, charts and labels. observeViewModel wires each LiveData to a
 * static callback that receives the fragment, so every update flows from the view model through
 * that callback into the binding views. A new time-range order, a unit change event and a generic
 * message event each end in TrackViewBmiModel.loadData with the current order. Every callback
 * reads getSharePref().isInitBmi() afresh to choose between imperial and metric labels, and taps
 * on the add, detail and print views start activities or show a toast.
 */
package bmi.tracker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ads.native_ad.BloodNativeTemplate;
import com.torvozo.p41_bloodpressure.ui.common.TextViewRun;
import com.torvozo.p41_bloodpressure.ui.common.VerticalTextView;
import com.torvozo.p41_bloodpressure.ui.common.chartcustom.BarChartBoth;
import com.torvozo.p41_bloodpressure.ui.common.chartcustom.BarChartLine;
import com.torvozo.p41_bloodpressure.ui.feature.bmi.detail.analysis.DetailAnalysisBmiActivity;
import com.torvozo.p41_bloodpressure.ui.feature.bmi.quareVex.AddQuareVexActivity;
import com.torvozo.p41_bloodpressure.ui.feature.bmi.trackBmi.viewmodel.TrackViewBmiModel;

import app.bloodsugar.ui.FunctionObserver;
import app.charts.ChartUtils;
import app.ui.binding.FragmentTrackerBmiBinding;
import app.ui.detail.ChangeObserver;
import events.ChangeUnitBmiEvent;
import events.MessageEvent;
import app.common.ViewClickUtils;
import app.datepicker.DateFormatUtil;
import app.health.BmiInfo;
import app.health.OrderWeightBmi;
import history.dialog.LiveDataObserver;
import listeners.IndexedClickListener;
import app.common.ToastUtils;
import nativead.NativeAdCallback;
import app.prefs.BloodPressureSettings;
import app.bloodpressure.BmiUtils;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * getBinding() results are cast to FragmentTrackerBmiBinding throughout, which holds only because
 * inflateBinding below returns that type; changing the layout or binding class means updating
 * every cast together.
 */
public final class BmiTrackerFragment extends BaseTrackerFragment {
    public static final int TRACKER_ROW_INDEX = 0;
    /**
     * Settings source for the unit choice (isInitBmi) and the stored BmiInfo. The weight list,
     * height, weight and BMI callbacks call methods on it without a null check, so it must be set
     * before those LiveData values are delivered.
     */
    public BloodPressureSettings sharePref;
    /**
     * Built lazily: the store, extras and factory lambdas all resolve through requireActivity(),
     * so the TrackViewBmiModel lives in the host activity's store and is shared with anything else
     * that asks that activity for the same class. The first getValue() must happen while the
     * fragment is attached, otherwise requireActivity() throws IllegalStateException.
     */
    public final Lazy viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(
        this,
        Reflection.getOrCreateKotlinClass(TrackViewBmiModel.class),
        new BmiTrackerFragmentViewModelStoreOwner(this),
        new BmiTrackerFragmentActivityOwner(this),
        new BmiTrackerFragmentViewModelFactoryOwner(this)
    );
    /**
     * Pattern "#.##" prints at most two fraction digits and drops trailing zeros, e.g. 72.456
     * becomes "72.46" and 72.50 becomes "72.5"; the decimal separator follows the default locale.
     * Used for the BMI value and the weight start, end and change labels, while the height and
     * weight callbacks build their own instance with the same pattern.
     */
    public final DecimalFormat weightFormat = new DecimalFormat("#.##");

    /**
     * Registers one observer per LiveData with the fragment itself as lifecycle owner, so LiveData
     * delivers values only while the fragment is at least started and drops the observers when it
     * is destroyed. Each observer forwards the value to a static callback that takes the fragment
     * explicitly.
     */
    @Override
    @SuppressLint({"SetTextI18n"})
    public final void observeViewModel() {
        // The callback for weightsLive also reads several parallel lists (weightValues,
        // listWeightPercent, their colours and labels) straight from the view model, so those
        // lists must already hold matching data when weightsLive changes.
        getViewModel().weightsLive.observe(this, new LiveDataObserver(it -> observeViewModel$lambda$2(this, (List) it), 3));
        // Each new order triggers a reload; the same current value is later reused by the event
        // handlers and by the detail taps.
        getViewModel().orderLive.observe(this, new ChangeObserver(it -> observeViewModel$lambda$9(this, (OrderWeightBmi) it), 3));
        // Height, weight and BMI each have their own callback, so a change to one redraws only its
        // own card.
        getViewModel().heightLive.observe(this, new FunctionObserver(it -> observeViewModel$lambda$13(this, (Float) it), 4));
        getViewModel().weightLive.observe(this, new FunctionObserver(it -> observeViewModel$lambda$17(this, (Float) it), 3));
        getViewModel().bmiLive.observe(this, new FunctionObserver(it -> observeViewModel$lambda$24(this, (Float) it), 2));
    }

    /**
     * Reacts to a new weight list. It first toggles between the chart view and the empty-state
     * view, then, if the delivered list has entries, fills both bar charts and the start, end and
     * change labels for weight.
     */
    public static final Unit observeViewModel$lambda$2(BmiTrackerFragment this$0, List it) {
        View view;
        // Visibility follows weightsSource on the view model, while the chart filling below
        // follows the delivered list; the two checks are made independently.
        if (this$0.getViewModel().weightsSource.size() == 0) {
            ScrollView groupChart = ((FragmentTrackerBmiBinding) this$0.getBinding()).groupChart;
            groupChart.setVisibility(View.GONE);
            ExtendedFloatingActionButton btnAddRecord = ((FragmentTrackerBmiBinding) this$0.getBinding()).btnAddRecord;
            btnAddRecord.setVisibility(View.GONE);
            ConstraintLayout cslEmpty = ((FragmentTrackerBmiBinding) this$0.getBinding()).cslEmpty;
            cslEmpty.setVisibility(View.VISIBLE);
            // The native ad is requested only once, the first time the list turns out empty
            if (!this$0.getViewModel().hasLoaded) {
                this$0.getViewModel().hasLoaded = true;
                // The flag is set before the load call, so a second empty delivery while the ad is
                // still loading does not request again. Because the view model is activity-scoped,
                // the flag also survives recreation of this fragment.
                this$0.getNativeHelper().load(new NativeAdLoadCallback(this$0));
            }
            // In the empty case ivDetailBmi is picked, so the shared statement after the if hides
            // it along with the chart.
            view = ((FragmentTrackerBmiBinding) this$0.getBinding()).ivDetailBmi;
        } else {
            ScrollView groupChart = ((FragmentTrackerBmiBinding) this$0.getBinding()).groupChart;
            groupChart.setVisibility(View.VISIBLE);
            ExtendedFloatingActionButton btnAddRecord = ((FragmentTrackerBmiBinding) this$0.getBinding()).btnAddRecord;
            btnAddRecord.setVisibility(View.VISIBLE);
            ImageView ivDetailBmi = ((FragmentTrackerBmiBinding) this$0.getBinding()).ivDetailBmi;
            ivDetailBmi.setVisibility(View.VISIBLE);
            // In the non-empty case the empty-state layout is the view hidden after the if.
            view = ((FragmentTrackerBmiBinding) this$0.getBinding()).cslEmpty;
        }
        // One setVisibility(GONE) serves both branches, hiding whichever view each branch chose.
        view.setVisibility(View.GONE);

        // Chart and label updates run only when the delivered list has entries; an empty list
        // leaves them as they were.
        if (!it.isEmpty()) {
            BarChartBoth chartBmi = ((FragmentTrackerBmiBinding) this$0.getBinding()).chartBmi;
            // Y-axis ceiling from listWeightPercent: a maximum of 100 or more gets 30 of headroom,
            // anything lower uses a fixed 100. E.g. a maximum of 82 gives 100, and a maximum of
            // 120 gives 150. Collections.max throws NoSuchElementException on an empty list, so
            // listWeightPercent must hold values whenever the delivered list does.
            float chartYaxis = (Collections.max(this$0.getViewModel().listWeightPercent) >= 100.0f ? Collections.max(this$0.getViewModel().listWeightPercent) + 30f : 100.0f);
            // The BMI chart draws weightValues coloured by bmiStatuses, with month and year
            // labels; the null and 176 arguments are passed to ChartUtils as they stand.
            ChartUtils.setupChart(
                chartBmi,
                this$0.getViewModel().weightValues,
                this$0.getViewModel().monthLabels,
                this$0.getViewModel().bmiStatuses,
                this$0.getViewModel().yearLabels,
                chartYaxis,
                null,
                176
            );
            // The weight chart reuses the same ceiling, so both charts share one vertical scale;
            // its bars come from listWeightPercent with month and year labels in the current unit.
            BarChartBoth chartWeight = ((FragmentTrackerBmiBinding) this$0.getBinding()).chartWeight;
            ChartUtils.setupChart(
                chartWeight,
                this$0.getViewModel().listWeightPercent,
                this$0.getViewModel().monthLabelsInUnit,
                this$0.getViewModel().listWeightPercentColor,
                this$0.getViewModel().yearLabelsInUnit,
                chartYaxis,
                null,
                176
            );
            TextView weightStartText = ((FragmentTrackerBmiBinding) this$0.getBinding()).tvWeightStart;
            Context context = this$0.getContext();
            // Labels the first weight in lbs or kg depending on isInitBmi(). When the fragment is
            // detached, getContext() is null and the label is set to null instead of throwing.
            weightStartText.setText(
                context != null ? context.getString(this$0.getSharePref().isInitBmi() ? R.string.value_lbs : R.string.value_kg, this$0.weightFormat.format(this$0.getViewModel().listWeightPercent.get(0))) : null
            );
            TextView weightEndText = ((FragmentTrackerBmiBinding) this$0.getBinding()).tvWeightEnd;
            Context context2 = this$0.getContext();
            // Same formatting for the last element, so the two labels show the first and last
            // values of the period; with a single entry both show the same number.
            weightEndText.setText(
                context2 != null ? context2.getString(this$0.getSharePref().isInitBmi() ? R.string.value_lbs : R.string.value_kg, this$0.weightFormat.format(this$0.getViewModel().listWeightPercent.get(this$0.getViewModel().listWeightPercent.size() - 1))) : null
            );

            // The colour list is checked on its own, because get(0) on an empty list would throw
            // IndexOutOfBoundsException.
            if (this$0.getViewModel().listWeightPercentColor.size() > 0) {
                TextView startColorView = ((FragmentTrackerBmiBinding) this$0.getBinding()).tvWeightStart;
                Object startColor = this$0.getViewModel().listWeightPercentColor.get(0);
                // Entries are used as raw ARGB colour ints, unlike the BMI callback, which
                // resolves a colour resource id through ContextCompat.
                startColorView.setTextColor(((Number) startColor).intValue());
                TextView endColorView = ((FragmentTrackerBmiBinding) this$0.getBinding()).tvWeightEnd;
                Object endColor = this$0.getViewModel().listWeightPercentColor.get(this$0.getViewModel().listWeightPercentColor.size() - 1);
                endColorView.setTextColor(((Number) endColor).intValue());
            }

            // The change over the period is last minus first, keeping the sign. Going from 80 to
            // 77.5 gives -2.5, formatted as "-2.5"; going from 70 to 72 gives 2, formatted as "2".
            float weightDiff = ((Number) this$0.getViewModel().listWeightPercent.get(this$0.getViewModel().listWeightPercent.size() - 1)).floatValue() - ((Number) this$0.getViewModel().listWeightPercent.get(0)).floatValue();
            TextView weightDevelopText = ((FragmentTrackerBmiBinding) this$0.getBinding()).tvWeightDevelop;
            String diffText;
            if (weightDiff < 0.0f) {
                Context context4 = this$0.getContext();
                diffText = context4 != null ? context4.getString(this$0.getSharePref().isInitBmi() ? R.string.value_lbs : R.string.value_kg, this$0.weightFormat.format(Float.valueOf(weightDiff))) : null;
            } else {
                Context context3 = this$0.getContext();
                diffText = context3 != null ? context3.getString(this$0.getSharePref().isInitBmi() ? R.string.value_lbs : R.string.value_kg, this$0.weightFormat.format(Float.valueOf(weightDiff))) : null;
            }
            // A null text, produced when the fragment has no context, clears the label.
            weightDevelopText.setText(diffText);
        }

        return Unit.INSTANCE;
    }

    /**
     * Reacts to a new time-range order: asks the view model to reload for it, then rewrites the
     * no-record label with the period that order covers.
     */
    public static final Unit observeViewModel$lambda$9(BmiTrackerFragment this$0, OrderWeightBmi it) {
        // The reload comes first, so the requested data matches the order even when the switch
        // below leaves the text untouched.
        this$0.getViewModel().loadData(it);
        switch (it.orderBy) {
            case 0:
                // orderBy 0 gives "(" plus the this_week text, then ") " and the no_record_yet_bmi
                // text; orderBy 1 below builds the same shape with this_month.
                TextView noRecordText0 = ((FragmentTrackerBmiBinding) this$0.getBinding()).tvNoRecord;
                StringBuilder sb0 = new StringBuilder();
                StringBuilder sb1 = sb0.append("(");
                sb1.append(this$0.getString(R.string.this_week));
                sb1.append(")");
                sb1.append(" ");
                sb1.append(this$0.getString(R.string.no_record_yet_bmi));
                String text0 = sb1.toString();
                noRecordText0.setText(text0);
                break;
            case 1:
                TextView noRecordText1 = ((FragmentTrackerBmiBinding) this$0.getBinding()).tvNoRecord;
                StringBuilder sb2 = new StringBuilder();
                StringBuilder sb3 = sb2.append("(");
                sb3.append(this$0.getString(R.string.this_month));
                sb3.append(")");
                sb3.append(" ");
                sb3.append(this$0.getString(R.string.no_record_yet_bmi));
                String text1 = sb3.toString();
                noRecordText1.setText(text1);
                break;
            case 2:
                // This order type leaves the label unchanged
                break;
            // Any other orderBy is treated as a date range and shows both ends as MM/dd/yyyy
            // inside the brackets, e.g. "(startDate - endDate) " followed by the no-record text.
            default:
                TextView noRecordText2 = ((FragmentTrackerBmiBinding) this$0.getBinding()).tvNoRecord;
                StringBuilder sb4 = new StringBuilder();
                StringBuilder sb5 = sb4.append("(");
                // startDate and endDate are formatted with the same pattern, and the label is
                // rebuilt on every change, so it never keeps an older range.
                sb5.append(DateFormatUtil.format("MM/dd/yyyy", it.startDate));
                sb5.append(" - ");
                sb5.append(DateFormatUtil.format("MM/dd/yyyy", it.endDate));
                sb5.append(")");
                sb5.append(" ");
                sb5.append(this$0.getString(R.string.no_record_yet_bmi));
                String text2 = sb5.toString();
                noRecordText2.setText(text2);
                break;
        }

        return Unit.INSTANCE;
    }

    /**
     * Shows the height value: feet and inches when isInitBmi() is true, otherwise the number as
     * delivered with up to two decimals.
     */
    public static final Unit observeViewModel$lambda$13(BmiTrackerFragment this$0, Float it) {
        DecimalFormat format = new DecimalFormat("#.##");
        TextView heightInput = ((FragmentTrackerBmiBinding) this$0.getBinding()).tvHeightInput;
        if (this$0.getSharePref().isInitBmi()) {
            // Height is kept in centimetres; shown as feet and inches
            StringBuilder sb0 = new StringBuilder();
            List sortedRecords = BmiUtils.sortedRecords;
            // Whole feet come from truncating centimetres divided by 30.48, e.g. 175 cm gives
            // 5.74, shown as "5". The cast drops the fraction rather than rounding, so 182.8 cm
            // (5.997 ft) still shows 5.
            sb0.append(format.format(Integer.valueOf((int) (it.floatValue() / 30.48f))));
            sb0.append("' ");
            // The remaining inches come from BmiUtils.getInchesPart, are truncated to an int and
            // are followed by two apostrophes, giving text of the form 5' N''.
            int inchesPart = (int) BmiUtils.getInchesPart(it);
            heightInput.setText(sb0.append(inchesPart).append("''").toString());
        } else {
            // The metric branch writes the raw value through "#.##", e.g. 170.0 shows as "170".
            heightInput.setText(format.format(it));
        }
        return Unit.INSTANCE;
    }

    /**
     * Reacts to a new weight: sets the height and weight unit labels from isInitBmi(), shows the
     * weight with up to two decimals, and repeats the weight unit on text3. Unit labels are
     * refreshed here rather than in the height callback. requireContext() throws
     * IllegalStateException if the fragment is detached, unlike the null-checked getContext()
     * calls in the weight list callback.
     */
    public static final Unit observeViewModel$lambda$17(BmiTrackerFragment this$0, Float it) {
        DecimalFormat format = new DecimalFormat("#.##");
        // Imperial pairs ft with lbs and metric pairs cm with kg; the unit labels and text3 all
        // follow the same isInitBmi() result.
        if (this$0.getSharePref().isInitBmi()) {
            ((FragmentTrackerBmiBinding) this$0.getBinding()).tvUnitHeight.setText(this$0.getString(R.string.ft));
            ((FragmentTrackerBmiBinding) this$0.getBinding()).tvUnitWeight.setText(this$0.getString(R.string.lbs));
        } else {
            ((FragmentTrackerBmiBinding) this$0.getBinding()).tvUnitHeight.setText(this$0.getString(R.string.cm));
            ((FragmentTrackerBmiBinding) this$0.getBinding()).tvUnitWeight.setText(this$0.getString(R.string.kg));
        }

        ((FragmentTrackerBmiBinding) this$0.getBinding()).tvWeightInput.setText(format.format(it));
        ((FragmentTrackerBmiBinding) this$0.getBinding()).text3.setText(this$0.requireContext().getString(this$0.getSharePref().isInitBmi() ? R.string.lbs : R.string.kg));
        return Unit.INSTANCE;
    }

    /**
     * Reacts to a new BMI: prints it with at most two decimals and colours it by the rating band
     * that BmiUtils returns for the stored age.
     */
    public static final Unit observeViewModel$lambda$24(BmiTrackerFragment this$0, Float it) {
        ((FragmentTrackerBmiBinding) this$0.getBinding()).tvBmiInput.setText(this$0.weightFormat.format(it));
        BmiInfo bmiInfo = this$0.getSharePref().getBmiInfo();
        int bmiColor;
        // Adults and children are rated against different BMI tables
        if (bmiInfo.age > 20) {
            List sortedRecords = BmiUtils.sortedRecords;
            // Ages above 20 use the adult rule, and an age of exactly 20 or less falls to the
            // child rule. The rule's color is a colour resource id, which is resolved to an ARGB
            // int below.
            bmiColor = BmiUtils.getAdultRule(it).color;
        } else {
            List sortedRecords = BmiUtils.sortedRecords;
            bmiColor = BmiUtils.getChildRule(it).color;
        }

        int color = bmiColor;
        TextView bmiText = ((FragmentTrackerBmiBinding) this$0.getBinding()).tvBmiInput;
        FragmentActivity activity = this$0.requireActivity();
        // ContextCompat.getColor resolves the resource id through the activity; requireActivity()
        // throws IllegalStateException if the fragment is detached.
        int textColor = ContextCompat.getColor(activity, color);
        bmiText.setTextColor(textColor);
        return Unit.INSTANCE;
    }

    /**
     * EventBus delivers this on the main thread, so touching the view model here is safe for
     * LiveData; the handler reloads data for the current order after a unit change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onChangeUnitBmi(ChangeUnitBmiEvent event) {
        // orderLive has no value until an order has been posted; in that case no reload happens.
        OrderWeightBmi curOrder = (OrderWeightBmi) getViewModel().orderLive.getValue();
        if (curOrder != null) {
            getViewModel().loadData(curOrder);
        }
    }

    /**
     * Same reload as onChangeUnitBmi but triggered by MessageEvent; the event's contents are not
     * read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(MessageEvent event) {
        OrderWeightBmi curOrder = (OrderWeightBmi) getViewModel().orderLive.getValue();
        if (curOrder != null) {
            getViewModel().loadData(curOrder);
        }
    }

    /**
     * Inflates fragment_tracker_bmi without a parent and checks each required child view by id in
     * a fixed order, building the binding only when all of them are present.
     */
    @Override
    public final ViewBinding inflateBinding() {
        View root = getLayoutInflater().inflate(R.layout.fragment_tracker_bmi, null, false);
        // viewId always holds the id being looked up, so when a check fails the code below names
        // exactly that view in the exception.
        int viewId = R.id.big_native_template;
        // A null result from findChildViewById falls through every enclosing if straight to the
        // exception after the nest.
        BloodNativeTemplate bigNativeTemplate = (BloodNativeTemplate) ViewBindings.findChildViewById(root, viewId);
        if (bigNativeTemplate != null) {
            viewId = R.id.btnAddRecord;
            ExtendedFloatingActionButton btnAddRecord = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(root, viewId);
            if (btnAddRecord != null) {
                viewId = R.id.chartBmi;
                BarChartBoth chartBmi = (BarChartBoth) ViewBindings.findChildViewById(root, viewId);
                if (chartBmi != null) {
                    viewId = R.id.chartHeight;
                    BarChartLine chartHeight = (BarChartLine) ViewBindings.findChildViewById(root, viewId);
                    if (chartHeight != null) {
                        viewId = R.id.chartWeight;
                        BarChartBoth chartWeight = (BarChartBoth) ViewBindings.findChildViewById(root, viewId);
                        if (chartWeight != null) {
                            viewId = R.id.cslBmi;
                            ConstraintLayout cslBmi = (ConstraintLayout) ViewBindings.findChildViewById(root, viewId);
                            if (cslBmi != null) {
                                viewId = R.id.cslEmpty;
                                ConstraintLayout cslEmpty = (ConstraintLayout) ViewBindings.findChildViewById(root, viewId);
                                if (cslEmpty != null) {
                                    viewId = R.id.cslHeight;
                                    ConstraintLayout cslHeight = (ConstraintLayout) ViewBindings.findChildViewById(root, viewId);
                                    if (cslHeight != null) {
                                        viewId = R.id.cslWeight;
                                        ConstraintLayout cslWeight = (ConstraintLayout) ViewBindings.findChildViewById(root, viewId);
                                        if (cslWeight != null) {
                                            viewId = R.id.cv_1;
                                            CardView cvOne = (CardView) ViewBindings.findChildViewById(root, viewId);
                                            if (cvOne != null) {
                                                viewId = R.id.groupBmi;
                                                ConstraintLayout groupBmi = (ConstraintLayout) ViewBindings.findChildViewById(root, viewId);
                                                if (groupBmi != null) {
                                                    viewId = R.id.groupChart;
                                                    ScrollView groupChart = (ScrollView) ViewBindings.findChildViewById(root, viewId);
                                                    if (groupChart != null) {
                                                        viewId = R.id.groupDiary;
                                                        LinearLayout groupDiary = (LinearLayout) ViewBindings.findChildViewById(root, viewId);
                                                        if (groupDiary != null) {
                                                            viewId = R.id.groupSystolicAnalysis;
                                                            ConstraintLayout groupSystolicAnalysis = (ConstraintLayout) ViewBindings.findChildViewById(root, viewId);
                                                            if (groupSystolicAnalysis != null) {
                                                                viewId = R.id.groupWeightAnalysis;
                                                                ConstraintLayout groupWeightAnalysis = (ConstraintLayout) ViewBindings.findChildViewById(root, viewId);
                                                                if (groupWeightAnalysis != null) {
                                                                    viewId = R.id.guideline1;
                                                                    Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(root, viewId);
                                                                    if (guideline1 != null) {
                                                                        viewId = R.id.guideline2;
                                                                        Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(root, viewId);
                                                                        if (guideline2 != null) {
                                                                            viewId = R.id.guideline3;
                                                                            Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(root, viewId);
                                                                            if (guideline3 != null) {
                                                                                viewId = R.id.iv1;
                                                                                BloodNativeTemplate iv1 = (BloodNativeTemplate) ViewBindings.findChildViewById(root, viewId);
                                                                                if (iv1 != null) {
                                                                                    viewId = R.id.ivDetailBmi;
                                                                                    ImageView ivDetailBmi = (ImageView) ViewBindings.findChildViewById(root, viewId);
                                                                                    if (ivDetailBmi != null) {
                                                                                        viewId = R.id.ivDetailSystolic;
                                                                                        ImageView ivDetailSystolic = (ImageView) ViewBindings.findChildViewById(root, viewId);
                                                                                        if (ivDetailSystolic != null) {
                                                                                            viewId = R.id.ivDetailWeight;
                                                                                            ImageView ivDetailWeight = (ImageView) ViewBindings.findChildViewById(root, viewId);
                                                                                            if (ivDetailWeight != null) {
                                                                                                viewId = R.id.ivPrintBmi;
                                                                                                ImageView ivPrintBmi = (ImageView) ViewBindings.findChildViewById(root, viewId);
                                                                                                if (ivPrintBmi != null) {
                                                                                                    viewId = R.id.ivPrintSystolic;
                                                                                                    ImageView ivPrintSystolic = (ImageView) ViewBindings.findChildViewById(root, viewId);
                                                                                                    if (ivPrintSystolic != null) {
                                                                                                        viewId = R.id.ivPrintWeight;
                                                                                                        ImageView ivPrintWeight = (ImageView) ViewBindings.findChildViewById(root, viewId);
                                                                                                        if (ivPrintWeight != null) {
                                                                                                            viewId = R.id.ll_develop_weight;
                                                                                                            LinearLayoutCompat llDevelopWeight = (LinearLayoutCompat) ViewBindings.findChildViewById(root, viewId);
                                                                                                            if (llDevelopWeight != null) {
                                                                                                                viewId = R.id.rlAdd;
                                                                                                                RelativeLayout rlAdd = (RelativeLayout) ViewBindings.findChildViewById(root, viewId);
                                                                                                                if (rlAdd != null) {
                                                                                                                    viewId = R.id.spinnerType;
                                                                                                                    TextViewRun spinnerType = (TextViewRun) ViewBindings.findChildViewById(root, viewId);
                                                                                                                    if (spinnerType != null) {
                                                                                                                        viewId = R.id.text1;
                                                                                                                        VerticalTextView text1 = (VerticalTextView) ViewBindings.findChildViewById(root, viewId);
                                                                                                                        if (text1 != null) {
                                                                                                                            viewId = com.karumi.dexter.R.id.text2;
                                                                                                                            VerticalTextView text2 = (VerticalTextView) ViewBindings.findChildViewById(root, viewId);
                                                                                                                            if (text2 != null) {
                                                                                                                                viewId = R.id.text3;
                                                                                                                                VerticalTextView text3 = (VerticalTextView) ViewBindings.findChildViewById(root, viewId);
                                                                                                                                if (text3 != null) {
                                                                                                                                    viewId = R.id.tvBmi;
                                                                                                                                    TextView tvBmi = (TextView) ViewBindings.findChildViewById(root, viewId);
                                                                                                                                    if (tvBmi != null) {
                                                                                                                                        viewId = R.id.tvBmiInput;
                                                                                                                                        TextView tvBmiInput = (TextView) ViewBindings.findChildViewById(root, viewId);
                                                                                                                                        if (tvBmiInput != null) {
                                                                                                                                            viewId = R.id.tvContentEmpty;
                                                                                                                                            TextViewRun tvContentEmpty = (TextViewRun) ViewBindings.findChildViewById(root, viewId);
                                                                                                                                            if (tvContentEmpty != null) {
                                                                                                                                                viewId = R.id.tvHeight;
                                                                                                                                                TextView tvHeight = (TextView) ViewBindings.findChildViewById(root, viewId);
                                                                                                                                                if (tvHeight != null) {
                                                                                                                                                    viewId = R.id.tvHeightInput;
                                                                                                                                                    TextView tvHeightInput = (TextView) ViewBindings.findChildViewById(root, viewId);
                                                                                                                                                    if (tvHeightInput != null) {
                                                                                                                                                        viewId = R.id.tvNoRecord;
                                                                                                                                                        TextView tvNoRecord = (TextView) ViewBindings.findChildViewById(root, viewId);
                                                                                                                                                        if (tvNoRecord != null) {
                                                                                                                                                            viewId = R.id.tvTitle1;
                                                                                                                                                            TextView tvTitle1 = (TextView) ViewBindings.findChildViewById(root, viewId);
                                                                                                                                                            if (tvTitle1 != null) {
                                                                                                                                                                viewId = R.id.tvTitle2;
                                                                                                                                                                TextView tvTitle2 = (TextView) ViewBindings.findChildViewById(root, viewId);
                                                                                                                                                                if (tvTitle2 != null) {
                                                                                                                                                                    viewId = R.id.tvTitle3;
                                                                                                                                                                    TextView tvTitle3 = (TextView) ViewBindings.findChildViewById(root, viewId);
                                                                                                                                                                    if (tvTitle3 != null) {
                                                                                                                                                                        viewId = R.id.tvUnitBmi;
                                                                                                                                                                        TextView tvUnitBmi = (TextView) ViewBindings.findChildViewById(root, viewId);
                                                                                                                                                                        if (tvUnitBmi != null) {
                                                                                                                                                                            viewId = R.id.tvUnitHeight;
                                                                                                                                                                            TextView tvUnitHeight = (TextView) ViewBindings.findChildViewById(root, viewId);
                                                                                                                                                                            if (tvUnitHeight != null) {
                                                                                                                                                                                viewId = R.id.tvUnitWeight;
                                                                                                                                                                                TextView tvUnitWeight = (TextView) ViewBindings.findChildViewById(root, viewId);
                                                                                                                                                                                if (tvUnitWeight != null) {
                                                                                                                                                                                    viewId = R.id.tvWeight;
                                                                                                                                                                                    TextView tvWeight = (TextView) ViewBindings.findChildViewById(root, viewId);
                                                                                                                                                                                    if (tvWeight != null) {
                                                                                                                                                                                        viewId = R.id.tvWeightDevelop;
                                                                                                                                                                                        TextViewRun tvWeightDevelop = (TextViewRun) ViewBindings.findChildViewById(root, viewId);
                                                                                                                                                                                        if (tvWeightDevelop != null) {
                                                                                                                                                                                            viewId = R.id.tvWeightEnd;
                                                                                                                                                                                            TextViewRun tvWeightEnd = (TextViewRun) ViewBindings.findChildViewById(root, viewId);
                                                                                                                                                                                            if (tvWeightEnd != null) {
                                                                                                                                                                                                viewId = R.id.tvWeightInput;
                                                                                                                                                                                                TextView tvWeightInput = (TextView) ViewBindings.findChildViewById(root, viewId);
                                                                                                                                                                                                if (tvWeightInput != null) {
                                                                                                                                                                                                    viewId = R.id.tvWeightStart;
                                                                                                                                                                                                    TextViewRun tvWeightStart = (TextViewRun) ViewBindings.findChildViewById(root, viewId);
                                                                                                                                                                                                    if (tvWeightStart != null) {
                                                                                                                                                                                                        // The root is cast to ConstraintLayout, so the
                                                                                                                                                                                                        // top-level element of the layout must be one.
                                                                                                                                                                                                        return new FragmentTrackerBmiBinding((ConstraintLayout) root, bigNativeTemplate, btnAddRecord, chartBmi, chartWeight, cslEmpty, groupChart, iv1, ivDetailBmi, ivDetailWeight, ivPrintBmi, ivPrintWeight, rlAdd, spinnerType, text3, tvBmiInput, tvHeightInput, tvNoRecord, tvUnitHeight, tvUnitWeight, tvWeightDevelop, tvWeightEnd, tvWeightInput, tvWeightStart);
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. The message carries the resource name of the
        // first missing view, e.g. "Missing required view with ID: <package>:id/chartBmi".
        String resourceName = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final BloodPressureSettings getSharePref() {
        return this.sharePref;
    }

    /**
     * The first call triggers the lazy creation; later calls return the same activity-scoped
     * instance.
     */
    public final TrackViewBmiModel getViewModel() {
        return (TrackViewBmiModel) this.viewModelDelegate.getValue();
    }

    /**
     * Always reports that this screen has a native ad slot; getNativeAdView below supplies the
     * view for it.
     */
    @Override
    public final boolean hasNativeAd() {
        return true;
    }

    /**
     * The ad slot is bigNativeTemplate from the layout, read through getBinding().
     */
    @Override
    public final NativeAdCallback getNativeAdView() {
        BloodNativeTemplate bigNativeTemplate = ((FragmentTrackerBmiBinding) getBinding()).bigNativeTemplate;
        return bigNativeTemplate;
    }

    /**
     * Left empty; this fragment's data comes in through the observers registered in
     * observeViewModel.
     */
    @Override
    public final void initData() {
    }

    /**
     * Attaches the tap and scroll handlers. Every handler reads views through getBinding(), so
     * this must run after the binding exists.
     */
    @Override
    public final void setupListeners() {
        ((FragmentTrackerBmiBinding) getBinding()).groupChart.getViewTreeObserver().addOnScrollChangedListener(new TrackerScrollListener(this));

        ((FragmentTrackerBmiBinding) getBinding()).spinnerType.setOnClickListener(new IndexedClickListener(7, this));

        // The floating button and rlAdd open AddQuareVexActivity with the same arguments, so both
        // entry points behave alike.
        ExtendedFloatingActionButton btnAddRecord = ((FragmentTrackerBmiBinding) getBinding()).btnAddRecord;
        ViewClickUtils.setOnClick(btnAddRecord, it -> {
            Intent intent = AddQuareVexActivity.IntentBuilder.createIntent(requireActivity(), null, false, 6);
            startActivity(intent);
            return Unit.INSTANCE;
        });

        RelativeLayout rlAdd = ((FragmentTrackerBmiBinding) getBinding()).rlAdd;
        ViewClickUtils.setOnClick(rlAdd, it -> {
            Intent intent = AddQuareVexActivity.IntentBuilder.createIntent(requireActivity(), null, false, 6);
            startActivity(intent);
            return Unit.INSTANCE;
        });

        // Opens DetailAnalysisBmiActivity for the current order with is_chart_bmi set to true.
        ImageView ivDetailBmi = ((FragmentTrackerBmiBinding) getBinding()).ivDetailBmi;
        ViewClickUtils.setOnClick(ivDetailBmi, it -> {
            // detailIntent stays null when orderLive has no value yet.
            OrderWeightBmi curOrder = (OrderWeightBmi) getViewModel().orderLive.getValue();
            Intent detailIntent = null;
            if (curOrder != null) {
                Intent intent = new Intent(BmiTrackerFragment.this.requireActivity(), DetailAnalysisBmiActivity.class);
                // curOrder goes in as the bundle_order extra, which compiles only because
                // OrderWeightBmi is Parcelable or Serializable.
                intent.putExtra("bundle_order", curOrder);
                intent.putExtra("is_chart_bmi", true);
                detailIntent = intent;
            }
            startActivity(detailIntent);
            return Unit.INSTANCE;
        });

        // Same as the BMI detail tap, but with is_chart_bmi set to false.
        ImageView ivDetailWeight = ((FragmentTrackerBmiBinding) getBinding()).ivDetailWeight;
        ViewClickUtils.setOnClick(ivDetailWeight, it -> {
            Intent detailIntent = null;
            OrderWeightBmi curOrder = (OrderWeightBmi) getViewModel().orderLive.getValue();
            if (curOrder != null) {
                Intent intent = new Intent(requireActivity(), DetailAnalysisBmiActivity.class);
                intent.putExtra("bundle_order", curOrder);
                intent.putExtra("is_chart_bmi", false);
                detailIntent = intent;
            }
            startActivity(detailIntent);
            return Unit.INSTANCE;
        });

        // Both print icons show the comming_soon toast and do nothing else.
        ImageView ivPrintBmi = ((FragmentTrackerBmiBinding) getBinding()).ivPrintBmi;
        ViewClickUtils.setOnClick(ivPrintBmi, it -> {
            ToastUtils.showToast(R.string.comming_soon, BmiTrackerFragment.this);
            return Unit.INSTANCE;
        });

        ImageView ivPrintWeight = ((FragmentTrackerBmiBinding) getBinding()).ivPrintWeight;
        ViewClickUtils.setOnClick(ivPrintWeight, it -> {
            ToastUtils.showToast(R.string.comming_soon, BmiTrackerFragment.this);
            return Unit.INSTANCE;
        });
    }
}
