/*
 * Application entry point that, on creation, stores itself in the companion's app field and then
 * starts Firebase, Crashlytics collection, mobile ads and the app-open manager, records the first
 * install time, creates a high-importance notification channel, schedules the daily notification,
 * builds the locale from the saved language and registers a billing listener. The accessors in
 * AppAccessor, AppCompanion and the companion all read app, so they can be used only after
 * onCreate has assigned it. Of the billing callbacks, only loaded purchases have an effect: they
 * turn the VIP flag on when any purchase exists and off otherwise.
 */
package com.torvozo.p41_bloodpressure

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import app.billing.BillingListener
import app.billing.BillingManager
import app.billing.ProductInfo
import app.config.RemoteConfig
import app.di.BaseApplication
import app.prefs.BloodPressureSettings
import com.android.billingclient.api.Purchase
import com.torvozo.p41_bloodpressure.ui.feature.notify.NotifyHooks
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.karumi.dexter.R
import com.torvozo.p41_bloodpressure.ads.appopen.AppOpenManager
import java.util.Locale

class App : BaseApplication() {
    lateinit var sharedPref: BloodPressureSettings
    internal lateinit var locale: Locale
    lateinit var billingRepository: BillingManager
    lateinit var dataStateManager: RemoteConfig
    fun setPurchased(isPurchased: Boolean) {
        sharedPref.isVip = isPurchased
        // only touches dataStateManager; throws if it was never initialized
        dataStateManager
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before everything else, because the notification setup below reads the context
        // back through app.
        app = this
        FirebaseApp.initializeApp(this)

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        // Zero means no install time has been stored yet, so the current time is written once and
        // kept on every later launch.
        if (sharedPref.appInstallTime == 0L) {
            sharedPref.appInstallTime = System.currentTimeMillis()
        }

        MobileAds.initialize(this) {}

        AppOpenManager(this)
        //create notification channel
        val context: Context = app
        val manager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from Android O onwards, so older versions skip this
        // block entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "com.torvozo.p41_bloodpressure.ui.feature.remind.alarm.SERVICE_CHANNEL",
                context.getString(R.string.app_name) + " notification",
                NotificationManager.IMPORTANCE_HIGH
            )
            val lightColor = Color.GREEN
            channel.enableLights(true)
            channel.lightColor = lightColor
            channel.enableVibration(true)
            // Lights and vibration are enabled but the sound is cleared, so alerts on this channel
            // vibrate and flash without playing a sound.
            channel.setSound(null, null)
            manager.createNotificationChannel(channel)
        }
        // The daily notification, a day from now; each one sets the next.
        NotifyHooks.scheduleDaily(this)

        //config locale
        val language = sharedPref.languageSetting
        locale = Locale(language)
        billingRepository.setListener(object : BillingListener {
            override fun onPurchasesLoaded(listPurchases: ArrayList<String>) {
                // An empty list sets the flag to false, so the VIP state always follows whatever
                // the latest purchase load returns.
                setPurchased(listPurchases.isNotEmpty())
            }

            override fun onSetupFinished() {}

            override fun onProductsLoaded(listProductDetails: ArrayList<ProductInfo>) {}

            override fun onServiceError() {}

            override fun onUserCancelled() {}

            override fun onItemAlreadyOwned() {}

            override fun onPurchasesUpdated(product: ProductInfo) {}
        })
    }


    fun getLocale(): Locale {
        return locale
    }

    /**
     * Every getter here reads App.app, so calling one before onCreate runs throws, because the
     * lateinit field is still unset.
     */
    object  AppAccessor {
        fun instance(): App {
            return App.app
        }

        @JvmStatic
        fun getInstance(): App = instance()

        @JvmStatic
        val context: Context
            get() = instance().applicationContext
    }

    /** The same accessors under the name some callers use. */
    object AppCompanion {
        @JvmStatic
        fun getInstance(): App = App.app

        @JvmStatic
        fun getContext(): Context = App.app.applicationContext
    }

    companion object {
        lateinit var app: App

        /**
         * Goes through app to reach sharedPref, so both must already be initialized when this is
         * read.
         */
        val preferences: BloodPressureSettings
            get() = app.sharedPref

        @JvmStatic
        fun getInstance(): App = app

        @JvmStatic
        fun getContext(): Context = app.applicationContext

        @JvmStatic
        fun getAppContext(): Context = app.applicationContext

            /**
             * Prefixes of store links, covering the market scheme and the web store over both http
             * and https.
             */
            val storeUrlPrefixes = listOf(
                "market://details?id=",
                "market://search",
                "http://play.google.com/",
                "https://play.google.com/"
            )

    }
}
