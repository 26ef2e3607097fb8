package com.torvozo.p41_bloodpressure.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testing.AppFlow.follow;
import static testing.AppFlow.idle;
import static testing.AppFlow.later;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager2.widget.ViewPager2;

import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.App;
import com.torvozo.p41_bloodpressure.ui.feature.launch.LaunchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.bloodpressure.ReadingStore;
import app.di2.AppComponentImpl;
import app.dialog.QuitDialogFragment;
import app.health.BloodPressure;
import app.prefs.PreferencesBloodPressureSettings;
import app.ui.dialog2.RateUsDialogFragment;
import testing.AppFlow;

// Jobs 1, 4, 5, 6, 12 and 13: a later start, the main tabs, the home dashboard, leaving, VIP
// restore, and the ads that give way to the app's own no-ad branch or to VIP.
@RunWith(RobolectricTestRunner.class)
public class MainScreenJobsTest {
    private App app;

    @Before
    public void secondStart() {
        app = (App) RuntimeEnvironment.getApplication();
        PreferencesBloodPressureSettings prefs = new PreferencesBloodPressureSettings(app);
        prefs.setLanguageSetting("en");
        prefs.markFirstConfigDone();
    }

    private MainActivity openMain() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        later();
        return follow(launch, MainActivity.class);
    }

    @Test
    public void laterStartOpensTheMainScreen() {
        openMain();
    }

    @Test
    public void tabsSwitchThePageAndTheTitle() {
        MainActivity main = openMain();
        RecyclerView tabs = main.findViewById(R.id.rv_main_tab);
        ViewPager2 pages = main.findViewById(R.id.viewPager);
        tabs.findViewHolderForAdapterPosition(3).itemView.performClick();
        idle(0);
        assertEquals(3, pages.getCurrentItem());
        assertEquals(main.getString(R.string.settings), ((TextView) main.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void homeShowsTheAverageOfTheReadings() {
        AppFlow.io(() -> {
            component().historyRepository.get().saveRecord(new BloodPressure(0L, "", 71, 128, 84, 1_000L, 0, 0, 0));
            component().historyRepository.get().saveRecord(new BloodPressure(0L, "", 75, 141, 92, 2_000L, 0, 0, 0));
            return null;
        });
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        AppFlow.await(() -> ReadingStore.systolics.size() == 2);
        later();
        MainActivity main = follow(launch, MainActivity.class);
        assertEquals("134", ((TextView) main.findViewById(R.id.tv_value_sys)).getText().toString());
        assertEquals("88", ((TextView) main.findViewById(R.id.tv_value_dia)).getText().toString());
        assertEquals("73", ((TextView) main.findViewById(R.id.tv_value_pul)).getText().toString());
    }

    @Test
    public void backFirstAsksForARatingThenOffersToQuit() {
        MainActivity main = openMain();
        main.getOnBackPressedDispatcher().onBackPressed();
        idle(0);
        RateUsDialogFragment rate = (RateUsDialogFragment) main.getSupportFragmentManager().findFragmentByTag(RateUsDialogFragment.class.getSimpleName());
        rate.dismiss();
        idle(0);
        assertTrue(main.isFinishing());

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
        app.billingRepository.listeners.get(0).onPurchasesLoaded(owned);
        assertTrue(prefs.isVip());
    }

    @Test
    public void bannerGivesWayWhenNoAdLoadsAndVipSeesNoAdsOrPremiumButton() {
        MainActivity main = openMain();
        assertEquals(android.view.View.GONE, main.findViewById(R.id.layout_ad).getVisibility());
        assertEquals(android.view.View.VISIBLE, main.findViewById(R.id.btn_premium).getVisibility());

        new PreferencesBloodPressureSettings(app).setVip(true);
        main = openMain();
        assertEquals(android.view.View.GONE, main.findViewById(R.id.layout_ad).getVisibility());
        assertEquals(android.view.View.GONE, main.findViewById(R.id.btn_premium).getVisibility());
    }

    private AppComponentImpl component() {
        return (AppComponentImpl) app.generatedComponent();
    }
}
