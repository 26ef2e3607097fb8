/*
 * Lets the user enter one blood pressure reading: systolic, diastolic, pulse, body position, arm,
 * timing tag, date and time. The reading lives in AddRecordViewModel. Its currentRecord and
 * uiState LiveData are observed in loadData, which redraws the pickers, icons, colours and verdict
 * texts whenever either changes. Click handlers, picker listeners and the dialog callbacks write
 * changes back into the record. The Next button requires diastolic below systolic and a unique
 * timestamp before it saves the reading and opens DetailHistoryActivity; a duplicate timestamp
 * goes through a confirm dialog instead. While the tutorial preference is still unset, a showcase
 * tutorial runs and scrolling stays locked until saving or pressing back sets the preference.
 */
package com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record;

import app.ui.tutorial.HiltPlusAddRecordBaseActivity;
import app.ui.tutorial.PlusAddRecordDateSetListener;
import app.ui.tutorial.PlusAddRecordFancyQueueRunnable;
import app.ui.tutorial.PlusAddRecordFancyView1Listener;
import app.ui.tutorial.PlusAddRecordFancyView2Listener;
import app.ui.tutorial.PlusAddRecordFancyView4Listener;
import app.ui.tutorial.PlusAddRecordTimeSetListener;
import app.ui.tutorial.PlusAddRecordTutorialRunnable;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.ActivityAddRecordPlusBinding;
import app.ui.binding.ToolbarBinding;

import app.bloodsugar.ui.ActionClickListener2;
import app.bloodsugar.ui.PickerValueObserver;

import app.common.ViewClickUtils;

import com.heartmonitor.bloodpressuretracker.R;
import com.shawnlin.numberpicker.NumberPicker;
import com.torvozo.p41_bloodpressure.ui.common.CustomScrollView;
import com.torvozo.p41_bloodpressure.ui.common.TextViewAutoSize;
import com.torvozo.p41_bloodpressure.ui.common.TextViewRun;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.history.DetailHistoryActivity;
import com.torvozo.p41_bloodpressure.ui.feature.info.infodetail.InfoDetailActivity;

import app.dialog.ConfirmDialogFragment;
import app.dialog.PressureTypeDialogFragment;
import app.dialog.SelectDialogFragment;

import history.dialog.ActionClickListener;
import history.dialog.LiveDataObserver;
import history.dialog.ObserverAdapter;

import info.PressureInfo;

import app.ui.base.InputRecordFragment;

import java.util.ArrayList;
import java.util.Calendar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.health.BloodPressure;
import app.health.TypePressure;

import app.pager.ButtonClickListener;

import position.PositionClickListener;

import app.prefs.BloodPressureSettings;

import app.bloodpressure.CategoryClassifier;
import app.bloodpressure.ReadingStore;

import app.reminder.ListenerAdapter;

import app.transport.ReminderResultListener;

import app.datepicker.DateFormatUtil;
import app.datepicker.UiExtensionsKt;

import me.toptas.fancyshowcase.FancyShowCaseQueue;
import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.FocusShape;

/**
 * Implements the listener interfaces of the pressure-type, confirm and select dialogs and of
 * InputRecordFragment. Those components report back through onPressureSelected, onConfirm,
 * onItemSelected and onRecordSaved below.
 */
public final class PlusAddRecordActivity extends HiltPlusAddRecordBaseActivity implements PressureTypeDialogFragment.PressureTypeListener, ConfirmDialogFragment.ConfirmListener, InputRecordFragment.Callback, SelectDialogFragment.SelectListener {
    public static final int DEFAULT_FLAG;
    /**
     * Read from the "bundle_back_chart" extra in initView, defaulting to false. It is passed
     * unchanged to DetailHistoryActivity when the reading is saved through the Next button.
     */
    public boolean backToChart;
    /**
     * Assigned only in initView's first-use branch. The back handler and scheduleTutorial read it
     * whenever the tutorial preference is still unset, and they throw
     * UninitializedPropertyAccessException if it was never built.
     */
    public FancyShowCaseQueue tutorialQueue;
    /**
     * The three tutorial steps are built together in initView's first-use branch and stay null
     * otherwise. tutorialView3 is exposed through getFancyView4.
     */
    public FancyShowCaseView tutorialView1;
    public FancyShowCaseView tutorialView2;
    public FancyShowCaseView tutorialView3;
    /**
     * Makes onRecordSaved act only on its first call per activity instance, so the tutorial is
     * scheduled at most once.
     */
    public boolean tutorialShown;
    /**
     * Read only through getSharePref, which throws while this is null. Its isShowTutorialRecord
     * flag decides whether initView builds the tutorial and what the back button does.
     */
    public BloodPressureSettings sharePref;
    /**
     * Resolves AddRecordViewModel on the first getValue call, using the store, factory and
     * creation-extras producers built from this activity.
     */
    public final ViewModelLazy addRecordViewModelLazy;
    /**
     * Loaded once, from ReadingStore.getTimingLabels, on first use. onItemSelected indexes into
     * this same list and TagClick hands it to the select dialog, so a returned position always
     * refers to this list.
     */
    public final Lazy tagItemsLazy;
    /**
     * Starts at the current time. It supplies the initial year, month, day, hour and minute shown
     * when the date and time picker dialogs open.
     */
    public Calendar calendar;
    /**
     * Each listener is created once here and reused by every date or time picker dialog opened
     * from tvDate and tvTime.
     */
    public final PlusAddRecordDateSetListener dateSetListener;
    public final PlusAddRecordTimeSetListener timeSetListener;

    static {
        DEFAULT_FLAG = 0;
        new PlusAddRecordActivity.IntentFactory();
    }

    /**
     * Runs before onCreate, so it only prepares lazy holders and listener objects; it touches no
     * views and no view model yet.
     */
    public PlusAddRecordActivity() {
        ViewModelFactoryGetter factoryGetter = new ViewModelFactoryGetter(this);
        // ViewModelLazy calls the store, factory and extras producers only on its first getValue.
        // This defers getViewModelStore until the activity is attached, because ComponentActivity
        // refuses that call before then.
        addRecordViewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(AddRecordViewModel.class), new ViewModelStoreGetter(this), factoryGetter,
                new SavedStateRegistryGetter(this));
        // Zero-argument function that returns the timing labels, using this activity as the
        // context for ReadingStore.
        final class TagItemsProvider extends Lambda implements Function0 {
            public TagItemsProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ReadingStore.getTimingLabels(PlusAddRecordActivity.this);
            }
        }
        TagItemsProvider tagItemsProvider = new TagItemsProvider();
        // Kotlin's default lazy is synchronized: the label list is computed on the first getValue
        // and the cached list is returned afterwards.
        tagItemsLazy = LazyKt.lazy(tagItemsProvider);
        // Calendar.getInstance returns the current moment in the default time zone and locale.
        calendar = Calendar.getInstance();
        dateSetListener = new PlusAddRecordDateSetListener(this);
        timeSetListener = new PlusAddRecordTimeSetListener(this);
    }

    /**
     * Called by the select dialog with an index into tagItemsLazy. It shows that label, stores the
     * index as the record's tag, then notifies the view model. For example, position 2 shows the
     * third label and sets tag to 2. A position outside the list makes ArrayList.get throw
     * IndexOutOfBoundsException before anything is stored.
     */
    @Override
    public final void onItemSelected(int position) {
        ((ActivityAddRecordPlusBinding) getBinding()).spinnerTag.setText((CharSequence) ((ArrayList) tagItemsLazy.getValue()).get(position));
        AddRecordViewModel viewModel = getAddRecordViewModel();
        // If no record has been set yet, the label still changes on screen but no tag is stored.
        BloodPressure record = (BloodPressure) viewModel.currentRecord.getValue();
        if (record != null) {
            record.tag = position;
        }
        // Runs whether or not a record was present.
        AddRecordViewModel.notifyChanged(viewModel);
    }

    /**
     * Inflates the layout and looks up each required view by id, nesting one check inside the
     * next. missingId always holds the id currently being checked, so when a lookup returns null
     * the exception after the nest names that view. A layout change that drops or renames any of
     * these ids fails here at inflation time.
     */
    @Override
    public final ViewBinding inflateBinding() {
        // A null parent with attachToRoot false returns the layout's own root view. That root is
        // later cast to ConstraintLayout for the binding.
        View view = getLayoutInflater().inflate(R.layout.activity_add_record_plus, null, false);
        // missingId is updated before every lookup, so it holds the id of the check that failed.
        int missingId = R.id.btnNext;
        TextViewAutoSize btnNext = (TextViewAutoSize) ViewBindings.findChildViewById(view, R.id.btnNext);
        if (btnNext != null) {
            missingId = R.id.btnQuestion;
            CardView btnQuestion = (CardView) ViewBindings.findChildViewById(view, R.id.btnQuestion);
            if (btnQuestion != null) {
                missingId = R.id.cslLayoutAddRecord;
                ConstraintLayout cslLayoutAddRecord = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cslLayoutAddRecord);
                if (cslLayoutAddRecord != null) {
                    missingId = R.id.guideline;
                    // The guidelines, lnGroupTime, rlGroup1, rlGroup2, tv1, tv2, tvDiastolic,
                    // tvPulse, tvSystolic and tvTag are checked for presence but not passed to the
                    // binding. Removing one from the layout still fails inflation.
                    if ((Guideline) ViewBindings.findChildViewById(view, R.id.guideline) != null) {
                        missingId = R.id.guideline1;
                        if ((Guideline) ViewBindings.findChildViewById(view, R.id.guideline1) != null) {
                            missingId = R.id.ivBad;
                            AppCompatImageView ivBad = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivBad);
                            if (ivBad != null) {
                                missingId = R.id.ivHandLeft;
                                AppCompatImageView ivHandLeft = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivHandLeft);
                                if (ivHandLeft != null) {
                                    missingId = R.id.ivHandRight;
                                    AppCompatImageView ivHandRight = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivHandRight);
                                    if (ivHandRight != null) {
                                        missingId = R.id.ivSit;
                                        AppCompatImageView ivSit = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivSit);
                                        if (ivSit != null) {
                                            missingId = R.id.ivStand;
                                            AppCompatImageView ivStand = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivStand);
                                            if (ivStand != null) {
                                                missingId = R.id.lnGroupAssure;
                                                LinearLayout lnGroupAssure = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lnGroupAssure);
                                                if (lnGroupAssure != null) {
                                                    missingId = R.id.lnGroupTime;
                                                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.lnGroupTime) != null) {
                                                        missingId = R.id.numberPickDiastolic;
                                                        NumberPicker numberPickDiastolic = (NumberPicker) ViewBindings.findChildViewById(view, R.id.numberPickDiastolic);
                                                        if (numberPickDiastolic != null) {
                                                            missingId = R.id.numberPickPulse;
                                                            NumberPicker numberPickPulse = (NumberPicker) ViewBindings.findChildViewById(view, R.id.numberPickPulse);
                                                            if (numberPickPulse != null) {
                                                                missingId = R.id.numberPickSystolic;
                                                                NumberPicker numberPickSystolic = (NumberPicker) ViewBindings.findChildViewById(view, R.id.numberPickSystolic);
                                                                if (numberPickSystolic != null) {
                                                                    missingId = R.id.rlGroup1;
                                                                    if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlGroup1) != null) {
                                                                        missingId = R.id.rlGroup2;
                                                                        if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlGroup2) != null) {
                                                                            // This id comes from the com.karumi.dexter.R class.
                                                                            // The lookup matches whichever view in this layout
                                                                            // carries that integer id, and the cast requires it
                                                                            // to be a CustomScrollView.
                                                                            missingId = com.karumi.dexter.R.id.scrollView;
                                                                            CustomScrollView scrollView = (CustomScrollView) ViewBindings.findChildViewById(view,
                                                                                    com.karumi.dexter.R.id.scrollView);
                                                                            if (scrollView != null) {
                                                                                missingId = R.id.spinnerTag;
                                                                                AppCompatTextView spinnerTag = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.spinnerTag);
                                                                                if (spinnerTag != null) {
                                                                                    missingId = R.id.toolbar;
                                                                                    View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar);
                                                                                    if (toolbarView != null) {
                                                                                        // The included toolbar is bound by
                                                                                        // ToolbarBinding.bind, which does its own lookups
                                                                                        // for the toolbar's children.
                                                                                        ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                                                                                        missingId = R.id.tv1;
                                                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.tv1) != null) {
                                                                                            missingId = R.id.tv2;
                                                                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv2) != null) {
                                                                                                missingId = R.id.tvBodyPositionOutput;
                                                                                                TextView tvBodyPositionOutput = (TextView) ViewBindings.findChildViewById(view, R.id.tvBodyPositionOutput);
                                                                                                if (tvBodyPositionOutput != null) {
                                                                                                missingId = R.id.tvCmt;
                                                                                                TextViewAutoSize tvCmt = (TextViewAutoSize) ViewBindings.findChildViewById(view, R.id.tvCmt);
                                                                                                if (tvCmt != null) {
                                                                                                missingId = R.id.tvDate;
                                                                                                TextViewRun tvDate = (TextViewRun) ViewBindings.findChildViewById(view, R.id.tvDate);
                                                                                                if (tvDate != null) {
                                                                                                missingId = R.id.tvDiastolic;
                                                                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.tvDiastolic) != null) {
                                                                                                missingId = R.id.tvMeasuredOutput;
                                                                                                TextView tvMeasuredOutput = (TextView) ViewBindings.findChildViewById(view, R.id.tvMeasuredOutput);
                                                                                                if (tvMeasuredOutput != null) {
                                                                                                missingId = R.id.tvPulse;
                                                                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.tvPulse) != null) {
                                                                                                missingId = R.id.tvQuestion;
                                                                                                TextViewRun tvQuestion = (TextViewRun) ViewBindings.findChildViewById(view, R.id.tvQuestion);
                                                                                                if (tvQuestion != null) {
                                                                                                missingId = R.id.tvRule;
                                                                                                TextViewAutoSize tvRule = (TextViewAutoSize) ViewBindings.findChildViewById(view, R.id.tvRule);
                                                                                                if (tvRule != null) {
                                                                                                missingId = R.id.tvSystolic;
                                                                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.tvSystolic) != null) {
                                                                                                missingId = R.id.tvTag;
                                                                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.tvTag) != null) {
                                                                                                missingId = R.id.tvTime;
                                                                                                TextViewRun tvTime = (TextViewRun) ViewBindings.findChildViewById(view, R.id.tvTime);
                                                                                                if (tvTime != null) {
                                                                                                missingId = R.id.vpPressureInput;
                                                                                                LinearLayout vpPressureInput = (LinearLayout) ViewBindings.findChildViewById(view, R.id.vpPressureInput);
                                                                                                if (vpPressureInput != null) {
                                                                                                // Reached only when every lookup succeeded. The cast
                                                                                                // requires the layout root to be a ConstraintLayout;
                                                                                                // otherwise a ClassCastException is thrown.
                                                                                                return new ActivityAddRecordPlusBinding((ConstraintLayout) view, btnNext,
                                                                                                        btnQuestion, cslLayoutAddRecord, ivBad, ivHandLeft, ivHandRight,
                                                                                                        ivSit, ivStand, lnGroupAssure, numberPickDiastolic, numberPickPulse,
                                                                                                        numberPickSystolic, scrollView, spinnerTag, toolbar, tvBodyPositionOutput,
                                                                                                        tvCmt, tvDate, tvMeasuredOutput, tvQuestion, tvRule, tvTime,
                                                                                                        vpPressureInput);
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
        // Reached only after a failed lookup. getResourceName turns the id into its
        // "package:type/name" form for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Sets the title and reads the extras, then gives the view model either the passed record or a
     * change notification. It builds the tutorial on first use and finally sets the picker ranges
     * and starting values.
     */
    @Override
    public final void initView(Bundle savedInstanceState) {
        ((ActivityAddRecordPlusBinding) getBinding()).toolbar.title.setText(getString(R.string.new_record));
        // A missing extra yields false.
        backToChart = getIntent().getBooleanExtra("bundle_back_chart", false);
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        Parcelable parcelableExtra;
        // On API 33 and above the typed getParcelableExtra is used. Older releases use the untyped
        // call plus an instanceof check, so an extra of another type becomes null instead of
        // causing a ClassCastException.
        if (Build.VERSION.SDK_INT >= 33) {
            parcelableExtra = intent.getParcelableExtra("bundle_blood_pressure", BloodPressure.class);
        } else {
            Parcelable legacyExtra = intent.getParcelableExtra("bundle_blood_pressure");
            parcelableExtra = !(legacyExtra instanceof BloodPressure) ? null : legacyExtra;
        }
        BloodPressure bloodPressure = (BloodPressure) parcelableExtra;
        // result stands for "a record was posted". Exactly one of postRecord or notifyChanged runs
        // on the view model.
        Unit result;
        if (bloodPressure != null) {
            getAddRecordViewModel().postRecord(bloodPressure);
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        // Covers both a missing extra and an extra of the wrong type.
        if (result == null) {
            AddRecordViewModel.notifyChanged(getAddRecordViewModel());
        }
        ((ActivityAddRecordPlusBinding) getBinding()).tvCmt.setMovementMethod(new ScrollingMovementMethod());
        // First use: highlight the input areas one after another
        if (!getSharePref().isShowTutorialRecord()) {
            ((ActivityAddRecordPlusBinding) getBinding()).scrollView.setScrolling(false);
            // Step one highlights the picker row. enableTouchOnFocusedView(true) keeps the pickers
            // usable while they are highlighted, and closeOnTouch(false) stops a tap from
            // dismissing the step.
            LinearLayout vpPressureInput = ((ActivityAddRecordPlusBinding) getBinding()).vpPressureInput;
            Intrinsics.checkNotNullExpressionValue(vpPressureInput, "binding.vpPressureInput");
            // All three steps share the rounded rectangle shape with radius 90 and the same custom
            // layout. Each step gets its own listener instance.
            FocusShape shape = FocusShape.ROUNDED_RECTANGLE;
            PlusAddRecordFancyView1Listener listener = new PlusAddRecordFancyView1Listener(this);
            tutorialView1 = new FancyShowCaseView.Builder(this)
                    .focusOn(vpPressureInput)
                    .focusShape(shape)
                    .roundRectRadius(90)
                    .enableTouchOnFocusedView(true)
                    .customView(R.layout.layout_tutorial_add_record, listener)
                    .closeOnTouch(false)
                    .build();
            LinearLayout lnGroupAssure = ((ActivityAddRecordPlusBinding) getBinding()).lnGroupAssure;
            Intrinsics.checkNotNullExpressionValue(lnGroupAssure, "binding.lnGroupAssure");
            // Step two highlights the position and arm group. Unlike steps one and three, it does
            // not call enableTouchOnFocusedView(true).
            PlusAddRecordFancyView2Listener listener1 = new PlusAddRecordFancyView2Listener(this);
            tutorialView2 = new FancyShowCaseView.Builder(this)
                    .focusOn(lnGroupAssure)
                    .focusShape(shape)
                    .roundRectRadius(90)
                    .customView(R.layout.layout_tutorial_add_record, listener1)
                    .closeOnTouch(false)
                    .build();
            ConstraintLayout cslLayoutAddRecord = ((ActivityAddRecordPlusBinding) getBinding()).cslLayoutAddRecord;
            Intrinsics.checkNotNullExpressionValue(cslLayoutAddRecord, "binding.cslLayoutAddRecord");
            PlusAddRecordFancyView4Listener listener3 = new PlusAddRecordFancyView4Listener(this);
            // Step three highlights the whole input card and allows touches on it.
            tutorialView3 = new FancyShowCaseView.Builder(this)
                    .focusOn(cslLayoutAddRecord)
                    .focusShape(shape)
                    .roundRectRadius(90)
                    .enableTouchOnFocusedView(true)
                    .customView(R.layout.layout_tutorial_add_record, listener3)
                    .closeOnTouch(false)
                    .build();
            // Only the first step is added to the queue here. Steps two and three are kept in the
            // fields and are reachable through getFancyView2 and getFancyView4.
            FancyShowCaseQueue queue = new FancyShowCaseQueue();
            FancyShowCaseView firstView = tutorialView1;
            // tutorialView1 was assigned just above, so this branch cannot be taken at this point.
            if (firstView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fancyView1");
                throw null;
            }
            // The queue is shown before it is stored in tutorialQueue. The back handler and
            // scheduleTutorial later cancel it through that field.
            queue.add(firstView);
            queue.show();
            tutorialQueue = queue;
        } else {
            ((ActivityAddRecordPlusBinding) getBinding()).scrollView.setScrolling(true);
        }

        ((ActivityAddRecordPlusBinding) getBinding()).numberPickSystolic.setMaxValue(300);
        ((ActivityAddRecordPlusBinding) getBinding()).numberPickSystolic.setMinValue(20);
        ((ActivityAddRecordPlusBinding) getBinding()).numberPickSystolic.setValue(119);
        ((ActivityAddRecordPlusBinding) getBinding()).numberPickDiastolic.setMaxValue(300);
        ((ActivityAddRecordPlusBinding) getBinding()).numberPickDiastolic.setMinValue(20);
        ((ActivityAddRecordPlusBinding) getBinding()).numberPickDiastolic.setValue(79);
        ((ActivityAddRecordPlusBinding) getBinding()).numberPickPulse.setMaxValue(200);
        ((ActivityAddRecordPlusBinding) getBinding()).numberPickPulse.setMinValue(20);
        ((ActivityAddRecordPlusBinding) getBinding()).numberPickPulse.setValue(62);
    }

    /**
     * Attaches the click handlers. Each Lambda receives the clicked view as "it", and the null
     * check on it throws if a null view is passed.
     */
    @Override
    public final void bindListeners() {
        FrameLayout btnBack = ((ActivityAddRecordPlusBinding) getBinding()).toolbar.btnBack;
        Intrinsics.checkNotNullExpressionValue(btnBack, "binding.toolbar.btnBack");
        // The toolbar back button always finishes directly. The system back button, by contrast,
        // first ends a running tutorial.
        final class BackClick extends Lambda implements Function1 {
            public BackClick() {
                super(1);
            }

            @Override
            public final Object invoke(Object view) {
                Intrinsics.checkNotNullParameter((View) view, "it");
                PlusAddRecordActivity.this.finish();
                return Unit.INSTANCE;
            }
        }
        ViewClickUtils.setOnClick(btnBack, new BackClick());
        CardView btnQuestion = ((ActivityAddRecordPlusBinding) getBinding()).btnQuestion;
        Intrinsics.checkNotNullExpressionValue(btnQuestion, "binding.btnQuestion");
        final class QuestionClick extends Lambda implements Function1 {
            public QuestionClick() {
                super(1);
            }

            @Override
            public final Object invoke(Object view) {
                Intrinsics.checkNotNullParameter((View) view, "it");
                // launchWhenStarted runs ShowPlusTypePressureDialogJob only while the activity is
                // at least STARTED, and suspends it when the activity drops below that state.
                LifecycleOwnerKt.getLifecycleScope(PlusAddRecordActivity.this)
                        .launchWhenStarted(new ShowPlusTypePressureDialogJob(PlusAddRecordActivity.this, null));
                return Unit.INSTANCE;
            }
        }
        ViewClickUtils.setOnClick(btnQuestion, new QuestionClick());
        TextViewAutoSize btnNext = ((ActivityAddRecordPlusBinding) getBinding()).btnNext;
        Intrinsics.checkNotNullExpressionValue(btnNext, "binding.btnNext");
        // Validates and saves in a fixed order: the pressure check first, then the timestamp
        // uniqueness check, and only then the save and navigation.
        final class NextClick extends Lambda implements Function1 {
            public NextClick() {
                super(1);
            }

            @Override
            public final Object invoke(Object view) {
                Intrinsics.checkNotNullParameter((View) view, "it");
                PlusAddRecordActivity activity = PlusAddRecordActivity.this;
                BloodPressure record = (BloodPressure) activity.getAddRecordViewModel().currentRecord.getValue();
                int valid;
                // The check is strict. For example, 120 over 80 passes, while 80 over 80 and 70
                // over 90 fail. A null record also fails and shows the same toast.
                if (record != null && record.diastolic < record.systolic) {
                    valid = 1;
                } else {
                    valid = 0;
                }

                if (valid == 0) {
                    UiExtensionsKt.showToast(PlusAddRecordActivity.this, R.string.diastolic_cannot_exceed);
                } else if (!PlusAddRecordActivity.this.getAddRecordViewModel().isTimestampUnique()) {
                    UiExtensionsKt.launchCollect(PlusAddRecordActivity.this, new ConfirmDialogFragment());
                } else {
                    // Saving also marks the tutorial as done and restores scrolling, so the
                    // tutorial does not reappear on the next visit.
                    PlusAddRecordActivity.this.getAddRecordViewModel().loadData();
                    PlusAddRecordActivity.this.getSharePref().enableShowTutorialRecord();
                    ((ActivityAddRecordPlusBinding) PlusAddRecordActivity.this.getBinding()).scrollView.setScrolling(true);
                    // finish only schedules the activity to close, so this instance can still
                    // start DetailHistoryActivity on the following lines.
                    PlusAddRecordActivity.this.finish();
                    PlusAddRecordActivity current = PlusAddRecordActivity.this;
                    Object currentRecord = current.getAddRecordViewModel().currentRecord.getValue();
                    // currentRecord is read a second time here. checkNotNull throws
                    // NullPointerException if it is null at this point.
                    Intrinsics.checkNotNull(currentRecord);
                    current.startActivity(DetailHistoryActivity.Launcher.createIntent(current, (BloodPressure) currentRecord,
                            PlusAddRecordActivity.this.backToChart));
                }
                return Unit.INSTANCE;
            }
        }
        ViewClickUtils.setOnClick(btnNext, new NextClick());
        ((ActivityAddRecordPlusBinding) getBinding()).numberPickSystolic.setOnValueChangedListener(new ReminderResultListener(this));
        ((ActivityAddRecordPlusBinding) getBinding()).numberPickDiastolic.setOnValueChangedListener(new ListenerAdapter(this));
        ((ActivityAddRecordPlusBinding) getBinding()).numberPickPulse.setOnValueChangedListener(new PickerValueObserver(7, this));
        ((ActivityAddRecordPlusBinding) getBinding()).ivStand.setOnClickListener(new app.ui.base.ActionClickListener(3, this));
        ((ActivityAddRecordPlusBinding) getBinding()).ivSit.setOnClickListener(new PositionClickListener(5, this));
        ((ActivityAddRecordPlusBinding) getBinding()).ivBad.setOnClickListener(new ActionClickListener(2, this));
        ((ActivityAddRecordPlusBinding) getBinding()).ivHandLeft.setOnClickListener(new ActionClickListener2(3, this));
        ((ActivityAddRecordPlusBinding) getBinding()).ivHandRight.setOnClickListener(new ButtonClickListener(6, this));
        AppCompatTextView spinnerTag = ((ActivityAddRecordPlusBinding) getBinding()).spinnerTag;
        Intrinsics.checkNotNullExpressionValue(spinnerTag, "binding.spinnerTag");
        // Opens the select dialog with the cached tag list. The chosen index comes back through
        // onItemSelected.
        final class TagClick extends Lambda implements Function1 {
            public TagClick() {
                super(1);
            }

            @Override
            public final Object invoke(Object view) {
                Intrinsics.checkNotNullParameter((View) view, "it");
                PlusAddRecordActivity activity = PlusAddRecordActivity.this;
                UiExtensionsKt.launchCollect(activity, SelectDialogFragment.SelectDialogFactory.newInstance((ArrayList) activity.tagItemsLazy.getValue()));
                return Unit.INSTANCE;
            }
        }
        ViewClickUtils.setOnClick(spinnerTag, new TagClick());
        TextViewRun tvDate = ((ActivityAddRecordPlusBinding) getBinding()).tvDate;
        Intrinsics.checkNotNullExpressionValue(tvDate, "binding.tvDate");
        final class DateClick extends Lambda implements Function1 {
            public DateClick() {
                super(1);
            }

            @Override
            public final Object invoke(Object view) {
                Intrinsics.checkNotNullParameter((View) view, "it");
                PlusAddRecordActivity activity = PlusAddRecordActivity.this;
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH is
                // zero-based, which matches what DatePickerDialog expects.
                new DatePickerDialog(activity, activity.dateSetListener, activity.calendar.get(1),
                        PlusAddRecordActivity.this.calendar.get(2), PlusAddRecordActivity.this.calendar.get(5)).show();
                return Unit.INSTANCE;
            }
        }
        ViewClickUtils.setOnClick(tvDate, new DateClick());
        TextViewRun tvTime = ((ActivityAddRecordPlusBinding) getBinding()).tvTime;
        Intrinsics.checkNotNullExpressionValue(tvTime, "binding.tvTime");
        final class TimeClick extends Lambda implements Function1 {
            public TimeClick() {
                super(1);
            }

            @Override
            public final Object invoke(Object view) {
                Intrinsics.checkNotNullParameter((View) view, "it");
                PlusAddRecordActivity activity = PlusAddRecordActivity.this;
                // Field 12 is MINUTE. The false argument opens the dialog in 12-hour mode, while
                // tvTime shows the time as "HH:mm".
                new TimePickerDialog(activity, activity.timeSetListener, activity.calendar.get(Calendar.HOUR_OF_DAY),
                        PlusAddRecordActivity.this.calendar.get(12), false).show();
                return Unit.INSTANCE;
            }
        }
        ViewClickUtils.setOnClick(tvTime, new TimeClick());
        // This enabled callback replaces the default back behaviour for the activity's whole
        // lifetime.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                // While the tutorial is pending, back cancels the queue, sets the preference and
                // unlocks scrolling, but leaves the screen open. A second press then finishes the
                // activity.
                if (!PlusAddRecordActivity.this.getSharePref().isShowTutorialRecord()) {
                    // Throws if the preference is unset but initView never built the queue.
                    FancyShowCaseQueue queue = PlusAddRecordActivity.this.tutorialQueue;
                    if (queue == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("queue");
                        throw null;
                    }
                    queue.cancel(true);
                    PlusAddRecordActivity.this.getSharePref().enableShowTutorialRecord();
                    ((ActivityAddRecordPlusBinding) PlusAddRecordActivity.this.getBinding()).scrollView.setScrolling(true);
                } else {
                    PlusAddRecordActivity.this.finish();
                }
            }
        });
    }

    /**
     * Both observers use this activity as their lifecycle owner. They receive values only while it
     * is at least STARTED, and LiveData removes them when it is destroyed.
     */
    @Override
    public final void loadData() {
        LiveData uiState = getAddRecordViewModel().uiState;
        // Fills the verdict card from a TypePressure. Its comment, rule and name string resources
        // set the texts, and its color resource sets the card background.
        final class UiStateObserver extends Lambda implements Function1 {
            public UiStateObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                TypePressure typePressure = (TypePressure) value;
                ((ActivityAddRecordPlusBinding) PlusAddRecordActivity.this.getBinding()).tvCmt.setText(PlusAddRecordActivity.this.getString(typePressure.comment));
                ((ActivityAddRecordPlusBinding) PlusAddRecordActivity.this.getBinding()).tvRule.setText(PlusAddRecordActivity.this.getString(typePressure.rule));
                ((ActivityAddRecordPlusBinding) PlusAddRecordActivity.this.getBinding()).tvQuestion.setText(PlusAddRecordActivity.this.getString(typePressure.name));
                ((ActivityAddRecordPlusBinding) PlusAddRecordActivity.this.getBinding()).btnQuestion
                        .setCardBackgroundColor(ContextCompat.getColor(PlusAddRecordActivity.this, typePressure.color));
                return Unit.INSTANCE;
            }
        }
        uiState.observe(this, new LiveDataObserver(new UiStateObserver(), 1));
        LiveData currentRecord = getAddRecordViewModel().currentRecord;
        // Redraws every input from the record, so the screen always mirrors currentRecord rather
        // than the last user gesture.
        final class RecordObserver extends Lambda implements Function1 {
            public RecordObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                BloodPressure record = (BloodPressure) value;
                ((ActivityAddRecordPlusBinding) PlusAddRecordActivity.this.getBinding()).numberPickSystolic.setValue(record.systolic);
                ((ActivityAddRecordPlusBinding) PlusAddRecordActivity.this.getBinding()).numberPickDiastolic.setValue(record.diastolic);
                ((ActivityAddRecordPlusBinding) PlusAddRecordActivity.this.getBinding()).numberPickPulse.setValue(record.pulse);
                CategoryClassifier.classify(record);
                // Systolic and diastolic are each coloured by their own rule. The two picker
                // numbers of one reading can therefore show different colours.
                int systolicColor = ReadingStore.ruleForSystolic(record.systolic).color;
                int diastolicColor = ReadingStore.ruleForDiastolic(record.diastolic).color;
                ((ActivityAddRecordPlusBinding) PlusAddRecordActivity.this.getBinding()).numberPickSystolic
                        .setSelectedTextColor(ContextCompat.getColor(PlusAddRecordActivity.this, systolicColor));
                ((ActivityAddRecordPlusBinding) PlusAddRecordActivity.this.getBinding()).numberPickDiastolic
                        .setSelectedTextColor(ContextCompat.getColor(PlusAddRecordActivity.this, diastolicColor));
                ((ActivityAddRecordPlusBinding) PlusAddRecordActivity.this.getBinding()).ivStand.setActivated(false);
                ((ActivityAddRecordPlusBinding) PlusAddRecordActivity.this.getBinding()).ivSit.setActivated(false);
                ((ActivityAddRecordPlusBinding) PlusAddRecordActivity.this.getBinding()).ivBad.setActivated(false);
                ((ActivityAddRecordPlusBinding) PlusAddRecordActivity.this.getBinding()).ivHandLeft.setActivated(false);
                ((ActivityAddRecordPlusBinding) PlusAddRecordActivity.this.getBinding()).ivHandRight.setActivated(false);
                ((ActivityAddRecordPlusBinding) PlusAddRecordActivity.this.getBinding()).tvDate.setText(DateFormatUtil.format("MM-dd-yyyy", record.date));
                ((ActivityAddRecordPlusBinding) PlusAddRecordActivity.this.getBinding()).tvTime.setText(DateFormatUtil.format("HH:mm", record.date));
                ((ActivityAddRecordPlusBinding) PlusAddRecordActivity.this.getBinding()).tvBodyPositionOutput
                        .setTextColor(ContextCompat.getColor(PlusAddRecordActivity.this, R.color.primary10));
                ((ActivityAddRecordPlusBinding) PlusAddRecordActivity.this.getBinding()).tvMeasuredOutput
                        .setTextColor(ContextCompat.getColor(PlusAddRecordActivity.this, R.color.primary10));
                // All five icons were deactivated and both output texts reset to primary10 just
                // above. Each switch below therefore activates at most one icon, and a previous
                // choice never stays lit.
                TextView tvBodyPositionOutput = ((ActivityAddRecordPlusBinding) PlusAddRecordActivity.this.getBinding()).tvBodyPositionOutput;
                String positionText;
                // bodyPosition 1 shows standing, 2 sitting and 3 supine, each activating its icon.
                // Any other value, 0 included, shows the none text in primary20 with no position
                // icon active. For example, 2 activates ivSit and shows the sitting text.
                switch (record.bodyPosition) {
                    case 1:
                        ((ActivityAddRecordPlusBinding) PlusAddRecordActivity.this.getBinding()).ivStand.setActivated(true);
                        positionText = PlusAddRecordActivity.this.getString(R.string.standing);
                        break;
                    case 2:
                        ((ActivityAddRecordPlusBinding) PlusAddRecordActivity.this.getBinding()).ivSit.setActivated(true);
                        positionText = PlusAddRecordActivity.this.getString(R.string.sitting);
                        break;
                    case 3:
                        ((ActivityAddRecordPlusBinding) PlusAddRecordActivity.this.getBinding()).ivBad.setActivated(true);
                        positionText = PlusAddRecordActivity.this.getString(R.string.supine);
                        break;
                    default:
                        ((ActivityAddRecordPlusBinding) PlusAddRecordActivity.this.getBinding()).tvBodyPositionOutput
                                .setTextColor(ContextCompat.getColor(PlusAddRecordActivity.this, R.color.primary20));
                        positionText = PlusAddRecordActivity.this.getString(R.string.none);
                }

                tvBodyPositionOutput.setText(positionText);
                TextView tvMeasuredOutput = ((ActivityAddRecordPlusBinding) PlusAddRecordActivity.this.getBinding()).tvMeasuredOutput;
                String armText;
                // arm 1 activates the left-hand icon and 2 the right. Any other value shows the
                // none text in primary20.
                switch (record.arm) {
                    case 1:
                        ((ActivityAddRecordPlusBinding) PlusAddRecordActivity.this.getBinding()).ivHandLeft.setActivated(true);
                        armText = PlusAddRecordActivity.this.getString(R.string.left);
                        break;
                    case 2:
                        ((ActivityAddRecordPlusBinding) PlusAddRecordActivity.this.getBinding()).ivHandRight.setActivated(true);
                        armText = PlusAddRecordActivity.this.getString(R.string.right);
                        break;
                    default:
                        ((ActivityAddRecordPlusBinding) PlusAddRecordActivity.this.getBinding()).tvMeasuredOutput
                                .setTextColor(ContextCompat.getColor(PlusAddRecordActivity.this, R.color.primary20));
                        armText = PlusAddRecordActivity.this.getString(R.string.none);
                }

                tvMeasuredOutput.setText(armText);
                return Unit.INSTANCE;
            }
        }
        currentRecord.observe(this, new ObserverAdapter(new RecordObserver(), 1));
    }

    /**
     * The Handler is bound to the main looper, so PlusAddRecordTutorialRunnable runs on the UI
     * thread 200 ms later, even when this is called from another thread.
     */
    public static final void showTutorialDelayed(View view, PlusAddRecordActivity activity, FancyShowCaseView nextView) {
        new Handler(Looper.getMainLooper()).postDelayed(new PlusAddRecordTutorialRunnable(view, activity, nextView), 200L);
    }

    @Override
    public final void onPressureSelected(TypePressure typePressure) {
        Intrinsics.checkNotNullParameter(typePressure, "typePressure");
        // Opens InfoDetailActivity on PressureInfo.featuredCard, at the index that
        // PressureInfo.positionOfPressureType returns for the chosen type.
        startActivity(InfoDetailActivity.IntentBuilder.createIntent(this, PressureInfo.featuredCard, PressureInfo.positionOfPressureType(typePressure), false, 8));
    }

    /**
     * The path taken after the duplicate-timestamp dialog is confirmed. It saves through the view
     * model and closes, but unlike Next it neither opens DetailHistoryActivity nor sets the
     * tutorial preference.
     */
    @Override
    public final void onConfirm() {
        getAddRecordViewModel().loadData();
        finish();
    }

    /**
     * Throws UninitializedPropertyAccessException instead of returning null, so every caller gets
     * a usable settings object or fails immediately.
     */
    public final BloodPressureSettings getSharePref() {
        BloodPressureSettings settings = this.sharePref;
        if (settings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharePref");
            throw null;
        }
        return settings;
    }

    /** The tutorial steps, in the order the listeners name them: the third step is fancyView4. */
    public final FancyShowCaseView getFancyView1() {
        // Returns null when the tutorial was not built in initView.
        return tutorialView1;
    }

    public final FancyShowCaseView getFancyView2() {
        return tutorialView2;
    }

    public final FancyShowCaseView getFancyView4() {
        // The third tutorial step is stored in tutorialView3.
        return tutorialView3;
    }

    /**
     * The first call creates or fetches the view model from this activity's ViewModelStore, and
     * later calls return the cached instance.
     */
    public final AddRecordViewModel getAddRecordViewModel() {
        return (AddRecordViewModel) addRecordViewModelLazy.getValue();
    }

    /**
     * Cancels the showcase that is currently shown, then 500 ms later posts
     * PlusAddRecordFancyQueueRunnable on the main thread.
     */
    public final void scheduleTutorial() {
        FancyShowCaseQueue queue = tutorialQueue;
        if (queue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("queue");
            throw null;
        }
        // Throws first if the queue was never built.
        queue.cancel(true);
        new Handler(Looper.getMainLooper()).postDelayed(new PlusAddRecordFancyQueueRunnable(this), 500L);
    }

    /**
     * InputRecordFragment callback. Only its first call can schedule the tutorial, and only while
     * the tutorial preference is still unset.
     */
    @Override
    public final void onRecordSaved() {
        if (!tutorialShown) {
            if (!getSharePref().isShowTutorialRecord()) {
                scheduleTutorial();
            }
            // Set even when the tutorial is already done, so the preference is consulted at most
            // once per activity instance.
            tutorialShown = true;
        }
    }

    public static final class IntentFactory {
        // Bit 2 of defaultsMask drops the record, bit 4 resets backToChart
        public static Intent newIntent(FragmentActivity context, BloodPressure bloodPressure, boolean backToChart, int defaultsMask) {
            // For example, a defaultsMask of 6 clears both the record and backToChart, a mask of 2
            // clears only the record, and 0 keeps both as passed.
            BloodPressure record = (defaultsMask & 2) != 0 ? null : bloodPressure;
            boolean backChart = (defaultsMask & 4) != 0 ? false : backToChart;
            // The context null check runs after the mask logic but before the Intent is built.
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, PlusAddRecordActivity.class);
            // A null record still goes into the extra. initView then finds no record and calls
            // notifyChanged instead of postRecord.
            intent.putExtra("bundle_blood_pressure", record);
            intent.putExtra("bundle_back_chart", backChart);
            return intent;
        }
    }
}
