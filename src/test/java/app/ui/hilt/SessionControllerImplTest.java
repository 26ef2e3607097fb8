package app.ui.hilt;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import app.prefs.PreferencesBloodPressureSettings;
import app.remind.provider.ReminderProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// The launch screen opens the language screen until a language has been chosen, even though
// getLanguageSetting already answers with the device language before that.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionControllerImplTest {
    @Test
    public void languageCountsAsSetOnlyAfterTheUserChoseOne() {
        Context context = RuntimeEnvironment.getApplication();
        PreferencesBloodPressureSettings settings = new PreferencesBloodPressureSettings(context);
        SessionControllerImpl session = new SessionControllerImpl(new ReminderProvider(context), null, settings);

        assertFalse(session.isLanguageSet());
        settings.setLanguageSetting("fr");
        assertTrue(session.isLanguageSet());
    }
}
