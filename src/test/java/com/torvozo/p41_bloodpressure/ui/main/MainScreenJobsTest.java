/*
 * Robolectric tests of the main screen on a later start. @Before clears static state left by
 * earlier tests, empties the reading store, allows exact alarms and marks the language and first
 * run as done; each test then opens MainActivity through the launcher. The tests cover tab
 * switching, feature buttons, a reading entered on the add screen and shown on home, back
 * handling, VIP restored from loaded purchases, and the visibility of the ad area and premium
 * button.
 */
package com.torvozo.p41_bloodpressure.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testing.AppFlow.follow;
import static testing.AppFlow.idle;
import static testing.AppFlow.later;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager2.widget.ViewPager2;

import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.bloodpressure.ReadingStore;
import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.BloodSugarActivity;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.history.DetailHistoryActivity;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record.PlusAddRecordActivity;
import com.torvozo.p41_bloodpressure.ui.feature.bmi.quareVex.AddQuareVexActivity;
import com.torvozo.p41_bloodpressure.ui.feature.qrcode.ScanActivity;
import app.di.AppComponentImpl;
import app.dialog.QuitDialogFragment;
import app.prefs.PreferencesBloodPressureSettings;
import app.ui.dialog.RateUsDialogFragment;
import testing.AppFlow;

// A later start, the main tabs, the home dashboard, leaving, VIP
// restore, and the ads that give way to the app's own no-ad branch or to VIP.
@RunWith(RobolectricTestRunner.class)
public class MainScreenJobsTest {
    /**
     * The Robolectric application, cast to App so tests can reach its billing repository.
     */
    private App app;

    @Before
    public void secondStart() {
        // EventBus and FileProvider keep static state across Robolectric tests, so both are reset
        // before each test.
        AppFlow.freshProcess();
        // An empty reading list keeps readings from earlier tests off the home dashboard.
        ReadingStore.reloadReadings(new java.util.ArrayList<>());
        // The user has let the app set exact alarms, so the main screen asks nothing first.
        org.robolectric.shadows.ShadowAlarmManager.setCanScheduleExactAlarms(true);
        app = (App) RuntimeEnvironment.getApplication();
        PreferencesBloodPressureSettings prefs = new PreferencesBloodPressureSettings(app);
        prefs.setLanguageSetting("en");
        // With the first run done, the launcher skips the walkthrough and goes straight to
        // MainActivity.
        prefs.markFirstConfigDone();
    }

    private MainActivity openMain() {
        return AppFlow.mainScreen();
    }

    @Test
    public void laterStartOpensTheMainScreen() {
        // Passes when the launcher's next started activity is MainActivity and it sets up without
        // error.
        openMain();
    }

    @Test
    public void eachTabOpensItsPageWithItsTitle() {
        MainActivity main = openMain();
        RecyclerView tabs = main.findViewById(R.id.rv_main_tab);
        ViewPager2 pages = main.findViewById(R.id.viewPager);
        int[] titles = {R.string.tracker, R.string.info, R.string.remind, R.string.settings};
        // Tabs are clicked from the last one down to the first, so each click moves away from the
        // page the click before it chose.
        for (int i = titles.length - 1; i >= 0; i--) {
            tabs.findViewHolderForAdapterPosition(i).itemView.performClick();
            idle(0);
            assertEquals(i, pages.getCurrentItem());
            assertEquals(main.getString(titles[i]), ((TextView) main.findViewById(R.id.tv_title)).getText().toString());
        }
    }

    @Test
    public void eachFeatureButtonOpensItsScreen() {
        // The camera permission is granted in advance, so the scanner button opens its screen
        // instead of asking first.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        MainActivity main = openMain();
        AppFlow.click(main, R.id.btn_add_record);
        follow(main, PlusAddRecordActivity.class);
        AppFlow.click(main, R.id.btnBloodSugar);
        follow(main, BloodSugarActivity.class);
        AppFlow.click(main, R.id.btnBmi);
        follow(main, AddQuareVexActivity.class);
        AppFlow.click(main, R.id.btnScanner);
        // The scanner screen is started after other work, so the test polls until an intent is
        // queued.
        AppFlow.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        follow(main, ScanActivity.class);
        // Heart rate asks for the age and gender first while they are unknown.
        AppFlow.click(main, R.id.btnHeartRate);
        idle(500);
        boolean asked = false;
        // The age and gender dialog belongs to a page fragment's child manager, so every added
        // page is searched for its tag.
        for (androidx.fragment.app.Fragment page : main.getSupportFragmentManager().getFragments()) {
            asked |= page.isAdded() && page.getChildFragmentManager().findFragmentByTag("AddAgeAndGenderDialog") != null;
        }
        assertTrue(asked);
    }

    @Test
    public void readingEnteredThroughTheAddScreenShowsOnHomeWithItsColour() {
        MainActivity main = openMain();
        AppFlow.click(main, R.id.btn_add_record);
        PlusAddRecordActivity add = follow(main, PlusAddRecordActivity.class);
        // pick() sets each picker as a settled fling would, so the screen's value listeners fire.
        AppFlow.pick(add, R.id.numberPickSystolic, 145);
        AppFlow.pick(add, R.id.numberPickDiastolic, 92);
        AppFlow.pick(add, R.id.numberPickPulse, 75);
        AppFlow.click(add, R.id.btnNext);
        follow(add, DetailHistoryActivity.class);
        TextView sys = main.findViewById(R.id.tv_value_sys);
        // Home refreshes after the reading is saved off the main thread, so the test waits for 145
        // to show.
        AppFlow.await(() -> "145".contentEquals(sys.getText()));
        assertEquals("92", ((TextView) main.findViewById(R.id.tv_value_dia)).getText().toString());
        assertEquals("75", ((TextView) main.findViewById(R.id.tv_value_pul)).getText().toString());
        // The colour is the resource that ReadingStore's rule for a systolic value of 145 names.
        assertEquals(main.getColor(ReadingStore.ruleForSystolic(145).color), sys.getCurrentTextColor());
    }

    @Test
    public void backFirstAsksForARatingThenOffersToQuit() {
        MainActivity main = openMain();
        main.getOnBackPressedDispatcher().onBackPressed();
        idle(0);
        // The first back press shows the rating dialog; dismissing it finishes the activity.
        RateUsDialogFragment rate = (RateUsDialogFragment) main.getSupportFragmentManager().findFragmentByTag(RateUsDialogFragment.class.getSimpleName());
        rate.dismiss();
        idle(0);
        assertTrue(main.isFinishing());

        // A second opening shows the quit dialog on back instead, whose exit button finishes the
        // activity.
        main = openMain();
        main.getOnBackPressedDispatcher().onBackPressed();
        idle(0);
        QuitDialogFragment quit = (QuitDialogFragment) main.getSupportFragmentManager().findFragmentByTag(QuitDialogFragment.class.getSimpleName());
        quit.requireView().findViewById(R.id.btn_exit).performClick();
        idle(0);
        assertTrue(main.isFinishing());
    }

    @Test
    public void purchasesLoadedAtStartRestoreVip() {
        openMain();
        PreferencesBloodPressureSettings prefs = new PreferencesBloodPressureSettings(app);
        assertFalse(prefs.isVip());
        java.util.ArrayList<String> owned = new java.util.ArrayList<>();
        owned.add("remove_ads_lifetime");
        // Reporting the remove-ads product as owned to the first billing listener turns VIP on at
        // once.
        app.billingRepository.listeners.get(0).onPurchasesLoaded(owned);
        assertTrue(prefs.isVip());
    }

    @Test
    public void bannerGivesWayWhenNoAdLoadsAndVipSeesNoAdsOrPremiumButton() {
        MainActivity main = openMain();
        // No ad loads in a test, so the ad area is gone even for a user without VIP, while the
        // premium button stays visible.
        assertEquals(android.view.View.GONE, main.findViewById(R.id.layout_ad).getVisibility());
        assertEquals(android.view.View.VISIBLE, main.findViewById(R.id.btn_premium).getVisibility());

        // With VIP set before reopening, both the ad area and the premium button are gone.
        new PreferencesBloodPressureSettings(app).setVip(true);
        main = openMain();
        assertEquals(android.view.View.GONE, main.findViewById(R.id.layout_ad).getVisibility());
        assertEquals(android.view.View.GONE, main.findViewById(R.id.btn_premium).getVisibility());
    }

    private AppComponentImpl component() {
        return (AppComponentImpl) app.generatedComponent();
    }
}
