/*
 * Round-trips a reminder, and a blood sugar reading with its type, through the RecordDao of a Room
 * database opened the way the app opens it. open() runs before each test and close() after it, so
 * every test works on an open database and releases it. Both tests write and read through the one
 * DAO instance.
 */
package app.dao;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.torvozo.p41_bloodpressure.data.room.AppDatabase;
import com.torvozo.p41_bloodpressure.data.room.AppDatabaseTest;
import com.torvozo.p41_bloodpressure.ui.feature.remind.model.Time;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

import app.bloodsugar.BloodSugar;
import app.bloodsugar.BloodSugarType;
import app.reminder.Reminder;
import app.reminder.ReminderDate;
import app.reminder.ReminderType;
import app.reminder.RepeatTime;

// Reminders and blood sugar go through the DAO that ReminderRepositoryImpl and
// BloodSugarRepositoryImpl are built over.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HealthDataDaoImplTest {
    private AppDatabase db;
    private RecordDao dao;

    @Before
    public void open() {
        db = AppDatabaseTest.open();
        // The DAO comes from bloodPressureDao() even though reminders and blood sugar also go
        // through it.
        dao = db.bloodPressureDao();
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void reminderComesBackWithItsTimesRepeatDaysAndDates() {
        // Sunday's flag is set to false while Monday keeps the constructor's value, so the stored
        // day list must keep a flag for each day.
        RepeatTime sunday = new RepeatTime(1, 1, "Sun");
        sunday.isRemind = false;
        Reminder reminder = new Reminder(0L, "Medicine", ReminderType.MEDICINE, "ic_medicine", "Pills", "after lunch",
                new ArrayList<>(Arrays.asList(new Time(1L, 8, 30, true), new Time(2L, 20, 0, false))),
                new ArrayList<>(Arrays.asList(sunday, new RepeatTime(2, 2, "Mon"))),
                new ReminderDate(0L, 5, 0, 2025), new ReminderDate(0L, 31, 11, 2025), false, true);
        // The reminder goes in with id 0, and the DAO returns the id it was stored under.
        long id = dao.insertReminderAndGetId(reminder);

        Reminder stored = dao.getReminder(id);
        // The expected copy differs from the input only in the returned id. The times, the repeat
        // days, both dates and both flags must therefore survive storage unchanged.
        assertEquals(new Reminder(id, reminder.name, reminder.type, reminder.image, reminder.title, reminder.description,
                reminder.times, reminder.repeatTimes, reminder.startDate, reminder.endDate, false, true), stored);
        // The table holds just this one reminder.
        assertEquals(Arrays.asList(stored), dao.getAllReminders());
    }

    @Test
    public void bloodSugarReadingComesBackWithItsType() {
        BloodSugarType type = new BloodSugarType(3, 2, 70f, 99f, 125f, 126f);
        // The type is written before any reading refers to it, so getTagAt can look it up by the
        // reading's typeId of 3.
        dao.updateTag(type);
        long id = dao.insertRecord(new BloodSugar(0L, 105.5f, 1_700_000_000_000L, 3));

        BloodSugar reading = dao.getReadingById(id);
        // 105.5 is exact in binary floating point, so comparing the float after the round trip is
        // stable.
        assertEquals(new BloodSugar(id, 105.5f, 1_700_000_000_000L, 3), reading);
        assertEquals(type, dao.getTagAt(reading.typeId));
    }
}
