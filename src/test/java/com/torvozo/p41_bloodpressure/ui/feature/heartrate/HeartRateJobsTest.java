/*
 * Robolectric tests that drive the heart-rate feature through its screens: the age-and-gender
 * dialog, the new-record form, the tracker chart, the history list and the single-record detail.
 * Each test stores age and gender in the preferences, opens HeartRateActivity, and adds records
 * through fill, turn and save, so a value goes from the picker wheel through the save button into
 * the DAO. The stored helper reads the rows back on a worker thread, and the await calls poll
 * until the UI or the database reaches the expected state. The shown and dialog helpers first run
 * the looper so pending fragment transactions commit, then look up the fragment.
 */
package com.torvozo.p41_bloodpressure.ui.feature.heartrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.AppFlow.click;
import static testing.AppFlow.follow;
import static testing.AppFlow.idle;
import static testing.AppFlow.later;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.bloodpressure.BloodWrapper;
import app.bmi.BmiColors;
import app.health.BloodPressure;
import app.health.BmiInfo;
import app.health.PdfReport;
import app.heartrate.detail.HeartRateChartFragment;
import app.heartrate.detail.HeartRateDetailFragment;
import app.heartrate.dialog.HeartRateInfoDialog;
import app.heartrate.dialog.SortDialog;
import app.heartrate.newrecord.NewHeartRateFragment;
import app.prefs.PreferencesBloodPressureSettings;
import app.ui.binding.ActivityHeartRateBinding;
import app.ui.binding.FragmentHeartRateDetailBinding;
import app.ui.binding.FragmentHistoryHeartRateBinding;
import app.ui.binding.FragmentNewHeartRateRecordBinding;
import app.ui.heartratehistory.HeartRateHistoryFragment;
import app.ui.nav.HomeFragment;
import chart.range.RangeBarEntry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.heartmonitor.bloodpressuretracker.R;
import com.shawnlin.numberpicker.NumberPicker;
import com.torvozo.p41_bloodpressure.ui.common.chartcustom.RangeBarChart;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.history.DetailAdviceActivity;
import com.torvozo.p41_bloodpressure.ui.main.MainActivity;
import history.dialog.DeleteFileDialog;
import history.dialog.ShareFileDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

// Heart rate (rows of blood_table with tag 998 resting, 999 exercise).
@RunWith(RobolectricTestRunner.class)
public class HeartRateJobsTest {
    /**
     * Runs before every test, so each test starts from the state testing.AppFlow.freshProcess sets
     * up.
     */
    @org.junit.Before
    public void freshProcess() {
        testing.AppFlow.freshProcess();
    }

    /**
     * Tests write to this store to seed age and gender, and read it to check the saved BMI info,
     * filter, mode and sort choices.
     */
    private final PreferencesBloodPressureSettings prefs =
            new PreferencesBloodPressureSettings(RuntimeEnvironment.getApplication());

    /** A later start: language and first configuration done, so the splash opens the main screen. */
    private MainActivity openMain() {
        return testing.AppFlow.mainScreen();
    }

    /**
     * Looks only through the main activity's top-level fragments and throws instead of returning
     * null, so the caller's child-manager lookup never gets a null host.
     */
    private static HomeFragment home(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) return (HomeFragment) f;
        }
        throw new AssertionError("no home page");
    }

    @Test
    public void enterAgeAndGender() {
        MainActivity main = openMain();
        // With no age stored, Home's heart-rate button opens the age dialog as a child of the home
        // fragment, so the lookup goes through home's child manager after the looper has run.
        click(main, R.id.btnHeartRate);
        idle(500);
        DialogFragment dialog = (DialogFragment) home(main).getChildFragmentManager()
                .findFragmentByTag("AddAgeAndGenderDialog");
        assertNotNull("no age dialog", dialog);
        View root = dialog.requireView();
        View next = root.findViewById(R.id.btnNext);
        ((EditText) root.findViewById(R.id.edtAge)).setText("");
        assertFalse(next.isEnabled());
        ((EditText) root.findViewById(R.id.edtAge)).setText("42");
        next.performClick();
        // Next moves the dialog to its gender step; the female button followed by save stores
        // gender 1, as the assert below checks.
        root.findViewById(R.id.btnFeMale).performClick();
        root.findViewById(R.id.btnSave).performClick();
        idle(0);
        BmiInfo info = prefs.getBmiInfo();
        assertEquals(42, info.age);
        assertEquals(1, info.gender);
        // Saving the dialog starts HeartRateActivity from main, and follow returns that started
        // screen.
        HeartRateActivity screen = follow(main, HeartRateActivity.class);

        // Changing only the age from the new-record form keeps the stored gender.
        NewHeartRateFragment form = shown(screen, NewHeartRateFragment.class);
        // The form's age label reopens the same dialog tag, this time in the form's child manager;
        // pressing Next there stores the new age while the gender stays 1.
        form.requireView().findViewById(R.id.tvAge).performClick();
        idle(500);
        DialogFragment ageOnly = (DialogFragment) form.getChildFragmentManager().findFragmentByTag("AddAgeAndGenderDialog");
        ((EditText) ageOnly.requireView().findViewById(R.id.edtAge)).setText("50");
        ageOnly.requireView().findViewById(R.id.btnNext).performClick();
        idle(0);
        assertEquals(50, prefs.getBmiInfo().age);
        assertEquals(1, prefs.getBmiInfo().gender);
    }

    /** Opens the heart-rate screen through the intent Home's heart-rate button sends. */
    private HeartRateActivity openHeartRate(int age, int gender) {
        prefs.setLanguageSetting("en");
        // The BmiInfo is read, changed and written back, so its other fields keep their stored
        // values while age and gender are set before the activity reads them.
        BmiInfo info = prefs.getBmiInfo();
        info.age = age;
        info.gender = gender;
        prefs.setBmiInfo(info);
        HeartRateActivity screen = testing.AppFlow.start(HeartRateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HeartRateActivity.class).putExtra("arg_add_new", false));
        // Waits until the view model's heart-rate list has a value, possibly an empty one, so each
        // test starts after the first load.
        testing.AppFlow.await(() -> screen.getViewModel().getHeartRates().getValue() != null);
        return screen;
    }

    private static <T extends Fragment> T shown(HeartRateActivity screen, Class<T> kind) {
        // The 300 ms idle lets fragment transactions commit. Only resumed fragments count, so one
        // that is added but not resumed is skipped, and the first match in the manager's order is
        // returned.
        idle(300);
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f) && f.isResumed()) return kind.cast(f);
        }
        throw new AssertionError("no " + kind.getSimpleName() + " shown");
    }

    /** Turns the picker wheel of the form's shown page to bpm, as a swipe does. */
    private static void turn(NewHeartRateFragment form, int bpm) {
        // The pager's pages are fragments tagged "f" plus their position, which is
        // FragmentStateAdapter's tag scheme, so the current item picks out the wheel on the
        // visible page.
        NumberPicker page = (NumberPicker) form.getChildFragmentManager()
                .findFragmentByTag("f" + ((FragmentNewHeartRateRecordBinding) form.getBinding()).vpPressureInput.getCurrentItem())
                .requireView().findViewById(R.id.numberHearRate);
        // For example, a wheel at 60 and a bpm of 72 gives 12 steps scrolled upward; a bpm of 50
        // gives -10, which scrolls down 10.
        int steps = bpm - page.getValue();
        page.smoothScroll(steps > 0, Math.abs(steps));
        // Forty rounds of a 50 ms idle followed by computeScroll give the smooth scroll two
        // seconds of looper time to settle before the value is checked.
        for (int i = 0; i < 40; i++) {
            idle(50);
            page.computeScroll();
        }
        assertEquals(bpm, page.getValue());
    }

    /** Fills the form (opened from the tracker's add button if not shown) with one record. */
    private NewHeartRateFragment fill(HeartRateActivity screen, int page, int bpm, int daysAgo) {
        // Reuses a form that is already resumed, such as the one opened automatically on an empty
        // list; otherwise the tracker's add button opens one.
        if (screen.getSupportFragmentManager().getFragments().stream()
                .noneMatch(f -> f instanceof NewHeartRateFragment && f.isResumed())) {
            click(screen, R.id.fab);
        }
        NewHeartRateFragment form = shown(screen, NewHeartRateFragment.class);
        ((FragmentNewHeartRateRecordBinding) form.getBinding()).vpPressureInput.setCurrentItem(page);
        idle(300);
        // A daysAgo of 0 keeps the form's default day. Otherwise, for example 40 days,
        // Calendar.add moves back across month and year boundaries, and the date is picked before
        // the wheel is turned.
        if (daysAgo > 0) {
            form.requireView().findViewById(R.id.btnDay).performClick();
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DAY_OF_MONTH, -daysAgo);
            picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        turn(form, bpm);
        return form;
    }

    private void save(HeartRateActivity screen, NewHeartRateFragment form) {
        // The count is taken before saving. An edit leaves the count unchanged (+0) and a new
        // record adds one. The wait also requires the form to be detached, so the next fill does
        // not reuse it.
        int before = stored(screen).size();
        form.requireView().findViewById(R.id.btnSave).performClick();
        testing.AppFlow.await(() -> stored(screen).size() == before + (form.isForEdit ? 0 : 1) && !form.isAdded());
        // The extra idle lets the saved record's detail screen open before the test continues,
        // since the tests rely on that screen being there.
        idle(500);
    }

    /** The form the detail's edit button opened, turned to bpm. */
    private NewHeartRateFragment fillForEdit(HeartRateActivity screen, int bpm) {
        NewHeartRateFragment form = shown(screen, NewHeartRateFragment.class);
        idle(500);
        turn(form, bpm);
        return form;
    }

    private void add(HeartRateActivity screen, int page, int bpm, int daysAgo) {
        save(screen, fill(screen, page, bpm, daysAgo));
    }

    /**
     * A single static worker thread for the whole class, so every DAO read runs off the main
     * thread and reads run one at a time.
     */
    private static final ExecutorService READER = Executors.newSingleThreadExecutor();

    private List<BloodPressure> stored(HeartRateActivity screen) {
        // Room refuses the main thread, so the rows are read on another one.
        try {
            // get blocks the test thread until the query returns; a failed query fails the test
            // with the cause wrapped in a RuntimeException.
            return READER.submit(() -> screen.getViewModel().heartRateRepository.dao.getAll()).get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void measureAndAddRecord() {
        HeartRateActivity screen = openHeartRate(42, 0);
        // No records yet: the new-record form opens by itself.
        assertNotNull(shown(screen, NewHeartRateFragment.class));
        // The zone information opens on the tab of the result shown: resting.
        NewHeartRateFragment first = fill(screen, 0, 72, 0);
        // Pressed while the resting page is shown, so the info dialog should open on tab 0.
        first.requireView().findViewById(R.id.btnQuestion).performClick();
        HeartRateInfoDialog info = dialog(first, HeartRateInfoDialog.class);
        assertEquals(0, info.getBinding().vpPressureInput.getCurrentItem());
        info.dismiss();
        save(screen, first);
        // The test takes the first row from getAll as the first record saved.
        BloodPressure resting = stored(screen).get(0);
        assertEquals(998, resting.tag);
        assertEquals(72, resting.pulse);
        // The save ends on the new record's own screen, holding its stored id.
        shown(screen, HeartRateDetailFragment.class);
        assertEquals(resting.recordId, screen.getViewModel().selectedItem.id);

        // An exercise record; the result card shows its zone for the stored age and gender.
        NewHeartRateFragment form = fill(screen, 1, 130, 0);
        // The expected text is the state string BmiColors.findEntry gives for age 42, gender 0 and
        // 130 bpm, so the check follows that table rather than a fixed text.
        assertEquals(screen.getString(BmiColors.findEntry(42, 0, 130).heartState.high),
                ((TextView) form.requireView().findViewById(R.id.tvQuestion)).getText().toString());
        save(screen, form);
        assertEquals(999, stored(screen).get(1).tag);
        assertEquals(130, stored(screen).get(1).pulse);
    }

    private static List<Integer> bars(RangeBarChart chart) {
        // Collects the top value of each range bar in the first data set, in entry order and cast
        // to int. A chart with no data gives an empty list, so awaits on equals keep polling until
        // bars appear.
        List<Integer> pulses = new ArrayList<>();
        if (chart.getRangeBarData() == null) return pulses;
        IDataSet<?> set = chart.getRangeBarData().getDataSetByIndex(0);
        for (int i = 0; i < set.getEntryCount(); i++) pulses.add((int) ((RangeBarEntry) set.getEntryForIndex(i)).max);
        return pulses;
    }

    private static PopupWindow popup() {
        // The period and mode pickers open PopupWindows; this returns the most recently shown one,
        // so each lookup must come right after its own opener click.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void trackerChartFollowsPeriodAndMode() {
        HeartRateActivity screen = openHeartRate(42, 0);
        // Exercise is added first and the resting records last, so the final save leaves the
        // screen in resting mode.
        add(screen, 1, 130, 0);
        add(screen, 0, 72, 0);
        // Saving a record switches the screen to its mode: resting now.
        add(screen, 0, 80, 40);
        RangeBarChart tracker = screen.findViewById(R.id.chartRange);
        testing.AppFlow.await(() -> bars(tracker).equals(Arrays.asList(72)));

        // Period "all time" from the screen's period picker.
        ((ActivityHeartRateBinding) screen.getBinding()).rlGroupTimePick.performClick();
        popup().getContentView().findViewById(R.id.tvAllTime).performClick();
        idle(300);
        // The all-time period is stored as filter value 3. The bars then list the older 80 before
        // 72.
        assertEquals(3, prefs.getHeartModeFilter());
        testing.AppFlow.await(() -> bars(tracker).equals(Arrays.asList(80, 72)));

        // Mode "exercise", then back to "resting", from the screen's mode picker.
        ((ActivityHeartRateBinding) screen.getBinding()).rlGroupModePick.performClick();
        popup().getContentView().findViewById(R.id.tvExercise).performClick();
        testing.AppFlow.await(() -> bars(tracker).equals(Arrays.asList(130)));
        assertEquals(screen.getString(R.string.exercise), ((ActivityHeartRateBinding) screen.getBinding()).tvPickMode.getText().toString());
        ((ActivityHeartRateBinding) screen.getBinding()).rlGroupModePick.performClick();
        popup().getContentView().findViewById(R.id.tvResting).performClick();
        testing.AppFlow.await(() -> bars(tracker).equals(Arrays.asList(80, 72)));

        // The tracker's chart opens the full chart: resting records of all time.
        tracker.performClick();
        HeartRateChartFragment chart = shown(screen, HeartRateChartFragment.class);
        RangeBarChart bars = chart.requireView().findViewById(R.id.chartRange);
        testing.AppFlow.await(() -> bars(bars).size() == 2);
        assertEquals(Arrays.asList(80, 72), bars(bars));

        // Mode "exercise" from the chart's mode picker.
        chart.requireView().findViewById(R.id.rlGroupTimePickMode).performClick();
        popup().getContentView().findViewById(R.id.tvExercise).performClick();
        testing.AppFlow.await(() -> bars(bars).equals(Arrays.asList(130)));
        // The chart's exercise choice is saved as tag 999.
        assertEquals(999, prefs.getHeartModeFilterOrDefault());

        // Back to "this week": the 40-day-old resting record drops out.
        chart.requireView().findViewById(R.id.rlGroupTimePickMode).performClick();
        popup().getContentView().findViewById(R.id.tvResting).performClick();
        testing.AppFlow.await(() -> bars(bars).equals(Arrays.asList(80, 72)));
        // This week excludes the record dated 40 days back, leaving only 72.
        chart.requireView().findViewById(R.id.rlGroupTimePick).performClick();
        popup().getContentView().findViewById(R.id.tvThisWeek).performClick();
        testing.AppFlow.await(() -> bars(bars).equals(Arrays.asList(72)));
    }

    private static List<Integer> rows(HeartRateHistoryFragment history) {
        // Takes the pulses of the BloodWrapper items in adapter order and skips every other item
        // kind.
        List<Integer> pulses = new ArrayList<>();
        for (Object item : history.heartAdapter.items) {
            if (item instanceof BloodWrapper) pulses.add(((BloodWrapper) item).record.pulse);
        }
        return pulses;
    }

    private static FragmentHistoryHeartRateBinding tools(HeartRateHistoryFragment history) {
        return (FragmentHistoryHeartRateBinding) history.getBinding();
    }

    /** A view of the row showing the record with that pulse (ad rows sit between records). */
    private static View row(HeartRateHistoryFragment history, int pulse, int id) {
        RecyclerView list = tools(history).rcvHistory;
        // A linear scan to the first record row with that pulse; a row with that pulse must exist
        // and be laid out for its view holder to be found.
        int position = 0;
        while (!(history.heartAdapter.items.get(position) instanceof BloodWrapper)
                || ((BloodWrapper) history.heartAdapter.items.get(position)).record.pulse != pulse) position++;
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        // An id of 0 returns the whole row, which tests click to open the detail; any other id
        // returns that child view.
        return id == 0 ? item : item.findViewById(id);
    }

    private static <T extends Fragment> T dialog(Fragment host, Class<T> kind) {
        // Searches the host's child fragments after the looper runs and, unlike shown, does not
        // require the fragment to be resumed.
        idle(300);
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (kind.isInstance(f)) return kind.cast(f);
        }
        throw new AssertionError("no " + kind.getSimpleName());
    }

    @Test
    public void historySortSelectShareDelete() {
        HeartRateActivity screen = openHeartRate(42, 0);
        // The records are dated 0 to 3 days back, and the all-time period chosen below lists all
        // four with the newest first: 72, 90, 65, 80.
        add(screen, 0, 72, 0);
        add(screen, 0, 90, 1);
        add(screen, 0, 65, 2);
        add(screen, 0, 80, 3);
        ((ActivityHeartRateBinding) screen.getBinding()).rlGroupTimePick.performClick();
        popup().getContentView().findViewById(R.id.tvAllTime).performClick();
        ((ActivityHeartRateBinding) screen.getBinding()).tabSelector.getTabAt(1).select();
        HeartRateHistoryFragment history = shown(screen, HeartRateHistoryFragment.class);
        testing.AppFlow.await(() -> rows(history).equals(Arrays.asList(72, 90, 65, 80)));

        // Sort by heart rate, ascending.
        tools(history).btnSort.performClick();
        SortDialog sort = dialog(history, SortDialog.class);
        sort.requireView().findViewById(R.id.btnSortByRate).performClick();
        sort.requireView().findViewById(R.id.btnAsc).performClick();
        sort.requireView().findViewById(R.id.btnSort).performClick();
        idle(300);
        assertEquals(Arrays.asList(65, 72, 80, 90), rows(history));
        // Sorting by rate is stored as mode 2, and ascending is stored as a false descending flag.
        assertEquals(2, prefs.getHeartModeSort());
        assertFalse(prefs.isHeartSortDesc());

        // Tick 65 and 72: sharing writes their report and offers the share dialog.
        row(history, 65, R.id.btnCheck).performClick();
        row(history, 72, R.id.btnCheck).performClick();
        idle(300);
        assertTrue(tools(history).btnShare.isEnabled());
        tools(history).btnShare.performClick();
        testing.AppFlow.await(() -> history.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ShareFileDialog));
        PdfReport report = readReport(new File(screen.getCacheDir(), "temp_share.tmp"));
        assertEquals(2, report.rows.size());

        // Delete the ticked records.
        tools(history).btnDelete.performClick();
        dialog(history, DeleteFileDialog.class).requireView().findViewById(R.id.btnDelete).performClick();
        testing.AppFlow.await(() -> stored(screen).size() == 2);
        testing.AppFlow.await(() -> rows(history).equals(Arrays.asList(80, 90)));

        // A row's own delete button removes that record only.
        row(history, 90, R.id.btnDelete).performClick();
        dialog(history, DeleteFileDialog.class).requireView().findViewById(R.id.btnDelete).performClick();
        testing.AppFlow.await(() -> stored(screen).size() == 1);
        assertEquals(80, stored(screen).get(0).pulse);
    }

    private static PdfReport readReport(File file) {
        // Reads back one serialized object; try-with-resources closes the file, and any I/O or
        // class error fails the test.
        try (java.io.ObjectInputStream in = new java.io.ObjectInputStream(new java.io.FileInputStream(file))) {
            return (PdfReport) in.readObject();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static FragmentHeartRateDetailBinding detail(HeartRateDetailFragment fragment) {
        return (FragmentHeartRateDetailBinding) fragment.getBinding();
    }

    @Test
    public void oneRecordInfoShareAdviceEditDelete() {
        HeartRateActivity screen = openHeartRate(42, 0);
        add(screen, 0, 64, 0);
        add(screen, 0, 72, 0);
        // Each save opened its record; their back buttons close them.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof HeartRateDetailFragment) detail((HeartRateDetailFragment) f).btnBack.performClick();
        }
        idle(300);
        assertTrue(screen.getSupportFragmentManager().getFragments().stream()
                .noneMatch(f -> f instanceof HeartRateDetailFragment));
        ((ActivityHeartRateBinding) screen.getBinding()).tabSelector.getTabAt(1).select();
        HeartRateHistoryFragment history = shown(screen, HeartRateHistoryFragment.class);
        testing.AppFlow.await(() -> rows(history).contains(72));
        // Clicking the whole row (id 0) opens that record's detail screen.
        row(history, 72, 0).performClick();
        HeartRateDetailFragment one = shown(screen, HeartRateDetailFragment.class);
        assertEquals("72", detail(one).tvHeartRate.getText().toString());
        // The state label must match BmiColors.findRecord for age 42 and 72 bpm.
        assertEquals(screen.getString(BmiColors.findRecord(42, 72).heartState.high), detail(one).btnState.getText().toString());
        // Not VIP: the advice is a three-line teaser beside the ad offer.
        assertEquals(3, detail(one).tvDataAdvice.getMaxLines());
        assertEquals(View.VISIBLE, detail(one).layoutAd.getVisibility());

        // The state opens the heart-rate zone information.
        detail(one).btnState.performClick();
        dialog(one, HeartRateInfoDialog.class).dismiss();

        // Share as text.
        detail(one).btnShare.performClick();
        // Sharing starts a chooser that wraps an ACTION_SEND intent, whose text starts with the
        // pulse on its own line.
        testing.AppFlow.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("72\n"));

        // The rewarded ad loads nothing here; once the app's reward callback runs, the full advice opens.
        detail(one).cslWatchAds.performClick();
        testing.AppFlow.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(screen.getString(R.string.cannot_load_ad), ShadowToast.getTextOfLatestToast());
        // No ad loads in the test, so a toast appears; calling the view model's reward callback
        // with true then opens DetailAdviceActivity.
        screen.getViewModel().getRewardCallback().onLoadingChanged(true);
        idle(0);
        follow(screen, DetailAdviceActivity.class);

        // Edit: the stored record takes the new value.
        long id = stored(screen).stream().filter(r -> r.pulse == 72).findFirst().get().recordId;
        detail(one).btnEdit.performClick();
        save(screen, fillForEdit(screen, 75));
        testing.AppFlow.await(() -> stored(screen).stream().anyMatch(r -> r.recordId == id && r.pulse == 75));
        assertEquals("75", detail(one).tvHeartRate.getText().toString());

        // Delete: only this record goes, and the screen closes.
        detail(one).btnDelete.performClick();
        testing.AppFlow.await(() -> stored(screen).size() == 1);
        assertEquals(64, stored(screen).get(0).pulse);
        idle(300);
        assertFalse(one.isAdded());
    }
}
