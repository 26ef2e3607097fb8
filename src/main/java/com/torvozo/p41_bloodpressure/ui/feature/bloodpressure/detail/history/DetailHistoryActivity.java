package com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.history;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ads.reward.AdHolder;

import app.ui.detail.ChangeObserver;
import app.ui.detail.HiltHistoryBaseActivity;
import app.ui.detail.HistoryShareBinder;

import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.common.TextViewRun;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.BloodPressureRecordActivity;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.history.viewmodel.DetailHistoryModel;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record.PlusAddRecordActivity;
import com.torvozo.p41_bloodpressure.ui.feature.info.infodetail.InfoDetailActivity;
import com.torvozo.p41_bloodpressure.ui.feature.setting.feedback.FeedbackActivity;

import app.ui.BaseDialogFragment;
import app.ui.InterstitialAdViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.ui.binding.ActivityDetailHistoryBinding;
import app.ui.binding.DialogDeleteFileBinding;
import app.ui.binding.FrameBinding;

import history.dialog.DeleteFileDialog;

import app.history.coroutine.DeleteBloodPressureSuspend;

import events.ReadingChangedEvent;
import events.RefreshEvent;

import app.common.ViewClickUtils;

import info.PressureInfo;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.bloodsugar.ui.FunctionObserver;

import app.pager.LoadingDialogFragment;

import app.health.BloodPressure;
import app.health.InfoKnowledge;
import app.health.MeanArterialPressure;
import app.health.TypePressure;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.prefs.BloodPressureSettings;

import app.bloodpressure.CategoryClassifier;
import app.bloodpressure.ReadingStore;

import app.dialog.PressureTypeDialogFragment;

import app.ui.dialog.RateUsDialogFragment;

import me.toptas.fancyshowcase.FancyShowCaseQueue;
import me.toptas.fancyshowcase.FancyShowCaseView;

import app.datepicker.UiExtensionsKt;

import app.datepicker.DateFormatUtil;

/**
 * Dialogs call back into this activity through the three listener interfaces, which are
 * implemented by the overridden callbacks near the end of the class: onDeleteConfirmed,
 * onLowRating and onPressureSelected.
 */
public final class DetailHistoryActivity extends HiltHistoryBaseActivity implements DeleteFileDialog.DeleteFileListener, RateUsDialogFragment.Listener, PressureTypeDialogFragment.PressureTypeListener {
    public static final int zeroIndex = 0;
    /**
     * Set to true in the constructor and never reassigned in this class; usesEventBus is its only
     * reader.
     */
    public final boolean backEnabled;
    /**
     * Must be assigned before initView runs. initView gives it the view model's ad callback, and
     * the advice tap passes it to InterstitialAdViewModel.loadAd. If it is null, either path
     * throws UninitializedPropertyAccessException.
     */
    public AdHolder rewardHelper;
    /**
     * Read from the bundle_back_chart extra and false when that extra is absent. When it is true,
     * the toolbar back button and the system back callback both start BloodPressureRecordActivity
     * after finishing.
     */
    public boolean backToChart;
    /**
     * Assigned in initView from the intent and replaced by onMessageEvent, so edit and delete act
     * on the latest reading shown.
     */
    public BloodPressure bloodPressureIntent;
    /**
     * The share-icon showcase built in initView. It is assigned only when the tutorial is actually
     * shown.
     */
    public FancyShowCaseView fancyView;
    /**
     * Queue that holds fancyView. It is assigned only on the same tutorial path, and
     * captureScreenShot cancels it.
     */
    public FancyShowCaseQueue tutorialSequence;
    /**
     * Supplies the rating and tutorial flags read in initView, and receives
     * enableShowTutorialShareRecord in captureScreenShot. Like rewardHelper, it must be assigned
     * before initView, or initView throws UninitializedPropertyAccessException.
     */
    public BloodPressureSettings sharePref;

    /**
     * Resolves DetailHistoryModel lazily. Always read it through getViewModel rather than touching
     * this field.
     */
    public final ViewModelLazy viewModelLazy;

    public DetailHistoryActivity() {
        this.backEnabled = true;
        // Only the three getters are stored here. The activity's ViewModelStore, factory and
        // extras are fetched on the first getViewModel call, because a ComponentActivity throws
        // IllegalStateException if its ViewModelStore is requested before it is attached to the
        // application. Calling getViewModel from the constructor would therefore fail.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DetailHistoryModel.class), new ViewModelStoreGetter(this), new DefaultViewModelFactoryGetter(this), new DefaultExtrasGetter(this));
    }

    /**
     * Builds the view binding by hand: every view the layout must contain is looked up in a fixed
     * order, and inflation fails on the first one missing.
     */
    @Override
    public final ViewBinding inflateBinding() {
        // Inflated without a parent, so the root comes back detached. The constructor call at the
        // end casts it to ConstraintLayout, so the layout root must be a ConstraintLayout or a
        // ClassCastException follows.
        View inflate = getLayoutInflater().inflate(R.layout.activity_detail_history, null, false);
        // i2 always holds the ID of the view currently being checked, so when a lookup returns
        // null the exception at the end names exactly that view. For example, a layout without
        // btnDelete passes the first two checks, leaves i2 at R.id.btnDelete, and fails with that
        // resource's name.
        int i2 = R.id.appCompatImageView;
        // This view, cslWatchAds, both guidelines, the plain labels and several icons are only
        // checked for presence and not kept in the binding. Removing any of them from the layout
        // still makes inflation throw.
        if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.appCompatImageView)) != null) {
            i2 = R.id.btn_back;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.btn_back);
            if (frameLayout != null) {
                i2 = R.id.btnDelete;
                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.btnDelete);
                if (frameLayout2 != null) {
                    i2 = R.id.btnEdit;
                    FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.btnEdit);
                    if (frameLayout3 != null) {
                        i2 = R.id.btnQuestion;
                        CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.btnQuestion);
                        if (cardView != null) {
                            i2 = R.id.btnShare;
                            FrameLayout frameLayout4 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.btnShare);
                            if (frameLayout4 != null) {
                                i2 = R.id.cslWatchAds;
                                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.cslWatchAds)) != null) {
                                    i2 = R.id.frameLayout;
                                    FrameLayout frameLayout5 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.frameLayout);
                                    if (frameLayout5 != null) {
                                        i2 = R.id.guideline;
                                        if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline)) != null) {
                                            i2 = R.id.guideline4;
                                            if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline4)) != null) {
                                                i2 = R.id.ivBack;
                                                if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivBack)) != null) {
                                                    i2 = R.id.ivColor;
                                                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivColor);
                                                    if (appCompatImageView != null) {
                                                        i2 = R.id.ivEdit;
                                                        if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivEdit)) != null) {
                                                            i2 = R.id.ivFilter;
                                                            if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivFilter)) != null) {
                                                                i2 = R.id.ivQuestion;
                                                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivQuestion);
                                                                if (appCompatImageView2 != null) {
                                                                    i2 = R.id.ivShare;
                                                                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivShare);
                                                                    if (appCompatImageView3 != null) {
                                                                        i2 = R.id.lnGroupAssure;
                                                                        if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.lnGroupAssure)) != null) {
                                                                            i2 = R.id.lnGroupTime;
                                                                            if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.lnGroupTime)) != null) {
                                                                                i2 = com.karumi.dexter.R.id.title;
                                                                                if (((TextViewRun) ViewBindings.findChildViewById(inflate, com.karumi.dexter.R.id.title)) != null) {
                                                                                    i2 = R.id.toolbar;
                                                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.toolbar)) != null) {
                                                                                        i2 = R.id.tv1;
                                                                                        if (((TextViewRun) ViewBindings.findChildViewById(inflate, R.id.tv1)) != null) {
                                                                                            i2 = R.id.tv2;
                                                                                            if (((TextViewRun) ViewBindings.findChildViewById(inflate, R.id.tv2)) != null) {
                                                                                                i2 = R.id.tv3;
                                                                                                if (((TextViewRun) ViewBindings.findChildViewById(inflate, R.id.tv3)) != null) {
                                                                                                    i2 = R.id.tvAdvice;
                                                                                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvAdvice);
                                                                                                    if (appCompatTextView != null) {
                                                                                                        i2 = R.id.tvArmOutput;
                                                                                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvArmOutput);
                                                                                                        if (appCompatTextView2 != null) {
                                                                                                            i2 = R.id.tvBodyPositionOutput;
                                                                                                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvBodyPositionOutput);
                                                                                                            if (appCompatTextView3 != null) {
                                                                                                                i2 = R.id.tvDataAdvice;
                                                                                                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvDataAdvice);
                                                                                                                if (appCompatTextView4 != null) {
                                                                                                                    i2 = R.id.tvDate;
                                                                                                                    TextViewRun textViewRun = (TextViewRun) ViewBindings.findChildViewById(inflate, R.id.tvDate);
                                                                                                                    if (textViewRun != null) {
                                                                                                                        i2 = R.id.tvDiastolic;
                                                                                                                        if (((TextViewRun) ViewBindings.findChildViewById(inflate, R.id.tvDiastolic)) != null) {
                                                                                                                            i2 = R.id.tvDiastolicInput;
                                                                                                                            TextViewRun textViewRun2 = (TextViewRun) ViewBindings.findChildViewById(inflate, R.id.tvDiastolicInput);
                                                                                                                            if (textViewRun2 != null) {
                                                                                                                                i2 = R.id.tvMap;
                                                                                                                                if (((TextViewRun) ViewBindings.findChildViewById(inflate, R.id.tvMap)) != null) {
                                                                                                                                    i2 = R.id.tvOutputMap;
                                                                                                                                    TextViewRun textViewRun3 = (TextViewRun) ViewBindings.findChildViewById(inflate, R.id.tvOutputMap);
                                                                                                                                    if (textViewRun3 != null) {
                                                                                                                                        i2 = R.id.tvPulse;
                                                                                                                                        if (((TextViewRun) ViewBindings.findChildViewById(inflate, R.id.tvPulse)) != null) {
                                                                                                                                            i2 = R.id.tvPulseInput;
                                                                                                                                            TextViewRun textViewRun4 = (TextViewRun) ViewBindings.findChildViewById(inflate, R.id.tvPulseInput);
                                                                                                                                            if (textViewRun4 != null) {
                                                                                                                                                i2 = R.id.tvQuestion;
                                                                                                                                                TextViewRun textViewRun5 = (TextViewRun) ViewBindings.findChildViewById(inflate, R.id.tvQuestion);
                                                                                                                                                if (textViewRun5 != null) {
                                                                                                                                                    i2 = R.id.tvRule;
                                                                                                                                                    TextViewRun textViewRun6 = (TextViewRun) ViewBindings.findChildViewById(inflate, R.id.tvRule);
                                                                                                                                                    if (textViewRun6 != null) {
                                                                                                                                                        i2 = R.id.tvSys;
                                                                                                                                                        if (((TextViewRun) ViewBindings.findChildViewById(inflate, R.id.tvSys)) != null) {
                                                                                                                                                            i2 = R.id.tvSystolicInput;
                                                                                                                                                            TextViewRun textViewRun7 = (TextViewRun) ViewBindings.findChildViewById(inflate, R.id.tvSystolicInput);
                                                                                                                                                            if (textViewRun7 != null) {
                                                                                                                                                                i2 = R.id.tvTagOutput;
                                                                                                                                                                AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvTagOutput);
                                                                                                                                                                if (appCompatTextView5 != null) {
                                                                                                                                                                    i2 = R.id.tvTime;
                                                                                                                                                                    TextViewRun textViewRun8 = (TextViewRun) ViewBindings.findChildViewById(inflate, R.id.tvTime);
                                                                                                                                                                    if (textViewRun8 != null) {
                                                                                                                                                                        // The constructor is positional: the root comes
                                                                                                                                                                        // first, then the kept views in the order they were
                                                                                                                                                                        // found. Two views of the same type swapped here
                                                                                                                                                                        // would still compile but would bind the wrong
                                                                                                                                                                        // fields, for example tvDiastolicInput in place of
                                                                                                                                                                        // tvDate.
                                                                                                                                                                        return new ActivityDetailHistoryBinding((ConstraintLayout) inflate, frameLayout, frameLayout2, frameLayout3, cardView, frameLayout4, frameLayout5, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, textViewRun, textViewRun2, textViewRun3, textViewRun4, textViewRun5, textViewRun6, textViewRun7, appCompatTextView5, textViewRun8);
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
        // Reached only when a lookup returned null. getResourceName turns i2 into the
        // package:type/entry form used in the message.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Order matters here: the ad callback is attached first, then the reading is read and bound,
     * then the optional rating dialog and share tutorial are shown over the filled views.
     * rewardHelper and sharePref must already be assigned when this runs.
     */
    @Override
    public final void initView(Bundle bundle) {
        AdHolder adHolder = this.rewardHelper;
        if (adHolder != null) {
            // The callback comes from the view model, so an ad loaded later from the advice tap
            // reports to the same DetailHistoryModel whose LiveData loadData observes.
            adHolder.setCallback(getViewModel().getAdCallback());
            Intent intent = getIntent();
            Intrinsics.checkNotNullExpressionValue(intent, "intent");
            Parcelable parcelableExtra;
            // API 33 added the getParcelableExtra overload that takes the expected class. Earlier
            // levels use the untyped call plus the instanceof check below.
            if (Build.VERSION.SDK_INT >= 33) {
                parcelableExtra = intent.getParcelableExtra("bundle_blood_pressure", BloodPressure.class);
            } else {
                // Older platforms lack the typed overload, so a wrong type is treated as missing
                Parcelable legacyExtra = intent.getParcelableExtra("bundle_blood_pressure");
                parcelableExtra = legacyExtra instanceof BloodPressure ? legacyExtra : null;
            }
            // The reading extra is required. If it is missing or of the wrong type, a
            // NullPointerException is thrown here, so callers should build the intent with
            // Launcher.createIntent.
            Intrinsics.checkNotNull(parcelableExtra);
            // This assignment makes the intent's reading the one that edit, delete and the first
            // bind use until onMessageEvent replaces it.
            this.bloodPressureIntent = (BloodPressure) parcelableExtra;
            // A missing flag gives false, so plain launches only finish on back.
            this.backToChart = getIntent().getBooleanExtra("bundle_back_chart", false);
            BloodPressure bloodPressure2 = this.bloodPressureIntent;
            if (bloodPressure2 != null) {
                // Views are filled before any dialog or tutorial appears on top of them.
                bindBloodPressure(bloodPressure2);
                BloodPressureSettings bloodPressureSettings = this.sharePref;
                if (bloodPressureSettings != null) {
                    // The rating dialog needs two conditions: the app is not rated yet, and
                    // shouldShowRate returns true. It does not block the tutorial below, so both
                    // can appear in one visit.
                    if (!bloodPressureSettings.isRateApp()) {
                        BloodPressureSettings bloodPressureSettings2 = this.sharePref;
                        if (bloodPressureSettings2 != null) {
                            if (bloodPressureSettings2.shouldShowRate()) {
                                // Uses the fragment factory's default instance. The dialog is
                                // tagged with its simple class name in the fragment manager.
                                BaseDialogFragment rateDialog = RateUsDialogFragment.Factory.newInstanceDefault();
                                FragmentManager supportFragmentManager = getSupportFragmentManager();
                                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                                rateDialog.show(supportFragmentManager, RateUsDialogFragment.class.getSimpleName());
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("sharePref");
                            throw null;
                        }
                    }
                    BloodPressureSettings bloodPressureSettings3 = this.sharePref;
                    if (bloodPressureSettings3 != null) {
                        // The tutorial runs only while isShowTutorialShareRecord is false.
                        // Otherwise the method returns with nothing more to show.
                        if (!bloodPressureSettings3.isShowTutorialShareRecord()) {
                            AppCompatImageView appCompatImageView = ((ActivityDetailHistoryBinding) getBinding()).ivShare;
                            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.ivShare");
                            HistoryShareBinder historyShareBinder = new HistoryShareBinder(this);
                            // closeOnTouch(false) keeps taps outside the highlight from dismissing
                            // the showcase, and enableTouchOnFocusedView(true) lets taps reach the
                            // highlighted share icon. HistoryShareBinder receives this activity to
                            // bind the custom tutorial layout.
                            FancyShowCaseView showcaseView = new FancyShowCaseView.Builder(this)
                                    .focusOn(appCompatImageView)
                                    .closeOnTouch(false)
                                    .customView(R.layout.layout_tutorial_share_record, historyShareBinder)
                                    .enableTouchOnFocusedView(true)
                                    .build();
                            this.fancyView = showcaseView;
                            // The queue is stored in tutorialSequence so captureScreenShot can
                            // cancel it once the tutorial's action is taken.
                            FancyShowCaseQueue tutorialQueue = new FancyShowCaseQueue();
                            tutorialQueue.add(showcaseView);
                            tutorialQueue.show();
                            this.tutorialSequence = tutorialQueue;
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("sharePref");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("sharePref");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("bloodPressureIntent");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rewardHelper");
        throw null;
    }

    @Override
    public final void bindListeners() {
        CardView btnQuestion = ((ActivityDetailHistoryBinding) getBinding()).btnQuestion;
        Intrinsics.checkNotNullExpressionValue(btnQuestion, "binding.btnQuestion");
        final class OnQuestionClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object view) {
                Intrinsics.checkNotNullParameter((View) view, "it");
                // launchWhenStarted suspends the coroutine until the lifecycle is at least
                // STARTED, and the lifecycle scope cancels it on destroy. A tap therefore never
                // runs the dialog coroutine while the activity is stopped.
                LifecycleOwnerKt.getLifecycleScope(DetailHistoryActivity.this)
                        .launchWhenStarted(new TypePressureDialogCoroutine(DetailHistoryActivity.this, null));
                return Unit.INSTANCE;
            }

            public OnQuestionClick() {
                super(1);
            }
        }
        // The handler's invoke receives the clicked view and checks it for null before acting.
        ViewClickUtils.setOnClick(btnQuestion, new OnQuestionClick());
        FrameLayout btnShare = ((ActivityDetailHistoryBinding) getBinding()).btnShare;
        Intrinsics.checkNotNullExpressionValue(btnShare, "binding.btnShare");
        final class OnShareClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object view) {
                Intrinsics.checkNotNullParameter((View) view, "it");
                // Same lifecycle-bound launch as the question button; captureScreenShot starts the
                // same coroutine.
                LifecycleOwnerKt.getLifecycleScope(DetailHistoryActivity.this)
                        .launchWhenStarted(new ShareReportCoroutine(DetailHistoryActivity.this, null));
                return Unit.INSTANCE;
            }

            public OnShareClick() {
                super(1);
            }
        }
        ViewClickUtils.setOnClick(btnShare, new OnShareClick());
        FrameLayout btnDelete = ((ActivityDetailHistoryBinding) getBinding()).btnDelete;
        Intrinsics.checkNotNullExpressionValue(btnDelete, "binding.btnDelete");
        final class OnDeleteClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object view) {
                Intrinsics.checkNotNullParameter((View) view, "it");
                // The delete button only opens the confirmation dialog. The delete itself is done
                // in onDeleteConfirmed.
                BaseDialogFragment<DialogDeleteFileBinding> deleteFileDialog = new DeleteFileDialog();
                // The dialog reports back through this activity's DeleteFileListener
                // implementation, so nothing is deleted when it is dismissed without confirming.
                FragmentManager supportFragmentManager = DetailHistoryActivity.this.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                deleteFileDialog.show(supportFragmentManager, Reflection.getOrCreateKotlinClass(DeleteFileDialog.class).getSimpleName());
                return Unit.INSTANCE;
            }

            public OnDeleteClick() {
                super(1);
            }
        }
        ViewClickUtils.setOnClick(btnDelete, new OnDeleteClick());
        FrameLayout btnEdit = ((ActivityDetailHistoryBinding) getBinding()).btnEdit;
        Intrinsics.checkNotNullExpressionValue(btnEdit, "binding.btnEdit");
        final class OnEditClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object view) {
                Intrinsics.checkNotNullParameter((View) view, "it");
                DetailHistoryActivity detailHistoryActivity = DetailHistoryActivity.this;
                // Edit receives the latest reading shown, including one from onMessageEvent.
                BloodPressure bloodPressure = detailHistoryActivity.bloodPressureIntent;
                // Null only before initView has assigned it; a tap at that point throws
                // UninitializedPropertyAccessException instead of opening the edit screen.
                if (bloodPressure == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bloodPressureIntent");
                    throw null;
                }
                // PlusAddRecordActivity's intent factory receives the current reading. The two
                // trailing arguments are passed through as they stand.
                detailHistoryActivity.startActivity(PlusAddRecordActivity.IntentFactory.newIntent(detailHistoryActivity, bloodPressure, false, 4));
                return Unit.INSTANCE;
            }

            public OnEditClick() {
                super(1);
            }
        }
        ViewClickUtils.setOnClick(btnEdit, new OnEditClick());
        FrameLayout btnBack = ((ActivityDetailHistoryBinding) getBinding()).btnBack;
        Intrinsics.checkNotNullExpressionValue(btnBack, "binding.btnBack");
        final class OnBackClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object view) {
                Intrinsics.checkNotNullParameter((View) view, "it");
                DetailHistoryActivity detailHistoryActivity = DetailHistoryActivity.this;
                int index = DetailHistoryActivity.zeroIndex;
                // finish only schedules the close, so starting BloodPressureRecordActivity right
                // after it still works. The same two steps are repeated in the system back
                // callback below, so a change to one should be made to both.
                detailHistoryActivity.finish();
                if (detailHistoryActivity.backToChart) {
                    detailHistoryActivity.startActivity(new Intent(detailHistoryActivity, BloodPressureRecordActivity.class));
                }
                return Unit.INSTANCE;
            }

            public OnBackClick() {
                super(1);
            }
        }
        ViewClickUtils.setOnClick(btnBack, new OnBackClick());
        AppCompatTextView tvAdvice = ((ActivityDetailHistoryBinding) getBinding()).tvAdvice;
        Intrinsics.checkNotNullExpressionValue(tvAdvice, "binding.tvAdvice");
        final class OnAdviceClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object view) {
                Intrinsics.checkNotNullParameter((View) view, "it");
                DetailHistoryActivity detailHistoryActivity = DetailHistoryActivity.this;
                int index = DetailHistoryActivity.zeroIndex;
                // The advice tap does not open the advice screen directly. It starts an ad load,
                // and the observers registered in loadData react to the loading, failure and
                // reward states that load produces.
                DetailHistoryModel model = detailHistoryActivity.getViewModel();
                AdHolder adHolder = DetailHistoryActivity.this.rewardHelper;
                if (adHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rewardHelper");
                    throw null;
                }
                model.getClass();
                // loadAd is called on InterstitialAdViewModel itself and takes the holder whose
                // callback initView attached.
                InterstitialAdViewModel.loadAd(adHolder);
                return Unit.INSTANCE;
            }

            public OnAdviceClick() {
                super(1);
            }
        }
        ViewClickUtils.setOnClick(tvAdvice, new OnAdviceClick());
        AppCompatImageView ivQuestion = ((ActivityDetailHistoryBinding) getBinding()).ivQuestion;
        Intrinsics.checkNotNullExpressionValue(ivQuestion, "binding.ivQuestion");
        final class OnInfoClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object view) {
                Intrinsics.checkNotNullParameter((View) view, "it");
                LifecycleOwnerKt.getLifecycleScope(DetailHistoryActivity.this)
                        .launchWhenStarted(new MapDialogCoroutine(DetailHistoryActivity.this, null));
                return Unit.INSTANCE;
            }

            public OnInfoClick() {
                super(1);
            }
        }
        ViewClickUtils.setOnClick(ivQuestion, new OnInfoClick());
        // The callback is enabled from the start and tied to this activity's lifecycle. The
        // dispatcher uses it while the activity is started and drops it on destroy, so it replaces
        // the default back behaviour and mirrors the toolbar back button.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                DetailHistoryActivity detailHistoryActivity = DetailHistoryActivity.this;
                int index = DetailHistoryActivity.zeroIndex;
                detailHistoryActivity.finish();
                if (detailHistoryActivity.backToChart) {
                    detailHistoryActivity.startActivity(new Intent(detailHistoryActivity, BloodPressureRecordActivity.class));
                }
            }
        });
    }

    @Override
    public final void loadData() {
        LiveData loading = getViewModel().adLoadingView;
        final class OnLoadingChanged extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                Boolean isShowLoading = (Boolean) value;
                // A null value fails this check before unboxing, so the LiveData must only ever
                // carry true or false.
                Intrinsics.checkNotNullExpressionValue(isShowLoading, "isShowLoading");
                if (isShowLoading) {
                    // Each true creates and shows a new LoadingDialogFragment. A false value
                    // instead posts RefreshEvent to the default EventBus for its subscribers.
                    BaseDialogFragment<FrameBinding> loadingDialog = new LoadingDialogFragment();
                    FragmentManager supportFragmentManager = DetailHistoryActivity.this.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                    loadingDialog.show(supportFragmentManager, LoadingDialogFragment.class.getSimpleName());
                } else {
                    DetailHistoryActivity detailHistoryActivity = DetailHistoryActivity.this;
                    int index = DetailHistoryActivity.zeroIndex;
                    detailHistoryActivity.getViewModel().getClass();
                    EventBus.getDefault().post(RefreshEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            }

            public OnLoadingChanged() {
                super(1);
            }
        }
        OnLoadingChanged onLoadingChanged = new OnLoadingChanged();
        loading.observe(this, new ChangeObserver(onLoadingChanged::invoke, 0));
        LiveData loadingFailed = getViewModel().adFailedView;
        final class OnLoadingFailed extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                // Same null rule as the loading observer: a null value fails the check that
                // follows.
                Boolean isLoadingFailed = (Boolean) value;
                Intrinsics.checkNotNullExpressionValue(isLoadingFailed, "isLoadingFailed");
                if (isLoadingFailed) {
                    // The failure is reported as a toast, then resetAdState is called, as in the
                    // reward branch below.
                    UiExtensionsKt.showToast(DetailHistoryActivity.this, R.string.cannot_load_ad);
                    DetailHistoryActivity detailHistoryActivity = DetailHistoryActivity.this;
                    int index = DetailHistoryActivity.zeroIndex;
                    detailHistoryActivity.getViewModel().resetAdState();
                }
                return Unit.INSTANCE;
            }

            public OnLoadingFailed() {
                super(1);
            }
        }
        OnLoadingFailed onLoadingFailed = new OnLoadingFailed();
        loadingFailed.observe(this, new FunctionObserver(onLoadingFailed, 1));
        LiveData shouldShow = getViewModel().adRewardedView;
        final class OnShouldShowAdvice extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                Boolean shouldShowAdvice = (Boolean) value;
                Intrinsics.checkNotNullExpressionValue(shouldShowAdvice, "shouldShow");
                // A true reward value opens the advice screen; false values are ignored here.
                if (shouldShowAdvice) {
                    DetailHistoryActivity detailHistoryActivity = DetailHistoryActivity.this;
                    // The advice screen receives the text bindBloodPressure last wrote into
                    // tvDataAdvice, so it matches the reading currently on screen.
                    detailHistoryActivity.startActivity(DetailAdviceActivity.IntentFactory.newIntent(detailHistoryActivity,
                            ((ActivityDetailHistoryBinding) detailHistoryActivity.getBinding()).tvDataAdvice.getText().toString()));
                    // LiveData hands its latest value to each new observer, including the one a
                    // recreated activity registers. resetAdState is therefore called right after
                    // the value has been used.
                    DetailHistoryActivity.this.getViewModel().resetAdState();
                }
                return Unit.INSTANCE;
            }

            public OnShouldShowAdvice() {
                super(1);
            }
        }
        OnShouldShowAdvice onShouldShowAdvice = new OnShouldShowAdvice();
        shouldShow.observe(this, new FunctionObserver(onShouldShowAdvice, 1));
    }

    @Override
    public final boolean usesEventBus() {
        // backEnabled is true for every instance, so this always returns true. onMessageEvent
        // receives ReadingChangedEvent only while the activity is registered with EventBus.
        return this.backEnabled;
    }

    /**
     * Fills every reading view from one BloodPressure and rebuilds the advice text. Each call only
     * sets text, colors and tint, so a second call fully replaces the previous reading's display.
     * The date is shown as MM-dd-yyyy and the time as 24-hour HH:mm, so 2:05 pm prints as 14:05.
     * Systolic, diastolic and pulse are printed as plain integers, and body position, arm and tag
     * are turned into labels through ReadingStore.
     */
    public final void bindBloodPressure(BloodPressure bloodPressure) {
        ((ActivityDetailHistoryBinding) getBinding()).tvDate.setText(DateFormatUtil.format("MM-dd-yyyy", bloodPressure.date));
        ((ActivityDetailHistoryBinding) getBinding()).tvTime.setText(DateFormatUtil.format("HH:mm", bloodPressure.date));
        ((ActivityDetailHistoryBinding) getBinding()).tvSystolicInput.setText(String.valueOf(bloodPressure.systolic));
        ((ActivityDetailHistoryBinding) getBinding()).tvDiastolicInput.setText(String.valueOf(bloodPressure.diastolic));
        ((ActivityDetailHistoryBinding) getBinding()).tvPulseInput.setText(String.valueOf(bloodPressure.pulse));
        ArrayList<BloodPressure> readings = ReadingStore.readings;
        ((ActivityDetailHistoryBinding) getBinding()).tvBodyPositionOutput.setText(getString(ReadingStore.positionLabelRes(bloodPressure.bodyPosition)));
        ((ActivityDetailHistoryBinding) getBinding()).tvArmOutput.setText(getString(ReadingStore.armLabelRes(bloodPressure.arm)));
        ((ActivityDetailHistoryBinding) getBinding()).tvTagOutput.setText((CharSequence) ReadingStore.getTimingLabels(this).get(bloodPressure.tag));
        ((ActivityDetailHistoryBinding) getBinding()).tvSystolicInput.setTextColor(ContextCompat.getColor(this, ReadingStore.ruleForSystolic(bloodPressure.systolic).color));
        ((ActivityDetailHistoryBinding) getBinding()).tvDiastolicInput.setTextColor(ContextCompat.getColor(this, ReadingStore.ruleForDiastolic(bloodPressure.diastolic).color));
        // classify yields both the MAP number shown in tvOutputMap and the color used to tint
        // ivColor.
        MeanArterialPressure classify = CategoryClassifier.classify(bloodPressure);
        ((ActivityDetailHistoryBinding) getBinding()).tvOutputMap.setText(String.valueOf(classify.value));
        AppCompatImageView appCompatImageView = ((ActivityDetailHistoryBinding) getBinding()).ivColor;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.ivColor");
        ViewClickUtils.setTint(appCompatImageView, ContextCompat.getColor(this, classify.color));
        // The question card color, the rule text and the question label all come from this one
        // rule for the whole reading. The systolic and diastolic numbers above are colored by
        // their own per-value rules, so their colors are decided separately from the card.
        TypePressure ruleFor = ReadingStore.ruleFor(bloodPressure);
        ((ActivityDetailHistoryBinding) getBinding()).btnQuestion.setCardBackgroundColor(ContextCompat.getColor(this, ruleFor.color));
        ((ActivityDetailHistoryBinding) getBinding()).tvRule.setText(getString(ruleFor.rule));
        ((ActivityDetailHistoryBinding) getBinding()).tvQuestion.setText(getString(ruleFor.name));
        // tvDataAdvice holds the advice text that the reward observer in loadData later passes to
        // the advice screen.
        TextView textView = ((ActivityDetailHistoryBinding) getBinding()).tvDataAdvice;
        StringBuilder sb = new StringBuilder();
        TypePressure ruleFor2 = ReadingStore.ruleFor(bloodPressure);
        String expression = "{\n                builde\u2026.toString()\n            }";
        String lineBreak = "\n";
        // The rule is compared with five rule constants using areEqual, which is equals with null
        // handling. A rule that matches none of them, not only a low reading, falls through to the
        // final branch.
        if (Intrinsics.areEqual(ruleFor2, ReadingStore.normalRule)) {
            // In every branch, only the first line is formatted, with systolic then diastolic as
            // arguments. For example, if ruleFor returns normalRule for a 118/76 reading,
            // msg_healthy_1 receives 118 and 76. The remaining lines are fixed strings joined by
            // single newlines, with none after the last. This branch has twelve lines.
            sb.append(getString(R.string.msg_healthy_1, Integer.valueOf(bloodPressure.systolic), Integer.valueOf(bloodPressure.diastolic)));
            sb.append(lineBreak);
            sb.append(getString(R.string.msg_healthy_2));
            sb.append(lineBreak);
            sb.append(getString(R.string.msg_healthy_3));
            sb.append(lineBreak);
            sb.append(getString(R.string.msg_healthy_4));
            sb.append(lineBreak);
            sb.append(getString(R.string.msg_healthy_5));
            sb.append(lineBreak);
            sb.append(getString(R.string.msg_healthy_6));
            sb.append(lineBreak);
            sb.append(getString(R.string.msg_healthy_7));
            sb.append(lineBreak);
            sb.append(getString(R.string.msg_healthy_8));
            sb.append(lineBreak);
            sb.append(getString(R.string.msg_healthy_9));
            sb.append(lineBreak);
            sb.append(getString(R.string.msg_healthy_10));
            sb.append(lineBreak);
            sb.append(getString(R.string.msg_healthy_11));
            sb.append(lineBreak);
            sb.append(getString(R.string.msg_healthy_12));
        } else if (Intrinsics.areEqual(ruleFor2, ReadingStore.elevatedRule)) {
            // The elevated branch has nine lines and starts with the same systolic and diastolic
            // formatting.
            sb.append(getString(R.string.msg_normal_high_1, Integer.valueOf(bloodPressure.systolic), Integer.valueOf(bloodPressure.diastolic)));
            sb.append(lineBreak);
            sb.append(getString(R.string.msg_normal_high_2));
            sb.append(lineBreak);
            sb.append(getString(R.string.msg_normal_high_3));
            sb.append(lineBreak);
            sb.append(getString(R.string.msg_normal_high_4));
            sb.append(lineBreak);
            sb.append(getString(R.string.msg_normal_high_5));
            sb.append(lineBreak);
            sb.append(getString(R.string.msg_normal_high_6));
            sb.append(lineBreak);
            sb.append(getString(R.string.msg_normal_high_7));
            sb.append(lineBreak);
            sb.append(getString(R.string.msg_normal_high_8));
            sb.append(lineBreak);
            sb.append(getString(R.string.msg_normal_high_9));
        } else if (Intrinsics.areEqual(ruleFor2, ReadingStore.highRule1)) {
            // The highRule1 branch has twelve lines.
            sb.append(getString(R.string.msg_bit_high_1, Integer.valueOf(bloodPressure.systolic), Integer.valueOf(bloodPressure.diastolic)));
            sb.append(lineBreak);
            sb.append(getString(R.string.msg_bit_high_2));
            sb.append(lineBreak);
            sb.append(getString(R.string.msg_bit_high_3));
            sb.append(lineBreak);
            sb.append(getString(R.string.msg_bit_high_4));
            sb.append(lineBreak);
            sb.append(getString(R.string.msg_bit_high_5));
            sb.append(lineBreak);
            sb.append(getString(R.string.msg_bit_high_6));
            sb.append(lineBreak);
            sb.append(getString(R.string.msg_bit_high_7));
            sb.append(lineBreak);
            sb.append(getString(R.string.msg_bit_high_8));
            sb.append(lineBreak);
            sb.append(getString(R.string.msg_bit_high_9));
            sb.append(lineBreak);
            sb.append(getString(R.string.msg_bit_high_10));
            sb.append(lineBreak);
            sb.append(getString(R.string.msg_bit_high_11));
            sb.append(lineBreak);
            sb.append(getString(R.string.msg_bit_high_12));
        } else if (Intrinsics.areEqual(ruleFor2, ReadingStore.highRule2)) {
            // The highRule2 branch has thirteen lines, the most of any branch.
            sb.append(getString(R.string.msg_very_high_1, Integer.valueOf(bloodPressure.systolic), Integer.valueOf(bloodPressure.diastolic)));
            sb.append(lineBreak);
            sb.append(getString(R.string.msg_very_high_2));
            sb.append(lineBreak);
            sb.append(getString(R.string.msg_very_high_3));
            sb.append(lineBreak);
            sb.append(getString(R.string.msg_very_high_4));
            sb.append(lineBreak);
            sb.append(getString(R.string.msg_very_high_5));
            sb.append(lineBreak);
            sb.append(getString(R.string.msg_very_high_6));
            sb.append(lineBreak);
            sb.append(getString(R.string.msg_very_high_7));
            sb.append(lineBreak);
            sb.append(getString(R.string.msg_very_high_8));
            sb.append(lineBreak);
            sb.append(getString(R.string.msg_very_high_9));
            sb.append(lineBreak);
            sb.append(getString(R.string.msg_very_high_10));
            sb.append(lineBreak);
            sb.append(getString(R.string.msg_very_high_11));
            sb.append(lineBreak);
            sb.append(getString(R.string.msg_very_high_12));
            sb.append(lineBreak);
            sb.append(getString(R.string.msg_very_high_13));
        } else if (Intrinsics.areEqual(ruleFor2, ReadingStore.crisisRule)) {
            // The crisis branch is the shortest, with only two lines.
            sb.append(getString(R.string.msg_dangerous_1, Integer.valueOf(bloodPressure.systolic), Integer.valueOf(bloodPressure.diastolic)));
            sb.append(lineBreak);
            sb.append(getString(R.string.msg_dangerous_2));
        } else {
            // The fallback used for any other rule has nine lines, starting with msg_low_1.
            sb.append(getString(R.string.msg_low_1, Integer.valueOf(bloodPressure.systolic), Integer.valueOf(bloodPressure.diastolic)));
            sb.append(lineBreak);
            sb.append(getString(R.string.msg_low_2));
            sb.append(lineBreak);
            sb.append(getString(R.string.msg_low_3));
            sb.append(lineBreak);
            sb.append(getString(R.string.msg_low_4));
            sb.append(lineBreak);
            sb.append(getString(R.string.msg_low_5));
            sb.append(lineBreak);
            sb.append(getString(R.string.msg_low_6));
            sb.append(lineBreak);
            sb.append(getString(R.string.msg_low_7));
            sb.append(lineBreak);
            sb.append(getString(R.string.msg_low_8));
            sb.append(lineBreak);
            sb.append(getString(R.string.msg_low_9));
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, expression);
        // Replaces the whole previous advice text, so advice lines from an earlier reading never
        // remain.
        textView.setText(sb2);
    }

    /**
     * Delivered on the main thread because it updates views. A null reading is ignored.
     * bloodPressureIntent is replaced, so edit and delete act on the updated reading.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(ReadingChangedEvent readingChangedEvent) {
        Intrinsics.checkNotNullParameter(readingChangedEvent, "event");
        BloodPressure bloodPressure = readingChangedEvent.bloodPressure;
        if (bloodPressure != null) {
            // Replacing the field before binding keeps the edit and delete handlers pointed at the
            // reading now on screen.
            this.bloodPressureIntent = bloodPressure;
            bindBloodPressure(bloodPressure);
        }
    }

    @Override
    public final void onLowRating() {
        // Listener callback for a low rating. Its only effect here is opening FeedbackActivity.
        startActivity(new Intent(this, FeedbackActivity.class));
    }

    @Override
    public final void onPressureSelected(TypePressure typePressure) {
        // Opens the info detail screen on PressureInfo.featuredCard, at the position
        // positionOfPressureType returns for the chosen type. The two trailing arguments are
        // passed through as they stand.
        Intrinsics.checkNotNullParameter(typePressure, "typePressure");
        InfoKnowledge featuredCard = PressureInfo.featuredCard;
        startActivity(InfoDetailActivity.IntentBuilder.createIntent(this, PressureInfo.featuredCard, PressureInfo.positionOfPressureType(typePressure), false, 8));
    }

    public final DetailHistoryModel getViewModel() {
        // The first call creates or fetches DetailHistoryModel from this activity's ViewModelStore
        // through the three getters. Later calls return that same instance, which also survives
        // configuration changes.
        return (DetailHistoryModel) this.viewModelLazy.getValue();
    }

    /**
     * Deletes the latest reading shown. The delete runs in the view
     * model's scope on HistoryTags.background, and the activity finishes right after launching it
     * without waiting for it.
     */
    @Override
    public final void onDeleteConfirmed() {
        DetailHistoryModel model = getViewModel();
        // The reading held at confirmation time is the one handed to DeleteBloodPressureSuspend.
        // If initView has not assigned it, the method throws instead of launching.
        BloodPressure bloodPressure = this.bloodPressureIntent;
        if (bloodPressure != null) {
            model.getClass();
            // The reading is captured in the coroutine object before finish, so the launch does
            // not read the activity's fields again.
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteBloodPressureSuspend(model, bloodPressure, null));
            finish();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bloodPressureIntent");
        throw null;
    }

    /**
     * The share tutorial's highlighted button (HistoryShareBinder): ends the tutorial for good,
     * then shares the reading as the share button does.
     */
    public final void captureScreenShot() {
        this.tutorialSequence.cancel(true);
        this.sharePref.enableShowTutorialShareRecord();
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new ShareReportCoroutine(this, null));
    }

    /**
     * Builds the intent that initView expects. The two extra keys here must stay identical to the
     * ones read there.
     */
    public static final class Launcher {
        /**
         * bloodPressure is checked for null because initView requires the extra. backToChart
         * becomes the flag that sends both back paths to BloodPressureRecordActivity.
         */
        public static Intent createIntent(FragmentActivity context, BloodPressure bloodPressure, boolean backToChart) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(bloodPressure, "bloodPressure");
            Intent intent = new Intent(context, DetailHistoryActivity.class);
            intent.putExtra("bundle_blood_pressure", bloodPressure);
            intent.putExtra("bundle_back_chart", backToChart);
            return intent;
        }
    }
}
