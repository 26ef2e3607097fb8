/*
 * Runs the blood pressure tracker screen. It inflates and checks the tracker layout, resolves a
 * TrackViewModel scoped to this fragment and a BloodPressureViewModel scoped to the host activity,
 * and wires the buttons that open the add-record and detail-analysis screens. Each range emitted
 * by the activity model's orderLiveData starts a chart load in TrackViewModel and rewrites the
 * no-record label. The isLoading flag then hides the charts or, once false, redraws them and
 * switches between the chart group and the empty panel. A ReadingChangedEvent reloads the current
 * range the same way, and all view work goes through getBinding, so a live binding must exist.
 */
package app.trackerui;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.datepicker.DateFormatUtil;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import org.greenrobot.eventbus.Subscribe;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import nativead.CallbackAdapter;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.common.TextViewRun;
import com.torvozo.p41_bloodpressure.ui.common.VerticalTextView;
import com.torvozo.p41_bloodpressure.ui.common.chartcustom.BarChartLine;
import com.torvozo.p41_bloodpressure.ui.common.chartcustom.RangeBarChart;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.BloodPressureViewModel;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.analysis.DetailAnalysisActivity;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record.PlusAddRecordActivity;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.track.TrackViewModel;

import app.common.ViewClickUtils;

import app.prefs.BloodPressureSettings;

import app.ui.binding.FragmentTrackerBinding;

import app.listener.ButtonClickListener;

import org.greenrobot.eventbus.ThreadMode;

import app.charts.ChartUtils;

import events.ReadingChangedEvent;

import app.bloodsugar.CallbackObserver;

import app.health.TypePressure;
import app.health.OrderBloodPressure;

import app.bloodsugar.ui.FunctionObserver;
import app.bloodsugar.ui.ReminderNavObserver;

import app.bloodpressure.ReadingStore;

/**
 * The generic argument ties the base class's binding to FragmentTrackerBinding, yet every access
 * below still casts getBinding() to that type before reading a view field.
 */
public final class TrackFragment extends HiltBindingFragment<FragmentTrackerBinding> {
    public BloodPressureSettings pendingAction;
    /**
     * Always true, and hasHistory returns it, so this screen's answer to hasHistory never changes.
     */
    public final boolean showsToolbar = true;
    /**
     * Lazy handle to the TrackViewModel kept in this fragment's own ViewModelStore. Nothing is
     * created until the first getValue, and the fragment must be attached by then, because reading
     * a detached fragment's store throws.
     */
    public final Lazy trackViewModel;
    /**
     * Lazy handle to the BloodPressureViewModel in the host activity's store, so every fragment of
     * that activity asking for this class gets the same instance. Its getters call
     * requireActivity, which throws before attachment.
     */
    public final Lazy bloodPressureViewModel;

    // Binds fragment_tracker; throws if a required view is missing from the layout.
    @Override
    public final ViewBinding createBinding() {
        // Inflates with no parent and attachToRoot false, so the returned view is the layout root
        // itself. It is cast to ConstraintLayout for the binding, so the layout's root must be a
        // ConstraintLayout.
        View view = this.getLayoutInflater().inflate(R.layout.fragment_tracker, null, false);
        // vId always holds the ID of the view being checked, so when a lookup returns null and the
        // nested ifs fall through, the exception below names exactly that view. Example: if
        // chartDiastolic is absent, vId is R.id.chartDiastolic at the failed check, and the
        // message is Missing required view with ID: followed by that resource name.
        int vId = R.id.btnAddRecord;
        // findChildViewById searches the inflated tree. Each cast assumes the ID is bound to the
        // declared widget class, and a mismatch throws ClassCastException rather than the
        // missing-view exception.
        ExtendedFloatingActionButton btnAddRecord = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(view, R.id.btnAddRecord);
        if (btnAddRecord != null) {
            vId = R.id.chartBloodPressure;
            RangeBarChart chartBloodPressure = (RangeBarChart) ViewBindings.findChildViewById(view, R.id.chartBloodPressure);
            if (chartBloodPressure != null) {
                vId = R.id.chartDiastolic;
                BarChartLine chartDiastolic = (BarChartLine) ViewBindings.findChildViewById(view, R.id.chartDiastolic);
                if (chartDiastolic != null) {
                    vId = R.id.chartSystolic;
                    BarChartLine chartSystolic = (BarChartLine) ViewBindings.findChildViewById(view, R.id.chartSystolic);
                    if (chartSystolic != null) {
                        vId = R.id.cslDiastolic;
                        ConstraintLayout cslDiastolic = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cslDiastolic);
                        if (cslDiastolic != null) {
                            vId = R.id.cslEmpty;
                            ConstraintLayout cslEmpty = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cslEmpty);
                            if (cslEmpty != null) {
                                vId = R.id.cslPulse;
                                // The same local receives the results of the cslPulse,
                                // cslSystolic, groupBloodPressure and the two analysis-group
                                // lookups, and each result is checked only for presence.
                                cslDiastolic = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cslPulse);
                                if (cslDiastolic != null) {
                                    vId = R.id.cslSystolic;
                                    cslDiastolic = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cslSystolic);
                                    if (cslDiastolic != null) {
                                        vId = R.id.groupBloodPressure;
                                        cslDiastolic = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.groupBloodPressure);
                                        if (cslDiastolic != null) {
                                            vId = R.id.groupChart;
                                            // groupChart is the scrolling chart container:
                                            // setupObservers listens to its scroll changes, and
                                            // refreshEmptyState shows or hides it.
                                            ScrollView groupChart = (ScrollView) ViewBindings.findChildViewById(view, R.id.groupChart);
                                            if (groupChart != null) {
                                                vId = R.id.groupDiary;
                                                LinearLayout groupDiary = (LinearLayout) ViewBindings.findChildViewById(view, R.id.groupDiary);
                                                if (groupDiary != null) {
                                                    vId = R.id.groupDiastolicAnalysis;
                                                    cslDiastolic = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.groupDiastolicAnalysis);
                                                    if (cslDiastolic != null) {
                                                        vId = R.id.groupSystolicAnalysis;
                                                        cslDiastolic = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.groupSystolicAnalysis);
                                                        if (cslDiastolic != null) {
                                                            vId = R.id.guideline1;
                                                            Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline1);
                                                            if (guideline1 != null) {
                                                                vId = R.id.guideline2;
                                                                Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline2);
                                                                if (guideline2 != null) {
                                                                    vId = R.id.guideline3;
                                                                    Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline3);
                                                                    if (guideline3 != null) {
                                                                        vId = R.id.ivDetailBlood;
                                                                        ImageView ivDetailBlood = (ImageView) ViewBindings.findChildViewById(view, R.id.ivDetailBlood);
                                                                        if (ivDetailBlood != null) {
                                                                            vId = R.id.ivDetailDiastolic;
                                                                            ImageView ivDetailDiastolic = (ImageView) ViewBindings.findChildViewById(view, R.id.ivDetailDiastolic);
                                                                            if (ivDetailDiastolic != null) {
                                                                                vId = R.id.ivDetailSystolic;
                                                                                ImageView ivDetailSystolic = (ImageView) ViewBindings.findChildViewById(view, R.id.ivDetailSystolic);
                                                                                if (ivDetailSystolic != null) {
                                                                                    vId = R.id.ivPrintBlood;
                                                                                    ImageView ivPrintBlood = (ImageView) ViewBindings.findChildViewById(view, R.id.ivPrintBlood);
                                                                                    if (ivPrintBlood != null) {
                                                                                        vId = R.id.ivPrintDiastolic;
                                                                                        ImageView ivPrintDiastolic = (ImageView) ViewBindings.findChildViewById(view, R.id.ivPrintDiastolic);
                                                                                        if (ivPrintDiastolic != null) {
                                                                                            vId = R.id.ivPrintSystolic;
                                                                                            ImageView ivPrintSystolic = (ImageView) ViewBindings.findChildViewById(view, R.id.ivPrintSystolic);
                                                                                            if (ivPrintSystolic != null) {
                                                                                                vId = R.id.rlAdd;
                                                                                                RelativeLayout rlAdd = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlAdd);
                                                                                                if (rlAdd != null) {
                                                                                                    vId = R.id.spinnerType;
                                                                                                    TextViewRun spinnerType = (TextViewRun) ViewBindings.findChildViewById(view, R.id.spinnerType);
                                                                                                    if (spinnerType != null) {
                                                                                                        vId = R.id.text1;
                                                                                                        VerticalTextView text1 = (VerticalTextView) ViewBindings.findChildViewById(view, R.id.text1);
                                                                                                        if (text1 != null) {
                                                                                                            // This ID is read from com.karumi.dexter.R, not the
                                                                                                            // app's R class, and like every other check it must
                                                                                                            // match a view inside this inflated layout or the
                                                                                                            // binding fails.
                                                                                                            vId = com.karumi.dexter.R.id.text2;
                                                                                                            VerticalTextView text2 = (VerticalTextView) ViewBindings.findChildViewById(view, com.karumi.dexter.R.id.text2);
                                                                                                            if (text2 != null) {
                                                                                                                vId = R.id.text3;
                                                                                                                VerticalTextView text3 = (VerticalTextView) ViewBindings.findChildViewById(view, R.id.text3);
                                                                                                                if (text3 != null) {
                                                                                                                    vId = R.id.tvContentEmpty;
                                                                                                                    TextViewRun tvContentEmpty = (TextViewRun) ViewBindings.findChildViewById(view, R.id.tvContentEmpty);
                                                                                                                    if (tvContentEmpty != null) {
                                                                                                                        vId = R.id.tvDiastolic;
                                                                                                                        TextView tvDiastolic = (TextView) ViewBindings.findChildViewById(view, R.id.tvDiastolic);
                                                                                                                        if (tvDiastolic != null) {
                                                                                                                            vId = R.id.tvDiastolicInput;
                                                                                                                            TextView tvDiastolicInput = (TextView) ViewBindings.findChildViewById(view, R.id.tvDiastolicInput);
                                                                                                                            if (tvDiastolicInput != null) {
                                                                                                                                vId = R.id.tvNoRecord;
                                                                                                                                TextView tvNoRecord = (TextView) ViewBindings.findChildViewById(view, R.id.tvNoRecord);
                                                                                                                                if (tvNoRecord != null) {
                                                                                                                                    vId = R.id.tvPulse;
                                                                                                                                    TextView tvPulse = (TextView) ViewBindings.findChildViewById(view, R.id.tvPulse);
                                                                                                                                    if (tvPulse != null) {
                                                                                                                                        vId = R.id.tvPulseInput;
                                                                                                                                        TextView tvPulseInput = (TextView) ViewBindings.findChildViewById(view, R.id.tvPulseInput);
                                                                                                                                        if (tvPulseInput != null) {
                                                                                                                                            vId = R.id.tvSystolic;
                                                                                                                                            TextView tvSystolic = (TextView) ViewBindings.findChildViewById(view, R.id.tvSystolic);
                                                                                                                                            if (tvSystolic != null) {
                                                                                                                                                vId = R.id.tvSystolicInput;
                                                                                                                                                TextView tvSystolicInput = (TextView) ViewBindings.findChildViewById(view, R.id.tvSystolicInput);
                                                                                                                                                if (tvSystolicInput != null) {
                                                                                                                                                    vId = R.id.tvTitle1;
                                                                                                                                                    TextView tvTitle1 = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle1);
                                                                                                                                                    if (tvTitle1 != null) {
                                                                                                                                                        vId = R.id.tvTitle2;
                                                                                                                                                        TextView tvTitle2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle2);
                                                                                                                                                        if (tvTitle2 != null) {
                                                                                                                                                            vId = R.id.tvTitle3;
                                                                                                                                                            TextView tvTitle3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle3);
                                                                                                                                                            if (tvTitle3 != null) {
                                                                                                                                                                vId = R.id.tvUnitDiastolic;
                                                                                                                                                                TextView tvUnitDiastolic = (TextView) ViewBindings.findChildViewById(view, R.id.tvUnitDiastolic);
                                                                                                                                                                if (tvUnitDiastolic != null) {
                                                                                                                                                                    vId = R.id.tvUnitPulse;
                                                                                                                                                                    TextView tvUnitPulse = (TextView) ViewBindings.findChildViewById(view, R.id.tvUnitPulse);
                                                                                                                                                                    if (tvUnitPulse != null) {
                                                                                                                                                                        vId = R.id.tvUnitSystolic;
                                                                                                                                                                        TextView tvUnitSystolic = (TextView) ViewBindings.findChildViewById(view, R.id.tvUnitSystolic);
                                                                                                                                                                        if (tvUnitSystolic != null) {
                                                                                                                                                                            // Reached only when every lookup above has
                                                                                                                                                                            // succeeded. The binding gets the root plus thirteen
                                                                                                                                                                            // of the found views, and these include every view
                                                                                                                                                                            // field the rest of this class reads.
                                                                                                                                                                            return new FragmentTrackerBinding((ConstraintLayout) view, btnAddRecord, chartBloodPressure, chartDiastolic, chartSystolic, cslEmpty, groupChart, ivDetailBlood, rlAdd, spinnerType, tvDiastolicInput, tvNoRecord, tvPulseInput, tvSystolicInput);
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
        // Any failed lookup lands here with vId still set to the failing ID. getResourceName turns
        // that ID into the package:type/entry form for the message.
        String missingId = view.getResources().getResourceName(vId);
        // The exception ends fragment creation. The layout and this chain of checks must change
        // together whenever a view is added, renamed or removed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Builds both lazy view model handles without resolving either one. The getters run only when
     * a handle's value is first read, and that read needs the fragment to be attached.
     */
    public TrackFragment() {
        // FragmentGetter returns this fragment, and ViewModelStoreOwnerGetter casts it to
        // ViewModelStoreOwner, so the owner of TrackViewModel is the fragment itself.
        FragmentGetter fragmentGetter = new FragmentGetter(this);
        // ownerLazy resolves the owner at most once and is shared by the store, extras and factory
        // getters below, so all three work on the same object. Mode NONE adds no locking, so reads
        // are expected to stay on one thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerGetter(fragmentGetter));
        // For TrackViewModel, the store comes from the owner, the creation extras from the owner
        // or CreationExtras.Empty, and the factory from the owner, falling back to the fragment's
        // default factory. Because the owner is this fragment, the instance lives in the
        // fragment's store and is not shared with the activity.
        this.trackViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TrackViewModel.class), new TrackViewModelStoreGetter(ownerLazy), new TrackCreationExtrasGetter(ownerLazy), new TrackViewModelFactoryGetter(this, ownerLazy));
        // For BloodPressureViewModel, the store, extras and factory all come from the host
        // activity, so its orderLiveData is the same object that any other user of the activity
        // store sees.
        this.bloodPressureViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BloodPressureViewModel.class), new ActivityViewModelStoreGetter(this), new ActivityCreationExtrasGetter(this), new ActivityViewModelFactoryGetter(this));
    }

    /**
     * Reading the lazy creates or fetches the TrackViewModel on the first call and returns the
     * cached instance after that. The observers and click handlers below all go through here
     * instead of holding the model.
     */
    public final TrackViewModel getTrackViewModel() {
        return (TrackViewModel) this.trackViewModel.getValue();
    }

    @Override
    public final boolean hasHistory() {
        return this.showsToolbar;
    }

    @Override
    public final void setupViews() {
        refreshEmptyState();
    }

    @Override
    public final void setupObservers() {
        ((FragmentTrackerBinding) getBinding()).groupChart.getViewTreeObserver().addOnScrollChangedListener(new TrackScrollFabListener(this));
        ((FragmentTrackerBinding) getBinding()).spinnerType.setOnClickListener(new ButtonClickListener(6, this));
        ExtendedFloatingActionButton btnAddRecord = ((FragmentTrackerBinding) getBinding()).btnAddRecord;
        // Each Kotlin null check on a binding field throws with the quoted name if the field is
        // null; otherwise the value is used as it is.
        Intrinsics.checkNotNullExpressionValue(btnAddRecord, "binding.btnAddRecord");
        // The click handlers are one-argument Kotlin lambdas given to ViewClickUtils.setOnClick.
        // Each one checks that its view argument is not null and returns Unit.INSTANCE, as a
        // Unit-returning Kotlin function must.
        final class AddRecordButtonClick extends Lambda implements Function1 {
            AddRecordButtonClick() {
                super(1);
            }

            @Override
            public final Object invoke(Object o1) {
                Intrinsics.checkNotNullParameter((View) o1, "it");
                Fragment fragment = TrackFragment.this;
                // Passes null as the record and forwards the two trailing arguments as they stand.
                // requireActivity throws if the click arrives while the fragment is detached.
                fragment.startActivity(PlusAddRecordActivity.IntentFactory.newIntent(fragment.requireActivity(), null, false, 6));
                return Unit.INSTANCE;
            }
        }
        // The add button and the rlAdd row below install handlers that build identical intents, so
        // the two entry points behave alike.
        ViewClickUtils.setOnClick(btnAddRecord, new AddRecordButtonClick());
        RelativeLayout rlAdd = ((FragmentTrackerBinding) getBinding()).rlAdd;
        Intrinsics.checkNotNullExpressionValue(rlAdd, "binding.rlAdd");
        final class AddRecordRowClick extends Lambda implements Function1 {
            AddRecordRowClick() {
                super(1);
            }

            @Override
            public final Object invoke(Object o1) {
                Intrinsics.checkNotNullParameter((View) o1, "it");
                Fragment fragment = TrackFragment.this;
                // Builds the same intent as the add button's handler. Keep the two in step if the
                // arguments ever change.
                fragment.startActivity(PlusAddRecordActivity.IntentFactory.newIntent(fragment.requireActivity(), null, false, 6));
                return Unit.INSTANCE;
            }
        }
        ViewClickUtils.setOnClick(rlAdd, new AddRecordRowClick());
        ImageView ivDetailBlood = ((FragmentTrackerBinding) getBinding()).ivDetailBlood;
        Intrinsics.checkNotNullExpressionValue(ivDetailBlood, "binding.ivDetailBlood");
        final class DetailAnalysisClick extends Lambda implements Function1 {
            DetailAnalysisClick() {
                super(1);
            }

            @Override
            public final Object invoke(Object o1) {
                Intrinsics.checkNotNullParameter((View) o1, "it");
                Fragment fragment = TrackFragment.this;
                FragmentActivity activity = fragment.requireActivity();
                // The range is read from TrackViewModel.chartRange, not from the activity model's
                // orderLiveData. The null check below throws if no range has been set.
                OrderBloodPressure currentOrder = TrackFragment.this.getTrackViewModel().chartRange;
                Intrinsics.checkNotNullParameter(currentOrder, "order");
                Intent intent = new Intent(activity, DetailAnalysisActivity.class);
                // The range is stored under the key bundle_order, and the receiving activity must
                // read it under that same key.
                intent.putExtra("bundle_order", currentOrder);
                fragment.startActivity(intent);
                return Unit.INSTANCE;
            }
        }
        ViewClickUtils.setOnClick(ivDetailBlood, new DetailAnalysisClick());
    }

    @Override
    public final void observeData() {
        // orderLiveData belongs to the activity-scoped model, so a range set through that model
        // from anywhere in the activity also reaches this screen.
        LiveData orderLiveData = ((BloodPressureViewModel) this.bloodPressureViewModel.getValue()).orderLiveData;
        final class RecordSummaryObserver extends Lambda implements Function1 {
            RecordSummaryObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object o1) {
                // The emitted value must be an OrderBloodPressure, or the cast throws. The null
                // check just after it throws on a null emission before any work starts.
                OrderBloodPressure order = (OrderBloodPressure) o1;
                TrackViewModel model = TrackFragment.this.getTrackViewModel();
                Intrinsics.checkNotNullExpressionValue(order, "it");
                // Every emitted order starts a new chart load, even if it repeats the previous
                // one. The load sets LiveData values, so it runs on the main thread.
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getMain(), CoroutineStart.DEFAULT, new LoadDataChartJob(model, order, null));
                // orderBy picks the prefix of the no-record label. 0 gives the this_week string, 1
                // gives this_month, and 2 leaves the label as it was; any other value shows the
                // start and end dates. Example: orderBy 1 yields an opening bracket, the
                // this_month text, a closing bracket, a space and the no_record_yet text.
                int currentOrder = order.orderBy;
                if (currentOrder != 0) {
                    if (currentOrder != 1) {
                        // Custom ranges show their dates; range 2 leaves the text untouched.
                        if (currentOrder != 2) {
                            TextView textView = ((FragmentTrackerBinding) TrackFragment.this.getBinding()).tvNoRecord;
                            Fragment fragment = TrackFragment.this;
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append("(");
                            // Both dates are formatted as MM/dd/yyyy through DateFormatUtil, so
                            // the label reads as a bracketed start - end span followed by the
                            // no_record_yet text.
                            stringBuilder.append(DateFormatUtil.format("MM/dd/yyyy", order.startDate));
                            stringBuilder.append(" - ");
                            stringBuilder.append(DateFormatUtil.format("MM/dd/yyyy", order.endDate));
                            stringBuilder.append(")");
                            stringBuilder.append(" ");
                            stringBuilder.append(fragment.getString(R.string.no_record_yet));
                            String string = stringBuilder.toString();
                            Intrinsics.checkNotNullExpressionValue(string, "StringBuilder().apply(builderAction).toString()");
                            textView.setText(string);
                        }
                    } else {
                        TextView textView = ((FragmentTrackerBinding) TrackFragment.this.getBinding()).tvNoRecord;
                        TrackFragment fragment = TrackFragment.this;
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("(");
                        stringBuilder.append(fragment.getString(R.string.this_month));
                        stringBuilder.append(")");
                        stringBuilder.append(" ");
                        stringBuilder.append(fragment.getString(R.string.no_record_yet));
                        String string = stringBuilder.toString();
                        Intrinsics.checkNotNullExpressionValue(string, "StringBuilder().apply(builderAction).toString()");
                        textView.setText(string);
                    }
                } else {
                    TextView textView = ((FragmentTrackerBinding) TrackFragment.this.getBinding()).tvNoRecord;
                    TrackFragment fragment = TrackFragment.this;
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("(");
                    stringBuilder.append(fragment.getString(R.string.this_week));
                    stringBuilder.append(")");
                    stringBuilder.append(" ");
                    stringBuilder.append(fragment.getString(R.string.no_record_yet));
                    String string = stringBuilder.toString();
                    Intrinsics.checkNotNullExpressionValue(string, "StringBuilder().apply(builderAction).toString()");
                    textView.setText(string);
                }
                return Unit.INSTANCE;
            }
        }
        // One observer instance is created and wrapped in FunctionObserver, which passes each
        // emitted value to invoke.
        RecordSummaryObserver recordSummaryObserver = new RecordSummaryObserver();
        // LiveData also calls the observer with the current value, if one is set, once the
        // fragment becomes active. So the first delivery both starts a chart load and sets the
        // label.
        orderLiveData.observe(this, new FunctionObserver(recordSummaryObserver, 1));
        // vm is fetched once here to reach its four LiveData fields. The observers call
        // getTrackViewModel again, and it returns the same cached instance.
        TrackViewModel vm = getTrackViewModel();
        // isLoading drives the chart area: true hides all three charts, and false redraws the two
        // bar charts and reapplies the empty-state layout.
        LiveData<Boolean> isLoadingLiveData = vm.isLoading;
        final class ChartVisibilityObserver extends Lambda implements Function1 {
            ChartVisibilityObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object o1) {
                // Unboxing needs a non-null Boolean, so a null emission throws here.
                boolean isLoading = (Boolean) o1;
                if (!isLoading) {
                    // BloodPressureChartJob runs on the IO dispatcher in a new scope that no
                    // lifecycle owns, so the fragment's lifecycle does not cancel it. The bar
                    // charts below are drawn without waiting for it to finish.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BloodPressureChartJob(TrackFragment.this, null));
                    BarChartLine chartSystolic = ((FragmentTrackerBinding) TrackFragment.this.getBinding()).chartSystolic;
                    Intrinsics.checkNotNullExpressionValue(chartSystolic, "binding.chartSystolic");
                    // The systolic chart takes floatValues, labels and intValues from
                    // TrackViewModel, and the diastolic chart below takes the matching 2-suffixed
                    // lists. Both read these lists as they stand at the moment isLoading turns
                    // false.
                    ChartUtils.setupBarChart(chartSystolic, TrackFragment.this.getTrackViewModel().floatValues, TrackFragment.this.getTrackViewModel().labels, TrackFragment.this.getTrackViewModel().intValues, null, 0.0F, "%", 120);
                    BarChartLine chartDiastolic = ((FragmentTrackerBinding) TrackFragment.this.getBinding()).chartDiastolic;
                    Intrinsics.checkNotNullExpressionValue(chartDiastolic, "binding.chartDiastolic");
                    ChartUtils.setupBarChart(chartDiastolic, TrackFragment.this.getTrackViewModel().floatValues2, TrackFragment.this.getTrackViewModel().labels2, TrackFragment.this.getTrackViewModel().intValues2, null, 0.0F, "%", 120);
                    // Runs after both charts are set, so the chart-or-empty visibility follows the
                    // records list as it stands when loading ends.
                    TrackFragment.this.refreshEmptyState();
                } else {
                    RangeBarChart chartBloodPressure = ((FragmentTrackerBinding) TrackFragment.this.getBinding()).chartBloodPressure;
                    Intrinsics.checkNotNullExpressionValue(chartBloodPressure, "binding.chartBloodPressure");
                    // While loading, ChartUtils.hideChart is applied to the range chart and to
                    // both bar charts.
                    ChartUtils.hideChart(chartBloodPressure);
                    BarChartLine chartDiastolic = ((FragmentTrackerBinding) TrackFragment.this.getBinding()).chartDiastolic;
                    Intrinsics.checkNotNullExpressionValue(chartDiastolic, "binding.chartDiastolic");
                    ChartUtils.hideChart(chartDiastolic);
                    BarChartLine chartSystolic = ((FragmentTrackerBinding) TrackFragment.this.getBinding()).chartSystolic;
                    Intrinsics.checkNotNullExpressionValue(chartSystolic, "binding.chartSystolic");
                    ChartUtils.hideChart(chartSystolic);
                }
                return Unit.INSTANCE;
            }
        }
        ChartVisibilityObserver chartVisibilityObserver = new ChartVisibilityObserver();
        isLoadingLiveData.observe(this, new CallbackObserver(chartVisibilityObserver, 3));
        // selectedFirst, selectedSecond and selectedThird fill the systolic, diastolic and pulse
        // readouts. The first two also colour their number by pressure category.
        LiveData<Integer> systolicLiveData = vm.selectedFirst;
        final class SystolicValueObserver extends Lambda implements Function1 {
            SystolicValueObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object o1) {
                // The value must be non-null: the check below throws on null before any colour is
                // applied.
                Integer systolic = (Integer) o1;
                ((FragmentTrackerBinding) TrackFragment.this.getBinding()).tvSystolicInput.setText(String.valueOf(systolic));
                TextView textView = ((FragmentTrackerBinding) TrackFragment.this.getBinding()).tvSystolicInput;
                FragmentActivity activity = TrackFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(systolic, "it");
                // ReadingStore.ruleForSystolic maps the reading to a TypePressure. Its colorRes is
                // resolved against the activity through ContextCompat, so the number takes its
                // category's colour.
                TypePressure rule = ReadingStore.ruleForSystolic(systolic);
                textView.setTextColor(ContextCompat.getColor(activity, rule.colorRes));
                return Unit.INSTANCE;
            }
        }
        SystolicValueObserver systolicValueObserver = new SystolicValueObserver();
        // Each readout observer is wrapped in its own adapter class before it is registered, and
        // every adapter passes the emitted value to invoke.
        systolicLiveData.observe(this, new FunctionObserver(systolicValueObserver, 2));
        LiveData<Integer> diastolicLiveData = vm.selectedSecond;
        final class DiastolicValueObserver extends Lambda implements Function1 {
            DiastolicValueObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object o1) {
                // As with systolic, the value must be non-null for the colour lookup below to run.
                Integer diastolic = (Integer) o1;
                ((FragmentTrackerBinding) TrackFragment.this.getBinding()).tvDiastolicInput.setText(String.valueOf(diastolic));
                TextView textView = ((FragmentTrackerBinding) TrackFragment.this.getBinding()).tvDiastolicInput;
                FragmentActivity activity = TrackFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(diastolic, "it");
                // Diastolic readings are classified by ruleForDiastolic, not the systolic rule.
                // The result's colorRes colours the diastolic number the same way.
                TypePressure rule = ReadingStore.ruleForDiastolic(diastolic);
                textView.setTextColor(ContextCompat.getColor(activity, rule.colorRes));
                return Unit.INSTANCE;
            }
        }
        DiastolicValueObserver diastolicValueObserver = new DiastolicValueObserver();
        diastolicLiveData.observe(this, new CallbackAdapter(diastolicValueObserver, 4));
        LiveData<Integer> pulseLiveData = vm.selectedThird;
        final class PulseValueObserver extends Lambda implements Function1 {
            PulseValueObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object o1) {
                // Pulse only sets the text; its colour stays as the layout defines it.
                Integer pulse = (Integer) o1;
                ((FragmentTrackerBinding) TrackFragment.this.getBinding()).tvPulseInput.setText(String.valueOf(pulse));
                return Unit.INSTANCE;
            }
        }
        PulseValueObserver pulseValueObserver = new PulseValueObserver();
        pulseLiveData.observe(this, new ReminderNavObserver(pulseValueObserver, 2));
    }

    /**
     * Chooses between two states by whether TrackViewModel.records is empty. When empty, it hides
     * the chart scroll area and the add button and shows cslEmpty. Otherwise it shows the chart
     * area, the add button and the detail icon. Each branch stores in targetView the one view left
     * to hide: ivDetailBlood when empty, cslEmpty otherwise.
     */
    public final void refreshEmptyState() {
        View targetView;
        // records must be non-null, because isEmpty is called on it directly. It is read each
        // time, so this method reflects whatever the view model holds at the moment of the call.
        if (getTrackViewModel().records.isEmpty()) {
            ScrollView groupChart = ((FragmentTrackerBinding) this.getBinding()).groupChart;
            Intrinsics.checkNotNullExpressionValue(groupChart, "binding.groupChart");
            ViewClickUtils.hide(groupChart);
            ExtendedFloatingActionButton btnAddRecord = ((FragmentTrackerBinding) this.getBinding()).btnAddRecord;
            Intrinsics.checkNotNullExpressionValue(btnAddRecord, "binding.btnAddRecord");
            ViewClickUtils.hide(btnAddRecord);
            ConstraintLayout cslEmpty = ((FragmentTrackerBinding) this.getBinding()).cslEmpty;
            Intrinsics.checkNotNullExpressionValue(cslEmpty, "binding.cslEmpty");
            ViewClickUtils.show(cslEmpty);
            targetView = ((FragmentTrackerBinding) this.getBinding()).ivDetailBlood;
            Intrinsics.checkNotNullExpressionValue(targetView, "binding.ivDetailBlood");
        } else {
            ScrollView groupChart = ((FragmentTrackerBinding) this.getBinding()).groupChart;
            Intrinsics.checkNotNullExpressionValue(groupChart, "binding.groupChart");
            ViewClickUtils.show(groupChart);
            ExtendedFloatingActionButton btnAddRecord = ((FragmentTrackerBinding) this.getBinding()).btnAddRecord;
            Intrinsics.checkNotNullExpressionValue(btnAddRecord, "binding.btnAddRecord");
            ViewClickUtils.show(btnAddRecord);
            ImageView ivDetailBlood = ((FragmentTrackerBinding) this.getBinding()).ivDetailBlood;
            Intrinsics.checkNotNullExpressionValue(ivDetailBlood, "binding.ivDetailBlood");
            ViewClickUtils.show(ivDetailBlood);
            targetView = ((FragmentTrackerBinding) this.getBinding()).cslEmpty;
            Intrinsics.checkNotNullExpressionValue(targetView, "binding.cslEmpty");
        }
        // The final step shared by both branches. rlAdd and spinnerType are not touched here, so
        // they keep whatever visibility they already had.
        ViewClickUtils.hide(targetView);
    }

    // Reloads the chart data for the current range when a reading changes.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(ReadingChangedEvent event) {
        // The event's contents are never read, so any ReadingChangedEvent causes the same reload.
        // EventBus delivers it on the main thread while this fragment is registered.
        Intrinsics.checkNotNullParameter(event, "event");
        TrackViewModel vm = this.getTrackViewModel();
        // Uses TrackViewModel.chartRange, the same range the detail icon passes on. The null check
        // throws if no range has been set.
        OrderBloodPressure currentOrder = vm.chartRange;
        Intrinsics.checkNotNullParameter(currentOrder, "order");
        // Starts the same main-dispatcher LoadDataChartJob that orderLiveData triggers, in the
        // view model's scope, so the job is cancelled only when that view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getMain(), CoroutineStart.DEFAULT, new LoadDataChartJob(vm, currentOrder, null));
    }
}
