/*
 * Drives the app start through Robolectric from LaunchActivity to MainActivity, pressing the done
 * button on the language screen and the skip button on the walkthrough. It then checks that the
 * first-config flag is set and that the app's DAO already holds reminders. Finally it launches
 * again and expects MainActivity to follow directly.
 */
package com.torvozo.p41_bloodpressure;

import static org.junit.Assert.assertEquals;
import static testing.AppFlow.click;
import static testing.AppFlow.follow;
import static testing.AppFlow.later;

import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.feature.launch.LaunchActivity;
import com.torvozo.p41_bloodpressure.ui.feature.launch.WalkThoughtActivity;
import com.torvozo.p41_bloodpressure.ui.feature.setting.language.LanguageActivity;
import com.torvozo.p41_bloodpressure.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.prefs.PreferencesBloodPressureSettings;

// The first start seeds the default reminders and goes splash -> language ->
// walkthrough -> main screen.
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void firstStartChoosesTheLanguageThenShowsTheWalkthroughThenTheMainScreen() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        later();
        // follow expects launch to have started LanguageActivity, which is what a first start with
        // no chosen language does.
        LanguageActivity language = follow(launch, LanguageActivity.class);
        click(language, R.id.btn_done);
        WalkThoughtActivity walk = follow(language, WalkThoughtActivity.class);
        click(walk, R.id.btn_skip);
        // After skip, the next activity start is only recorded after pending work has run, so the
        // test waits for it before following.
        testing.AppFlow.await(() -> org.robolectric.Shadows.shadowOf(walk).peekNextStartedActivity() != null);
        MainActivity main = follow(walk, MainActivity.class);
        // The flag is already set by the time MainActivity shows.
        assertEquals(true, new PreferencesBloodPressureSettings(main).isFirstConfigDone());
        app.di.AppComponentImpl component = (app.di.AppComponentImpl) ((App) main.getApplication()).generatedComponent();
        // The DAO is reached through the app's generated component and queried inside AppFlow.io;
        // the reminders seeded at start must already be stored.
        assertEquals(false, testing.AppFlow.io(() -> component.appDao.get().getAllReminders()).isEmpty());
        // A second start after this setup goes straight to MainActivity and skips the language and
        // walkthrough screens.
        LaunchActivity again = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        later();
        // follow checks that MainActivity is the screen started from the second launch.
        follow(again, MainActivity.class);
    }
}
