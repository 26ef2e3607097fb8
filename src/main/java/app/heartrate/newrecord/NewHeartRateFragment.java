/*
 * Builds the screen for entering one heart rate reading: a date and time, the user's age and
 * gender, and two pages in a ViewPager2, with resting at position 0 and exercise at position 1.
 * Each page reports a chosen bpm and its matching range through the two selected-listener
 * callbacks. Those callbacks store the bpm in BloodPressureSettings, set heartRateType and redraw
 * the result card through showResult. Changing age or gender goes through updateAgeGender, which
 * saves the new BmiInfo, posts an EventBus event for the active type and re-runs updateResult on
 * the visible page. calendar, bmiInfo, currentBpm and heartRateType are shared by all these paths,
 * and the record being edited is taken from a HeartRateViewModel held in the activity's store.
 * sharePref must be assigned and the binding inflated before initConfig runs, because it reads
 * settings and touches views at once.
 */
package app.heartrate.newrecord;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.common.TextViewRun;
import com.torvozo.p41_bloodpressure.ui.feature.heartrate.HeartRateViewModel;

import java.util.ArrayList;
import java.util.Calendar;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;

import org.greenrobot.eventbus.EventBus;

import app.ui.BaseFragment;
import app.bloodsugar.ui.ClickHandler;
import androidx.lifecycle.LifecycleOwnerKt;
import app.util.FragmentNavigator;

import app.prefs.BloodPressureSettings;
import app.ui.binding.NumberPickerBinding;
import app.ui.binding.FragmentNewHeartRateRecordBinding;
import app.ui.binding.NumberPickerPanelBinding;
import app.heartrate.dialog.AddAgeAndGenderDialog;
import app.bloodpressure.BloodWrapper;
import app.bmi.BmiColors;
import events.HeartRateAgeGenderEvent;
import events.RestingAgeGenderEvent;
import app.common.ViewClickUtils;
import listener.AgeClickListener;
import app.health.BmiInfo;
import app.pager.ActionClickListener2;
import app.pager.FragmentTabAdapter;
import app.ui.base.ClickDispatcher;
import app.ui.base.DialogClickHandler;
import app.heart.parcel.HeartState;
import app.heart.parcel.HeartStateEntry;
import app.heart.parcel.HeartStateRecord;
import runnable.RecordRunnable;
import tabs.TabTitleConfigurator;
import task.ScrollRunnable;
import app.datepicker.DateFormatUtil;
/**
 * The fragment is itself the listener for both child pages and for the age and gender dialog, so
 * all their results reach the same result card.
 */
public final class NewHeartRateFragment extends HiltNewRecordFragmentBase<FragmentNewHeartRateRecordBinding>
        implements HeartRateRestingFragment.OnRestingHeartRateSelectedListener, HeartRateExerciseFragment.OnHeartRateSelectedListener, AddAgeAndGenderDialog.AgeGenderListener {
    /**
     * Age and gender used for range lookups; read from settings in initConfig and rewritten by
     * updateAgeGender, so it is null until initConfig has run.
     */
    public BmiInfo bmiInfo;
    /**
     * Bpm last reported by either page; starts as the stored resting value before any page
     * reports.
     */
    public int currentBpm;
    /**
     * True only when the arguments carry arg_for_edit set to true, as newInstance does.
     */
    public boolean isForEdit;
    /**
     * Host activity cast in onAttach; stays unset when the host is not a Listener.
     */
    public Listener listener;
    /**
     * Returned as is by getSharePref, so it has to be assigned before initConfig or
     * updateAgeGender reads it.
     */
    public BloodPressureSettings sharePref;
    public FragmentTabAdapter viewPagerAdapter;
    /**
     * Pages in ViewPager2 order: index 0 resting, index 1 exercise.
     */
    public ArrayList<BaseFragment<?>> arrayTabFragment;
    public ArrayList<String> arrayTabTitle;
    /**
     * The store, creation extras and factory all come from the activity, so this instance outlives
     * the fragment and is shared with any fragment of the same activity that asks for
     * HeartRateViewModel.
     */
    public final Lazy<HeartRateViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(HeartRateViewModel.class),
            () -> requireActivity().getViewModelStore(),
            () -> requireActivity().getDefaultViewModelCreationExtras(),
            () -> requireActivity().getDefaultViewModelProviderFactory());
    /**
     * Date and time of the reading; starts at the current moment and takes the record's date in
     * edit mode, and updateDateTime shows it.
     */
    public Calendar calendar = Calendar.getInstance();
    // 998 = resting, 999 = exercise
    public int heartRateType = 998;
    /**
     * Passed to the DatePickerDialog opened from btnDay in initListener.
     */
    public final DatePickerListener dateSetListener = new DatePickerListener(this);
    /**
     * Passed to the TimePickerDialog opened from btnTime in initListener.
     */
    public final TimePickerListener timeSetListener = new TimePickerListener(this);

    /**
     * Shows age and gender as underlined text, stores them in bmiInfo, saves them, and then
     * re-evaluates the visible page. For example, age 45 with gender 1 fills age_value with "45"
     * and shows the gender_female string.
     */
    public final void updateAgeGender(int age, int gender) {
        SpannableString ageText = new SpannableString(getString(R.string.age_value, String.valueOf(age)));
        // The span covers the whole formatted text, from index 0 to its length.
        ageText.setSpan(new UnderlineSpan(), 0, ageText.length(), 0);
        ((FragmentNewHeartRateRecordBinding) getBinding()).tvAge.setText(ageText);
        SpannableString genderText;
        // Only 0, 1 and 2 have labels; any other gender leaves tvGender showing its previous text,
        // yet the value is still stored and saved below.
        if (gender == 0) {
            genderText = new SpannableString(getString(R.string.gender_male));
            genderText.setSpan(new UnderlineSpan(), 0, genderText.length(), 0);
            ((FragmentNewHeartRateRecordBinding) getBinding()).tvGender.setText(genderText);
        } else if (gender == 1) {
            genderText = new SpannableString(getString(R.string.gender_female));
            genderText.setSpan(new UnderlineSpan(), 0, genderText.length(), 0);
            ((FragmentNewHeartRateRecordBinding) getBinding()).tvGender.setText(genderText);
        } else if (gender == 2) {
            genderText = new SpannableString(getString(R.string.gender_other));
            genderText.setSpan(new UnderlineSpan(), 0, genderText.length(), 0);
            ((FragmentNewHeartRateRecordBinding) getBinding()).tvGender.setText(genderText);
        }
        // bmiInfo is set in initConfig, so a call before that throws a NullPointerException here.
        bmiInfo.age = age;
        bmiInfo.gender = gender;
        // Saving must come before updateResult below, because that method makes each child page
        // read its BmiInfo back from BloodPressureSettings. If the save throws, the error is only printed, and
        // the pages then evaluate with the previously stored age and gender.
        try {
            getSharePref().saveBmiInfo(bmiInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any type other than 998 posts the exercise event, including a tag other than 999 copied
        // from an edited record.
        if (heartRateType == 998) {
            EventBus.getDefault().post(new RestingAgeGenderEvent());
        } else {
            EventBus.getDefault().post(new HeartRateAgeGenderEvent());
        }
        // Re-evaluates only the page currently shown; the other page is refreshed when it is
        // selected, through PageSelectedTask.
        updateResult(((FragmentNewHeartRateRecordBinding) getBinding()).vpPressureInput.getCurrentItem());
        getViewModel().notifyBmiChanged();
    }

    /**
     * Finds the page fragment at position, reloads its BmiInfo from settings, reads its picker
     * value and looks up the matching range in BmiColors. A found range is handed to the same
     * callback the page itself uses. Nothing changes if the page fragment does not exist yet or no
     * range matches.
     */
    public final void updateResult(int position) {
        // ViewPager2 tags its page fragments "f" + position
        BaseFragment<?> fragment = (BaseFragment<?>) getChildFragmentManager().findFragmentByTag("f" + position);
        if (fragment != null) {
            if (fragment instanceof HeartRateRestingFragment) {
                HeartRateRestingFragment resting = (HeartRateRestingFragment) fragment;
                // Reading from settings rather than from this fragment's bmiInfo picks up whatever
                // updateAgeGender just saved.
                resting.bmiInfo = resting.sharePref.getBmiInfo();
                int value = ((NumberPickerPanelBinding) resting.getBinding()).picker.getValue();
                // The resting lookup uses age and picker value only; the exercise lookup below
                // also uses gender.
                HeartStateRecord range = BmiColors.findRecord(resting.bmiInfo.age, value);
                if (range != null) {
                    // The bpm passed is the stored resting value, not the picker value, so
                    // settings are rewritten unchanged and currentBpm becomes the stored value.
                    onRestingHeartRateSelected(range, getSharePref().getRestingBpm());
                }
            }
            // Two independent checks; a page fragment is one type or the other, so at most one
            // branch runs.
            if (fragment instanceof HeartRateExerciseFragment) {
                HeartRateExerciseFragment exercise = (HeartRateExerciseFragment) fragment;
                int value = ((NumberPickerBinding) exercise.getBinding()).picker.getValue();
                exercise.bmiInfo = exercise.sharePref.getBmiInfo();
                HeartStateEntry range = BmiColors.findEntry(exercise.getBmiInfo().age,
                        exercise.getBmiInfo().gender, value);
                if (range != null) {
                    onHeartRateSelected(range, getSharePref().getExerciseBpm());
                }
            }
        }
    }

    /**
     * Fills the result card from state: mean is a colour resource for the card, high a string for
     * tvQuestion, level a format string for tvRule chosen by low, and count a string for tvCmt.
     * from and to are the range bounds from the caller.
     */
    public final void showResult(int from, int to, HeartState state) {
        CardView btnQuestion = ((FragmentNewHeartRateRecordBinding) getBinding()).btnQuestion;
        Context context = requireContext();
        // state.mean is resolved as a colour resource id against the current context.
        btnQuestion.setCardBackgroundColor(ContextCompat.getColor(context, state.mean));
        ((FragmentNewHeartRateRecordBinding) getBinding()).tvQuestion.setText(getString(state.high));
        try {
            TextView tvRule = ((FragmentNewHeartRateRecordBinding) getBinding()).tvRule;
            // Types 1 to 3 pass strings and types 4 to 7 pass ints, so each state's rule string (level) must
            // use matching format specifiers. A mismatch throws and falls into the catch below.
            // Unknown types leave the previous rule text in place.
            switch (state.low) {
                case 1:
                    // One-bound text: with to = 59 the format receives the string "60".
                    tvRule.setText(getString(state.level, String.valueOf(to + 1)));
                    break;
                case 2:
                    // With from = 60 and to = 99 the format receives the strings "60" and "100".
                    tvRule.setText(getString(state.level, String.valueOf(from), String.valueOf(to + 1)));
                    break;
                case 3:
                    tvRule.setText(getString(state.level, String.valueOf(from)));
                    break;
                case 4:
                    // Like type 1, but the bound is passed as an int, so the format needs an
                    // integer specifier.
                    tvRule.setText(getString(state.level, to + 1));
                    break;
                case 5:
                case 6:
                    // Types 5 and 6 pass both bounds unchanged, unlike type 2, which adds one to
                    // the upper bound.
                    tvRule.setText(getString(state.level, from, to));
                    break;
                case 7:
                    // Lower bound only, passed as an int.
                    tvRule.setText(getString(state.level, from));
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            ((FragmentNewHeartRateRecordBinding) getBinding()).tvRule.setText(getString(R.string.error_common));
            e.printStackTrace();
        }
        ((FragmentNewHeartRateRecordBinding) getBinding()).tvCmt.setText(getString(state.count));
    }

    /**
     * Passes type as arg_add_age and shows the dialog in this fragment's child fragment manager,
     * tagged with the dialog's simple class name.
     */
    public final void showAgeGenderDialog(int type) {
        AddAgeAndGenderDialog dialog = new AddAgeAndGenderDialog();
        dialog.setArguments(BundleKt.bundleOf(new Pair<>("arg_add_age", type)));
        dialog.show(getChildFragmentManager(), AddAgeAndGenderDialog.class.getSimpleName());
    }

    @Override
    public final void onHeartRateSelected(HeartStateEntry range, int bpm) {
        getSharePref().setExerciseBpm(bpm);
        HeartState state = range.heartState;
        showResult(range.systolic, range.diastolic, state);
        heartRateType = 999;
        currentBpm = bpm;
    }

    @Override
    public final void onRestingHeartRateSelected(HeartStateRecord range, int bpm) {
        getSharePref().setRestingBpm(bpm);
        HeartState state = range.heartState;
        showResult(range.pulse, range.count, state);
        heartRateType = 998;
        currentBpm = bpm;
    }

    @Override
    public final ViewBinding inflateBinding() {
        // Inflated with no parent; the binding's root is this layout's root view.
        View rootView = getLayoutInflater().inflate(R.layout.fragment_new_heart_rate_record, null, false);
        // id of the first required view that is missing
        int id;
        // Each lookup sets id before testing, so breaking out of the block leaves id naming the
        // first required view that is missing, and the lookups run in the order listed.
        missingId:
        {
            id = R.id.btnBack;
            FrameLayout btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.btnDay;
            LinearLayout btnDay = ViewBindings.findChildViewById(rootView, id);
            if (btnDay == null) {
                break missingId;
            }
            id = R.id.btnQuestion;
            CardView btnQuestion = ViewBindings.findChildViewById(rootView, id);
            if (btnQuestion == null) {
                break missingId;
            }
            id = R.id.btnSave;
            TextView btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }
            id = R.id.btnTime;
            LinearLayout btnTime = ViewBindings.findChildViewById(rootView, id);
            if (btnTime == null) {
                break missingId;
            }
            id = R.id.column01;
            Guideline column01 = ViewBindings.findChildViewById(rootView, id);
            if (column01 == null) {
                break missingId;
            }
            id = R.id.guideline1;
            Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }
            id = R.id.layoutAge;
            LinearLayout layoutAge = ViewBindings.findChildViewById(rootView, id);
            if (layoutAge == null) {
                break missingId;
            }
            id = R.id.layoutInput;
            ConstraintLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
            if (layoutInput == null) {
                break missingId;
            }
            id = R.id.layoutScroll;
            NestedScrollView layoutScroll = ViewBindings.findChildViewById(rootView, id);
            if (layoutScroll == null) {
                break missingId;
            }
            id = R.id.lnGroupAssure;
            LinearLayout lnGroupAssure = ViewBindings.findChildViewById(rootView, id);
            if (lnGroupAssure == null) {
                break missingId;
            }
            id = R.id.tabSelector;
            TabLayout tabSelector = ViewBindings.findChildViewById(rootView, id);
            if (tabSelector == null) {
                break missingId;
            }
            id = R.id.tvAge;
            TextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }
            id = R.id.tvCmt;
            TextView tvCmt = ViewBindings.findChildViewById(rootView, id);
            if (tvCmt == null) {
                break missingId;
            }
            id = R.id.tvDay;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }
            id = R.id.tvGender;
            TextView tvGender = ViewBindings.findChildViewById(rootView, id);
            if (tvGender == null) {
                break missingId;
            }
            id = R.id.tvQuestion;
            TextViewRun tvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }
            id = R.id.tvRule;
            TextView tvRule = ViewBindings.findChildViewById(rootView, id);
            if (tvRule == null) {
                break missingId;
            }
            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }
            id = R.id.vpPressureInput;
            ViewPager2 vpPressureInput = ViewBindings.findChildViewById(rootView, id);
            if (vpPressureInput == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, so a layout with a different root type fails
            // here with a ClassCastException.
            return new FragmentNewHeartRateRecordBinding((ConstraintLayout) rootView, btnBack, btnDay, btnQuestion,
                    btnSave, btnTime, layoutScroll, tabSelector, tvAge, tvCmt, tvDay, tvGender, tvQuestion, tvRule,
                    tvTime, vpPressureInput);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        // Reports the missing view by its resource name, for example a missing tvRule yields a
        // message ending in that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        // All view setup happens in initConfig; click handling is set up separately in
        // initListener.
        initConfig();
    }

    /**
     * Order matters here: settings are read and, when editing, overwritten before the pages are
     * built, so each page's arg_bpm_last already holds the edited value. The pager adapter must be
     * set before the tab mediator attaches, and the date texts come from calendar after it has
     * taken the record date.
     */
    public final void initConfig() {
        // Registered with this fragment as lifecycle owner, so the callback is dropped when the
        // fragment is destroyed; a failure to close is only printed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                NewHeartRateFragment fragment = NewHeartRateFragment.this;
                try {
                    FragmentNavigator.closeFragment(fragment);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        Bundle arguments = getArguments();
        // Missing arguments or a missing key both give false, so the screen opens as a new record.
        isForEdit = arguments != null && arguments.getBoolean("arg_for_edit", false);
        currentBpm = getSharePref().getRestingBpm();
        bmiInfo = getSharePref().getBmiInfo();
        if (isForEdit) {
            BloodWrapper record = getViewModel().selectedItem;
            if (record != null) {
                // The record date replaces the current moment, and updateDateTime below shows it.
                calendar.setTimeInMillis(record.record.date);
                // Only tag 998 counts as resting; every other tag writes the exercise value.
                if (record.record.tag == 998) {
                    // The edited record's bpm is written to BloodPressureSettings before the pages are built
                    // below, so the matching page receives it as arg_bpm_last. This overwrites the
                    // stored resting or exercise value even if the edit is never saved.
                    getSharePref().setRestingBpm(record.record.pulse);
                } else {
                    getSharePref().setExerciseBpm(record.record.pulse);
                }
                // The tag is copied as is, so a tag other than 998 or 999 still takes the exercise
                // branch in updateAgeGender.
                heartRateType = record.record.tag;
            }
        }
        // Array order fixes page positions: 0 resting, 1 exercise, which RestoreRecordTask relies
        // on when it maps tag 998 to page 0.
        BaseFragment<?>[] fragments = new BaseFragment<?>[2];
        // Read after the edit override above, so in edit mode this is the record's pulse when the
        // record is a resting one.
        int restingBpm = getSharePref().getRestingBpm();
        HeartRateRestingFragment restingFragment = new HeartRateRestingFragment();
        restingFragment.setArguments(BundleKt.bundleOf(new Pair<>("arg_bpm_last", restingBpm)));
        fragments[0] = restingFragment;
        int exerciseBpm = getSharePref().getExerciseBpm();
        HeartRateExerciseFragment exerciseFragment = new HeartRateExerciseFragment();
        exerciseFragment.setArguments(BundleKt.bundleOf(new Pair<>("arg_bpm_last", exerciseBpm)));
        fragments[1] = exerciseFragment;
        arrayTabFragment = CollectionsKt.arrayListOf(fragments);
        String[] titles = new String[2];
        titles[0] = getString(R.string.resting);
        titles[1] = getString(R.string.exercise);
        arrayTabTitle = CollectionsKt.arrayListOf(titles);
        // Uses the child fragment manager and this fragment's lifecycle, so the pages belong to
        // this fragment rather than to the activity.
        viewPagerAdapter = new FragmentTabAdapter(getChildFragmentManager(), getLifecycle(), arrayTabFragment);
        ((FragmentNewHeartRateRecordBinding) getBinding()).vpPressureInput
                .setOffscreenPageLimit(arrayTabFragment.size());
        ((FragmentNewHeartRateRecordBinding) getBinding()).vpPressureInput.setAdapter(viewPagerAdapter);
        // TabLayoutMediator.attach throws an IllegalStateException if the ViewPager2 has no
        // adapter, so it must come after setAdapter.
        new TabLayoutMediator(((FragmentNewHeartRateRecordBinding) getBinding()).tabSelector,
                ((FragmentNewHeartRateRecordBinding) getBinding()).vpPressureInput,
                new TabTitleConfigurator(this)).attach();
        updateDateTime();
        if (isForEdit) {
            BloodWrapper record = getViewModel().selectedItem;
            if (record != null) {
                // In edit mode RecordRunnable is posted to the main looper to run 200 ms later
                // with the record; outside edit mode the age and gender are applied at once below.
                new Handler(Looper.getMainLooper()).postDelayed(new RecordRunnable(this, record, 1), 200L);
            }
        } else {
            // Besides showing the texts, this re-saves the stored BmiInfo, posts a resting event
            // and calls updateResult, which changes nothing if the page fragment does not exist
            // yet.
            updateAgeGender(bmiInfo.age, bmiInfo.gender);
        }
        ((FragmentNewHeartRateRecordBinding) getBinding()).layoutScroll.post(new ScrollRunnable(1, this));
    }

    public final HeartRateViewModel getViewModel() {
        // The view model is created on first access and needs the fragment attached, because the
        // lazy calls requireActivity.
        return viewModel.getValue();
    }

    public final BloodPressureSettings getSharePref() {
        return sharePref;
    }

    /**
     * Both texts come from the same calendar instant; the time is always shown in 24-hour HH:mm,
     * even though the time picker opens in 12-hour mode.
     */
    public final void updateDateTime() {
        ((FragmentNewHeartRateRecordBinding) getBinding()).tvDay
                .setText(DateFormatUtil.formatDate(calendar.getTimeInMillis()));
        ((FragmentNewHeartRateRecordBinding) getBinding()).tvTime
                .setText(DateFormatUtil.format("HH:mm", calendar.getTimeInMillis()));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement Listener throws a ClassCastException here, which is
            // only printed, so listener keeps its previous value.
            listener = (Listener) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onAgeGenderSelected(int age, int gender) {
        // Dialog result takes the same path as any other age or gender change.
        updateAgeGender(age, gender);
    }

    @Override
    public final void initListener() {
        ((FragmentNewHeartRateRecordBinding) getBinding()).btnQuestion
                .setOnClickListener(new ActionClickListener2(11, this));
        ((FragmentNewHeartRateRecordBinding) getBinding()).btnBack.setOnClickListener(new ClickHandler(9, this));
        ((FragmentNewHeartRateRecordBinding) getBinding()).vpPressureInput
                .registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public final void onPageSelected(int position) {
                        // launchWhenStarted suspends until the fragment's lifecycle is at least
                        // STARTED, so a page change while stopped is evaluated only after restart.
                        LifecycleOwnerKt.getLifecycleScope(NewHeartRateFragment.this)
                                .launchWhenStarted(new PageSelectedTask(NewHeartRateFragment.this, position, null));
                    }
                });
        LinearLayout btnDay = ((FragmentNewHeartRateRecordBinding) getBinding()).btnDay;
        ViewClickUtils.setOnClick(btnDay, view -> {
            // The dialog opens on calendar's date; Calendar.MONTH is zero-based, which is what
            // DatePickerDialog expects.
            new DatePickerDialog(requireContext(), dateSetListener, calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
            return Unit.INSTANCE;
        });
        LinearLayout btnTime = ((FragmentNewHeartRateRecordBinding) getBinding()).btnTime;
        ViewClickUtils.setOnClick(btnTime, view -> {
            // The last argument false opens a 12-hour picker preset to calendar's hour and minute.
            new TimePickerDialog(requireContext(), timeSetListener, calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE), false).show();
            return Unit.INSTANCE;
        });
        ((FragmentNewHeartRateRecordBinding) getBinding()).btnSave.setOnClickListener(new DialogClickHandler(10, this));
        ((FragmentNewHeartRateRecordBinding) getBinding()).tvAge.setOnClickListener(new AgeClickListener(11, this));
        ((FragmentNewHeartRateRecordBinding) getBinding()).tvGender
                .setOnClickListener(new ClickDispatcher(10, this));
    }

    public static final class Companion {
        /**
         * Sets arg_for_edit, which initConfig reads to choose between new and edit mode.
         */
        public static NewHeartRateFragment newInstance(boolean forEdit) {
            NewHeartRateFragment fragment = new NewHeartRateFragment();
            fragment.setArguments(BundleKt.bundleOf(new Pair<>("arg_for_edit", forEdit)));
            return fragment;
        }
    }

    public interface Listener {
        /**
         * Callback the host activity must implement for onAttach to keep it.
         */
        void onRecordSaved(BloodWrapper record);
    }

    // Selects the tab of the edited record and refreshes the age and gender texts.
    @DebugMetadata(c = "com.example.p41_bloodpressure.ui.feature.heartrate.newrecord.NewHeartRateFragment$initConfig$3$1$1", f = "NewHeartRateFragment.kt", l = {}, m = "invokeSuspend")
    public static final class RestoreRecordTask extends SuspendLambda
            implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        // Fragment whose pager and age and gender texts are updated; record's tag picks the page.
        public final NewHeartRateFragment fragment;
        public final BloodWrapper record;

        public RestoreRecordTask(NewHeartRateFragment fragment, BloodWrapper record,
                Continuation<? super RestoreRecordTask> completion) {
            super(2, (Continuation<Object>) (Continuation) completion);
            this.fragment = fragment;
            this.record = record;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // Rethrows if the coroutine was resumed with a failure. Tag 998 selects page 0,
            // resting; any other tag selects page 1.
            ResultKt.throwOnFailure(result);
            ((FragmentNewHeartRateRecordBinding) fragment.getBinding()).vpPressureInput
                    .setCurrentItem(record.record.tag == 998 ? 0 : 1);
            // This uses the BmiInfo read in initConfig, not a fresh read from BloodPressureSettings.
            BmiInfo info = fragment.bmiInfo;
            fragment.updateAgeGender(info.age, info.gender);
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            // Builds a fresh task with the same fragment and record for each start of the
            // coroutine.
            return (Continuation<Unit>) (Continuation) new RestoreRecordTask(fragment, record, (Continuation) completion);
        }

        @Override
        public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
            // The body never suspends, so it runs to completion here and Unit is returned
            // directly.
            RestoreRecordTask task = (RestoreRecordTask) (Object) create(scope, completion);
            task.invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
        }
    }

    // Scrolls the form to the bottom.
    @DebugMetadata(c = "com.example.p41_bloodpressure.ui.feature.heartrate.newrecord.NewHeartRateFragment$initConfig$4$1", f = "NewHeartRateFragment.kt", l = {}, m = "invokeSuspend")
    public static final class ScrollToBottomTask extends SuspendLambda
            implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        // Fragment whose layoutScroll is scrolled.
        public final NewHeartRateFragment fragment;

        public ScrollToBottomTask(NewHeartRateFragment fragment, Continuation<? super ScrollToBottomTask> completion) {
            super(2, (Continuation<Object>) (Continuation) completion);
            this.fragment = fragment;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            // Builds a fresh task bound to the same fragment for each start.
            return (Continuation<Unit>) (Continuation) new ScrollToBottomTask(fragment, (Continuation) completion);
        }

        @Override
        public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
            // Runs the body in one step, since it never suspends.
            ScrollToBottomTask task = (ScrollToBottomTask) (Object) create(scope, completion);
            task.invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            ((FragmentNewHeartRateRecordBinding) fragment.getBinding()).layoutScroll.fullScroll(View.FOCUS_DOWN);
            return Unit.INSTANCE;
        }
    }

    // Updates the result card for the newly selected tab.
    @DebugMetadata(c = "com.example.p41_bloodpressure.ui.feature.heartrate.newrecord.NewHeartRateFragment$initListener$3$onPageSelected$1", f = "NewHeartRateFragment.kt", l = {}, m = "invokeSuspend")
    public static final class PageSelectedTask extends SuspendLambda
            implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public final NewHeartRateFragment fragment;
        // Pager position captured when onPageSelected fired, not the pager's position at the
        // moment this runs.
        public final int position;

        public PageSelectedTask(NewHeartRateFragment fragment, int position,
                Continuation<? super PageSelectedTask> completion) {
            super(2, (Continuation<Object>) (Continuation) completion);
            this.fragment = fragment;
            this.position = position;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // Rethrows a failure passed in by the coroutine machinery.
            ResultKt.throwOnFailure(result);
            try {
                // Errors from the page lookup are only printed, so a failing page does not fail
                // the coroutine or the lifecycle scope.
                fragment.updateResult(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            // Builds a fresh task with the same fragment and position for each start.
            return (Continuation<Unit>) (Continuation) new PageSelectedTask(fragment, position, (Continuation) completion);
        }

        @Override
        public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
            PageSelectedTask task = (PageSelectedTask) (Object) create(scope, completion);
            // Runs the body at once, since it has no suspension points.
            task.invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
        }
    }
}
