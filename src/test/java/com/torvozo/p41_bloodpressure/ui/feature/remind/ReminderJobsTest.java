/*
 * Exercises the reminder feature end to end under Robolectric. Each test starts at LaunchActivity
 * with English stored, waits until the two default reminders are in the database, and opens the
 * third main tab. Alarms are checked through the shadow AlarmManager and sorted by the receiver
 * class their PendingIntent targets, so reminder alarms and the daily notification's alarm are
 * told apart. A ring is simulated by sending a reminder alarm's PendingIntent and building the
 * AlarmService that the receiver asked to start, while the tone field captures the MediaPlayer
 * created meanwhile. Expected trigger times are worked out by next and firstAhead from the clock
 * at the moment of checking.
 */
package com.torvozo.p41_bloodpressure.ui.feature.remind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.AppFlow.await;
import static testing.AppFlow.click;
import static testing.AppFlow.follow;
import static testing.AppFlow.idle;
import static testing.AppFlow.later;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.App;
import com.torvozo.p41_bloodpressure.ui.feature.launch.LaunchActivity;
import com.torvozo.p41_bloodpressure.ui.feature.notify.receiver.NotifyReceiver;
import com.torvozo.p41_bloodpressure.ui.feature.remind.activity.NavigationKey;
import com.torvozo.p41_bloodpressure.ui.feature.remind.activity.ReminderAddNewActivity;
import com.torvozo.p41_bloodpressure.ui.feature.remind.activity.ReminderDetailActivity;
import com.torvozo.p41_bloodpressure.ui.feature.remind.activity.ReminderEditActivity;
import com.torvozo.p41_bloodpressure.ui.feature.remind.alarm.AlarmService;
import com.torvozo.p41_bloodpressure.ui.feature.remind.alarm.receiver.AlarmReceiver;
import com.torvozo.p41_bloodpressure.ui.feature.remind.model.Time;
import com.torvozo.p41_bloodpressure.ui.main.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.dao.RecordDao;
import app.di.AppComponentImpl;
import app.prefs.PreferencesBloodPressureSettings;
import app.reminder.dialog.DatePickerFragment;
import app.reminder.Reminder;
import app.ui.fragment.ReminderFragment;
import events.UpdateEvent;

// The Remind tab's list and switch, creating and editing a reminder, the alarm that
// rings, stopping it, the shutdown reset and the daily notification.
@RunWith(RobolectricTestRunner.class)
public class ReminderJobsTest {
    /**
     * The Robolectric application; reminders() casts it to App to reach the generated component.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Calendar numbers weekdays from SUNDAY = 1 to SATURDAY = 7, so this list accepts any day
     * firstAhead checks.
     */
    private static final List<Integer> EVERY_DAY = Arrays.asList(1, 2, 3, 4, 5, 6, 7);
    /**
     * Written by the create listener set in ring, so it holds the player made during the latest
     * ring; it is null until ring runs.
     */
    private MediaPlayer tone;

    @Test
    public void seeTheRemindersAndSwitchThemOnOrOff() {
        MainActivity main = openRemindTab();
        // Two rows, one for each default reminder that openRemindTab waited for.
        assertEquals(2, list(main).getAdapter().getItemCount());

        // The first start stores the blood pressure reminder (08:00 and 20:00, every day) switched
        // off; switching it on stores it on and sets its alarm, switching it off cancels the alarm.
        switchFirstReminder(main);
        await(() -> !reminderAlarms().isEmpty());
        assertTrue(reminders().get(0).isEnableReminder);
        assertEquals(1, reminderAlarms().size());
        // With every day allowed, the expected trigger is the nearest 08:00 or 20:00 still ahead.
        // For example, at 21:00 both of today's times are past, so tomorrow at 08:00 wins.
        assertEquals(firstAhead(EVERY_DAY, 8, 0, 20, 0), reminderAlarms().get(0).getTriggerAtMs());

        switchFirstReminder(main);
        await(() -> reminderAlarms().isEmpty());
        assertFalse(reminders().get(0).isEnableReminder);

        // Without the exact-alarm permission no alarm is set; the next update once it is granted sets it.
        Reminder reminder = reminders().get(0);
        reminder.isEnableReminder = true;
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        // The repository is called directly, so the permission is the only thing that differs
        // between the two updates.
        remindTab(main).getViewModel().remindRepository.updateAlarm(reminder);
        assertTrue(reminderAlarms().isEmpty());
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        remindTab(main).getViewModel().remindRepository.updateAlarm(reminder);
        assertEquals(1, reminderAlarms().size());
    }

    @Test
    public void createAReminderThatRingsAtItsTimes() {
        MainActivity main = openRemindTab();
        click(main, R.id.btn_add_reminder);
        // The add button shows a chooser dialog among the tab's child fragments, found by its tag;
        // its custom option leads to the add screen.
        DialogFragment choose = (DialogFragment) remindTab(main).getChildFragmentManager().findFragmentByTag("CreateReminderDialog");
        choose.requireView().findViewById(R.id.btn_custom).performClick();
        idle(0);
        ReminderAddNewActivity add = follow(main, ReminderAddNewActivity.class);
        // The new reminder loads later, so the inputs are driven only once it is present.
        await(() -> add.getViewModel().reminder.getValue() != null);

        // A custom reminder starts with no title, which save refuses.
        click(add, R.id.btn_save);
        assertEquals(add.getString(R.string.title_not_valid), ShadowToast.getTextOfLatestToast());
        // A refused save leaves the screen open.
        assertFalse(add.isFinishing());

        ((EditText) add.findViewById(R.id.edt_title)).setText("Pills");
        // A second time, 20:30, next to the default 08:00.
        click(add, R.id.btn_add_time);
        // The time picker is a DialogFragment tagged ADD_TIME. The TimePickerDialog inside it
        // takes the new time and is confirmed with its positive button.
        TimePickerDialog time = (TimePickerDialog) ((DialogFragment) add.getSupportFragmentManager().findFragmentByTag(NavigationKey.ADD_TIME)).getDialog();
        time.updateTime(20, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        // Of the seven days (Sunday first) Monday, Wednesday and Friday stay on.
        RecyclerView days = add.findViewById(R.id.rv_repeat_time);
        // Each click toggles a day off, so the four clicked indexes are the days dropped.
        for (int day : new int[] {0, 2, 4, 6}) row(days, day).performClick();
        // An end before the start is refused; it ends in two weeks.
        click(add, R.id.rb_on);
        TextView end = add.findViewById(R.id.tv_end_time);
        String today = end.getText().toString();
        pickDate(add, R.id.btn_end_time, NavigationKey.END_DATE, -1);
        // Yesterday is rejected, so the end label keeps the text it had before the pick.
        assertEquals(today, end.getText().toString());
        Calendar ends = pickDate(add, R.id.btn_end_time, NavigationKey.END_DATE, 14);
        click(add, R.id.btn_save);
        // The add screen's result is handed to the main screen before the stored reminder is read.
        returnResult(main, add);

        // Index 2 is the new reminder, after the two defaults.
        Reminder stored = reminders().get(2);
        assertEquals("Pills", stored.title);
        // times() prints hour and minute with no zero padding, so 08:00 reads 8:0.
        assertEquals("[8:0, 20:30]", times(stored));
        assertFalse(stored.isNeverEndDate);
        assertEquals(ends.get(Calendar.DAY_OF_MONTH), stored.endDate.day);
        await(() -> !reminderAlarms().isEmpty());
        ShadowAlarmManager.ScheduledAlarm alarm = reminderAlarms().get(0);
        // Only Monday, Wednesday and Friday count. On a Tuesday at noon, for example, Tuesday is
        // skipped and the expected trigger is Wednesday at 08:00.
        assertEquals(firstAhead(Arrays.asList(Calendar.MONDAY, Calendar.WEDNESDAY, Calendar.FRIDAY), 8, 0, 20, 30), alarm.getTriggerAtMs());
        // The alarm's broadcast carries the stored reminder's id under extra_reminder_id.
        assertEquals(stored.id, shadowOf(alarm.operation).getSavedIntent().getLongExtra("extra_reminder_id", 0));
        // The tab's list reaches three rows once the result has been handled.
        await(() -> list(main).getAdapter().getItemCount() == 3);
    }

    @Test
    public void editAReminderMovesItsAlarm() {
        MainActivity main = openRemindTab();
        // The default reminder is switched on first, so there is an alarm to move.
        switchFirstReminder(main);
        await(() -> !reminderAlarms().isEmpty());

        // Clicking the row itself, not its switch, opens the edit screen.
        row(list(main), 0).performClick();
        ReminderEditActivity edit = follow(main, ReminderEditActivity.class);
        await(() -> edit.getViewModel().reminder.getValue() != null);
        EditText title = edit.findViewById(R.id.edt_title);
        assertEquals(edit.getString(R.string.blood_pressure_title), title.getText().toString());

        // An emptied title is refused.
        title.setText("");
        click(edit, R.id.btn_save);
        assertEquals(edit.getString(R.string.title_not_valid), ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());

        // Starting in three days moves the alarm to 08:00 that day.
        title.setText("Morning pressure");
        // The start-date picker fragment is tagged with the DatePickerFragment class name.
        Calendar start = pickDate(edit, R.id.btn_start_time, DatePickerFragment.class.getName(), 3);
        click(edit, R.id.btn_save);
        returnResult(main, edit);

        Reminder stored = reminders().get(0);
        assertEquals("Morning pressure", stored.title);
        assertEquals(start.get(Calendar.DAY_OF_MONTH), stored.startDate.day);
        // next(3, 8, 0) is 08:00 three days from now, which is always ahead. The alarm waits for
        // it rather than for any earlier time.
        await(() -> reminderAlarms().get(0).getTriggerAtMs() == next(3, 8, 0));
        // Editing replaces the alarm instead of adding a second one.
        assertEquals(1, reminderAlarms().size());
        await(() -> "Morning pressure".equals(((TextView) row(list(main), 0).findViewById(R.id.tv_title)).getText().toString()));

        // Remove deletes it, cancels its alarm and closes; the tab no longer lists it.
        row(list(main), 0).performClick();
        ReminderEditActivity again = follow(main, ReminderEditActivity.class);
        await(() -> again.getViewModel().reminder.getValue() != null);
        click(again, R.id.btn_remove);
        returnResult(main, again);
        await(() -> reminders().size() == 1);
        // The reminder that remains is the other default, not the removed one.
        assertTrue(reminders().get(0).id != stored.id);
        await(() -> list(main).getAdapter().getItemCount() == 1);
        assertTrue(reminderAlarms().isEmpty());
    }

    @Test
    public void theAlarmRingsWithANotificationAndTheReminderScreen() {
        MainActivity main = openRemindTab();
        switchFirstReminder(main);
        await(() -> !reminderAlarms().isEmpty());

        // ring returns the controller; get gives the running AlarmService whose foreground
        // notification is checked.
        AlarmService service = ring().get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(context.getString(R.string.blood_pressure_title), notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("com.torvozo.p41_bloodpressure.ui.feature.remind.alarm.SERVICE_CHANNEL", notification.getChannelId());
        // The ringing flag lives in the preferences file that alarmPrefs opens.
        assertTrue(alarmPrefs().getBoolean("alarmRinging", false));
        // tone is the player created during this ring, and it must be playing on loop.
        assertTrue(tone.isPlaying() && tone.isLooping());
        // Ringing also opens the reminder detail screen, which shows the reminder's title once it
        // has loaded.
        ReminderDetailActivity detail = follow(main, ReminderDetailActivity.class);
        TextView title = detail.findViewById(R.id.tv_title);
        await(() -> title.getText().toString().equals(context.getString(R.string.blood_pressure_title)));
        // An update names the reminder's new title.
        EventBus.getDefault().post(new UpdateEvent("Evening pressure"));
        // The posted event has to reach the screen before the title is read.
        idle(0);
        assertEquals("Evening pressure", title.getText().toString());
    }

    @Test
    public void stopOrDismissARingingAlarm() {
        MainActivity main = openRemindTab();
        switchFirstReminder(main);
        await(() -> !reminderAlarms().isEmpty());

        // Stop on the reminder screen sends ACTION_STOP to the service and closes the screen.
        ServiceController<AlarmService> service = ring();
        ReminderDetailActivity detail = follow(main, ReminderDetailActivity.class);
        click(detail, R.id.btn_stop);
        // Stop closes the screen at once, but the service stops only when it handles the intent
        // below.
        assertTrue(detail.isFinishing());
        Intent stop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("com.torvozo.p41_bloodpressure.ui.feature.remind.alarm.ACTION_STOP", stop.getAction());
        // The stop intent reaches the same service as a second start command, with start id 2
        // after the ringing command's 1.
        service.withIntent(stop).startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
        // The tone is checked only once the service has been destroyed.
        assertFalse(tone.isPlaying());
        // The ringing notification goes with the service, and the player is released.
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNull(shadowOf(notifications).getNotification(1));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(tone).getState());
        // The default of true means a missing key would fail too, so the flag must be stored as
        // false.
        assertFalse(alarmPrefs().getBoolean("alarmRinging", true));

        // Close on the notification stops a second ring the same way.
        ServiceController<AlarmService> again = ring();
        // actions[0] is the notification's close action; sending it has to stop this second
        // service as well.
        send(shadowOf(again.get()).getLastForegroundNotification().actions[0].actionIntent);
        assertTrue(shadowOf(again.get()).isStoppedBySelf());
    }

    @Test
    public void shutdownResetsTheAlarmFlags() {
        MainActivity main = openRemindTab();
        switchFirstReminder(main);
        await(() -> !reminderAlarms().isEmpty());
        long id = reminders().get(0).id;
        // Switching the reminder on stores an alarmSet flag keyed by the reminder's id.
        assertTrue(alarmPrefs().getBoolean("alarmSet" + id, false));
        ring();
        assertTrue(alarmPrefs().getBoolean("alarmRinging", false));

        // The shutdown receiver is looked up before sending, so its pending result can be
        // inspected afterwards.
        BroadcastReceiver shutdown = shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent(Intent.ACTION_SHUTDOWN)).get(0);
        context.sendBroadcast(new Intent(Intent.ACTION_SHUTDOWN));
        idle(0);
        // The broadcast is held open until the per-reminder flags are reset.
        assertTrue(shadowOf(shutdown).wentAsync());
        // The reset counts as finished once the held broadcast's pending result completes.
        await(() -> shadowOf(shadowOf(shutdown).getOriginalPendingResult()).getFuture().isDone());
        assertFalse(alarmPrefs().getBoolean("alarmSet" + id, true));
        await(() -> !alarmPrefs().getBoolean("alarmSet" + id, true));
        // Each read defaults to true, so every key must be stored as false, not just absent.
        assertFalse(alarmPrefs().getBoolean("alarmRinging", true));
        assertFalse(alarmPrefs().getBoolean("snoozeAlarmSet", true));
        assertFalse(alarmPrefs().getBoolean("alarmSet", true));
    }

    @Test
    public void dailyEngagementNotificationOpensTheApp() {
        // The app's start sets it a day ahead; when it rings, the next is set a day after that.
        List<ShadowAlarmManager.ScheduledAlarm> daily = alarmsFor(NotifyReceiver.class);
        assertEquals(1, daily.size());
        long now = System.currentTimeMillis();
        // The trigger falls in the minute before one day from now, which allows for the time
        // passed since the app started.
        assertTrue(daily.get(0).getTriggerAtMs() > now + AlarmManager.INTERVAL_DAY - 60_000 && daily.get(0).getTriggerAtMs() <= now + AlarmManager.INTERVAL_DAY);
        // Firing the alarm has to post notification 111 and set the next daily alarm.
        alarms().fireAlarm(daily.get(0));
        idle(0);
        long next = alarmsFor(NotifyReceiver.class).get(0).getTriggerAtMs();
        // The new trigger is one day after some moment between the two clock reads.
        assertTrue(next >= now + AlarmManager.INTERVAL_DAY && next <= System.currentTimeMillis() + AlarmManager.INTERVAL_DAY);
        Notification notification = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(111);
        String title = notification.extras.getString(Notification.EXTRA_TITLE);
        // The title must be one of four texts; passing it as the message shows which title
        // appeared if the check fails.
        assertTrue(title, Arrays.asList(context.getString(R.string.daily_notification_title_1), context.getString(R.string.daily_notification_title_2),
                context.getString(R.string.daily_notification_title_3), context.getString(R.string.daily_notification_title_4)).contains(title));
        // Tapping the notification opens LaunchActivity.
        assertEquals(LaunchActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    /** A start with the language chosen, which stores the default reminders, then the Remind tab. */
    private MainActivity openRemindTab() {
        // The user has allowed exact alarms, so MainActivity does not ask for them.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        new PreferencesBloodPressureSettings(context).setLanguageSetting("en");
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        later();
        MainActivity main = follow(launch, MainActivity.class);
        // The defaults are written later than launch, so the test waits for both before opening
        // the tab.
        await(() -> reminders().size() == 2);
        RecyclerView tabs = main.findViewById(R.id.rv_main_tab);
        // Tab row 2 is the one that holds the reminder list.
        row(tabs, 2).performClick();
        idle(0);
        await(() -> list(main).getAdapter().getItemCount() == 2);
        return main;
    }

    private static void switchFirstReminder(MainActivity main) {
        // Only the switch inside the row is clicked, because a click on the row itself opens the
        // edit screen.
        row(list(main), 0).findViewById(R.id.switch_enable_reminder).performClick();
        idle(0);
    }

    /** Picks the day `days` from today in the date picker that the button opens. */
    private static Calendar pickDate(AppCompatActivity screen, int button, String tag, int days) {
        click(screen, button);
        Calendar day = Calendar.getInstance();
        // days may be negative; Calendar.add rolls over month and year, so -1 on the first of a
        // month gives the last day of the month before.
        day.add(Calendar.DAY_OF_MONTH, days);
        // Each caller passes the tag its screen gives the date picker fragment.
        DatePickerDialog date = (DatePickerDialog) ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        // The returned Calendar lets callers compare against the stored day of month.
        return day;
    }

    private static void send(PendingIntent intent) {
        try {
            intent.send();
        } catch (PendingIntent.CanceledException e) {
            // A cancelled PendingIntent fails the test.
            throw new AssertionError(e);
        }
        idle(0);
    }

    /** Fires the next alarm and starts the service its receiver asks for, as Android does. */
    private ServiceController<AlarmService> ring() {
        // The device has an alarm tone to play; the service's player is the one created next.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // The listener overwrites tone with every new player, so the last one made during the ring
        // is the one kept.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> tone = player);
        // Sends the first reminder alarm's operation, as the alarm manager would when the alarm
        // fires.
        send(reminderAlarms().get(0).operation);
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(AlarmService.class.getName(), start.getComponent().getClassName());
        // The service is built from the receiver's own start intent and given start id 1.
        ServiceController<AlarmService> service = Robolectric.buildService(AlarmService.class, start).create().startCommand(0, 1);
        // ring returns only once the service has gone foreground with its notification.
        await(() -> shadowOf(service.get()).getLastForegroundNotification() != null);
        return service;
    }

    private SharedPreferences alarmPrefs() {
        // The ringing, snooze and per-reminder alarmSet flags checked above are all read from this
        // file.
        return context.getSharedPreferences("com.heartmonitor.bloodpressuretracker.SHARED_PREFERENCES_KEY", Context.MODE_PRIVATE);
    }

    private static ReminderFragment remindTab(MainActivity main) {
        // The Remind tab has to be attached already, which openRemindTab ensures.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ReminderFragment) return (ReminderFragment) f;
        }
        throw new AssertionError("no Remind tab");
    }

    private static RecyclerView list(MainActivity main) {
        return main.findViewById(R.id.rv_reminder);
    }

    /** Hands the finished screen's result back to the screen that started it. */
    private static void returnResult(Activity from, Activity screen) {
        // Waits until the screen is finishing, so its result code and data are final.
        await(screen::isFinishing);
        // Passes the screen's start intent, result code and result data back to the starting
        // activity.
        shadowOf(from).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle(0);
    }

    private static String times(Reminder reminder) {
        StringBuilder text = new StringBuilder();
        // Times are joined with ", " and wrapped in brackets: 08:00 and 20:30 become [8:0, 20:30].
        for (Time time : reminder.times) text.append(text.length() == 0 ? "" : ", ").append(time.getHour()).append(':').append(time.getMinute());
        return "[" + text + "]";
    }

    /** The day `days` from today at hour:minute, or Long.MAX_VALUE if that time has passed. */
    private static long next(int days, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        // Returning Long.MAX_VALUE for a past time lets firstAhead take a plain minimum. For
        // example, next(0, 8, 0) called at 09:00 gives MAX_VALUE.
        return c.getTimeInMillis() > System.currentTimeMillis() ? c.getTimeInMillis() : Long.MAX_VALUE;
    }

    /** The first of the hour, minute pairs still ahead on the given weekdays of the coming week. */
    private static long firstAhead(List<Integer> weekdays, int... hourMinutes) {
        long first = Long.MAX_VALUE;
        // Days 0 to 7, eight in all, so today's weekday is seen again a week on, once its times
        // have passed today.
        for (int day = 0; day < 8; day++) {
            if (!weekdays.contains(weekday(day))) continue;
            // hourMinutes is read in pairs, so it must hold an even count.
            for (int i = 0; i < hourMinutes.length; i += 2) first = Math.min(first, next(day, hourMinutes[i], hourMinutes[i + 1]));
        }
        return first;
    }

    /**
     * Returns 1 for Sunday up to 7 for Saturday.
     */
    private static int weekday(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.get(Calendar.DAY_OF_WEEK);
    }

    private static View row(RecyclerView list, int position) {
        // Measuring, then laying out at 1000 by 2000 pixels, binds the rows that fit. A position
        // outside that area has no holder and throws here.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The stored reminders, read off the main thread as Room requires. */
    private List<Reminder> reminders() {
        // The DAO comes from the app's generated dependency component.
        RecordDao dao = ((AppComponentImpl) ((App) context).generatedComponent()).appDao.get();
        ExecutorService io = Executors.newSingleThreadExecutor();
        try {
            // get blocks until the read finishes on the worker thread.
            return io.submit(dao::getAllReminders).get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            // The single-use executor is shut down whether the read succeeds or fails.
            io.shutdown();
        }
    }

    /** The scheduled alarms whose broadcast goes to the given receiver. */
    private List<ShadowAlarmManager.ScheduledAlarm> alarmsFor(Class<?> receiver) {
        List<ShadowAlarmManager.ScheduledAlarm> aimed = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms().getScheduledAlarms()) {
            // Matches on the class name of the component in each PendingIntent's saved intent.
            if (shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName().equals(receiver.getName())) aimed.add(alarm);
        }
        return aimed;
    }

    /** The reminders' alarms, leaving out the daily notification's. */
    private List<ShadowAlarmManager.ScheduledAlarm> reminderAlarms() {
        return alarmsFor(AlarmReceiver.class);
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
    }
}
