package app.alarm;

import com.torvozo.p41_bloodpressure.ui.feature.remind.model.Time;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import app.reminder.Reminder;
import app.reminder.ReminderDate;
import app.reminder.RepeatTime;
import kotlin.jvm.internal.Intrinsics;

/**
 * The next-time maths of a reminder, moved here from CommonUtils (a file of ads-SDK internals that
 * stays out of the build); the reminder list, the repository and the alarm scheduling read it here.
 */
public final class AlarmUtils {
    private AlarmUtils() {
    }

    /**
     * Returns epoch millis of the first reminder time not in the past, or 0 if none falls in the
     * window. The window runs from the start date up to an exclusive end: the day after the end
     * date, or midnight seven days from today when there is no end date.
     */
    public static long getNextAlarm(Reminder reminder) {
        Intrinsics.checkNotNullParameter(reminder, "reminder");
        Calendar startCalendar = Calendar.getInstance();
        // Fields 11-14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so this truncates to
        // midnight.
        startCalendar.set(11, 0);
        startCalendar.set(12, 0);
        startCalendar.set(13, 0);
        startCalendar.set(14, 0);
        // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. Calendar months are zero-based, so
        // startDate.month must be too.
        startCalendar.set(1, reminder.startDate.year);
        startCalendar.set(2, reminder.startDate.month);
        startCalendar.set(5, reminder.startDate.day);
        Calendar endCalendar;
        if (reminder.isNeverEndDate) {
            endCalendar = Calendar.getInstance();
            endCalendar.set(11, 0);
            endCalendar.set(12, 0);
            endCalendar.set(13, 0);
            endCalendar.set(14, 0);
            // Today plus seven days is the exclusive end. If a never-ending reminder starts later
            // than that, the result is 0.
            endCalendar.add(5, 7);
        } else {
            ReminderDate endDate = reminder.endDate;
            endCalendar = Calendar.getInstance();
            endCalendar.set(1, endDate.year);
            endCalendar.set(2, endDate.month);
            endCalendar.set(5, endDate.day);
            endCalendar.set(11, 0);
            endCalendar.set(12, 0);
            endCalendar.set(13, 0);
            endCalendar.set(14, 0);
            // The end date itself stays in range because the end is exclusive.
            endCalendar.add(5, 1);
        }

        boolean isFinished = false;

        List<Long> list = new ArrayList<>();

        for (int counter = 0; !isFinished; counter++) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(11, 0);
            calendar.set(12, 0);
            calendar.set(13, 0);
            calendar.set(14, 0);
            calendar.add(5, counter);
            // Days before the start date are replaced by the start date, so the start day can be
            // listed more than once.
            boolean before = calendar.getTimeInMillis() < startCalendar.getTimeInMillis();
            if (before) {
                calendar = startCalendar;
            }

            boolean after = calendar.getTimeInMillis() < endCalendar.getTimeInMillis();
            if (after) {
                list.add(calendar.getTimeInMillis());
            }

            // The loop ends on the first day that reaches the exclusive end; that day is not
            // added.
            thoroughCheckFinished:
            {
                boolean withinRange = calendar.getTimeInMillis() < endCalendar.getTimeInMillis();
                if (withinRange) {
                    break thoroughCheckFinished;
                }
                isFinished = true;
            }

        }


        // Days are tried in ascending order and times in list order, so within a day the first
        // qualifying entry wins, not necessarily the earliest.
        for (long value : list) {
            Calendar instance = Calendar.getInstance();
            instance.setTimeInMillis(value);


            for (Time time : reminder.times) {
                // Seconds and millis stay zero from the midnight base.
                instance.set(11, time.getHour());
                instance.set(12, time.getMinute());

                // Only times strictly before now are skipped; a time equal to the current
                // millisecond is kept.
                if (instance.getTimeInMillis() != System.currentTimeMillis() && instance.getTimeInMillis() <= System.currentTimeMillis()) {
                    continue;
                } else {
                    // First repeat entry for this day of the week
                    RepeatTime repeatTime = null;
                    // Only the first RepeatTime for the weekday counts. Field 7 is DAY_OF_WEEK
                    // (Sunday = 1), and dayOfWeek must use that numbering.
                    Iterator<RepeatTime> iterator = reminder.repeatTimes.iterator();
                    while (iterator.hasNext()) {
                        RepeatTime next = iterator.next();
                        if (next.dayOfWeek == instance.get(7)) {
                            repeatTime = next;
                            break;
                        }
                    }

                    if (repeatTime != null && repeatTime.isRemind) {
                        return instance.getTimeInMillis();
                    }
                }
            }
        }
        return 0L;
    }
}
