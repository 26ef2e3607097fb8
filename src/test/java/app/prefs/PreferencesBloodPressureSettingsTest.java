package app.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import app.health.BmiInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// The heart-rate screen saves the age and gender profile (saveBmiInfo) and the other screens read
// it back (getUserInfo, getBmiInfo) from the JSON kept under info_bmi.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreferencesBloodPressureSettingsTest {
    @Test
    public void profileSavedAsJsonIsReadBackWithoutIdAndDate() {
        Context context = RuntimeEnvironment.getApplication();
        new PreferencesBloodPressureSettings(context).saveBmiInfo(new BmiInfo(5L, 22.9f, 70f, 175f, 40, 1, 1_700_000_000_000L));

        assertTrue(context.getSharedPreferences("blood_pressure", Context.MODE_PRIVATE).getString("info_bmi", "").startsWith("{"));
        BmiInfo profile = new PreferencesBloodPressureSettings(context).getUserInfo();
        assertEquals(new BmiInfo(0L, 22.9f, 70f, 175f, 40, 1, 0L), profile);
    }
}
