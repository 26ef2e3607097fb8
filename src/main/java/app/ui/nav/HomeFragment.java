/*
 * Drives the home screen. It shows average systolic, diastolic and pulse figures computed from
 * ReadingStore's lists, switches between a summary card and an add-record prompt, and routes
 * button taps to other screens. The constructor wires a lazily created HomeViewModel; onReady
 * subscribes to its three LiveData values and refreshHomeData writes them, so the texts change
 * whenever averages are recomputed (in setupViews and on each ReadingChangedEvent). The saved BMI
 * profile moves from sharePref into bmiInfo and back, and the heart-rate path depends on its age
 * being set. Every navigation goes through runWhenReady.
 */
package app.ui.nav;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ads.native_ad.HomeNativeTemplate;
import com.torvozo.p41_bloodpressure.ui.common.TextViewRun;
import com.torvozo.p41_bloodpressure.ui.feature.bmi.detail.history.WeightCyriLinActivity;
import com.torvozo.p41_bloodpressure.ui.feature.home.HomeViewModel;

import java.util.ArrayList;

import callbacks.BackgroundCallback;
import app.ui.binding.HomeFragmentBinding;
import app.ui.detail.ChangeObserver;
import app.heartrate.dialog.AddAgeAndGenderDialog;
import events.BmiCheckEvent;
import events.ReadingChangedEvent;
import app.health.BmiInfo;
import history.dialog.LiveDataObserver;
import history.dialog.ObserverAdapter;
import nativead.NativeAdCallback;
import app.prefs.BloodPressureSettings;
import app.bloodpressure.ReadingStore;
import app.bloodsugar.ui.FunctionObserver;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.fragment.app.FragmentViewModelLazyKt;
import app.common.ViewClickUtils;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import com.google.android.gms.tasks.Task;
import androidx.viewbinding.ViewBindings;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.material.shape.ShapeAppearanceModel;
import kotlin.collections.CollectionsKt;

public final class HomeFragment extends BaseHiltFragment implements BackgroundCallback, AddAgeAndGenderDialog.AgeGenderListener {
    /**
     * Lazy holder for HomeViewModel; the model is created on the first getValue call, and every
     * later read in this class gets the same instance.
     */
    public final Lazy viewModel;
    /**
     * Set on the first setupViews run, so the app update check starts at most once per fragment
     * instance even if setupViews runs again.
     */
    public boolean updateChecked;
    public AppUpdateManager appUpdateManager;
    /**
     * Source of the saved BmiInfo. Every read here is guarded by a null check that throws
     * UninitializedPropertyAccessException while the field is still unassigned.
     */
    public BloodPressureSettings sharePref;
    /**
     * Working copy of the saved BMI profile, loaded in setupViews and reloaded on each heart-rate
     * tap. An age equal to ZERO sends the heart-rate tap to the age and gender dialog instead of
     * navigating.
     */
    public BmiInfo bmiInfo;
    /**
     * Returned by hasHistory; fixed at true.
     */
    public final boolean nativeAdEnabled = true;
    /**
     * Age value the heart-rate click handler treats as not entered.
     */
    public static final int ZERO = 0;

    public HomeFragment() {
        // The owner chain starts from this fragment, so the ViewModel lives in this fragment's own
        // ViewModelStore, not the activity's.
        FragmentOwnerSupplier fragmentOwner = new FragmentOwnerSupplier(this);
        // The owner is resolved once and shared by the store, extras and factory suppliers below,
        // so all three see the same object; NONE means the lazy does no locking.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerSupplier(fragmentOwner));
        // Nothing is created here. createViewModelLazy defers all the suppliers until
        // viewModel.getValue is first called, which happens in onReady or refreshHomeData.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class), new ViewModelStoreSupplier(ownerLazy), new CreationExtrasSupplier(ownerLazy), new DefaultFactorySupplier(this, ownerLazy));
    }

    @Override
    public final void onReady() {
        // Each observer is bound with this fragment as lifecycle owner, so it only receives values
        // while that lifecycle is active; the values themselves come from refreshHomeData.
        LiveData systolicLive = ((HomeViewModel)this.viewModel.getValue()).systolic;
        final Function1 systolicObserver = new Function1() {

            @Override
            public Object invoke(Object value) {
                // The systolic value both replaces the text and picks the text color:
                // ruleForSystolic returns a rule whose color is a color resource id, resolved
                // against the activity by ContextCompat.getColor.
                Integer sys = (Integer)value;

                    ((HomeFragmentBinding)getBinding()).tvValueSys.setText(String.valueOf(sys));

                    ((HomeFragmentBinding)getBinding()).tvValueSys.setTextColor(ContextCompat.getColor(requireActivity(), ReadingStore.ruleForSystolic(sys).color));
                    return Unit.INSTANCE;
                
            }

        };
        systolicLive.observe(this, new LiveDataObserver(systolicObserver, 4));
        LiveData diastolicLive = ((HomeViewModel)this.viewModel.getValue()).diastolic;
        final Function1 diastolicObserver = new Function1() {

            @Override
            public Object invoke(Object value) {
                // Diastolic takes the same text-and-color path, with its rule chosen by
                // ReadingStore.ruleForDiastolic.
                Integer dia = (Integer)value;

                    ((HomeFragmentBinding)getBinding()).tvValueDia.setText(String.valueOf(dia));

                    ((HomeFragmentBinding)getBinding()).tvValueDia.setTextColor(ContextCompat.getColor(requireActivity(), ReadingStore.ruleForDiastolic(dia).color));
                    return Unit.INSTANCE;
                
            }

        };
        diastolicLive.observe(this, new ChangeObserver(diastolicObserver, 4));
        LiveData pulseLive = ((HomeViewModel)this.viewModel.getValue()).pulse;
        final Function1 pulseObserver = new Function1() {

            @Override
            public Object invoke(Object value) {
                // Pulse only updates its text; its color stays as the layout sets it.
                Integer pul = (Integer)value;

                    ((HomeFragmentBinding)getBinding()).tvValuePul.setText(String.valueOf(pul));
                    return Unit.INSTANCE;
                
            }

        };
        pulseLive.observe(this, new FunctionObserver(pulseObserver, 5));
    }

    /**
     * Recomputes the three averages from ReadingStore's lists, pushes them into the ViewModel's
     * LiveData (which the onReady observers render), then shows either the summary card or the
     * add-record prompt.
     */
    public final void refreshHomeData() {
        HomeViewModel homeViewModel = (HomeViewModel)this.viewModel.getValue();
        // Moves the two layouts in opposite directions on each call, one shown and the other
        // hidden, so the screen never keeps the card and the prompt in the same state.
        final Function1 visibilityUpdater = new Function1() {

            @Override
            public Object invoke(Object value) {

                    if ((Boolean)value) {
                        ConstraintLayout layoutInfoBlood = ((HomeFragmentBinding)getBinding()).layoutInfoBlood;
                        Intrinsics.checkNotNullExpressionValue(layoutInfoBlood, "binding.layoutInfoBlood");
                        ViewClickUtils.show(layoutInfoBlood);
                        ConstraintLayout layoutAddRecord = ((HomeFragmentBinding)getBinding()).layoutAddRecord;
                        Intrinsics.checkNotNullExpressionValue(layoutAddRecord, "binding.layoutAddRecord");
                        ViewClickUtils.hide(layoutAddRecord);
                    } else {
                        ConstraintLayout layoutInfoBlood = ((HomeFragmentBinding)getBinding()).layoutInfoBlood;
                        Intrinsics.checkNotNullExpressionValue(layoutInfoBlood, "binding.layoutInfoBlood");
                        ViewClickUtils.hide(layoutInfoBlood);
                        ConstraintLayout layoutAddRecord = ((HomeFragmentBinding)getBinding()).layoutAddRecord;
                        Intrinsics.checkNotNullExpressionValue(layoutAddRecord, "binding.layoutAddRecord");
                        ViewClickUtils.show(layoutAddRecord);
                    }
                    return Unit.INSTANCE;
                
            }

        };
        ArrayList<Integer> systolicList = ReadingStore.systolics;
        ArrayList<Integer> diastolicList = ReadingStore.diastolics;
        ArrayList<Integer> pulseList = ReadingStore.pulses;
        boolean exists;
        exists = false;
        // All three lists must hold readings. If, say, pulses is empty while the others are not,
        // no value is updated and the add-record prompt is shown.
        if (!systolicList.isEmpty() && !diastolicList.isEmpty() && !pulseList.isEmpty()) {
            exists = true;
        }
        // The lists are only handed to CollectionsKt.averageOfInt when they are non-empty.
        if (exists) {
            // averageOfInt returns a double and the int cast drops the fraction: systolics 120 and
            // 125 average 122.5 and are stored as 122. setValue must run on the main thread.
            homeViewModel.systolic.setValue((int)CollectionsKt.averageOfInt(systolicList));
            homeViewModel.diastolic.setValue((int)CollectionsKt.averageOfInt(diastolicList));
            homeViewModel.pulse.setValue((int)CollectionsKt.averageOfInt(pulseList));
        }
        // Runs even when nothing was averaged, so an emptied store switches the screen back to the
        // prompt; the LiveData keep their last values in that case.
        visibilityUpdater.invoke(exists);
    }

    @Override
    public final void onAgeGenderSelected(int age, int gender) {
        // bmiInfo must already have been loaded by setupViews or a heart-rate tap; otherwise
        // UninitializedPropertyAccessException is thrown before anything is saved.
        BmiInfo info = this.bmiInfo;
        if (info == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bmiInfo");
            info = null;
        }

        // The age and gender are written into the in-memory object first, so that the same object
        // is what gets persisted below.
        info.age = age;
        info.gender = gender;
        BloodPressureSettings settings = this.sharePref;
        if (settings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharePref");
            settings = null;
        }

        // Re-reads the field that was just changed, so setBmiInfo saves the profile including the
        // new age and gender.
        info = this.bmiInfo;
        if (info == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bmiInfo");
            info = null;
        }

        settings.setBmiInfo(info);
        // With the age now stored, continues to the heart-rate screen that the tap was headed for,
        // through runWhenReady like every other navigation.
        this.runWhenReady(new HeartRateNavLambda(this));
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and not attached; the root is later cast to ConstraintLayout and
        // becomes the binding's root view.
        View view = getLayoutInflater().inflate(R.layout.fragment_home, null, false);
        // Every required view is looked up in turn; the id of the first missing one is reported.
        int missingId = R.id.appCompatImageView2;
        // Some views, like this image, are only checked for presence and are not handed to the
        // binding. The binding receives the root plus twelve views, each of which this class uses.
        if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.appCompatImageView2) != null) {
            missingId = R.id.btn_add_record;
            ConstraintLayout btnAddRecord = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.btn_add_record);
            if (btnAddRecord != null) {
                missingId = R.id.btnBloodSugar;
                LinearLayout btnBloodSugar = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btnBloodSugar);
                if (btnBloodSugar != null) {
                    missingId = R.id.btnBmi;
                    LinearLayout btnBmi = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btnBmi);
                    if (btnBmi != null) {
                        missingId = R.id.btnHeartRate;
                        LinearLayout btnHeartRate = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btnHeartRate);
                        if (btnHeartRate != null) {
                            missingId = R.id.btnScanner;
                            LinearLayout btnScanner = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btnScanner);
                            if (btnScanner != null) {
                                missingId = R.id.csl_add_record;
                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.csl_add_record) != null) {
                                    missingId = R.id.iv_bg_blood;
                                    ShapeableImageView ivBgBlood = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.iv_bg_blood);
                                    if (ivBgBlood != null) {
                                        missingId = R.id.iv_image;
                                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_image) != null) {
                                            missingId = R.id.layout_2;
                                            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_2) != null) {
                                                missingId = R.id.layout_add_record;
                                                ConstraintLayout layoutAddRecord = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layout_add_record);
                                                if (layoutAddRecord != null) {
                                                    missingId = R.id.layout_btn1;
                                                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_btn1) != null) {
                                                        missingId = R.id.layout_btn2;
                                                        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_btn2) != null) {
                                                            missingId = R.id.layout_info_blood;
                                                            ConstraintLayout layoutInfoBlood = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layout_info_blood);
                                                            if (layoutInfoBlood != null) {
                                                                // This guideline's id is taken from
                                                                // com.karumi.dexter.R rather than the app's own R
                                                                // class; the lookup works the same way.
                                                                missingId = com.karumi.dexter.R.id.line1;
                                                                if ((Guideline) ViewBindings.findChildViewById(view, com.karumi.dexter.R.id.line1) != null) {
                                                                    missingId = R.id.native_view;
                                                                    HomeNativeTemplate nativeView = (HomeNativeTemplate) ViewBindings.findChildViewById(view, R.id.native_view);
                                                                    if (nativeView != null) {
                                                                        missingId = R.id.tv_blood_sugar;
                                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_blood_sugar) != null) {
                                                                            missingId = R.id.tv_food_scanner;
                                                                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_food_scanner) != null) {
                                                                                missingId = R.id.tv_heart_rate;
                                                                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_heart_rate) != null) {
                                                                                    missingId = R.id.tv_name_app;
                                                                                    if ((TextViewRun) ViewBindings.findChildViewById(view, R.id.tv_name_app) != null) {
                                                                                        missingId = R.id.tv_name_app_1;
                                                                                        if ((TextViewRun) ViewBindings.findChildViewById(view, R.id.tv_name_app_1) != null) {
                                                                                            missingId = R.id.tv_sub;
                                                                                            if ((TextViewRun) ViewBindings.findChildViewById(view, R.id.tv_sub) != null) {
                                                                                                missingId = R.id.tv_time;
                                                                                                if ((TextViewRun) ViewBindings.findChildViewById(view, R.id.tv_time) != null) {
                                                                                                    missingId = R.id.tv_title_dia;
                                                                                                    if ((TextViewRun) ViewBindings.findChildViewById(view, R.id.tv_title_dia) != null) {
                                                                                                        missingId = R.id.tv_title_pul;
                                                                                                        if ((TextViewRun) ViewBindings.findChildViewById(view, R.id.tv_title_pul) != null) {
                                                                                                            missingId = R.id.tv_title_sys;
                                                                                                            if ((TextViewRun) ViewBindings.findChildViewById(view, R.id.tv_title_sys) != null) {
                                                                                                                missingId = R.id.tv_value_dia;
                                                                                                                TextViewRun tvValueDia = (TextViewRun) ViewBindings.findChildViewById(view, R.id.tv_value_dia);
                                                                                                                if (tvValueDia != null) {
                                                                                                                    missingId = R.id.tv_value_pul;
                                                                                                                    TextViewRun tvValuePul = (TextViewRun) ViewBindings.findChildViewById(view, R.id.tv_value_pul);
                                                                                                                    if (tvValuePul != null) {
                                                                                                                        missingId = R.id.tv_value_sys;
                                                                                                                        TextViewRun tvValueSys = (TextViewRun) ViewBindings.findChildViewById(view, R.id.tv_value_sys);
                                                                                                                        if (tvValueSys != null) {
                                                                                                                            missingId = R.id.tv_weight_bmi;
                                                                                                                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_weight_bmi) != null) {
                                                                                                                                // Reached only when every lookup succeeded. Lookup
                                                                                                                                // order decides which id is reported when several
                                                                                                                                // views are missing: if both btnBmi and tv_time are
                                                                                                                                // absent, btnBmi's id is named.
                                                                                                                                return new HomeFragmentBinding((ConstraintLayout) view, btnAddRecord,
                                                                                                                                        btnBloodSugar, btnBmi, btnHeartRate, btnScanner,
                                                                                                                                        ivBgBlood, layoutAddRecord, layoutInfoBlood, nativeView, tvValueDia,
                                                                                                                                        tvValuePul, tvValueSys);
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
        // Still holds the id of the lookup that returned null; its resource name is put into the
        // NullPointerException message so the missing view can be identified.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews() {
        // getDimension converts the dp16 resource to pixels for the current display, and that
        // pixel value becomes the radius of all four corners of ivBgBlood.
        float valueDp = this.requireContext().getResources().getDimension(R.dimen.dp16);
        ShapeAppearanceModel shapeAppearanceModel = ((HomeFragmentBinding)this.getBinding()).ivBgBlood.getShapeAppearanceModel();
        // The builder starts from the current model, so other shape settings are kept and only the
        // corner sizes change.
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(shapeAppearanceModel);
        builder.setAllCornerSizes(valueDp);
        ShapeAppearanceModel roundedModel = builder.build();
        ((HomeFragmentBinding)this.getBinding()).ivBgBlood.setShapeAppearanceModel(roundedModel);
        // Averages are recomputed on every setup, not only on events, so a rebuilt view matches
        // the store at once.
        this.refreshHomeData();
        if (!this.updateChecked) {
            this.updateChecked = true;
            Context context = this.requireActivity();
            AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(context);
            Intrinsics.checkNotNullExpressionValue(appUpdateManager, "create(requireActivity())");
            this.appUpdateManager = appUpdateManager;
            // The update info request completes asynchronously; on success its result goes to
            // UnitReturningLambda.INSTANCE through ObserverAdapter.
            Task appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
            Intrinsics.checkNotNullExpressionValue(appUpdateInfoTask, "appUpdateManager.appUpdateInfo");
            UnitReturningLambda updateInfoHandler = UnitReturningLambda.INSTANCE;
            appUpdateInfoTask.addOnSuccessListener(new ObserverAdapter(updateInfoHandler, 2));
        }

        BloodPressureSettings settings = this.sharePref;
        if (settings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharePref");
            settings = null;
        }

        // Loading bmiInfo here lets onAgeGenderSelected find a value. It runs last, so a null
        // sharePref throws only after the update check has started.
        this.bmiInfo = settings.getBmiInfo();
    }

    @Override
    public final boolean hasHistory() {
        // Returns nativeAdEnabled, which is fixed at true.
        return this.nativeAdEnabled;
    }

    @Override
    public final NativeAdCallback getAd() {
        // Hands the native ad template from the binding to the caller; the cast fails with
        // ClassCastException if the template does not implement NativeAdCallback.
        return (NativeAdCallback)((HomeFragmentBinding)this.getBinding()).nativeView;
    }

    @Override
    public final void onBackground() {
    }

    @Override
    public final void setupObservers() {
        // Registers a click handler on each of the five entry buttons; each tap navigates through
        // runWhenReady rather than starting the screen directly.
        ConstraintLayout btnAddRecord = ((HomeFragmentBinding)this.getBinding()).btnAddRecord;
        Intrinsics.checkNotNullExpressionValue(btnAddRecord, "binding.btnAddRecord");
        ViewClickUtils.setOnClick(btnAddRecord, new Function1() {

            @Override
            public Object invoke(Object value) {
                View it = (View)value;

                    Intrinsics.checkNotNullParameter(it, "it");
                    HomeFragment.this.runWhenReady(new BloodPressureNavLambda(HomeFragment.this));
                    return Unit.INSTANCE;
            }

        });
        LinearLayout btnHeartRate = ((HomeFragmentBinding)this.getBinding()).btnHeartRate;
        Intrinsics.checkNotNullExpressionValue(btnHeartRate, "binding.btnHeartRate");
        ViewClickUtils.setOnClick(btnHeartRate, new Function1() {

            @Override
            public Object invoke(Object value) {
                View it = (View)value;

                    Intrinsics.checkNotNullParameter(it, "it");
                    // Settings are read again on every tap, so an age saved since setupViews ran
                    // is picked up here.
                    BloodPressureSettings settings = HomeFragment.this.sharePref;
                    if (settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharePref");
                        settings = null;
                    }

                    HomeFragment.this.bmiInfo = settings.getBmiInfo();
                    HomeFragment fragment = HomeFragment.this;
                    BmiInfo info = fragment.bmiInfo;
                    if (info == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bmiInfo");
                        info = null;
                    }

                    // An age of ZERO means none has been stored, so the dialog is shown instead of
                    // navigating; onAgeGenderSelected, the listener method this class implements,
                    // saves the choice and then navigates.
                    if (info.age == HomeFragment.ZERO) {
                        AddAgeAndGenderDialog dialog = new AddAgeAndGenderDialog();
                        Pair[] p = new Pair[]{new Pair<>("arg_add_age", 0)};
                        dialog.setArguments(BundleKt.bundleOf(p));
                        // Shown through the child fragment manager, so the dialog belongs to this
                        // fragment; its tag is the dialog class's simple name.
                        FragmentManager manager = fragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
                        dialog.show(manager, AddAgeAndGenderDialog.class.getSimpleName());
                    } else {
                        fragment.runWhenReady(new HeartRateNavLambda(fragment));
                    }
                    return Unit.INSTANCE;
            }

        });
        LinearLayout btnBmi = ((HomeFragmentBinding)this.getBinding()).btnBmi;
        Intrinsics.checkNotNullExpressionValue(btnBmi, "binding.btnBmi");
        ViewClickUtils.setOnClick(btnBmi, new Function1() {

            @Override
            public Object invoke(Object value) {
                View it = (View)value;

                    Intrinsics.checkNotNullParameter(it, "it");
                    HomeFragment.this.runWhenReady(new BmiNavLambda(HomeFragment.this));
                    return Unit.INSTANCE;
            }

        });
        LinearLayout btnBloodSugar = ((HomeFragmentBinding)this.getBinding()).btnBloodSugar;
        Intrinsics.checkNotNullExpressionValue(btnBloodSugar, "binding.btnBloodSugar");
        ViewClickUtils.setOnClick(btnBloodSugar, new Function1() {

            @Override
            public Object invoke(Object value) {
                View it = (View)value;

                    Intrinsics.checkNotNullParameter(it, "it");
                    HomeFragment.this.runWhenReady(new BloodSugarNavLambda(HomeFragment.this));
                    return Unit.INSTANCE;
            }

        });
        LinearLayout btnScanner = ((HomeFragmentBinding)this.getBinding()).btnScanner;
        Intrinsics.checkNotNullExpressionValue(btnScanner, "binding.btnScanner");
        ViewClickUtils.setOnClick(btnScanner, new Function1() {

            @Override
            public Object invoke(Object value) {
                View it = (View)value;

                    Intrinsics.checkNotNullParameter(it, "it");
                    HomeFragment.this.runWhenReady(new ScanNavLambda(HomeFragment.this));
                    return Unit.INSTANCE;
            }

        });
    }

    /**
     * EventBus delivers ReadingChangedEvent on the main thread, which refreshHomeData needs
     * because it calls LiveData.setValue and changes view visibility.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onRecordEvent(ReadingChangedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.refreshHomeData();
    }

    /**
     * A BmiCheckEvent opens WeightCyriLinActivity with the stored BmiInfo, after the runWhenReady
     * step, also on the main thread.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onCheckBmiEvent(BmiCheckEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.runWhenReady(new Function0() {

            @Override
            public Object invoke() {

                HomeFragment fragment = HomeFragment.this;
                Context context = fragment.requireActivity();
                // The BMI data is read fresh from sharePref when the action runs, not taken from
                // the bmiInfo field.
                BloodPressureSettings settings = HomeFragment.this.sharePref;
                if (settings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharePref");
                    settings = null;
                }

                fragment.startActivity(WeightCyriLinActivity.IntentFactory.createIntent(context, settings.getBmiInfo(), false));
                return Unit.INSTANCE;
            }

        });
    }

    /** The name this screen uses for runWithActivity: the action runs after the interstitial step. */
    public final void runWhenReady(Function0 action) {
        this.runWithActivity(action);
    }
}
