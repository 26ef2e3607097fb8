package app.bmi;

import static org.junit.Assert.assertSame;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// Resting states follow the normal range of the age; exercise zones are shares of the maximum
// heart rate, which is 220 minus age (226 minus age for gender 1).
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BmiColorsTest {
    @Test
    public void statesFollowAgeAndGender() {
        assertSame(BmiColors.RESTING_NORMAL, BmiColors.findRecord(5, 110).heartState);
        assertSame(BmiColors.RESTING_FAST, BmiColors.findRecord(30, 110).heartState);
        assertSame(BmiColors.EXERCISE_MAXIMUM, BmiColors.findEntry(40, 0, 155).heartState);
        assertSame(BmiColors.EXERCISE_VIGOROUS, BmiColors.findEntry(40, 1, 155).heartState);
        assertSame(BmiColors.EXERCISE_VIGOROUS, BmiColors.stateOf(40, 1, 155, 999));
        assertSame(BmiColors.RESTING_SLOW, BmiColors.stateOf(40, 1, 55, 998));
    }
}
