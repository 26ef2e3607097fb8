/*
 * Two methods taking a TransportContext and an int; the second adds a boolean.
 */
package app.reminder;

import com.google.android.datatransport.runtime.TransportContext;

public interface ReminderScheduler {
    void scheduleReminder(TransportContext reminder, int value);

    void setReminderState(TransportContext reminder, int value, boolean flag);
}
