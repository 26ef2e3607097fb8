package com.torvozo.p41_bloodpressure.ui.feature.heartrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static testing.AppFlow.click;
import static testing.AppFlow.follow;
import static testing.AppFlow.idle;
import static testing.AppFlow.later;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.shawnlin.numberpicker.NumberPicker;

import java.util.List;

import app.bmi.BmiColors;
import app.health.BloodPressure;
import app.heartrate.newrecord.NewHeartRateFragment;
import app.ui.binding.FragmentNewHeartRateRecordBinding;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.feature.launch.LaunchActivity;
import com.torvozo.p41_bloodpressure.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.health.BmiInfo;
import app.prefs.PreferencesBloodPressureSettings;
import app.ui.nav.HomeFragment;

// Jobs 37 to 41: heart rate (rows of blood_table with tag 998 resting, 999 exercise).
@RunWith(RobolectricTestRunner.class)
public class HeartRateJobsTest {
    private final PreferencesBloodPressureSettings prefs =
            new PreferencesBloodPressureSettings(RuntimeEnvironment.getApplication());

    /** A later start: language and first configuration done, so the splash opens the main screen. */
    private MainActivity openMain() {
        prefs.setLanguageSetting("en");
        prefs.markFirstConfigDone();
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        later();
        return follow(launch, MainActivity.class);
    }

    private static HomeFragment home(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) return (HomeFragment) f;
        }
        throw new AssertionError("no home page");
    }

    @Test
    public void job37_enterAgeAndGender() {
        MainActivity main = openMain();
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
        root.findViewById(R.id.btnFeMale).performClick();
        root.findViewById(R.id.btnSave).performClick();
        idle(0);
        BmiInfo info = prefs.getBmiInfo();
        assertEquals(42, info.age);
        assertEquals(1, info.gender);
        follow(main, HeartRateActivity.class);
    }

    /** Opens the heart-rate screen through the intent Home's heart-rate button sends. */
    private HeartRateActivity openHeartRate(int age, int gender) {
        prefs.setLanguageSetting("en");
        BmiInfo info = prefs.getBmiInfo();
        info.age = age;
        info.gender = gender;
        prefs.setBmiInfo(info);
        HeartRateActivity screen = testing.AppFlow.start(HeartRateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HeartRateActivity.class).putExtra("arg_add_new", false));
        testing.AppFlow.await(() -> screen.getViewModel().getHeartRates().getValue() != null);
        return screen;
    }

    private static <T extends Fragment> T shown(HeartRateActivity screen, Class<T> kind) {
        idle(300);
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f) && f.isResumed()) return kind.cast(f);
        }
        throw new AssertionError("no " + kind.getSimpleName() + " shown");
    }

    /** Turns the picker wheel of the shown page by the given steps, as a swipe does. */
    private static void turn(NewHeartRateFragment form, int steps) {
        NumberPicker page = (NumberPicker) form.getChildFragmentManager()
                .findFragmentByTag("f" + ((FragmentNewHeartRateRecordBinding) form.getBinding()).vpPressureInput.getCurrentItem())
                .requireView().findViewById(R.id.numberHearRate);
        page.smoothScroll(steps > 0, Math.abs(steps));
        for (int i = 0; i < 40; i++) {
            idle(50);
            page.computeScroll();
        }
    }

    private List<BloodPressure> stored(HeartRateActivity screen) {
        // Room refuses the main thread, so the rows are read on another one.
        try {
            return java.util.concurrent.Executors.newSingleThreadExecutor()
                    .submit(() -> screen.getViewModel().heartRateRepository.dao.getAll()).get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void job38_measureAndAddRecord() {
        HeartRateActivity screen = openHeartRate(42, 0);
        // No records yet: the new-record form opens by itself on the resting page.
        NewHeartRateFragment form = shown(screen, NewHeartRateFragment.class);
        turn(form, 12);
        click(screen, R.id.btnSave);
        testing.AppFlow.await(() -> stored(screen).size() == 1);
        BloodPressure resting = stored(screen).get(0);
        assertEquals(998, resting.tag);
        assertEquals(72, resting.pulse);

        // The exercise page from the tracker's add button; its zone follows the stored age.
        click(screen, R.id.fab);
        form = shown(screen, NewHeartRateFragment.class);
        ((FragmentNewHeartRateRecordBinding) form.getBinding()).vpPressureInput.setCurrentItem(1);
        idle(300);
        turn(form, 70);
        assertEquals(screen.getString(BmiColors.findEntry(42, 0, 130).heartState.high),
                ((TextView) form.requireView().findViewById(R.id.tvQuestion)).getText().toString());
        click(screen, R.id.btnSave);
        testing.AppFlow.await(() -> stored(screen).size() == 2);
        assertEquals(999, stored(screen).get(1).tag);
        assertEquals(130, stored(screen).get(1).pulse);
    }
}
