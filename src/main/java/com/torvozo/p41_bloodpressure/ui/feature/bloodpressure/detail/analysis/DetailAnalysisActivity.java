/*
 * Shows one order's blood-pressure readings as a range chart and lets the user change the range,
 * filter, pick a reading and delete it. Shared state lives in the lazily built
 * DetailAnalysisViewModel. initView only labels the range from the intent's order. loadData
 * redraws the chart each time loadingLive turns false. The chart listener writes the tapped
 * reading into bloodPressuresLive. A delete runs in the view model's scope and then calls load
 * with the view model's order.
 */
package com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.analysis;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.viewmodel.DetailAnalysisViewModel;
import com.torvozo.p41_bloodpressure.ui.feature.bmi.detail.analysis.CreationExtrasProvider;
import com.torvozo.p41_bloodpressure.ui.feature.bmi.detail.analysis.ViewModelFactoryProvider;
import com.torvozo.p41_bloodpressure.ui.feature.bmi.detail.analysis.ViewModelStoreProvider;

import app.analysis.chart.BloodPressureChartTask;
import app.analysis.chart.DetailAnalysisBaseActivity;
import app.analysis.chart.MonthRangeClickListener;
import app.analysis.chart.PopupDismissListener;
import app.analysis.chart.PopupRangeClickListener;
import app.bloodpressure.TimeRanges;
import app.common.ViewClickUtils;
import app.datepicker.DateFormatUtil;
import app.filter.FilterDialogFragment;
import app.health.OrderBloodPressure;
import app.ui.PopupActionListener;
import app.ui.PopupFilterListener;
import app.ui.base.DetailClickListener;
import app.ui.binding.ActivityDetailAnalysisBinding;

import dagger.hilt.android.AndroidEntryPoint;
import detail.analysis.DeleteSelectedCoroutine;
import history.dialog.DeleteFileDialog;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Range chart of the blood-pressure readings of one order, opened from the tracker with the
 * order under "bundle_order". The range popup and the filter dialog change the order and reload.
 * A reading tapped on the chart is held in the view model; the delete button removes it.
 */
@AndroidEntryPoint
public final class DetailAnalysisActivity extends DetailAnalysisBaseActivity<ActivityDetailAnalysisBinding>
        implements FilterDialogFragment.OrderSelectionListener, DeleteFileDialog.DeleteFileListener {
    /** This week's and this month's ranges, read by the popup's range listeners. */
    public final Pair<Long, Long> startRange = TimeRanges.getCurrentWeek();
    /**
     * Both pairs are computed once, when the activity object is built, and are not recomputed when
     * the popup opens.
     */
    public final Pair<Long, Long> thisMonthRange = TimeRanges.getCurrentMonth();

    /**
     * Created on the first getValue from this activity's ViewModelStore, factory and creation
     * extras. The same DetailAnalysisViewModel therefore outlives a configuration change, and
     * every getViewModel call returns it.
     */
    private final ViewModelLazy<DetailAnalysisViewModel> viewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(DetailAnalysisViewModel.class),
            new ViewModelStoreProvider(this),
            new ViewModelFactoryProvider(this),
            new CreationExtrasProvider(this)
    );

    /**
     * Goes through the lazy holder on each call. The first call needs the activity attached to its
     * application, because its ViewModelStore is not available before that.
     */
    public DetailAnalysisViewModel getViewModel() {
        return viewModel.getValue();
    }

    @Override
    public ActivityDetailAnalysisBinding inflateBinding() {
        return ActivityDetailAnalysisBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        Parcelable parcelable;
        // From API 33 the typed overload returns null for a missing extra or one of another class.
        // Older versions use the untyped call, and the instanceof check gives the same null.
        if (Build.VERSION.SDK_INT >= 33) {
            parcelable = intent.getParcelableExtra("bundle_order", OrderBloodPressure.class);
        } else {
            Parcelable extra = intent.getParcelableExtra("bundle_order");
            parcelable = extra instanceof OrderBloodPressure ? extra : null;
        }
        // Both branches yield an OrderBloodPressure or null, so this cast cannot throw. A null
        // order leaves tvPick with its layout text.
        OrderBloodPressure order = (OrderBloodPressure) parcelable;
        // The label follows the tracker's range: 0 this week, 1 this month, 2 all time, else the
        // picked dates.
        if (order != null) {
            getBinding().tvPick.setText(switch (order.orderBy) {
                case 0 -> getString(R.string.this_week);
                case 1 -> getString(R.string.this_month);
                case 2 -> getString(R.string.all_time);
                // Any other orderBy, such as 3, shows the start and end dates in MM/dd/yyyy form
                // joined by " - ".
                default -> DateFormatUtil.format("MM/dd/yyyy", order.startDate) + " - "
                        + DateFormatUtil.format("MM/dd/yyyy", order.endDate);
            });
        }
    }

    /**
     * When a load ends, the chart is drawn from the readings the view model kept.
     */
    @Override
    public void loadData() {
        getViewModel().loadingLive.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loading) {
                // Only an explicit false starts a draw; null and true are ignored. Each later
                // false builds a fresh task from the list held at that moment.
                if (loading != null && !loading) {
                    BloodPressureChartTask task = new BloodPressureChartTask(getViewModel().bloodPressures, DetailAnalysisActivity.this);
                    // Launched in a new scope on the IO dispatcher with default start. The job is
                    // scheduled at once, and this observer returns without waiting for it.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                            new DrawChartJob(task, null));
                }
            }
        });
    }

    @Override
    public void bindListeners() {
        ViewClickUtils.setOnClick(getBinding().rlGroupTimePick, new TimePickClickHandler());
        // The filter button is dispatched through the shared DetailClickListener with code 1 and
        // this activity.
        getBinding().btnFilter.setOnClickListener(new DetailClickListener(1, this));
        ViewClickUtils.setOnClick(getBinding().btnDelete, view -> {
            // launchWhenStarted holds the dialog coroutine back until the activity is at least
            // started. This activity implements DeleteFileDialog.DeleteFileListener, whose
            // onDeleteConfirmed runs the delete.
            LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new ShowDetailAnalysisDialog(this, null));
            return Unit.INSTANCE;
        });
        // A bar's x is its reading's position in bloodPressures, as BloodPressureChartTask draws them.
        getBinding().chartRange.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // For example, a bar at x 2.0 selects bloodPressures.get(2), the third reading;
                // the float x is truncated to an int index.
                getViewModel().bloodPressuresLive.setValue(getViewModel().bloodPressures.get((int) e.getX()));
            }

            @Override
            public void onNothingSelected() {
                // Tapping empty chart space clears the held reading by setting it to null.
                getViewModel().bloodPressuresLive.setValue(null);
            }
        });
    }

    /** The delete dialog was confirmed: the chosen reading is deleted, then the chart reloads. */
    @Override
    public void onDeleteConfirmed() {
        DetailAnalysisViewModel model = getViewModel();
        // The delete runs in the view model's scope on the IO dispatcher. It is therefore not
        // cancelled when this activity is destroyed; it ends only with the view model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new DeleteSelectedCoroutine(model, null)).invokeOnCompletion(cause -> {
            // The completion handler ignores its cause, so the reload runs after a normal finish,
            // a failure or a cancellation alike. It uses the order the view model holds at that
            // time.
            model.load(model.order);
            return Unit.INSTANCE;
        });
    }

    /** The filter dialog hands back the changed order. */
    @Override
    public void onOrderChanged(OrderBloodPressure order) {
        getViewModel().applyOrder(order);
    }

    /**
     * Opens the range popup (this week, this month, all time, a picked range) under the clicked
     * view; each choice works on one copy of the current order.
     */
    private class TimePickClickHandler implements Function1<View, Unit> {
        @Override
        public Unit invoke(View view) {
            // Inflated with no parent, so the popup's size comes only from the PopupWindow
            // constructor below.
            View popupView = LayoutInflater.from(DetailAnalysisActivity.this).inflate(R.layout.popup_time_chart, null);
            TextView tvAllTime = popupView.findViewById(R.id.tvAllTime);
            TextView tvThisWeek = popupView.findViewById(R.id.tvThisWeek);
            TextView tvThisMonth = popupView.findViewById(R.id.tvThisMonth);
            TextView tvDatePick = popupView.findViewById(R.id.tvDatePick);
            // The filter button is marked active when the popup opens; the dismiss listener set
            // below is handed this activity.
            getBinding().filterButton.setActivated(true);
            // The popup is as wide as the clicked view and as tall as its content. It is
            // focusable, so it takes key input such as Back while shown.
            PopupWindow popupWindow = new PopupWindow(popupView, view.getMeasuredWidth(),
                    WindowManager.LayoutParams.WRAP_CONTENT, true);
            // All four choice listeners share this one OrderBloodPressure, built from the view
            // model's current order when the popup opens.
            OrderBloodPressure newOrder = OrderBloodPressure.copyOf(getViewModel().order);
            tvAllTime.setOnClickListener(new PopupActionListener(popupWindow, DetailAnalysisActivity.this, newOrder));
            tvThisWeek.setOnClickListener(new PopupFilterListener(popupWindow, DetailAnalysisActivity.this, newOrder));
            tvThisMonth.setOnClickListener(new MonthRangeClickListener(popupWindow, DetailAnalysisActivity.this, newOrder));
            tvDatePick.setOnClickListener(new PopupRangeClickListener(popupWindow, DetailAnalysisActivity.this, newOrder));
            popupWindow.setOnDismissListener(new PopupDismissListener(DetailAnalysisActivity.this));
            // Anchored below the clicked view and shifted 20 pixels up.
            popupWindow.showAsDropDown(view, 0, -20);
            return Unit.INSTANCE;
        }
    }

    /**
     * Runs BloodPressureChartTask, which switches to the main thread to draw.
     */
    public static final class DrawChartJob extends SuspendLambda implements Function2<Object, Object, Object> {
        /**
         * The task the coroutine waits on, kept so create can hand it to each new instance.
         */
        public final BloodPressureChartTask task;
        /**
         * Resume point: 0 before the task starts, 1 once it has been called.
         */
        public int label;

        public DrawChartJob(BloodPressureChartTask task, Continuation<? super DrawChartJob> continuation) {
            super(2, (Continuation<Object>) (Continuation) continuation);
            this.task = task;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            // Each launch works on a fresh instance carrying the same task, so the label of one
            // run never leaks into another.
            return (Continuation<Unit>) (Continuation) new DrawChartJob(this.task, (Continuation) continuation);
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            return ((DrawChartJob) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object value) {
            Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(value);
                    // The label is set before the call. If the task suspends, the resume comes
                    // back to case 1 instead of starting the task again.
                    this.label = 1;
                    // A suspended task returns the marker, and this step hands it up. Otherwise
                    // the task has finished and the coroutine ends with Unit.
                    if (this.task.invokeSuspend(this) == suspended) {
                        return suspended;
                    }
                    break;
                case 1:
                    // On resume, a failure of the task is rethrown here; a success just ends the
                    // coroutine.
                    ResultKt.throwOnFailure(value);
                    break;
                default:
                    // Any other label means resume came before the first invoke.
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Shows the filter dialog with the current order under "bundle_filter".
     */
    public static final class ShowFilterDialog extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        /**
         * The activity whose view model's order is passed to the dialog and whose fragment manager
         * hosts it.
         */
        public final DetailAnalysisActivity activity;

        public ShowFilterDialog(DetailAnalysisActivity activity, Continuation<? super ShowFilterDialog> continuation) {
            super(2, (Continuation<Object>) (Continuation) continuation);
            this.activity = activity;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new ShowFilterDialog(this.activity, (Continuation) continuation);
        }

        @Override
        public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
            return ((ShowFilterDialog) (Object) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object value) {
            // Nothing here suspends, so the whole body runs in the first step. show() commits a
            // fragment transaction, so it must run on the main thread and before the activity
            // saves its state.
            ResultKt.throwOnFailure(value);
            FilterDialogFragment dialog = new FilterDialogFragment();
            Bundle args = new Bundle();
            args.putParcelable("bundle_filter", OrderBloodPressure.copyOf(this.activity.getViewModel().order));
            dialog.setArguments(args);
            // The fragment tag is the simple class name, FilterDialogFragment.
            dialog.show(this.activity.getSupportFragmentManager(),
                    Reflection.getOrCreateKotlinClass(FilterDialogFragment.class).getSimpleName());
            return Unit.INSTANCE;
        }
    }
}
