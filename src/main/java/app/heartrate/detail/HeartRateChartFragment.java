/*
 * Shows a heart rate range bar chart and a detail panel for one chosen reading, keeping all data
 * in a HeartRateViewModel taken from the host activity's store. onReady wires three LiveData
 * observers: a change to the record list hides the panel and asks the view model to rebuild the
 * chart, new chart data is drawn into the RangeBarChart, and a new selected record fills the
 * panel. Tapping a bar writes the matching record into selectedRecordLive, which feeds the panel,
 * and a confirmed delete removes that selected record by its id.
 */
package app.heartrate.detail;

import app.bloodsugar.ui.ActionClickListener;
import app.bloodsugar.ui.ClickHandler;
import app.bloodsugar.ui.ReminderNavObserver;
import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.BaseFragment;
import app.bloodsugar.ValueObserver;
import app.charts.ChartUtils;
import app.bmi.BmiColors;
import app.listener.ButtonClickListener;
import click.ItemClickListener;
import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.common.VerticalTextView;
import com.torvozo.p41_bloodpressure.ui.common.chartcustom.RangeBarChart;
import com.torvozo.p41_bloodpressure.ui.feature.heartrate.HeartRateViewModel;
import app.datepicker.DateFormatUtil;
import app.ui.binding.FragmentHeartRateChartBinding;
import app.util.FragmentNavigator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import history.dialog.DeleteFileDialog;
import app.ui.base.ClickDispatcher;
import app.ui.base.DialogClickHandler;
import app.heart.parcel.HeartState;
import app.heart.parcel.HeartStateRecord;
import app.heart.parcel.HeartRateRange;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.bloodpressure.BloodWrapper;
import nativead.CallbackAdapter;
import app.prefs.BloodPressureSettings;
import app.health.BmiInfo;
import app.common.ViewClickUtils;

/**
 * As a DeleteFileDialog.DeleteFileListener it provides onDeleteConfirmed, which acts on the
 * current selection.
 */
public final class HeartRateChartFragment
        extends HiltFragmentBase
        implements DeleteFileDialog.DeleteFileListener {
    public static final int DEFAULT_MODE = 0;
    /**
     * Lazily resolved on the first getValue. Its three providers call requireActivity, so reading
     * it before the fragment is attached throws IllegalStateException.
     */
    public final Lazy viewModelDelegate;
    /**
     * Set in onAttach only when the host context implements HeartRateChartListener; onDestroyView
     * checks it for null before use.
     */
    public HeartRateChartListener listener;
    /**
     * Supplies age and gender for the pulse classification in RecordObserver. That observer
     * dereferences it without a null check, so it must be set before a record is selected.
     */
    public BloodPressureSettings sharedPreferences;

    /**
     * Contract for the host activity, picked up in onAttach by casting the context.
     */
    public interface HeartRateChartListener {
        void onDismiss();

        void onRecordSelected(BloodWrapper record);
    }

    public HeartRateChartFragment() {
        // Store, creation extras and factory all come from the activity, so the HeartRateViewModel
        // here is the activity's instance. Any other caller that scopes HeartRateViewModel to the
        // same activity sees the same records, selection and filter, and the data outlives this
        // fragment.
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HeartRateViewModel.class), new ViewModelStoreProvider(this), new ActivityStoreProvider(this), new ViewModelFactoryProvider(this));
    }

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.fragment_heart_rate_chart, null, false);

        int i2 = R.id.btn_back;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.btn_back);
        if (frameLayout != null) {
            i2 = R.id.btnDelete;
            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.btnDelete);
            if (frameLayout2 != null) {
                i2 = R.id.btnDetail;
                FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.btnDetail);
                if (frameLayout3 != null) {
                    i2 = R.id.btnPrint;
                    FrameLayout frameLayout4 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.btnPrint);
                    if (frameLayout4 != null) {
                        i2 = R.id.chartRange;
                        RangeBarChart rangeBarChart = (RangeBarChart) ViewBindings.findChildViewById(inflate, R.id.chartRange);
                        if (rangeBarChart != null) {
                            i2 = R.id.cslGroupDetail;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.cslGroupDetail);
                            if (constraintLayout != null) {
                                i2 = R.id.cvColor;
                                CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.cvColor);
                                if (cardView != null) {
                                    i2 = R.id.groupChart;
                                    // groupChart, guideline1, ivBack, ivPrint, text1, toolbar and
                                    // tvHeader are only checked for presence; their references are
                                    // not passed into the binding.
                                    if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.groupChart) != null) {
                                        i2 = R.id.guideline1;
                                        if ((Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline1) != null) {
                                            i2 = R.id.ivBack;
                                            if ((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivBack) != null) {
                                                i2 = R.id.ivDrop;
                                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivDrop);
                                                if (appCompatImageView2 != null) {
                                                    i2 = R.id.ivDropMode;
                                                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivDropMode);
                                                    if (appCompatImageView3 != null) {
                                                        i2 = R.id.ivPrint;
                                                        if ((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivPrint) != null) {
                                                            i2 = R.id.layout_header;
                                                            FrameLayout frameLayout5 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.layout_header);
                                                            if (frameLayout5 != null) {
                                                                i2 = R.id.rlGroupTimePick;
                                                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlGroupTimePick);
                                                                if (relativeLayout != null) {
                                                                    i2 = R.id.rlGroupTimePickMode;
                                                                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlGroupTimePickMode);
                                                                    if (relativeLayout2 != null) {
                                                                        i2 = R.id.text1;
                                                                        if ((VerticalTextView) ViewBindings.findChildViewById(inflate, R.id.text1) != null) {
                                                                            i2 = R.id.toolbar;
                                                                            if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.toolbar) != null) {
                                                                                i2 = R.id.tvAge;
                                                                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvAge);
                                                                                if (textView != null) {
                                                                                    i2 = R.id.tvHeader;
                                                                                    if ((TextView) ViewBindings.findChildViewById(inflate, R.id.tvHeader) != null) {
                                                                                        i2 = R.id.tvHeartRate;
                                                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvHeartRate);
                                                                                        if (textView3 != null) {
                                                                                            i2 = R.id.tvMode;
                                                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvMode);
                                                                                            if (textView4 != null) {
                                                                                                i2 = R.id.tvPick;
                                                                                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvPick);
                                                                                                if (appCompatTextView != null) {
                                                                                                    i2 = R.id.tvPickMode;
                                                                                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvPickMode);
                                                                                                    if (appCompatTextView2 != null) {
                                                                                                        i2 = R.id.tvResult;
                                                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvResult);
                                                                                                        if (textView5 != null) {
                                                                                                            i2 = R.id.tv_time;
                                                                                                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_time);
                                                                                                            if (appCompatTextView3 != null) {
                                                                                                                i2 = R.id.view;
                                                                                                                View view = ViewBindings.findChildViewById(inflate, R.id.view);
                                                                                                                if (view != null) {
                                                                                                                    // Arguments must follow the binding constructor's
                                                                                                                    // parameter order, since many share a type and a
                                                                                                                    // swap would compile yet bind the wrong view. The
                                                                                                                    // root cast also requires the layout root to be a
                                                                                                                    // ConstraintLayout.
                                                                                                                    return new FragmentHeartRateChartBinding(
                                                                                                                            (ConstraintLayout) inflate,
                                                                                                                            frameLayout, frameLayout2, frameLayout3,
                                                                                                                            frameLayout4, rangeBarChart,
                                                                                                                            constraintLayout, cardView, appCompatImageView2,
                                                                                                                            appCompatImageView3, frameLayout5,
                                                                                                                            relativeLayout, relativeLayout2, textView,
                                                                                                                            textView3, textView4, appCompatTextView,
                                                                                                                            appCompatTextView2, textView5,
                                                                                                                            appCompatTextView3, view);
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
        // Reached only when a lookup returned null; getResourceName turns the numeric id in i2
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    /**
     * Deletes only the record currently held in selectedRecordLive; with no selection the value is
     * null and nothing happens. The one id is wrapped in a list for deleteHeartRate.
     */
    @Override
    public final void onDeleteConfirmed() {
        BloodWrapper wrapper = getViewModel().selectedRecordLive.getValue();
        if (wrapper != null) {
            getViewModel().deleteHeartRate(CollectionsKt.arrayListOf(new Long[]{wrapper.record.recordId}));
        }
    }

    public final HeartRateViewModel getViewModel() {
        // The raw Lazy needs the cast. The first call fetches or creates the view model in the
        // activity's store.
        return (HeartRateViewModel) viewModelDelegate.getValue();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // If the host does not implement HeartRateChartListener, the cast throws
        // ClassCastException, which is only printed. listener then keeps its earlier value, which
        // is null on a first attach.
        try {
            this.listener = (HeartRateChartListener) context;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView and tells the host each time this fragment's view is torn
        // down, when a listener was found.
        HeartRateChartListener listener = this.listener;
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public final void onReady() {
        // Every observer here uses the fragment itself as lifecycle owner. Each one gets updates
        // only while the fragment is at least started and is removed when the fragment is
        // destroyed.
        LiveData records = this.getViewModel().recordsLive;

        // Runs on each change of the record list and ignores the new value. It hides the detail
        // panel, so no panel from an earlier selection stays over the new chart, then has the view
        // model rebuild the chart from the current records.
        final class RecordListObserver
                extends Lambda
                implements Function1 {
            @Override
            public final Object invoke(Object value) {
                // The binding is fetched at call time rather than captured when the observer is
                // created.
                ConstraintLayout groupDetail = ((FragmentHeartRateChartBinding) HeartRateChartFragment.this.getBinding()).cslGroupDetail;
                ViewClickUtils.hide(groupDetail);
                // requireContext does not throw here, because the observer fires only while the
                // fragment is started and therefore attached.
                HeartRateChartFragment.this.getViewModel().setupBloodPressureChart(HeartRateChartFragment.this.requireContext());
                return Unit.INSTANCE;
            }

            public RecordListObserver() {
                super(1);
            }
        }

        // CallbackAdapter wraps the lambda as the Observer that LiveData calls.
        records.observe(this, new CallbackAdapter(new RecordListObserver(), 5));
        final LiveData observer = this.getViewModel().getChartDataView();

        // Draws each non-null HeartRateRange, running setupChart again before every data load; a
        // null emission leaves the chart as it was.
        final class ChartDataObserver
                extends Lambda
                implements Function1 {
            @Override
            public final Object invoke(Object value) {
                // The cast assumes getChartDataView emits HeartRateRange values; any other type
                // would throw ClassCastException here.
                HeartRateRange chartData = (HeartRateRange) value;
                if (chartData != null) {
                    BaseFragment fragment = HeartRateChartFragment.this;
                    RangeBarChart chart = ((FragmentHeartRateChartBinding) fragment.getBinding()).chartRange;
                    ChartUtils.setupChart(chart);
                    RangeBarChart chartToFill = ((FragmentHeartRateChartBinding) fragment.getBinding()).chartRange;
                    // Passes the pulse values and dates, 0, getMaxValue and the date count. For
                    // example, a range holding 7 dates passes 7 as the last argument.
                    ChartUtils.setChartData(chartToFill, chartData.getPulse(), chartData.getDate(), 0.0f, chartData.getMaxValue(), chartData.getDate().size());
                }
                return Unit.INSTANCE;
            }

            public ChartDataObserver() {
                super(1);
            }
        }

        observer.observe(this, new ReminderNavObserver(new ChartDataObserver(), 3));
        final LiveData observer2 = this.getViewModel().selectedRecordLive;

        // Fills the detail panel from a non-null selected record; a null value leaves the panel as
        // it was. The pulse and time texts come from the record, the age label from stored BMI
        // info, and the mode label from filterType.
        final class RecordObserver
                extends Lambda
                implements Function1 {
            @Override
            public final Object invoke(Object value) {
                // Same assumption as the chart observer: selectedRecordLive must hold BloodWrapper
                // values.
                BloodWrapper basicRecord = (BloodWrapper) value;
                if (basicRecord != null) {
                    HeartRateChartFragment fragment = HeartRateChartFragment.this;
                    ((FragmentHeartRateChartBinding) fragment.getBinding()).tvHeartRate.setText(String.valueOf(basicRecord.record.pulse));
                    ((FragmentHeartRateChartBinding) fragment.getBinding()).tvTime.setText(DateFormatUtil.formatTime(basicRecord.record.date));
                    BloodPressureSettings settings = fragment.sharedPreferences;
                    // settings and info are dereferenced directly, so a null sharedPreferences or
                    // BMI info ends in a NullPointerException.
                    BmiInfo info = settings.getBmiInfo();

                    // The state depends on age, gender, pulse and the view model's current
                    // filterType, which is read at each emission. Its high field is used as a
                    // string resource for tvResult and its mean field as a color resource.
                    HeartState range = BmiColors.stateOf(info.age, info.gender, basicRecord.record.pulse, fragment.getViewModel().filterType);

                    ((FragmentHeartRateChartBinding) fragment.getBinding()).tvResult.setText(fragment.requireContext().getString(range.high));
                    TextView heartRateView = ((FragmentHeartRateChartBinding) fragment.getBinding()).tvHeartRate;
                    Context context = fragment.requireContext();
                    // The same color resource tints both the pulse text and the color card, so the
                    // two always match.
                    int color = range.mean;
                    heartRateView.setTextColor(ContextCompat.getColor(context, color));
                    ((FragmentHeartRateChartBinding) fragment.getBinding()).cvColor.setCardBackgroundColor(ContextCompat.getColor(fragment.requireContext(), range.mean));
                    ((FragmentHeartRateChartBinding) fragment.getBinding()).tvAge.setText(fragment.requireContext().getString(R.string.age_value, String.valueOf(info.age)));
                    // 999 selects the exercise label and every other filterType shows resting, the
                    // same rule setupViews applies to tvPickMode.
                    if (fragment.getViewModel().filterType == 999) {
                        ((FragmentHeartRateChartBinding) fragment.getBinding()).tvMode.setText(fragment.getString(R.string.exercise));
                    } else {
                        ((FragmentHeartRateChartBinding) fragment.getBinding()).tvMode.setText(fragment.getString(R.string.resting));
                    }
                }
                return Unit.INSTANCE;
            }

            public RecordObserver() {
                super(1);
            }
        }

        // ValueObserver wraps the lambda as the Observer for selectedRecordLive.
        observer2.observe(this, new ValueObserver(new RecordObserver(), 4));
    }

    /**
     * Hooks up chart selection and clicks. The back, period picker, mode picker, delete, detail
     * and detail-panel clicks each go to a handler class given this fragment and a numeric code,
     * and their actions live in those classes.
     */
    @Override
    public final void setupObservers() {
        ((FragmentHeartRateChartBinding) getBinding()).chartRange.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public final void onNothingSelected() {
                // Tapping off any bar hides the panel but leaves selectedRecordLive as it was, so
                // onDeleteConfirmed still targets the last record shown.
                ConstraintLayout groupDetail = ((FragmentHeartRateChartBinding) HeartRateChartFragment.this.getBinding()).cslGroupDetail;
                ViewClickUtils.hide(groupDetail);
            }

            @Override
            public final void onValueSelected(Entry entry, Highlight h) {
                View groupDetail = ((FragmentHeartRateChartBinding) HeartRateChartFragment.this.getBinding()).cslGroupDetail;
                // The panel is made visible before the index check below.
                groupDetail.setVisibility(View.VISIBLE);
                HeartRateViewModel viewModel = HeartRateChartFragment.this.getViewModel();
                // The entry's x value is treated as a position in chartRecords and truncated by
                // the cast, so x 2.0 selects chartRecords.get(2); an index at or past the size is
                // ignored. Setting selectedRecordLive triggers RecordObserver, which fills the
                // panel.
                int index = (int) entry.getX();
                if (!viewModel.chartRecords.isEmpty() && index < viewModel.chartRecords.size()) {
                    viewModel.selectedRecordLive.setValue(viewModel.chartRecords.get(index));
                }
            }
        });
        ((FragmentHeartRateChartBinding) getBinding()).btnBack.setOnClickListener(new ClickHandler(6, this));
        ((FragmentHeartRateChartBinding) getBinding()).rlGroupTimePick.setOnClickListener(new DialogClickHandler(7, this));
        ((FragmentHeartRateChartBinding) getBinding()).rlGroupTimePickMode.setOnClickListener(new ButtonClickListener(9, this));
        ((FragmentHeartRateChartBinding) getBinding()).btnDelete.setOnClickListener(new ClickDispatcher(8, this));
        ((FragmentHeartRateChartBinding) getBinding()).btnDetail.setOnClickListener(new ActionClickListener(6, this));
        ((FragmentHeartRateChartBinding) getBinding()).cslGroupDetail.setOnClickListener(new ItemClickListener(8, this));
    }

    @Override
    public final void setupViews() {
        // Bound to this fragment's lifecycle, the callback intercepts back presses only while the
        // fragment is started and is removed when it is destroyed. It always consumes the press,
        // and a failure inside closeFragment is only printed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                HeartRateChartFragment fragment = HeartRateChartFragment.this;
                try {
                    FragmentNavigator.closeFragment(fragment);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });

        // The mode label uses the same 999 rule as RecordObserver's tvMode.
        if (this.getViewModel().filterType == 999) {
            ((FragmentHeartRateChartBinding) this.getBinding()).tvPickMode.setText(this.getString(R.string.exercise));
        } else {
            ((FragmentHeartRateChartBinding) this.getBinding()).tvPickMode.setText(this.getString(R.string.resting));
        }

        // tvPick follows periodType: 1 is this week, 2 this month, 3 all time, and 4 a from–to
        // text built from rangeStart and rangeEnd, matching what DateRangeSelectionHandler writes.
        // Any other value leaves the label unchanged.
        switch (this.getViewModel().periodType) {
            case 1:
                ((FragmentHeartRateChartBinding) this.getBinding()).tvPick.setText(this.getString(R.string.this_week));
                break;
            case 2:
                ((FragmentHeartRateChartBinding) this.getBinding()).tvPick.setText(this.getString(R.string.this_month));
                break;
            case 3:
                ((FragmentHeartRateChartBinding) this.getBinding()).tvPick.setText(this.getString(R.string.all_time));
                break;
            case 4:
                AppCompatTextView appCompatTextView2 = ((FragmentHeartRateChartBinding) this.getBinding()).tvPick;
                // Each bound that formats to null becomes an empty string in the format arguments.
                String from = DateFormatUtil.formatDate(this.getViewModel().rangeStart);
                String to = DateFormatUtil.formatDate(this.getViewModel().rangeEnd);
                String string22 = this.getString(R.string.format_from_to, from == null ? "" : from, to != null ? to : "");
                appCompatTextView2.setText(string22);
                break;
        }
    }

}
