/*
 * Drives the weight/BMI feature through its real screens under Robolectric. It adds records from
 * the main screen's BMI button, through the age and gender dialogs and the metric or imperial
 * fields. It checks the result screen and its CSV share, the tracker and analysis pages with their
 * range picks and deletes, and the history list's sort, selection, share and delete. Records are
 * seeded and read back through the app's own DAO on a worker thread. Each test starts and ends
 * with a reset process and empty BmiUtils records. Helpers find fragments, dialog views and list
 * rows, count chart bars, and poll with await until the asynchronous screens catch up.
 */
package com.torvozo.p41_bloodpressure.ui.feature.bmi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.tabs.TabLayout;
import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.App;
import com.torvozo.p41_bloodpressure.ui.feature.bmi.detail.analysis.DetailAnalysisBmiActivity;
import com.torvozo.p41_bloodpressure.ui.feature.bmi.detail.history.WeightCyriLinActivity;
import com.torvozo.p41_bloodpressure.ui.feature.bmi.quareVex.AddQuareVexActivity;
import com.torvozo.p41_bloodpressure.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

import app.bloodpressure.BmiUtils;
import app.dao.RecordDao;
import app.di.AppComponentImpl;
import app.health.BmiInfo;
import app.health.PdfReport;
import app.prefs.PreferencesBloodPressureSettings;
import bmi.tracker.BmiTrackerFragment;
import evdario.EvdaRioFragment;

// Weight/BMI records from the main screen's BMI button.
@RunWith(RobolectricTestRunner.class)
public class WeightBmiJobsTest {

    /**
     * Each test is a new app process on Android, but here the JVM keeps statics: the default bus
     * would still hold the screens of earlier tests, FileProvider the cache folder of the first,
     * and BmiUtils the records of the last.
     */
    @Before
    @After
    public void freshProcess() {
        testing.AppFlow.freshProcess();
        // Running under both @Before and @After also leaves the next test class nothing, since
        // JUnit runs @After even when a test fails.
        BmiUtils.setRecords(new ArrayList<>());
    }

    @Test
    public void addRecordFromHomeStoresItsBmiAndProfile() {
        MainActivity main = main();
        click(main, R.id.btnBmi);
        AddQuareVexActivity add = follow(main, AddQuareVexActivity.class);
        // The add screen asks age and gender in dialogs before its fields can be used, so they are
        // answered first.
        answerAgeAndGender(add, "35", R.id.rad_female);

        type(add, R.id.edtHeight, "160");
        type(add, R.id.edtWeight, "300");       // over 250 kg: refused
        assertFalse(add.findViewById(R.id.btnNext).isEnabled());
        // Typing a weight inside the allowed range turns Next back on.
        type(add, R.id.edtWeight, "64");
        assertTrue(add.findViewById(R.id.btnNext).isEnabled());
        click(add, R.id.btnNext);

        WeightCyriLinActivity result = follow(add, WeightCyriLinActivity.class);
        await(() -> rows().size() == 1);
        BmiInfo row = rows().get(0);
        assertEquals(160f, row.height, 0.01f);
        assertEquals(64f, row.weight, 0.01f);
        // BMI is weight over height in metres squared: 64 / (1.60 * 1.60) = 64 / 2.56 = 25.0.
        assertEquals(25.0f, row.bmi, 0.01f);
        assertEquals(35, row.age);
        // The female radio is stored as gender 1.
        assertEquals(1, row.gender);
        // The last height and weight also become the saved profile in preferences, not just a
        // database row.
        BmiInfo profile = new PreferencesBloodPressureSettings(main).getBmiInfo();
        assertEquals(64f, profile.weight, 0.01f);
        assertEquals(160f, profile.height, 0.01f);
    }

    @Test
    public void resultShowsCategoryOfAnImperialRecordAndSharesItsReport() throws Exception {
        MainActivity main = main();
        click(main, R.id.btnBmi);
        AddQuareVexActivity add = follow(main, AddQuareVexActivity.class);
        answerAgeAndGender(add, "40", R.id.rad_male);
        // One tap on the weight unit switches both units, so the height is entered as feet and
        // inches.
        click(add, R.id.tvUnitWeight);          // kg -> lb, cm -> ft/in
        type(add, R.id.edtFt, "5");
        type(add, R.id.edtIn, "9");
        type(add, R.id.edtWeightLb, "220");
        click(add, R.id.btnNext);

        WeightCyriLinActivity result = follow(add, WeightCyriLinActivity.class);
        await(() -> rows().size() == 1);
        BmiInfo row = rows().get(0);
        // 5 ft 9 in is 69 in, and 69 * 2.54 = 175.26 cm; 220 lb * 0.4536 is about 99.79 kg.
        assertEquals(175.26f, row.height, 0.01f);            // 69 in
        assertEquals(99.79f, row.weight, 0.01f);             // 220 lb
        // 99.79 / (1.7526 * 1.7526) = 99.79 / 3.0716, about 32.49; the 0.05 tolerance accepts the
        // shown 32.5.
        assertEquals(32.5f, row.bmi, 0.05f);
        assertEquals("32.5", text(result, R.id.tvValueBmi));
        assertEquals(result.getString(R.string.obese_class_1), text(result, R.id.tvResult));
        // The normal weight range for this height, with its numbers.
        assertTrue(text(add, R.id.tvCmt), text(add, R.id.tvCmt).matches(".*\\d - \\d.*"));
        assertTrue(text(result, R.id.tvCmt), text(result, R.id.tvCmt).matches(".*\\d - \\d.*"));

        click(result, R.id.btnShare);
        await(() -> result.getSupportFragmentManager().findFragmentByTag("ShareFileDialog") != null);
        dialogView(result, "ShareFileDialog").findViewById(R.id.tvShareCsv).performClick();
        String report = sharedCsv(result);
        // The CSV is checked for the BMI and for the weight in pounds as entered, 220.0.
        assertTrue(report, report.contains("32.5") && report.contains("220.0"));
    }

    @Test
    public void trackerFollowsTheChosenRange() {
        long now = System.currentTimeMillis();
        // One record is 40 days old and so always outside the current month; the other is a second
        // old. That gives one bar for this month and two for all time.
        seed(new BmiInfo(0L, 24.2f, 70f, 170f, 30, 0, now - 40 * DAY), new BmiInfo(0L, 24.9f, 72f, 170f, 30, 0, now - 1000));
        MainActivity main = main();
        click(main, R.id.btnBmi);
        WeightBmiActivity screen = follow(main, WeightBmiActivity.class);
        View tracker = page(screen, BmiTrackerFragment.class);
        await(() -> bars(tracker, R.id.chartWeight) == 1);           // this month, the default
        assertEquals(screen.getString(R.string.this_month), text(screen, R.id.tvPick));
        // The tracker shows the newest record's weight, 72.
        assertEquals("72", ((TextView) tracker.findViewById(R.id.tvWeightInput)).getText().toString());

        click(screen, R.id.rlGroupTimePick);
        ChooseOrderWeightBmiActivity choose = follow(screen, ChooseOrderWeightBmiActivity.class);
        click(choose, R.id.tvAllTime);
        assertTrue(choose.isFinishing());
        await(() -> bars(tracker, R.id.chartWeight) == 2);
        assertEquals(screen.getString(R.string.all_time), text(screen, R.id.tvPick));
        // Picking all time is stored in preferences as order 2, which the tracker reads back when
        // the chooser finishes.
        assertEquals(2, new PreferencesBloodPressureSettings(screen).getOrderWeightBmi());

        // A record added from the tracker must show as a third bar once the add flow returns,
        // because the range is still all time.
        tracker.findViewById(R.id.btnAddRecord).performClick();        // a new record from the tracker
        idle(0);
        AddQuareVexActivity add = follow(screen, AddQuareVexActivity.class);
        answerAgeAndGender(add, "30", R.id.rad_male);
        type(add, R.id.edtHeight, "170");
        type(add, R.id.edtWeight, "75");
        click(add, R.id.btnNext);
        follow(add, WeightCyriLinActivity.class);
        await(() -> bars(tracker, R.id.chartWeight) == 3);
    }

    @Test
    public void analysisFollowsUnitAndRangeAndDeletesTheChosenRecord() {
        long now = System.currentTimeMillis();
        seed(new BmiInfo(0L, 24.2f, 70f, 170f, 30, 0, now - 40 * DAY), new BmiInfo(0L, 24.9f, 72f, 170f, 30, 0, now - 1000));
        MainActivity main = main();
        click(main, R.id.btnBmi);
        WeightBmiActivity screen = follow(main, WeightBmiActivity.class);
        View tracker = page(screen, BmiTrackerFragment.class);
        await(() -> bars(tracker, R.id.chartWeight) == 1);
        tracker.findViewById(R.id.ivDetailWeight).performClick();
        idle(0);
        DetailAnalysisBmiActivity analysis =
                follow(screen, DetailAnalysisBmiActivity.class);
        View root = analysis.findViewById(android.R.id.content);
        await(() -> bars(root, R.id.chartWeight) == 1);               // this month
        // Only the newer record falls in this month, so the end weight is 72 kg.
        assertEquals("72 kg", text(analysis, R.id.tvWeightEnd));

        click(analysis, R.id.tvUnitWeightLbs);                          // kg -> lb
        // Choosing pounds sets the isInitBmi preference at once, before the shown values change.
        assertTrue(new PreferencesBloodPressureSettings(analysis).isInitBmi());
        // 72 kg * 2.2046 is about 158.73 lb. The tracker page under the analysis screen follows
        // the same unit change.
        await(() -> text(analysis, R.id.tvWeightEnd).equals("158.73 lbs"));
        await(() -> ((TextView) tracker.findViewById(R.id.tvWeightInput)).getText().toString().equals("158.73"));

        click(analysis, R.id.rlGroupTimePick);
        // On the analysis screen the range pick is a popup window, not the chooser activity the
        // tracker uses.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.tvAllTime).performClick();
        await(() -> bars(root, R.id.chartWeight) == 2);
        assertEquals(analysis.getString(R.string.all_time), text(analysis, R.id.tvPick));

        BarChart chart = analysis.findViewById(R.id.chartWeight);
        // highlightValue with callListener true runs the chart's selection listener, as a tap
        // would. Entry x 0 of data set 0 is the older record once all time is shown.
        chart.highlightValue(0f, 0, true);                              // tap the older record
        idle(0);
        assertEquals(View.VISIBLE, analysis.findViewById(R.id.cslWeightDetail).getVisibility());
        click(analysis, R.id.btn_delete);
        dialogView(analysis, "DeleteFileDialog").findViewById(R.id.btnDelete).performClick();
        await(() -> rows().size() == 1);
        // The 72 kg record remains after the older one is deleted.
        assertEquals(72f, rows().get(0).weight, 0.01f);
        await(() -> bars(root, R.id.chartWeight) == 1);
        chart.highlightValue(0f, 0, true);                              // then today's, which the tracker shows
        idle(0);
        click(analysis, R.id.btn_delete);
        dialogView(analysis, "DeleteFileDialog").findViewById(R.id.btnDelete).performClick();
        // Deleting the last record switches the tracker to its empty panel.
        await(() -> rows().isEmpty() && tracker.findViewById(R.id.cslEmpty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void historySortsDeletesTheSelectedSharesAndOpensARecord() throws Exception {
        long now = System.currentTimeMillis();
        // Weights 80, 60 and 70 are stored oldest first, so sorting by weight reorders them
        // visibly.
        seed(new BmiInfo(0L, 27.7f, 80f, 170f, 30, 0, now - 3000), new BmiInfo(0L, 20.8f, 60f, 170f, 30, 0, now - 2000),
                new BmiInfo(0L, 24.2f, 70f, 170f, 30, 0, now - 1000));
        MainActivity main = main();
        click(main, R.id.btnBmi);
        WeightBmiActivity screen = follow(main, WeightBmiActivity.class);
        ((TabLayout) screen.findViewById(R.id.tabSelector)).getTabAt(1).select();
        EvdaRioFragment history = (EvdaRioFragment) fragment(screen, EvdaRioFragment.class);
        RecyclerView list = history.getView().findViewById(R.id.rv_weight_bmi);
        await(() -> weights(list).size() == 3);

        history.getView().findViewById(R.id.btn_sort).performClick();
        idle(0);
        View sort = dialogView(history, "SortBmiDialog");
        sort.findViewById(R.id.btn_sort_by_weight).performClick();
        sort.findViewById(R.id.btn_sort_ascending).performClick();
        sort.findViewById(R.id.btn_sort).performClick();
        await(() -> weights(list).equals(Arrays.asList("60", "70", "80")));

        // A row's btn_delete toggles its selection; the list's own delete and share buttons then
        // act on the selected rows.
        row(list, 0).findViewById(R.id.btn_delete).performClick();      // select 60 and 70
        row(list, 1).findViewById(R.id.btn_delete).performClick();
        idle(0);
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.iv_check).getVisibility());
        history.getView().findViewById(R.id.btn_share).performClick();   // the report's average line
        await(() -> history.getChildFragmentManager().findFragmentByTag("ShareFileDialog") != null);
        // Sharing a selection writes a serialized PdfReport to temp_share.tmp in the cache folder;
        // its contentData holds the average line.
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(new File(screen.getCacheDir(), "temp_share.tmp")))) {
            String average = ((PdfReport) in.readObject()).contentData;
            assertTrue(average, average.contains(" : 70.0 Kg") && average.endsWith(" : 24.2"));
        }
        ((DialogFragment) history.getChildFragmentManager().findFragmentByTag("ShareFileDialog")).dismissNow();
        history.getView().findViewById(R.id.btn_delete).performClick();
        idle(0);
        dialogView(history, "DeleteFileDialog").findViewById(R.id.btnDelete).performClick();
        // Deleting the selected 60 and 70 leaves only the 80 kg record.
        await(() -> rows().size() == 1);
        assertEquals(80f, rows().get(0).weight, 0.01f);
        await(() -> weights(list).equals(Collections.singletonList("80")));
        View tracker = page(screen, BmiTrackerFragment.class);
        // The tracker page is refreshed by the same delete.
        await(() -> bars(tracker, R.id.chartWeight) == 1);

        row(list, 0).findViewById(R.id.btn_delete).performClick();      // select it, then share
        idle(0);
        history.getView().findViewById(R.id.btn_share).performClick();
        await(() -> history.getChildFragmentManager().findFragmentByTag("ShareFileDialog") != null);
        dialogView(history, "ShareFileDialog").findViewById(R.id.tvShareCsv).performClick();
        String report = sharedCsv(screen);
        // Only the selected record is exported: its 80.0 is present, and the deleted 60.0 is not.
        assertTrue(report, report.contains("80.0") && !report.contains("60.0"));

        row(list, 0).performClick();                                    // open the record
        WeightCyriLinActivity result = follow(screen, WeightCyriLinActivity.class);
        // 27.7 is the stored BMI of the 80 kg record.
        assertEquals("27.7", text(result, R.id.tvValueBmi));

        row(list, 0).findViewById(R.id.btn_check).performClick();       // a row's own delete
        dialogView(history, "DeleteFileDialog").findViewById(R.id.btnDelete).performClick();
        // Deleting the last row empties both the database and the tracker.
        await(() -> rows().isEmpty() && tracker.findViewById(R.id.cslEmpty).getVisibility() == View.VISIBLE);
    }

    // ---- helpers

    /** The CSV file that the share chooser last started from the screen carries. */
    private static String sharedCsv(Activity screen) throws Exception {
        // Runs pending work so the chooser start is recorded before it is read.
        idle(0);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent, whose stream URI names the file.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file is looked up by the URI's last segment in the cache folder and decoded with the
        // default charset.
        return new String(Files.readAllBytes(new File(screen.getCacheDir(), uri.getLastPathSegment()).toPath()));
    }

    private static Fragment fragment(FragmentActivity screen, Class<? extends Fragment> type) {
        // page waits until the fragment is attached with a view; the first instance of the type is
        // then returned.
        page(screen, type);
        return screen.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }

    private static View dialogView(Fragment host, String tag) {
        // Dialogs opened by a fragment live in its child fragment manager, so this lookup polls
        // there until one appears.
        await(() -> host.getChildFragmentManager().findFragmentByTag(tag) != null);
        return ((DialogFragment) host.getChildFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    /** The weights the history list shows, in its order. */
    private static List<String> weights(RecyclerView list) {
        // A fixed 1080 by 4000 measure and layout makes the RecyclerView bind rows under
        // Robolectric. Only rows laid out within that height are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView w = list.getChildAt(i).findViewById(R.id.tv_weight_value);
            // Rows without a weight text, such as ad rows, are skipped.
            if (w != null) shown.add(w.getText().toString());
        }
        return shown;
    }

    /** The i-th record row of the history list (ad rows skipped). */
    private static View row(RecyclerView list, int i) {
        // Called only for its layout pass, so the children read below are current.
        weights(list);
        List<View> rows = new ArrayList<>();
        for (int c = 0; c < list.getChildCount(); c++) {
            if (list.getChildAt(c).findViewById(R.id.tv_weight_value) != null) rows.add(list.getChildAt(c));
        }
        // The index counts record rows only; an index past them throws IndexOutOfBoundsException.
        return rows.get(i);
    }

    /**
     * Milliseconds in one day: 24 * 60 * 60 * 1000.
     */
    private static final long DAY = 86_400_000L;

    /** Stores records through the app's own DAO before the app loads them. */
    private static void seed(BmiInfo... records) {
        try {
            // Room refuses the main thread, so inserts run on a worker. get() blocks until all are
            // stored, and any failure is rethrown unchecked.
            Executors.newSingleThreadExecutor().submit(() -> {
                for (BmiInfo r : records) dao().insertWeightBmi(r);
            }).get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The view of the weight/BMI screen's page that holds the given fragment. */
    private static View page(FragmentActivity screen, Class<? extends Fragment> type) {
        // Waits until a fragment of the type is attached and has a view; earlier, getView would be
        // null.
        await(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> type.isInstance(f) && f.getView() != null));
        return screen.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().getView();
    }

    private static int bars(View root, int chartId) {
        BarChart chart = root.findViewById(chartId);
        // A chart with no data yet counts as 0 bars; otherwise the entries of all its data sets
        // are counted.
        return chart.getData() == null ? 0 : chart.getData().getEntryCount();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static MainActivity main() {
        return testing.AppFlow.mainScreen();
    }

    private static RecordDao dao() {
        App app = (App) RuntimeEnvironment.getApplication();
        // The DAO comes from the app's generated component, the same instance the screens use.
        return ((AppComponentImpl) app.generatedComponent()).appDao.get();
    }

    /** The weight_bmi rows, read off the main thread as Room requires. */
    private static List<BmiInfo> rows() {
        try {
            // The same off-main-thread read as seed; get() waits for the result.
            return Executors.newSingleThreadExecutor().submit(() -> dao().getAllWeightBmi()).get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Types the text one key at a time into an emptied field, as a keyboard does. */
    private static void type(FragmentActivity screen, int id, String text) {
        EditText field = screen.findViewById(id);
        // Appending one character at a time lets text watchers react to each key, so "300" passes
        // through "3" and "30" first.
        field.setText("");
        for (char c : text.toCharArray()) field.append(String.valueOf(c));
        // Lets the screen's reactions to the typing finish, such as enabling or disabling Next.
        idle(0);
    }

    private static View dialogView(FragmentActivity screen, String tag) {
        // Unlike the fragment overload, this does not wait: the dialog must already be shown, or
        // the call on a null fragment throws a NullPointerException.
        Fragment f = screen.getSupportFragmentManager().findFragmentByTag(tag);
        Dialog d = ((DialogFragment) f).getDialog();
        return d.getWindow().getDecorView();
    }

    private static void answerAgeAndGender(FragmentActivity add, String age, int genderRadio) {
        idle(500);                                  // the age dialog brings up the keyboard first
        View ageView = dialogView(add, "InputAgeDialog");
        EditText edtAge = ageView.findViewById(R.id.edt_age);
        // The age is set in one step; only the confirm button's handling is needed here.
        edtAge.setText(age);
        ageView.findViewById(R.id.btn_input_age).performClick();
        // Lets the gender dialog open once the age dialog closes.
        idle(0);
        View genderView = dialogView(add, "InputGenderDialog");
        // Picks the gender radio before confirming, so the chosen value is the one saved.
        genderView.findViewById(genderRadio).performClick();
        genderView.findViewById(R.id.btn_input_gender).performClick();
        idle(0);
    }
}
