/*
 * Runs a reminder alarm as a started service. The notification action loads the reminder and
 * prepares the alarm-tone player in a looping alarm stream. It then posts an insistent, ongoing
 * full-screen notification under id 1, opens the reminder detail screen and wakes the screen if it
 * is off. The Close button on the notification sends a package-limited broadcast, which posts
 * CancelNotifyEvent and stops the service. The stop action also stops it. Creation registers both
 * receivers and clears the snooze flag. Destruction clears the ringing flag, frees the player,
 * removes the notification and unregisters both receivers.
 */
package com.torvozo.p41_bloodpressure.ui.feature.remind.alarm

import alarm.AlarmPreferences
import alarm.AlarmServiceBase
import alarm.AlarmSoundPlayer
import alarm.PendingIntentFlags.PENDING_INTENT_FLAGS as PendingIntentUtils
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.alarm.SnoozeAlarmReceiver
import app.remind.repository.RemindRepository
import com.heartmonitor.bloodpressuretracker.R
import com.torvozo.p41_bloodpressure.ui.feature.remind.activity.ReminderDetailActivity
import dagger.hilt.android.AndroidEntryPoint
import event.CancelNotifyEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class AlarmService : AlarmServiceBase() {
    companion object {
        const val DEFAULT_ID = 0
    }

    /**
     * Created and registered in onCreate and unregistered in onDestroy, so the receiver lives
     * exactly as long as this service instance.
     */
    private lateinit var notificationReceiver: NotificationReceiver

    /**
     * Declared inner so that onReceive can call stopSelf on the enclosing service.
     */
    inner class NotificationReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            Log.d("hhehe1111", "onReceive: ${intent.action}")
            // This action string must match both the filter registered in onCreate and the Close
            // intent built in onStartCommand.
            if (intent.action == "com.torvozo.p41_bloodpressure.ui.feature.remind.alarm.ACTION_CANCEL_NOTIFY") {
                EventBus.getDefault().post(CancelNotifyEvent)
                // Stopping leads to onDestroy, which stops the player and takes the notification
                // down.
                stopSelf()
            }
        }
    }

    private lateinit var mPreferences: AlarmPreferences
    private lateinit var mNotificationManager: NotificationManager
    private lateinit var player: AlarmSoundPlayer
    private lateinit var receiverKey: SnoozeAlarmReceiver
    /**
     * Assigned only inside the notification coroutine and read nowhere else.
     */
    private lateinit var notification: Notification
    /**
     * Uses the Main dispatcher, so startForeground, notify and startActivity run on the main
     * thread. Repository work moves to IO. Cancelling the scope in onDestroy abandons a start that
     * is still loading its reminder.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @Inject
    lateinit var repository: RemindRepository

    override fun onCreate() {
        super.onCreate()
        Log.d("hhhhhhh1", "onCreate")
        notificationReceiver = NotificationReceiver()
        val filter = IntentFilter().apply {
            addAction("com.torvozo.p41_bloodpressure.ui.feature.remind.alarm.ACTION_CANCEL_NOTIFY")
        }
        registerReceiver(notificationReceiver, filter)

        mPreferences = AlarmPreferences(application)
        mNotificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        player = AlarmSoundPlayer(this)
        // The snooze flag is cleared each time a fresh service instance is created.
        mPreferences.setSnoozeAlarmSet(false)
        receiverKey=SnoozeAlarmReceiver()
        val intentFilter= IntentFilter()
        intentFilter.addAction("com.heartmonitor.bloodpressuretracker.ACTION_SNOOZE")
        // Registered with LocalBroadcastManager, so only snooze broadcasts sent inside this
        // process reach the snooze receiver.
        LocalBroadcastManager.getInstance(applicationContext).apply {
            registerReceiver(receiverKey,intentFilter)
        }
    }


    override fun onDestroy() {
        Log.d("hhhhhhh1", "onDestroy")
        // The ringing flag is cleared first, matching the true set when a notification start
        // begins.
        mPreferences.setAlarmRinging(false)
        serviceScope.cancel()

        // stop is called only while the player is playing, but release is always called. After
        // release the player cannot be reused, which is why the service ends with it.
        if (player.mediaPlayer.isPlaying)
            player.mediaPlayer.stop()
        player.mediaPlayer.release()

        when {
            // On O and later the notification was posted by startForeground. REMOVE takes it
            // down when the service stops. Earlier versions posted it with notify(1), so it is
            // cancelled with the same id.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> stopForeground(STOP_FOREGROUND_REMOVE)
            else -> mNotificationManager.cancel(1)
        }
        // Both receivers are removed here, so each must have been registered in onCreate.
        unregisterReceiver(notificationReceiver)
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(receiverKey)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // Any other action does nothing and leaves the service running.
        when (intent.action) {
            "com.torvozo.p41_bloodpressure.ui.feature.remind.alarm.ACTION_NOTIFICATION" -> serviceScope.launch {
                mPreferences.setAlarmRinging(true)

                val alarmTone = mPreferences.preferences.getInt("alarmTone", 0)
                // reset returns the player to idle, so a second notification start can set a new
                // data source on the same player.
                player.mediaPlayer.reset()
                // If the default alarm URI cannot be set, the error is only printed, and the
                // notification is still posted.
                try {
                    player.mediaPlayer.setDataSource(
                        player.context,
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    val aa =
                        AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM)
                            .build()
                    player.mediaPlayer.setAudioAttributes(aa)
                    player.mediaPlayer.isLooping = true
                    player.mediaPlayer.prepare()

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // A missing extra reads as id 0L.
                val reminder =
                    withContext(
                        context = Dispatchers.IO
                    ) { repository.getReminder(intent.getLongExtra("extra_reminder_id", 0L)) }

                val cancelIntent =
                    Intent("com.torvozo.p41_bloodpressure.ui.feature.remind.alarm.ACTION_CANCEL_NOTIFY")
                        .setPackage(packageName)
                // Request code 1 with an equal intent returns the same PendingIntent on each
                // start, under the flags taken from PendingIntentUtils.
                val cancelPendingIntent = PendingIntent.getBroadcast(
                    this@AlarmService,
                    1,
                    cancelIntent,
                    PendingIntentUtils
                )

                // setOngoing keeps the user from swiping the notification away. The full-screen
                // intent opens the detail screen for the same reminder id.
                notification = NotificationCompat.Builder(
                    this@AlarmService,
                    "com.torvozo.p41_bloodpressure.ui.feature.remind.alarm.SERVICE_CHANNEL"
                ).setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setOngoing(true)
                    .setSmallIcon(R.drawable.ic_alarm_on)
                    .setContentTitle(reminder.title)
                    .setContentText(reminder.description)
                    .setLights(Color.GREEN, 1000, 1000)
                    .setVibrate(longArrayOf(0, 1000, 2000))
                    .addAction(R.drawable.ic_close, getString(R.string.close), cancelPendingIntent)
                    .setFullScreenIntent(
                        PendingIntent.getActivity(
                            this@AlarmService,
                            1,
                            Intent(
                                this@AlarmService,
                                ReminderDetailActivity::class.java
                            ).apply {
                                putExtra("extra_reminder_id", reminder.id)
                            }, PendingIntentUtils
                        ),
                        true
                    ).build()
                // FLAG_INSISTENT repeats the notification's sound and vibration until it is
                // cancelled or the user opens the notification shade.
                notification.flags = notification.flags or Notification.FLAG_INSISTENT


                // Id 1 is the same id that onDestroy cancels on versions before O.
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> startForeground(
                        1,
                        notification
                    )
                    else -> mNotificationManager.notify(1, notification)
                }

                startActivity(
                    Intent(this@AlarmService, ReminderDetailActivity::class.java)
                        .apply {
                            putExtra("extra_reminder_id", reminder.id)
                            // NEW_TASK is required to start an activity from a service context,
                            // which has no task of its own.
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        })

                // Wake the screen if it is off
                val powerManager = application.getSystemService(POWER_SERVICE) as PowerManager
                val isScreenOn = powerManager.isInteractive

                if (!isScreenOn) {
                    val wl: PowerManager.WakeLock =
                        powerManager.newWakeLock(
                            PowerManager.FULL_WAKE_LOCK or
                                    PowerManager.ACQUIRE_CAUSES_WAKEUP,
                            "com.torvozo.p41_bloodpressure.ui.feature.remind.alarm:WAKE_LOCK_TAG"
                        )
                    // The 10000 ms timeout releases the lock automatically after ten seconds,
                    // since no explicit release follows.
                    wl.acquire(10000L)
                }
            }
            "com.torvozo.p41_bloodpressure.ui.feature.remind.alarm.ACTION_STOP" -> {
                stopSelf()
            }
        }
        // START_NOT_STICKY means the system does not recreate a killed service until a new start
        // intent arrives, so onStartCommand never receives a null intent for a restart.
        return START_NOT_STICKY
    }

    /**
     * Returning null makes the service start-only: clients cannot bind to it.
     */
    override fun onBind(intent: Intent?): IBinder? = null
}
