/*
 * Builds a ReminderProvider on the test application and inspects the reminders list it exposes.
 * The list must hold exactly two entries: blood pressure first and medicine second, each with its
 * title taken from string resources. Every entry must be switched off, have no end date and list
 * seven repeat days, all switched on.
 */
package app.remind.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import app.reminder.Reminder;
import app.reminder.ReminderType;
import app.reminder.RepeatTime;
import com.heartmonitor.bloodpressuretracker.R;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// The first launch seeds a blood-pressure and a medicine reminder that repeat on every weekday
// and stay off until the user switches them on (nothing schedules their alarms before that).
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReminderProviderTest {
    @Test
    public void firstLaunchSeedsBloodPressureAndMedicineRemindersSwitchedOff() {
        Context context = RuntimeEnvironment.getApplication();
        // The list is read straight from a new provider, so the test needs no database.
        List<Reminder> reminders = new ReminderProvider(context).reminders;

        // The order matters: the assertions below expect blood pressure at index 0 and medicine at
        // index 1.
        assertEquals(2, reminders.size());
        assertEquals(ReminderType.BLOOD_PRESSURE, reminders.get(0).type);
        assertEquals(context.getString(R.string.blood_pressure_title), reminders.get(0).title);
        assertEquals(ReminderType.MEDICINE, reminders.get(1).type);
        assertEquals(context.getString(R.string.time_to_take_your_medicines), reminders.get(1).title);
        for (Reminder reminder : reminders) {
            assertFalse(reminder.isEnableReminder);
            assertTrue(reminder.isNeverEndDate);
            // One entry per weekday, so a shorter or longer day list fails here.
            assertEquals(7, reminder.repeatTimes.size());
            for (RepeatTime day : reminder.repeatTimes) {
                assertTrue(day.isRemind);
            }
        }
    }
}
