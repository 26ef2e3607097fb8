/*
 * Checks the blood-pressure screens under Robolectric by saving readings through the repository on
 * a separate thread before the app starts. openRecords then opens the main screen, waits for the
 * static ReadingStore to hold readings, and follows Home's add button. Assertions read the views,
 * the view models' record lists and the repository's stored systolic values. Dialogs are found as
 * fragments tagged with their class's simple name, popup items in Robolectric's latest popup, and
 * history rows by systolic value.
 */
package com.torvozo.p41_bloodpressure.ui.feature.bloodpressure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.AppFlow.await;
import static testing.AppFlow.click;
import static testing.AppFlow.follow;
import static testing.AppFlow.idle;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.App;
import com.torvozo.p41_bloodpressure.ui.common.chartcustom.RangeBarChart;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.analysis.DetailAnalysisActivity;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.history.DetailHistoryActivity;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.track.TrackViewModel;
import com.torvozo.p41_bloodpressure.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.bloodpressure.BloodWrapper;
import app.bloodpressure.ReadingStore;
import app.bloodpressure.TimeRanges;
import app.datepicker.DateFormatUtil;
import app.di.AppComponentImpl;
import app.dispatch.HistoryFragment;
import app.filter.FilterDialogFragment;
import app.health.BloodPressure;
import app.prefs.PreferencesBloodPressureSettings;
import app.repository.BloodPressureRepository;
import app.trackerui.TrackFragment;
import chart.range.RangeBarEntry;
import chart.range.StringValueFormatter;
import history.dialog.DeleteFileDialog;
import history.dialog.FilterDialog;
import history.dialog.ShareFileDialog;
import history.dialog.SortDialog;

// The blood-pressure record screen (tracker and history tabs) and the analysis.
@RunWith(RobolectricTestRunner.class)
public class BloodPressureTrackerJobsTest {
    /**
     * Milliseconds in a day. NOW is fixed once when the class loads, so every offset such as NOW -
     * 40 * DAY is measured from the same instant.
     */
    private static final long DAY = 86_400_000L;
    private static final long NOW = System.currentTimeMillis();

    @Before
    public void noReadingsHeldYet() throws Exception {
        // ReadingStore is static: a new process starts with it empty.
        ReadingStore.reloadReadings(new ArrayList<>());
        // So are FileProvider's cached roots and the app's EventBus registrations.
        testing.AppFlow.freshProcess();
    }

    /**
     * The repository comes from the generated component's historyRepository provider; the casts
     * assume the app is App with an AppComponentImpl component.
     */
    private static BloodPressureRepository repository() {
        App app = (App) RuntimeEnvironment.getApplication();
        return ((AppComponentImpl) app.generatedComponent()).historyRepository.get();
    }

    /** Runs database work off the main thread, as the app does. */
    private static void offMain(Runnable work) {
        // Starts a thread and joins it, so the caller blocks until the work is done; an interrupt
        // while waiting is rethrown unchecked.
        Thread thread = new Thread(work);
        thread.start();
        try { thread.join(); } catch (InterruptedException e) { throw new RuntimeException(e); }
    }

    private static void save(int sys, int dia, int pulse, long date, int position, int arm) {
        // The constructor takes the values in another order: id 0, an empty string, then pulse
        // before systolic and diastolic, the date, position, arm and a trailing 0. In these tests
        // arm 1 passes the left-hand filter and position 2 the sitting one.
        offMain(() -> repository().saveRecord(new BloodPressure(0L, "", pulse, sys, dia, date, position, arm, 0)));
    }

    /** Starts the app (language chosen, first run done) and opens the record screen from Home's add button. */
    private static BloodPressureRecordActivity openRecords() {
        MainActivity main = testing.AppFlow.mainScreen();
        // This wait needs at least one saved reading, so every test saves before calling this.
        await(() -> !ReadingStore.readings.isEmpty());
        click(main, R.id.btn_add_record);
        BloodPressureRecordActivity records = follow(main, BloodPressureRecordActivity.class);
        // idle(0) lets the record screen finish setting up before its views are read.
        idle(0);
        return records;
    }

    private static TrackFragment tracker(BloodPressureRecordActivity records) {
        // The tracker is taken as the record screen's first fragment; the history tab's fragment
        // is index 1.
        return (TrackFragment) records.getSupportFragmentManager().getFragments().get(0);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the item of the popup window the app showed last. */
    private static void choose(int id) {
        // Reads the latest popup, so it must follow the click that opened it; idle(0) lets the
        // choice take effect.
        View item = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
        item.performClick();
        idle(0);
    }

    /** Types a range into the date-range picker the screen shows, then confirms it. */
    private static void pickRange(FragmentActivity screen, long start, long end) {
        // Picks the last MaterialDatePicker among the screen's fragments; with none, requireDialog
        // is called on null and throws.
        DialogFragment picker = null;
        for (Fragment shown : screen.getSupportFragmentManager().getFragments()) {
            if (shown instanceof MaterialDatePicker) picker = (DialogFragment) shown;
        }
        Dialog dialog = picker.requireDialog();
        // The header toggle switches the picker to text input, where start and end are typed as
        // MM/dd/yyyy in the US locale.
        dialog.findViewById(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick();
        idle(0);
        DateFormat format = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        ((TextInputLayout) dialog.findViewById(com.google.android.material.R.id.mtrl_picker_text_input_range_start)).getEditText().setText(format.format(start));
        ((TextInputLayout) dialog.findViewById(com.google.android.material.R.id.mtrl_picker_text_input_range_end)).getEditText().setText(format.format(end));
        idle(0);
        View confirm = dialog.findViewById(com.google.android.material.R.id.confirm_button);
        // Asserting the button is enabled shows the typed range was accepted before it is
        // confirmed.
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        idle(0);
    }

    @Test
    public void trackerShowsTheStatisticsOfTheChosenRange() {
        // Two readings are saved: 120/80 pulse 70 now, and 160/100 pulse 90 forty days ago. Only
        // the first falls in this month.
        save(120, 80, 70, NOW, 1, 1);
        save(160, 100, 90, NOW - 40 * DAY, 2, 2);
        BloodPressureRecordActivity records = openRecords();
        TrackViewModel model = tracker(records).getTrackViewModel();
        // The first range is this month: only today's reading.
        assertEquals("This month", text(records, R.id.tvPick));
        assertEquals(1, model.records.size());
        assertEquals("120", text(records, R.id.tvSystolicInput));

        click(records, R.id.rlGroupTimePick);
        choose(R.id.tvAllTime);
        assertEquals("All time", text(records, R.id.tvPick));
        assertEquals(2, model.records.size());
        // All time shows averages: (120 + 160) / 2 = 140 systolic and (80 + 100) / 2 = 90
        // diastolic. The choice is also kept in the preferences, read back as order 2.
        assertEquals("140", text(records, R.id.tvSystolicInput));
        assertEquals("90", text(records, R.id.tvDiastolicInput));
        assertEquals(2, new PreferencesBloodPressureSettings(records).getOrderBloodPressure());

        // The shown value: the highest, then the latest reading of the range.
        click(records, R.id.spinnerType);
        choose(R.id.tvMaximum);
        // After Maximum the values come from the 160/100 reading; Latest then gives back today's
        // 120 with pulse 70. Both are awaited because the text changes later.
        await(() -> text(records, R.id.tvSystolicInput).equals("160"));
        assertEquals("100", text(records, R.id.tvDiastolicInput));
        assertEquals("Maximum", text(records, R.id.spinnerType));
        click(records, R.id.spinnerType);
        choose(R.id.tvLatest);
        await(() -> text(records, R.id.tvSystolicInput).equals("120"));
        assertEquals("70", text(records, R.id.tvPulseInput));

        // A picked range: the days around the older reading.
        click(records, R.id.rlGroupTimePick);
        choose(R.id.tvDatePick);
        // A range from 41 to 39 days before NOW holds only the 160 reading. The label shows both
        // ends of the chosen range as MM/dd/yyyy joined by " - ".
        pickRange(records, NOW - 41 * DAY, NOW - 39 * DAY);
        await(() -> model.records.size() == 1 && model.records.get(0).systolic == 160);
        assertEquals(DateFormatUtil.format("MM/dd/yyyy", model.chartRange.startDate) + " - "
                + DateFormatUtil.format("MM/dd/yyyy", model.chartRange.endDate), text(records, R.id.tvPick));

        click(records, R.id.rlGroupTimePick);
        choose(R.id.tvThisWeek);
        assertEquals("This week", text(records, R.id.tvPick));
        // This week and this month set the chart range to the bounds TimeRanges gives for the
        // current week and month.
        assertEquals(TimeRanges.getCurrentWeek().getFirst().longValue(), model.chartRange.startDate);
        assertEquals(TimeRanges.getCurrentWeek().getSecond().longValue(), model.chartRange.endDate);
        click(records, R.id.rlGroupTimePick);
        choose(R.id.tvThisMonth);
        assertEquals("This month", text(records, R.id.tvPick));
        assertEquals(TimeRanges.getCurrentMonth().getFirst().longValue(), model.chartRange.startDate);
    }

    /** The systolic tops of the range bars a chart draws. */
    private static List<Float> bars(RangeBarChart chart) {
        // Reads the entry values of data set 0 directly.
        List<Float> tops = new ArrayList<>();
        for (RangeBarEntry entry : chart.getRangeBarData().getDataSetByIndex(0).values) tops.add(entry.max);
        return tops;
    }

    @Test
    public void analysisDrawsTheReadingsOfTheTrackersRangeAndOfTheOneChosenThere() {
        // The analysis opens on this month with one bar of 120; all time draws 160 then 120,
        // oldest first.
        save(120, 80, 70, NOW, 1, 1);
        save(160, 100, 90, NOW - 40 * DAY, 2, 2);
        BloodPressureRecordActivity records = openRecords();
        click(records, R.id.ivDetailBlood);
        DetailAnalysisActivity analysis = follow(records, DetailAnalysisActivity.class);
        await(() -> ((RangeBarChart) analysis.findViewById(R.id.chartRange)).getRangeBarData() != null);
        assertEquals("This month", text(analysis, R.id.tvPick));
        assertEquals(Arrays.asList(120f), bars(analysis.findViewById(R.id.chartRange)));

        click(analysis, R.id.rlGroupTimePick);
        choose(R.id.tvAllTime);
        await(() -> bars(analysis.findViewById(R.id.chartRange)).size() == 2);
        assertEquals("All time", text(analysis, R.id.tvPick));
        assertEquals(Arrays.asList(160f, 120f), bars(analysis.findViewById(R.id.chartRange)));

        // The filter dialog keeps the left arm's reading.
        click(analysis, R.id.btn_filter);
        // The left-hand filter keeps the 120 reading, saved with arm 1, and drops the 160 one,
        // saved with arm 2.
        press(analysis, FilterDialogFragment.class, R.id.btn_left_hand);
        press(analysis, FilterDialogFragment.class, R.id.btn_apply);
        await(() -> bars(analysis.findViewById(R.id.chartRange)).size() == 1);
        assertEquals(Arrays.asList(120f), bars(analysis.findViewById(R.id.chartRange)));

        // The reading tapped on the chart is deleted from blood_table and from the chart.
        ((RangeBarChart) analysis.findViewById(R.id.chartRange)).highlightValue(0f, 0, true);
        // The highlight at x 0 on data set 0 selects the only remaining bar, the 120 reading, for
        // this delete.
        click(analysis, R.id.btn_delete);
        press(analysis, DeleteFileDialog.class, R.id.btnDelete);
        // Once the 120 reading is gone, the filter leaves no bar, so the chart data is null and
        // the store keeps only 160.
        await(() -> stored().size() == 1 && ((RangeBarChart) analysis.findViewById(R.id.chartRange)).getRangeBarData() == null);
        assertEquals(Arrays.asList(160), stored());
        // The tracker under it no longer counts the deleted reading.
        await(() -> tracker(records).getTrackViewModel().records.size() == 0);
    }

    @Test
    public void trackerChartLabelsEachBarWithItsDayAndShowsTheHighestBarWhole() {
        // Readings are saved a year ago, 40 days ago and now, so all time shows three bars.
        Calendar yearAgo = Calendar.getInstance();
        yearAgo.add(Calendar.YEAR, -1);
        save(120, 80, 70, yearAgo.getTimeInMillis(), 1, 1);
        save(125, 80, 70, NOW - 40 * DAY, 1, 1);
        save(200, 100, 70, NOW, 1, 1);
        BloodPressureRecordActivity records = openRecords();
        click(records, R.id.rlGroupTimePick);
        choose(R.id.tvAllTime);
        RangeBarChart chart = tracker(records).getBinding().chartBloodPressure;
        await(() -> chart.getRangeBarData() != null && bars(chart).size() == 3);
        // The first and last readings share a day of the year; the middle bar keeps its own day.
        StringValueFormatter days = (StringValueFormatter) chart.getXAxis().getValueFormatter();
        // Label index 1 belongs to the middle bar, formatted MM-dd from its own time.
        assertEquals(DateFormatUtil.format("MM-dd", NOW - 40 * DAY), days.getLabels()[1]);
        // The highest bar reaches 200 and the left axis is expected to end at 230.
        assertEquals(230f, chart.getAxisLeft().getAxisMaximum(), 0f);
    }

    /** Presses a view of the dialog the screen shows under this tag. */
    private static void press(FragmentActivity screen, Class<?> dialog, int id) {
        // Idles first so a dialog shown by the previous click has been committed before the
        // lookup. That lookup uses the dialog class's simple name as tag in the activity's
        // fragment manager.
        idle(0);
        screen.getSupportFragmentManager().findFragmentByTag(dialog.getSimpleName()).requireView().findViewById(id).performClick();
        idle(0);
    }

    /** Shows the history tab and returns its fragment. */
    private static HistoryFragment history(BloodPressureRecordActivity records) {
        ((TabLayout) records.findViewById(R.id.tabSelector)).getTabAt(1).select();
        // The tab is selected in code, the record screen's second fragment is taken, and the wait
        // lasts until its view model has published a list.
        idle(0);
        HistoryFragment history = (HistoryFragment) records.getSupportFragmentManager().getFragments().get(1);
        await(() -> history.getHistoryViewModel().bloodPressuresView.getValue() != null);
        return history;
    }

    /** The systolic values of the listed readings, in the order shown. */
    private static List<Integer> shown(HistoryFragment history) {
        List<Integer> values = new ArrayList<>();
        // Only BloodWrapper items count; other adapter items are skipped.
        for (Object item : history.historyAdapter.items) {
            if (item instanceof BloodWrapper) values.add(((BloodWrapper) item).record.systolic);
        }
        return values;
    }

    /** Today at the given hour, local time. */
    private static long today(int hour) {
        // Only hour and minute are set; seconds and milliseconds stay those of now, and an hour
        // later than now still gives a time today.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, 0);
        return c.getTimeInMillis();
    }

    /** The row of the listed reading with this systolic value. */
    private static View row(HistoryFragment history, int systolic) {
        // Scrolling to the row and idling lets the list bind it, so its holder exists. The first
        // reading with that systolic value is used.
        RecyclerView list = history.getRecyclerView();
        for (int i = 0; i < history.historyAdapter.items.size(); i++) {
            Object item = history.historyAdapter.items.get(i);
            if (item instanceof BloodWrapper && ((BloodWrapper) item).record.systolic == systolic) {
                list.scrollToPosition(i);
                idle(0);
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no row " + systolic);
    }

    /** Presses a view of the dialog the history screen shows under this tag. */
    private static void press(HistoryFragment history, Class<?> dialog, int id) {
        // Unlike the activity version, this looks in the history fragment's child fragment manager
        // and does not idle before the lookup.
        Fragment shown = history.getChildFragmentManager().findFragmentByTag(dialog.getSimpleName());
        shown.requireView().findViewById(id).performClick();
        idle(0);
    }

    private static void pressHistory(HistoryFragment history, int id) {
        history.requireView().findViewById(id).performClick();
        idle(0);
    }

    /**
     * The values are sorted so comparisons do not depend on the order getAll returns.
     */
    private static List<Integer> stored() {
        List<Integer> values = new ArrayList<>();
        offMain(() -> { for (BloodPressure reading : repository().getAll()) values.add(reading.systolic); });
        Collections.sort(values);
        return values;
    }

    @Test
    public void historyListsTheReadingsOfTheRangeAndOpensOne() {
        // 130 is saved one second before 120, and 160 forty days back. This month lists 120 then
        // 130, newest first, and tapping the 130 row opens its detail.
        save(120, 80, 70, NOW, 1, 1);
        save(130, 85, 75, NOW - 1000, 2, 2);
        save(160, 100, 90, NOW - 40 * DAY, 2, 2);
        BloodPressureRecordActivity records = openRecords();
        HistoryFragment history = history(records);
        // This month's readings, the newest first.
        assertEquals(Arrays.asList(120, 130), shown(history));

        row(history, 130).performClick();
        DetailHistoryActivity detail = follow(records, DetailHistoryActivity.class);
        assertEquals("130", text(detail, R.id.tvSystolicInput));
    }

    @Test
    public void filterKeepsTheReadingsOfTheChosenArmPostureAndTimeOfDay() {
        // Readings as systolic, hour, position, arm: 120 at 8, 1, 1; 130 at 9, 2, 1; 140 at 20, 2,
        // 2; 150 at 21, 2, 1. Sitting plus left hand keeps 150 and 130.
        save(120, 80, 70, today(8), 1, 1);
        save(130, 80, 70, today(9), 2, 1);
        save(140, 80, 70, today(20), 2, 2);
        save(150, 80, 70, today(21), 2, 1);
        HistoryFragment history = history(openRecords());

        pressHistory(history, R.id.btn_filter);
        press(history, FilterDialog.class, R.id.btn_to_sit);
        press(history, FilterDialog.class, R.id.btn_left_hand);
        press(history, FilterDialog.class, R.id.btn_apply);
        await(() -> shown(history).size() == 2);
        assertEquals(Arrays.asList(150, 130), shown(history));

        pressHistory(history, R.id.btn_filter);
        // The filter reopens with sitting and left hand still chosen, so adding AM leaves only 130
        // at 9, not 150 at 21.
        press(history, FilterDialog.class, R.id.btn_time);
        choose(R.id.btn_am);
        press(history, FilterDialog.class, R.id.btn_apply);
        await(() -> shown(history).size() == 1);
        assertEquals(Arrays.asList(130), shown(history));

        // Clearing the filter brings back all four readings.
        pressHistory(history, R.id.btn_clear_filter);
        await(() -> shown(history).size() == 4);

        // Cancel closes the dialog and keeps the list.
        pressHistory(history, R.id.btn_filter);
        press(history, FilterDialog.class, R.id.btn_left_hand);
        press(history, FilterDialog.class, R.id.btn_cancel);
        assertEquals(null, history.getChildFragmentManager().findFragmentByTag(FilterDialog.class.getSimpleName()));
        assertEquals(4, shown(history).size());
    }

    @Test
    public void sortOrdersTheListByEachKey() {
        // Readings as systolic/diastolic/pulse and hour: 120/90/60 at 8, 140/70/80 at 9,
        // 130/80/100 at 10. Time ascending gives 120, 140, 130; systolic ascending 120, 130, 140;
        // diastolic ascending 140, 130, 120; pulse descending 130, 140, 120.
        save(120, 90, 60, today(8), 1, 1);
        save(140, 70, 80, today(9), 1, 1);
        save(130, 80, 100, today(10), 1, 1);
        HistoryFragment history = history(openRecords());
        int[] keys = { R.id.btn_sort_by_time, R.id.btn_sort_by_systolic, R.id.btn_sort_by_diastolic, R.id.btn_sort_by_pulse };
        int[] directions = { R.id.btn_sort_ascending, R.id.btn_sort_ascending, R.id.btn_sort_ascending, R.id.btn_sort_descending };
        List<?>[] expected = {
                Arrays.asList(120, 140, 130), Arrays.asList(120, 130, 140),
                Arrays.asList(140, 130, 120), Arrays.asList(130, 140, 120) };
        for (int i = 0; i < keys.length; i++) {
            // R.id.btn_sort opens the dialog on the history screen and also confirms inside the
            // dialog: two views share one id.
            pressHistory(history, R.id.btn_sort);
            press(history, SortDialog.class, keys[i]);
            press(history, SortDialog.class, directions[i]);
            press(history, SortDialog.class, R.id.btn_sort);
            assertEquals(expected[i], shown(history));
        }
    }

    @Test
    public void selectedReadingsAreDeletedAndTheOthersStay() {
        save(120, 80, 70, today(8), 1, 1);
        save(130, 80, 70, today(9), 1, 1);
        save(140, 80, 70, today(10), 1, 1);
        BloodPressureRecordActivity records = openRecords();
        HistoryFragment history = history(records);

        // The 120 and 140 rows are checked. Delete with confirmation leaves 130 in both the store
        // and the list, and the tracker's count for this month drops to one.
        row(history, 120).findViewById(R.id.btn_check).performClick();
        row(history, 140).findViewById(R.id.btn_check).performClick();
        pressHistory(history, R.id.btn_delete);
        press(history, DeleteFileDialog.class, R.id.btnDelete);
        await(() -> stored().size() == 1 && shown(history).size() == 1);
        assertEquals(Arrays.asList(130), stored());
        assertEquals(Arrays.asList(130), shown(history));
        await(() -> tracker(records).getTrackViewModel().records.size() == 1);
    }

    @Test
    public void sharedReportHoldsTheSelectedReadings() throws Exception {
        save(120, 80, 70, today(8), 1, 1);
        save(130, 85, 75, today(9), 1, 1);
        save(140, 90, 80, today(10), 1, 1);
        BloodPressureRecordActivity records = openRecords();
        HistoryFragment history = history(records);

        row(history, 120).findViewById(R.id.btn_check).performClick();
        row(history, 140).findViewById(R.id.btn_check).performClick();
        pressHistory(history, R.id.btn_share);
        await(() -> history.getChildFragmentManager().findFragmentByTag(ShareFileDialog.class.getSimpleName()) != null);
        press(history, ShareFileDialog.class, R.id.tvShareCsv);
        // The share goes out as a chooser. Its EXTRA_INTENT is the send intent, whose stream URI
        // names the CSV, read back from the cache directory by the URI's last path segment.
        Intent chooser = shadowOf(records).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri file = send.getParcelableExtra(Intent.EXTRA_STREAM);
        String csv = new String(Files.readAllBytes(
                new File(records.getCacheDir(), file.getLastPathSegment()).toPath()), StandardCharsets.UTF_8);
        // One row per selected reading: date, systolic, diastolic, pulse, MAP (mmHg), ...
        assertTrue(csv, csv.contains("\"140\",\"90\",\"80\",\"106\"") && csv.contains("\"120\",\"80\",\"70\",\"93\""));
        // The unselected 130 reading must not appear in the file.
        assertTrue(csv, !csv.contains("\"130\""));
    }
}
