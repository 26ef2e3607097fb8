package com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;
import static testing.AppFlow.await;
import static testing.AppFlow.click;
import static testing.AppFlow.follow;
import static testing.AppFlow.idle;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.App;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.history.DetailAdviceActivity;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.history.DetailHistoryActivity;
import com.torvozo.p41_bloodpressure.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.shadows.ShadowToast;

import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.CompletableFuture;

import app.ads.reward.AdDismissCallback;
import app.di.AppComponentImpl;
import app.dialog.ConfirmDialogFragment;
import app.health.BloodPressure;
import app.transport.RecordValueChangeListener;
import history.dialog.DeleteFileDialog;
import history.dialog.ShareFileDialog;

// Add, view, edit and delete one blood-pressure reading, read its advice, share it.
@RunWith(RobolectricTestRunner.class)
public class BloodPressureReadingJobsTest {
    @org.junit.Before
    public void freshProcess() {
        testing.AppFlow.freshProcess();
    }


    @Test
    public void addReading() {
        PlusAddRecordActivity add = openAddScreen();
        // A diastolic not below the systolic is refused: a toast, nothing saved, no next screen.
        enter(add, R.id.numberPickSystolic, 120);
        enter(add, R.id.numberPickDiastolic, 120);
        click(add, R.id.btnNext);
        assertEquals(add.getString(R.string.diastolic_cannot_exceed), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(add).getNextStartedActivity());
        assertTrue(readings().isEmpty());

        enter(add, R.id.numberPickSystolic, 135);
        enter(add, R.id.numberPickDiastolic, 85);
        enter(add, R.id.numberPickPulse, 70);
        idle(600);
        // Stand is posture 1, no arm; the second tag is picked from the tag list.
        click(add, R.id.ivStand);
        click(add, R.id.spinnerTag);
        await(() -> add.getSupportFragmentManager().findFragmentByTag("SelectDialogFragment") != null);
        testing.AppFlow.row(((DialogFragment) add.getSupportFragmentManager().findFragmentByTag("SelectDialogFragment")).requireView().findViewById(R.id.rec_start), 1).performClick();
        idle(0);
        click(add, R.id.btnNext);
        follow(add, DetailHistoryActivity.class);
        await(() -> !readings().isEmpty());
        BloodPressure saved = readings().get(0);
        assertEquals(135, saved.systolic);
        assertEquals(85, saved.diastolic);
        assertEquals(70, saved.pulse);
        assertEquals(1, saved.bodyPosition);
        assertEquals(0, saved.arm);
        assertEquals(1, saved.tag);
    }

    @Test
    public void viewReading() {
        DetailHistoryActivity detail = saveReading();
        assertEquals("135", text(detail, R.id.tvSystolicInput));
        assertEquals("85", text(detail, R.id.tvDiastolicInput));
        assertEquals("70", text(detail, R.id.tvPulseInput));
        // Category 130-139 or 80-89 is high pressure stage 1; MAP = 85 + (135 - 85) / 3.
        assertEquals(detail.getString(R.string.high_pressure_1), text(detail, R.id.tvQuestion));
        assertEquals("101", text(detail, R.id.tvOutputMap));
        // The MAP info opens over the reading.
        click(detail, R.id.ivQuestion);
        await(() -> detail.getSupportFragmentManager().findFragmentByTag("MapDialogFragment") != null);
    }

    @Test
    public void editReading() {
        DetailHistoryActivity detail = saveReading();
        long id = readings().get(0).recordId;
        click(detail, R.id.btnEdit);
        PlusAddRecordActivity edit = follow(detail, PlusAddRecordActivity.class);
        enter(edit, R.id.numberPickSystolic, 150);
        click(edit, R.id.btnNext);
        // The reading keeps its time, which the screen asks to confirm as already taken.
        clickInDialog(edit, ConfirmDialogFragment.class, R.id.btnCover);

        await(() -> readings().get(0).systolic == 150);
        assertEquals(1, readings().size());
        assertEquals(id, readings().get(0).recordId);
        assertEquals("150", text(detail, R.id.tvSystolicInput));
    }

    @Test
    public void deleteReading() {
        DetailHistoryActivity detail = saveReading();
        click(detail, R.id.btnDelete);
        clickInDialog(detail, DeleteFileDialog.class, R.id.btnDelete);
        await(() -> readings().isEmpty());
        assertTrue(detail.isFinishing());
        // Home, under it, no longer shows the reading but the add panel.
        await(() -> home.findViewById(R.id.layout_add_record).getVisibility() == android.view.View.VISIBLE);
    }

    @Test
    public void readAdvice() {
        DetailHistoryActivity detail = saveReading();
        click(detail, R.id.tvAdvice);
        // No ad loads here: the screen says so and stays.
        await(() -> detail.getString(R.string.cannot_load_ad).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(detail).getNextStartedActivity());

        // A rewarded ad that was watched to the end: the ad SDK's reward, then its dismissal.
        new RecordValueChangeListener(detail.rewardHelper).onUserEarnedReward(null);
        new AdDismissCallback(detail.rewardHelper).onAdDismissedFullScreenContent();
        idle(0);
        DetailAdviceActivity advice = follow(detail, DetailAdviceActivity.class);
        String shown = text(advice, R.id.tvDataAdvice);
        assertEquals(text(detail, R.id.tvDataAdvice), shown);
        assertTrue(shown, shown.startsWith(detail.getString(R.string.msg_bit_high_1, 135, 85)));
    }

    @Test
    @Config(shadows = PdfPages.class)
    public void shareReading() throws Exception {
        DetailHistoryActivity detail = saveReading();
        String type = detail.getString(R.string.blood_pressure_type);
        String category = detail.getString(R.string.high_pressure_1);

        String csv = read(shareFile(detail, R.id.tvShareCsv));
        // One header per column: the note column (position and arm) comes before tag and type.
        assertTrue(csv, csv.contains("\"" + detail.getString(R.string.note) + "\",\"" + detail.getString(R.string.tag) + "\",\"" + type + "\"\n"));
        assertTrue(csv, csv.contains("\"135\",\"85\",\"70\",\"101\"") && csv.endsWith("\"" + category + "\"\n"));

        String pdf = read(shareFile(detail, R.id.tvSharePdf));
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("(135)") && pdf.contains("(85)") && pdf.contains("(70)"));
        // Every line of the note cell is drawn.
        assertTrue(pdf, pdf.contains("(" + detail.getString(R.string.arm) + ": )"));

        String message = share(detail, R.id.tvShareSms).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(message, message.contains(detail.getString(R.string.systolic) + " " + detail.getString(R.string.mmhg) + ": 135"));
        assertTrue(message, message.contains(": 85") && message.contains(": 70"));
        assertTrue(message, message.contains(type + ": " + category));
    }

    // Saves 135/85, pulse 70 from the Home add button and returns the screen that shows it.
    private static DetailHistoryActivity saveReading() {
        PlusAddRecordActivity add = openAddScreen();
        enter(add, R.id.numberPickSystolic, 135);
        enter(add, R.id.numberPickDiastolic, 85);
        enter(add, R.id.numberPickPulse, 70);
        click(add, R.id.btnNext);
        DetailHistoryActivity detail = follow(add, DetailHistoryActivity.class);
        await(() -> readings().size() == 1);
        // The first-use share tutorial stays out of the way.
        idle(600);
        return detail;
    }

    private static MainActivity home;

    // The Home add button opens the add screen while there is no reading.
    private static PlusAddRecordActivity openAddScreen() {
        // The user has let the app set exact alarms, so the main screen asks nothing first.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        home = testing.AppFlow.mainScreen();
        click(home, R.id.btn_add_record);
        return follow(home, PlusAddRecordActivity.class);
    }

    // Presses Share, then one export of the share dialog; returns the intent handed to the chooser.
    private static Intent share(DetailHistoryActivity detail, int exportId) {
        idle(600);
        click(detail, R.id.btnShare);
        clickInDialog(detail, ShareFileDialog.class, exportId);
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    }

    private static Uri shareFile(DetailHistoryActivity detail, int exportId) {
        Intent send = share(detail, exportId);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        assertEquals("com.heartmonitor.bloodpressuretracker.provider", uri.getAuthority());
        return uri;
    }

    // The provider serves the app's cache folder (res/xml/file_paths.xml).
    private static String read(Uri uri) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), uri.getLastPathSegment());
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
    }

    private static void clickInDialog(FragmentActivity screen, Class<? extends DialogFragment> dialog, int id) {
        await(() -> screen.getSupportFragmentManager().findFragmentByTag(dialog.getSimpleName()) != null);
        DialogFragment shown = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(dialog.getSimpleName());
        shown.requireView().findViewById(id).performClick();
        idle(0);
    }

    // Turns a number picker to the value: the picker's own setter for a wheel that settles, which
    // tells the screen's listener.
    private static void enter(Activity screen, int id, int value) {
        testing.AppFlow.pick(screen, id, value);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static ArrayList<BloodPressure> readings() {
        App app = (App) RuntimeEnvironment.getApplication();
        // Room refuses the main thread, as the app's own callers know.
        try {
            return CompletableFuture.supplyAsync(
                    () -> ((AppComponentImpl) app.generatedComponent()).appDao.get().getRecordList()).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Robolectric has no PDF engine behind android.graphics.pdf.PdfDocument (its native calls
     * answer 0, so a document counts as closed). This stand-in gives the document a handle and
     * writes, for each page, the text the app drew on that page's canvas.
     */
    @Implements(PdfDocument.class)
    public static class PdfPages {
        @RealObject private PdfDocument document;
        private final List<Canvas> pages = new ArrayList<>();

        @Implementation
        protected long nativeCreateDocument() {
            return 1;
        }

        @Implementation
        protected static long nativeStartPage(long document, int width, int height, int left, int top, int right, int bottom) {
            return 1;
        }

        @Implementation
        protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
            PdfDocument.Page page = reflector(Pages.class, document).startPage(info);
            pages.add(page.getCanvas());
            return page;
        }

        @Implementation
        protected void nativeWriteTo(long document, OutputStream out, byte[] chunk) throws IOException {
            StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
            for (Canvas canvas : pages) {
                ShadowCanvas drawn = Shadow.extract(canvas);
                for (int i = 0; i < drawn.getTextHistoryCount(); i++) {
                    pdf.append('(').append(drawn.getDrawnTextEvent(i).text).append(") Tj\n");
                }
            }
            out.write(pdf.append("%%EOF\n").toString().getBytes(StandardCharsets.UTF_8));
        }

        @ForType(PdfDocument.class)
        interface Pages {
            @Direct
            PdfDocument.Page startPage(PdfDocument.PageInfo info);
        }
    }
}
