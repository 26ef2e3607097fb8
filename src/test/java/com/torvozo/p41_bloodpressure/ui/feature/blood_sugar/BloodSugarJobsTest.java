/*
 * Drives the blood-sugar screens under Robolectric the way a user would, with clicks, typed text
 * and popup picks. It checks the outcome both on screen and in the stored readings, which are
 * fetched through the DAO on a worker thread. Every test opens the tracker from the main screen,
 * then reaches the add form, range editor, history tab or detail from there. Several pages reuse
 * the same view ids, so the helpers look a view up inside a given fragment class rather than in
 * the whole activity. Later work is waited for with await, idle or polling, and addReading checks
 * that the stored count grows by exactly one.
 */
package com.torvozo.p41_bloodpressure.ui.feature.blood_sugar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.AppFlow.await;
import static testing.AppFlow.click;
import static testing.AppFlow.follow;
import static testing.AppFlow.idle;
import static testing.AppFlow.later;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.App;
import com.torvozo.p41_bloodpressure.ui.common.chartcustom.RangeBarChart;
import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.BloodSugarViewModel;
import com.torvozo.p41_bloodpressure.ui.main.MainActivity;

import androidx.lifecycle.ViewModelKt;

import chart.range.RangeBarDataSet;
import chart.range.RangeBarEntry;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executors;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.bloodsugar.SugarDetailFragment;
import app.bloodsugar.ui.AddBloodSugarFragment;
import app.bloodsugar.ui.BloodSugarDetailFragment;
import app.bloodsugar.ui.BloodSugarFragment;
import app.bloodsugar.ui.BloodSugarPageFragment;
import app.bloodsugar.ui.EditRangeFragment;
import app.bloodsugar.ui.SugarHistoryFragment;
import app.bloodsugar.BloodSugar;
import app.bloodsugar.BloodSugarListItem;
import app.bloodsugar.BloodSugarType;
import app.dao.RecordDao;
import app.di.AppComponentImpl;
import app.ui.base.BloodSugarInfoDialog;
import app.ui.base.EditRangeDialog;
import app.ui.base.RangeInfoDialog;
import app.ui.base.SortDialogFragment;
import history.dialog.DeleteFileDialog;
import history.dialog.ShareFileDialog;

// From the main screen's blood-sugar button: the tracker, adding a reading, the
// target ranges, the history and one reading.
@RunWith(RobolectricTestRunner.class)
public class BloodSugarJobsTest {
    /**
     * Runs before every test method, so each test starts from whatever
     * testing.AppFlow.freshProcess sets up.
     */
    @org.junit.Before
    public void freshProcess() {
        testing.AppFlow.freshProcess();
    }

    /**
     * Reaches the RecordDao through the app's generated DI component and calls the provider's get
     * on every use. Both casts assume the running Application is App and its component is
     * AppComponentImpl.
     */
    private static RecordDao dao() {
        App app = (App) RuntimeEnvironment.getApplication();
        return ((AppComponentImpl) app.generatedComponent()).appDao.get();
    }

    /** The stored readings, read off the main thread as Room asks. */
    private static List<BloodSugar> readings() {
        // Each call submits the query to a new single-thread executor and blocks on get until it
        // returns. A failure or interruption is rethrown unchecked, so the test fails at the call
        // site.
        try {
            return Executors.newSingleThreadExecutor().submit(() -> dao().getAllReadings()).get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Starts the app as a later start does and opens the blood-sugar screen from Home. */
    private static BloodSugarActivity openTracker() {
        // Opening goes through Home's blood-sugar button, and follow hands back the
        // BloodSugarActivity that click started, so the tests take the same path a user does.
        MainActivity main = testing.AppFlow.mainScreen();
        click(main, R.id.btnBloodSugar);
        return follow(main, BloodSugarActivity.class);
    }

    /** A view of the screen's fragment of the given class (several pages share view ids). */
    private static <T extends View> T view(BloodSugarActivity sugar, Class<?> page, int id) {
        // A fragment added with its class name as tag is found directly. Otherwise one level of
        // child fragments under every top fragment is scanned, and the last instance of the class
        // wins. If nothing matches, or the fragment has no view yet, requireView throws.
        Fragment fragment = sugar.getSupportFragmentManager().findFragmentByTag(page.getName());
        if (fragment == null) {
            for (Fragment host : sugar.getSupportFragmentManager().getFragments()) {
                for (Fragment child : host.getChildFragmentManager().getFragments()) {
                    if (page.isInstance(child)) fragment = child;
                }
            }
        }
        return fragment.requireView().findViewById(id);
    }

    /** Whether a dialog of the given class is shown by the fragment. */
    private static boolean shown(Fragment host, Class<?> dialog) {
        // Only direct children of the host's child fragment manager are checked, so a dialog shown
        // by the activity or by another fragment counts as not shown.
        return host.getChildFragmentManager().getFragments().stream().anyMatch(dialog::isInstance);
    }

    /** Presses the row of the popup list or menu shown last: a view id, or a list position. */
    private static void pickInPopup(int id, int position) {
        // Robolectric's latest PopupWindow is used, so this must run right after the click that
        // opened the popup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        // A non-zero id presses that view; id 0 means a row of the rv_blood_sugar_type list is
        // pressed, chosen by position.
        if (id != 0) {
            content.findViewById(id).performClick();
        } else {
            RecyclerView list = content.findViewById(R.id.rv_blood_sugar_type);
            // The list gets an explicit 600-pixel-wide measure and layout because a RecyclerView
            // only creates view holders for laid-out rows; without it
            // findViewHolderForAdapterPosition returns null. A row lower than 2000 pixels would
            // still have no holder.
            list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 600, 2000);
            list.findViewHolderForAdapterPosition(position).itemView.performClick();
        }
        // Idles so the pick has been handled before the caller looks at the screen.
        idle(0);
    }

    /** Adds a reading through the add form: value in the given unit and type, optionally on another day. */
    private static void addReading(BloodSugarActivity sugar, String value, boolean mmol, int type, Calendar day) {
        // The count taken here is what the final assertion compares against, so every call also
        // proves one save adds exactly one reading.
        int before = readings().size();
        click(sugar, R.id.btnAddRecord);
        // The unit is switched before the value is typed. For example, "5" in mmol/L later shows
        // in the statistics as 90.0, and "5.5" is stored as 99, both consistent with a factor of
        // 18.
        if (mmol) click(sugar, R.id.btn_type_mmol);
        // Type 0 keeps the form's default type. Any other value is a position in the form's type
        // popup; position 1 is stored as typeId 1, the Fasting type of these tests.
        if (type != 0) {
            view(sugar, AddBloodSugarFragment.class, R.id.spinnerType).performClick();
            pickInPopup(0, type);
        }
        ((EditText) sugar.findViewById(R.id.edt_blood_value)).setText(value);
        // A null day leaves the form's own date, which the tests treat as today.
        if (day != null) {
            click(sugar, R.id.btn_date);
            // Gives the date button's dialog time to appear, so getLatestDialog returns the picker
            // and not an older dialog.
            idle(500);
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle(0);
        }
        click(sugar, R.id.btn_save);
        // Saving counts as done only once the add form's fragment is gone from the activity; the
        // count check right after depends on that.
        await(() -> sugar.getSupportFragmentManager().findFragmentByTag(AddBloodSugarFragment.class.getName()) == null);
        assertEquals(before + 1, readings().size());
    }

    /** Waits for the tracker's statistics (highest, lowest, average) to read as expected. */
    private static void assertStats(BloodSugarActivity sugar, String expected) {
        // Polls every 50 milliseconds for up to five seconds because the figures come from a
        // reload that finishes later. The final assertEquals runs even after a timeout, so a
        // failure shows the text actually on screen.
        long end = System.currentTimeMillis() + 5_000;
        while (!expected.equals(stats(sugar)) && System.currentTimeMillis() < end) idle(50);
        assertEquals(expected, stats(sugar));
    }

    private static String stats(BloodSugarActivity sugar) {
        // Produces "max min average" with single spaces, e.g. "120.0 90.0 105.0" for readings of
        // 120 and 90.
        return text(sugar, R.id.tv_max) + " " + text(sugar, R.id.tv_min) + " " + text(sugar, R.id.tv_total);
    }

    private static String text(BloodSugarActivity sugar, int id) {
        // Reads the text from BloodSugarFragment's view, not the activity's, because other pages
        // share these ids.
        return ((TextView) view(sugar, BloodSugarFragment.class, id)).getText().toString();
    }

    /**
     * Chooses a range in the tracker's time popup and waits for the reload it starts to end: its
     * figures may read as the previous range's, and an earlier reload that ends last shows its own.
     */
    private static void timeRange(BloodSugarActivity sugar, int option) {
        // The option is the popup row's view id, so pickInPopup takes the id branch and ignores
        // position 0.
        click(sugar, R.id.btn_sort_time);
        pickInPopup(option, 0);
        BloodSugarViewModel model = ((BloodSugarFragment) fragment(sugar, BloodSugarFragment.class)).getBloodSugarViewModel();
        // The view model scope's Job is the parent of every coroutine launched in that scope. Once
        // it has no children, every reload started so far, including older ones, has finished.
        Job reloads = JobKt.getJob(ViewModelKt.getViewModelScope(model).getCoroutineContext());
        await(() -> !reloads.getChildren().iterator().hasNext());
    }

    /** The tracker chart's bars in the order drawn, each as its value and the date under it. */
    private static List<String> bars(RangeBarChart chart) {
        // Only the first data set is read. Each string is the entry's max, a space, and the x-axis
        // label for the entry's index.
        List<String> bars = new ArrayList<>();
        RangeBarDataSet set = (RangeBarDataSet) chart.getData().getDataSetByIndex(0);
        for (int i = 0; i < set.getEntryCount(); i++) {
            bars.add(((RangeBarEntry) set.getEntryForIndex(i)).max + " " + chart.getXAxis().getValueFormatter().getFormattedValue(i));
        }
        return bars;
    }

    // The statistics follow the readings entered (mg/dL and mmol/L), the time range and the tag.
    @Test
    public void trackerStatisticsFollowTheReadingsTimeRangeAndTag() {
        // Four readings are added: 120 mg/dL today, 200 a year and two days ago, 5 mmol/L (90)
        // today, and 60 with type position 1 eight days ago. The opening range holds today's two:
        // max 120, min 90, average 105. All time gives 200, 60 and (120 + 200 + 90 + 60) / 4 =
        // 117.5.
        BloodSugarActivity sugar = openTracker();
        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);
        lastYear.add(Calendar.DAY_OF_MONTH, -2);
        Calendar eightDaysAgo = Calendar.getInstance();
        eightDaysAgo.add(Calendar.DAY_OF_MONTH, -8);
        addReading(sugar, "120", false, 0, null);
        addReading(sugar, "200", false, 0, lastYear);
        addReading(sugar, "5", true, 0, null);
        addReading(sugar, "60", false, 1, eightDaysAgo);
        assertStats(sugar, "120.0 90.0 105.0");
        timeRange(sugar, R.id.tvAllTime);
        assertStats(sugar, "200.0 60.0 117.5");
        // The bars run in time order, each reading (the earlier ones entered last too) over its own date.
        RangeBarChart chart = view(sugar, BloodSugarFragment.class, R.id.chartBloodPressure);
        SimpleDateFormat day = new SimpleDateFormat("MM-dd");
        // The second of today's readings carries an empty date label, which is why the last string
        // ends in a bare space.
        assertEquals(Arrays.asList("200.0 " + day.format(lastYear.getTime()), "60.0 " + day.format(eightDaysAgo.getTime()),
                "120.0 " + day.format(new Date()), "90.0 "), bars(chart));
        timeRange(sugar, R.id.tvThisWeek);
        assertStats(sugar, "120.0 90.0 105.0");
        timeRange(sugar, R.id.tvThisMonth);
        // Only the month field is compared, so the expectation follows the calendar. When eight
        // days ago falls in this month, the 60 joins and the average is (120 + 90 + 60) / 3 = 90;
        // otherwise only today's two count.
        boolean sameMonth = eightDaysAgo.get(Calendar.MONTH) == Calendar.getInstance().get(Calendar.MONTH);
        assertStats(sugar, sameMonth ? "120.0 60.0 90.0" : "120.0 90.0 105.0");
        assertEquals("This month", ((TextView) sugar.findViewById(R.id.tv_sort_time)).getText().toString());
        timeRange(sugar, R.id.tvAllTime);
        assertStats(sugar, "200.0 60.0 117.5");
        // The tracker's list has two entries before the types, so its position 2 is the type the
        // add form lists at position 1. Only the 60 reading has that type, so max, min and average
        // are all 60.0.
        view(sugar, BloodSugarPageFragment.class, R.id.spinnerType).performClick();
        pickInPopup(0, 2);  // after "All types" and "My default": Fasting
        assertStats(sugar, "60.0 60.0 60.0");
        // The average 75 is normal for Fasting (71 to 98) and shows in the normal colour.
        addReading(sugar, "90", false, 1, null);
        // The new 90 Fasting reading is from today and the type filter still holds, so the figures
        // become 90, 60 and (90 + 60) / 2 = 75.
        assertStats(sugar, "90.0 60.0 75.0");
        await(() -> sugar.getColor(R.color.primary4) == ((TextView) view(sugar, BloodSugarFragment.class, R.id.tv_total)).getCurrentTextColor());
    }

    /** A view of the dialog of the given class shown by a screen's fragment. */
    private static <T extends View> T dialogView(Fragment host, Class<?> dialog, int id) {
        // Returns a view from the first child of the host that is an instance of the dialog class.
        // requireDialog throws if that fragment has no dialog, and no match ends in an
        // AssertionError naming the class.
        for (Fragment child : host.getChildFragmentManager().getFragments()) {
            if (dialog.isInstance(child)) return ((DialogFragment) child).requireDialog().findViewById(id);
        }
        throw new AssertionError("no " + dialog.getSimpleName() + " shown");
    }

    /**
     * Idles after setText so whatever the app posts in reaction to the new text has run before the
     * next step.
     */
    private static void type(View field, String text) {
        ((EditText) field).setText(text);
        idle(0);
    }

    // A reading in mmol/L is stored in mg/dL with its type and time; a value out of range is refused.
    @Test
    public void addReadingInMmolWithTypeAndTime() {
        // The add form is found by its class-name tag; the info card then opens
        // BloodSugarInfoDialog as one of the form's child fragments.
        BloodSugarActivity sugar = openTracker();
        click(sugar, R.id.btnAddRecord);
        AddBloodSugarFragment form = (AddBloodSugarFragment) sugar.getSupportFragmentManager()
                .findFragmentByTag(AddBloodSugarFragment.class.getName());
        click(sugar, R.id.cv_info);
        assertTrue(shown(form, BloodSugarInfoDialog.class));
        // Its type button lists the types, and the one picked is named.
        BloodSugarInfoDialog info = (BloodSugarInfoDialog) form.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof BloodSugarInfoDialog).findFirst().get();
        // Waits for the dialog's view model to deliver its type list before the type button is
        // pressed, then idles once more.
        await(() -> info.getViewModel().bloodSugarTypes.getValue() != null);
        idle(0);
        dialogView(form, BloodSugarInfoDialog.class, R.id.btn_sort_time).performClick();
        pickInPopup(0, 1);
        assertEquals("Fasting", ((TextView) dialogView(form, BloodSugarInfoDialog.class, R.id.tv_sort_time)).getText().toString());
        // 700 in the default mg/dL is refused: the toast text contains 18.0 and nothing is stored.
        type(sugar.findViewById(R.id.edt_blood_value), "700");
        click(sugar, R.id.btn_save);
        await(() -> ShadowToast.getLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("18.0"));
        assertEquals(0, readings().size());

        // After switching to mmol/L, 5.5 leads to a stored value of 99 below, which is 5.5 × 18. A
        // second tap on the same unit must not convert it again.
        click(sugar, R.id.btn_type_mmol);
        type(sugar.findViewById(R.id.edt_blood_value), "5.5");
        // Tapping the unit already chosen leaves the value as it is.
        click(sugar, R.id.btn_type_mmol);
        // Position 1 in the form's type popup is stored as typeId 1, which the end of the test
        // checks.
        view(sugar, AddBloodSugarFragment.class, R.id.spinnerType).performClick();
        pickInPopup(0, 1);
        click(sugar, R.id.btn_time);
        // Same wait as for the date dialog, so getLatestDialog returns the time picker.
        idle(500);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(7, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(sugar, R.id.btn_save);
        // Polls the database because the save finishes later. The stored time is read back in the
        // local calendar, so hour 7 and minute 30 are the values set in the picker.
        await(() -> readings().size() == 1);
        BloodSugar stored = readings().get(0);
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(stored.time);
        assertEquals(99f, stored.value, 0.01f);
        assertEquals(1, stored.typeId);
        assertEquals(7, time.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, time.get(Calendar.MINUTE));
    }

    /** The stored ranges of a measurement type. */
    private static BloodSugarType stored(int typeId) {
        // Reads the type row off the main thread. When getTagAt gives null, a BloodSugarType built
        // from the id and zeros is returned instead, so callers polling its fields see zeros
        // rather than a NullPointerException.
        try {
            BloodSugarType type = Executors.newSingleThreadExecutor().submit(() -> dao().getTagAt(typeId)).get();
            return type != null ? type : new BloodSugarType(typeId, typeId, 0, 0, 0, 0);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Opens the range editor's dialog on its first measurement type. */
    private static void editFirstRange(Fragment ranges) {
        RecyclerView list = ranges.requireView().findViewById(R.id.rv_target_range);
        // The range list is expected to hold 8 entries once loaded; waiting for them ensures row 0
        // exists before it is laid out.
        await(() -> list.getAdapter().getItemCount() == 8);
        // Uses the same explicit measure and layout as for popups, so the holder of row 0 exists
        // and its edit button can be pressed.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 600, 4000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_edit).performClick();
        await(() -> shown(ranges, EditRangeDialog.class));
    }


    // Narrowing the normal range of a type moves a reading from normal to pre-diabetes.
    @Test
    public void editedTargetRangeChangesTheCategoryOfAReading() {
        // A reading of 90 in the default type starts as Normal. The range editor then narrows the
        // first type's normal range to 85, and back on the form the same 90 reads Pre diabetes.
        BloodSugarActivity sugar = openTracker();
        click(sugar, R.id.btnAddRecord);
        type(sugar.findViewById(R.id.edt_blood_value), "90");
        TextView state = view(sugar, AddBloodSugarFragment.class, R.id.tv_state);
        assertEquals("Normal", state.getText().toString());
        click(sugar, R.id.btn_edit_range);
        Fragment ranges = sugar.getSupportFragmentManager().findFragmentByTag(EditRangeFragment.class.getName());
        // The range editor opens with RangeInfoDialog among its child fragments.
        assertTrue(shown(ranges, RangeInfoDialog.class));
        editFirstRange(ranges);
        // A low bound of 5 is rejected with a toast, and the dialog stays open so the next value
        // can be typed into it.
        type(dialogView(ranges, EditRangeDialog.class, R.id.edt_low_value), "5");
        dialogView(ranges, EditRangeDialog.class, R.id.btn_save).performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        type(dialogView(ranges, EditRangeDialog.class, R.id.edt_low_value), "71");
        // The normal range starts just above the low bound, as the editor first shows it.
        assertEquals("72.0", ((TextView) dialogView(ranges, EditRangeDialog.class, R.id.tv_noraml_value)).getText().toString());
        // A normal bound of 85 is saved for type id 0.
        type(dialogView(ranges, EditRangeDialog.class, R.id.edt_normal), "85");
        dialogView(ranges, EditRangeDialog.class, R.id.btn_save).performClick();
        // Polls stored(0) off the main thread until its normal reads 85 and the dialog has also
        // been dismissed.
        await(() -> stored(0).normal == 85f && !shown(ranges, EditRangeDialog.class));
        editFirstRange(ranges);
        // Reset puts the dialog's normal field back to 98.0. Cancel then closes without saving, so
        // type 0 keeps 85 and the later state check still sees Pre diabetes.
        dialogView(ranges, EditRangeDialog.class, R.id.btn_reset).performClick();
        TextView normal = dialogView(ranges, EditRangeDialog.class, R.id.edt_normal);
        await(() -> "98.0".equals(normal.getText().toString()));
        dialogView(ranges, EditRangeDialog.class, R.id.btn_cancel).performClick();
        idle(0);
        // In mmol/L the range dialog names that unit.
        ranges.requireView().findViewById(R.id.btn_type_mmol).performClick();
        editFirstRange(ranges);
        // The unit text follows the unit button on the range screen, pressed just before this
        // dialog opened.
        assertEquals("Unit value: Mmol l", ((TextView) dialogView(ranges, EditRangeDialog.class, R.id.tv_unit)).getText().toString());
        dialogView(ranges, EditRangeDialog.class, R.id.btn_cancel).performClick();
        // The editor's close leaves it for the add form, as Back does.
        ranges.requireView().findViewById(R.id.btn_close).performClick();
        idle(0);
        // After close, the editor fragment is gone but the activity is not finishing, so the add
        // form with the 90 reading is shown again.
        assertEquals(null, sugar.getSupportFragmentManager().findFragmentByTag(EditRangeFragment.class.getName()));
        assertTrue(!sugar.isFinishing());
        // 90 is above the new normal bound of 85, hence Pre diabetes.
        await(() -> "Pre diabetes".equals(state.getText().toString()));
    }

    /** Opens the history tab of the tracker. */
    private static SugarHistoryFragment openHistory(BloodSugarActivity sugar) {
        // The tab layout lives in BloodSugarPageFragment. Tab 1 is the history tab and its view is
        // clicked as a user would; idle(100) lets the switch finish before the fragment is looked
        // up.
        TabLayout tabs = view(sugar, BloodSugarPageFragment.class, R.id.tab_layout);
        tabs.getTabAt(1).view.performClick();
        idle(100);
        return (SugarHistoryFragment) fragment(sugar, SugarHistoryFragment.class);
    }

    /**
     * Unlike view, the child scan runs even when the tag lookup found a fragment, and a matching
     * child replaces it. Null is returned when nothing matches.
     */
    private static Fragment fragment(BloodSugarActivity sugar, Class<?> page) {
        Fragment found = sugar.getSupportFragmentManager().findFragmentByTag(page.getName());
        for (Fragment host : sugar.getSupportFragmentManager().getFragments()) {
            for (Fragment child : host.getChildFragmentManager().getFragments()) {
                if (page.isInstance(child)) found = child;
            }
        }
        return found;
    }

    /** The history rows in the order shown, as their values. */
    private static List<Float> rows(SugarHistoryFragment history) {
        List<Float> values = new ArrayList<>();
        // Only BloodSugarListItem entries count and other kinds of adapter item are skipped, so
        // the list holds the readings' values in display order.
        for (Object row : history.historyAdapter.items) {
            if (row instanceof BloodSugarListItem) values.add(((BloodSugarListItem) row).bloodSugar.value);
        }
        return values;
    }

    /** The row view of the reading with the given value. */
    private static View row(SugarHistoryFragment history, float value) {
        // Lays out the list at 600 by 4000 pixels so the rows have holders; a row further down
        // than that still gives null.
        RecyclerView list = history.requireView().findViewById(R.id.rv_blood_pressure);
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 600, 4000);
        for (int i = 0; i < history.historyAdapter.items.size(); i++) {
            Object item = history.historyAdapter.items.get(i);
            // Matches by exact float equality, so the first reading with that value is returned.
            if (item instanceof BloodSugarListItem && ((BloodSugarListItem) item).bloodSugar.value == value) {
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no row " + value);
    }

    private static void sort(SugarHistoryFragment history, int key, int direction) {
        // The sort dialog is a child of the history fragment. Key, direction and the sort button
        // are pressed in that order, each by its own view id.
        history.requireView().findViewById(R.id.cv_sort).performClick();
        idle(0);
        dialogView(history, SortDialogFragment.class, key).performClick();
        dialogView(history, SortDialogFragment.class, direction).performClick();
        dialogView(history, SortDialogFragment.class, R.id.btnSort).performClick();
        idle(0);
    }

    // The history sorts by time and by value each way; the selected readings are shared
    // and deleted, the others stay.
    @Test
    public void historySortsSharesAndDeletesTheSelected() throws Exception {
        // The readings are 120 three days ago, 150 two days ago, and 5 mmol/L stored as 90 today.
        // The tracker is set to All time before the history opens.
        BloodSugarActivity sugar = openTracker();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -3);
        addReading(sugar, "120", false, 0, day);
        day.add(Calendar.DAY_OF_MONTH, 1);
        addReading(sugar, "150", false, 0, day);
        addReading(sugar, "5", true, 0, null);
        timeRange(sugar, R.id.tvAllTime);
        SugarHistoryFragment history = openHistory(sugar);
        await(() -> rows(history).size() == 3);
        // Time ascending runs oldest first (120, 150, 90), while value ascending runs 90, 120,
        // 150.
        sort(history, R.id.btnSortByTime, R.id.btnAsc);
        assertEquals(Arrays.asList(120f, 150f, 90f), rows(history));
        sort(history, R.id.btnSortByTime, R.id.btnDesc);
        assertEquals(Arrays.asList(90f, 150f, 120f), rows(history));
        sort(history, R.id.btnSortByRate, R.id.btnAsc);
        assertEquals(Arrays.asList(90f, 120f, 150f), rows(history));
        sort(history, R.id.btnSortByRate, R.id.btnDesc);
        assertEquals(Arrays.asList(150f, 120f, 90f), rows(history));

        // Checking the 150 and 90 rows selects them for both share and delete; 120 stays
        // unchecked.
        row(history, 150f).findViewById(R.id.btn_check).performClick();
        row(history, 90f).findViewById(R.id.btn_check).performClick();
        idle(0);
        history.requireView().findViewById(R.id.btn_share).performClick();
        await(() -> shown(history, ShareFileDialog.class));
        // Takes the first child fragment, which assumes the share dialog is the only one the
        // history fragment holds.
        ShareFileDialog share = (ShareFileDialog) history.getChildFragmentManager().getFragments().get(0);
        dialogView(history, ShareFileDialog.class, R.id.tvShareCsv).performClick();
        // The CSV is read from the cache directory under the dialog's nameFile plus ".csv".
        String csv = new String(Files.readAllBytes(new File(sugar.getCacheDir(), share.nameFile + ".csv").toPath()));
        assertTrue(csv, csv.contains("150.0") && csv.contains("90.0") && !csv.contains("120.0"));
        // Each row's status column holds its state, the type column its measurement type.
        for (String[] r : share.listData) assertEquals(Arrays.asList(r[1].equals("150.0") ? "Diabetes" : "Normal", "My default"), Arrays.asList(r[2], r[5]));
        dialogView(history, ShareFileDialog.class, R.id.ivClose).performClick();
        idle(0);

        // Delete asks for confirmation in DeleteFileDialog; pressing its button removes both
        // checked readings, leaving 120.
        history.requireView().findViewById(R.id.btn_delete).performClick();
        idle(0);
        dialogView(history, DeleteFileDialog.class, R.id.btnDelete).performClick();
        await(() -> readings().size() == 1);
        assertEquals(120f, readings().get(0).value, 0.01f);
    }

    // One reading's detail, its advice (after the reward), share, edit and delete.
    @Test
    public void oneReadingDetailAdviceShareEditAndDelete() {
        // Two readings are added: 120 mg/dL and 5 mmol/L, stored as 90. The detail opened from the
        // 120 row names that reading Pre diabetes.
        BloodSugarActivity sugar = openTracker();
        addReading(sugar, "120", false, 0, null);
        addReading(sugar, "5", true, 0, null);
        SugarHistoryFragment history = openHistory(sugar);
        await(() -> rows(history).size() == 2);
        row(history, 120f).performClick();
        idle(100);
        BloodSugarDetailFragment detail = (BloodSugarDetailFragment) fragment(sugar, BloodSugarDetailFragment.class);
        await(() -> "120.0".equals(((TextView) detail.requireView().findViewById(R.id.tv_value)).getText().toString()));
        assertEquals("Pre diabetes", ((TextView) detail.requireView().findViewById(R.id.btnState)).getText().toString());

        detail.requireView().findViewById(R.id.tvAdvice).performClick();
        idle(100);
        // The test calls the reward helper's callback itself with true. After that, the advice
        // shows as a SugarDetailFragment child of the detail with a non-empty list.
        detail.getRewardHelper().callback.onLoadingChanged(true);
        idle(100);
        SugarDetailFragment advice = (SugarDetailFragment) detail.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SugarDetailFragment).findFirst().get();
        RecyclerView adviceList = advice.requireView().findViewById(R.id.rv_blood_sugar_detail);
        assertTrue(adviceList.getAdapter().getItemCount() > 0);

        detail.requireView().findViewById(R.id.btnShare).performClick();
        await(() -> shown(detail, ShareFileDialog.class));
        ShareFileDialog share = (ShareFileDialog) detail.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ShareFileDialog).findFirst().get();
        // For one reading the share data has a single row: value 120.0, state Pre diabetes and
        // type My default.
        assertEquals("120.0", share.listData.get(0)[1]);
        assertEquals(Arrays.asList("Pre diabetes", "My default"), Arrays.asList(share.listData.get(0)[2], share.listData.get(0)[5]));

        // Edit starts a second BloodSugarActivity whose add form is filled with 120.0. Saving 130
        // changes that reading rather than adding one, so the count stays at two.
        detail.requireView().findViewById(R.id.btnEdit).performClick();
        BloodSugarActivity edit = follow(sugar, BloodSugarActivity.class);
        EditText value = view(edit, AddBloodSugarFragment.class, R.id.edt_blood_value);
        await(() -> "120.0".equals(value.getText().toString()));
        type(value, "130");
        view(edit, AddBloodSugarFragment.class, R.id.btn_save).performClick();
        await(() -> readings().stream().anyMatch(r -> r.value == 130f));
        assertEquals(2, readings().size());

        // The detail still refers to the edited reading, so Delete removes it and leaves the 90.
        detail.requireView().findViewById(R.id.btnDelete).performClick();
        await(() -> readings().size() == 1);
        assertEquals(90f, readings().get(0).value, 0.01f);
    }
}
