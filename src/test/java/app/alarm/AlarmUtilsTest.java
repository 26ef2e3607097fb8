/*
 * Checks AlarmUtils.getNextAlarm against one reminder that rings at 8:00 and 20:30 on Monday,
 * Wednesday and Friday. The first test builds the expected instant itself by walking today and the
 * next six days, and compares it with a reminder that has no end date. The second test gives a
 * reminder whose dates ended yesterday and expects 0.
 */
package app.alarm;

import static org.junit.Assert.assertEquals;

import app.reminder.Reminder;
import app.reminder.ReminderDate;
import app.reminder.ReminderType;
import app.reminder.RepeatTime;

import com.torvozo.p41_bloodpressure.ui.feature.remind.model.Time;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A reminder's next alarm is its first time still ahead on a day it repeats on, inside its dates. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AlarmUtilsTest {
    /**
     * Calendar day-of-week constants; the fixture and the expected-value loop both read this list,
     * so they always agree on the repeat days.
     */
    private static final List<Integer> DAYS = Arrays.asList(Calendar.MONDAY, Calendar.WEDNESDAY, Calendar.FRIDAY);

    private static Reminder reminder(Calendar start, Calendar end, boolean neverEnds) {
        ArrayList<Time> times = new ArrayList<>(Arrays.asList(new Time(1L, 8, 0, true), new Time(2L, 20, 30, false)));
        List<RepeatTime> repeat = new ArrayList<>();
        for (int day = Calendar.SUNDAY; day <= Calendar.SATURDAY; day++) {
            // One entry per Calendar day, from SUNDAY (1) to SATURDAY (7); the first argument is
            // that day minus one.
            RepeatTime repeatTime = new RepeatTime(day - 1, day, "d" + day);
            // Only the days in DAYS are switched on, so four of the seven entries stay off.
            repeatTime.isRemind = DAYS.contains(day);
            repeat.add(repeatTime);
        }
        return new Reminder(1L, "n", ReminderType.CUSTOM, "img", "t", "d", times, repeat, date(start), date(end), neverEnds, true);
    }

    private static ReminderDate date(Calendar c) {
        // The month is passed as Calendar gives it, counted from 0.
        return new ReminderDate(0L, c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.MONTH), c.get(Calendar.YEAR));
    }

    @Test
    public void nextAlarmIsFirstRepeatDayTimeAhead() {
        // now is read once, so every candidate is compared against the same instant.
        long now = System.currentTimeMillis();
        long expected = 0L;
        // The expected == 0L check ends the day loop, because the inner break only leaves the time
        // loop. For example, on a Tuesday at 21:00 the Tuesday times fail the day check, and d = 1
        // gives Wednesday 8:00.
        for (int d = 0; d < 7 && expected == 0L; d++) {
            // The times are tried in the same order as the fixture's Time list, so the earlier
            // time wins on a matching day.
            for (int[] hm : new int[][]{{8, 0}, {20, 30}}) {
                Calendar c = Calendar.getInstance();
                c.add(Calendar.DAY_OF_MONTH, d);
                c.set(Calendar.HOUR_OF_DAY, hm[0]);
                c.set(Calendar.MINUTE, hm[1]);
                c.set(Calendar.SECOND, 0);
                c.set(Calendar.MILLISECOND, 0);
                if (c.getTimeInMillis() > now && DAYS.contains(c.get(Calendar.DAY_OF_WEEK))) {
                    expected = c.getTimeInMillis();
                    break;
                }
            }
        }
        Calendar today = Calendar.getInstance();
        // Start and end are both today with neverEnds true, so the test expects the end date not
        // to limit the search.
        assertEquals(expected, AlarmUtils.getNextAlarm(reminder(today, today, true)));
    }

    @Test
    public void reminderThatEndedHasNoNextAlarm() {
        Calendar lastWeek = Calendar.getInstance();
        lastWeek.add(Calendar.DAY_OF_MONTH, -7);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // The dates ran from a week ago to yesterday with neverEnds false, so no time lies inside
        // them and 0 is expected.
        assertEquals(0L, AlarmUtils.getNextAlarm(reminder(lastWeek, yesterday, false)));
    }
}
