/*
 * Provides a shell activity whose subclasses supply a view binding and hook methods, while this
 * class handles ads, status-bar styling, back navigation, locale and optional EventBus
 * registration. onCreate runs in a fixed order: EventBus registration, the back callback and
 * optional banner setup come first. Then setContentView runs with the lazily inflated binding,
 * followed by initView, loadData and bindListeners. Interstitials go through showInterstitialAd,
 * which either shows a loaded ad or skips it, and hands the caller's continuation to the ad
 * repository's close listener.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import ads.AdCloseListener
import ads.AdContentCallback
import app.ads.repository.AdRepository
import app.ads.banner.BannerLoadCallback as BannerAdListener
import app.ads.banner.BannerState
import app.ui.binding.ShimmerBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.torvozo.p41_bloodpressure.App
import com.torvozo.p41_bloodpressure.ui.feature.bmi.detail.analysis.DetailAnalysisBmiActivity
import app.common.hide
import app.common.show
import app.bloodpressure.LocaleContextWrapper.LocaleHelper
import nativead.NativeHelper
import org.greenrobot.eventbus.EventBus
import java.util.Locale
import app.heartrate.detail.AdState

/** Base activity: обеспечивает баннер/инсерты/стандартные обёртки. */
abstract class BaseActivity<T : ViewBinding> : AppCompatActivity() {

    /**
     * inflateBinding runs once, on the first read of binding; the cast to T is unchecked, so a
     * subclass must return its own binding type.
     */
    @Suppress("UNCHECKED_CAST")
    private val bindingLazy: Lazy<T> = lazy { inflateBinding() as T }
    val binding: T
        get() = bindingLazy.value

    fun getViewBinding(): T = binding

    open fun getBannerBinding(): ShimmerBinding? = null
    /**
     * onCreate and onDestroy both consult this, so an override must give the same answer for the
     * activity's whole life or register and unregister will not pair up.
     */
    open fun usesEventBus(): Boolean = this is DetailAnalysisBmiActivity

    /* ── Реклама ───────── */
    lateinit var nonRewardInter: AdRepository
    lateinit var bannerHelper: BannerState
    lateinit var nativeHelper: NativeHelper

    fun showInterstitialAd(onDone: () -> Unit) {
        val adRepository = nonRewardInter
        // The listener is installed before any branch is taken; onDone then waits through
        // launchWhenResumed until the activity is resumed.
        adRepository.closeListener = object : AdCloseListener {
            override fun onClosed() {
                lifecycleScope.launchWhenResumed { onDone() }
            }
        }
        val interstitial = adRepository.interstitialAd
        if (interstitial != null) {
            // At least 3 min since the last interstitial, 45 s since the last full-screen ad,
            // and the loaded ad is younger than one hour
            val interstitialGapPassed =
                System.currentTimeMillis() - adRepository.adTimestamps.lastInterstitialShownAt() >= 180000L
            val adGapPassed =
                System.currentTimeMillis() - adRepository.adTimestamps.lastFullScreenAdShownAt() >= 45000L
            // Worked case: an interstitial shown 200 s ago passes the 180 s gap, but a full-screen
            // ad 30 s ago fails the 45 s gap, so nothing is shown and control falls to
            // notifyClosed. VIP users are skipped too, and so is any call while a full-screen ad
            // is already showing.
            if (interstitialGapPassed && adGapPassed && !adRepository.appPreferences.isVip
                && System.currentTimeMillis() - adRepository.adTimestamps.interstitialLoadedAt() < 3600000L
                && !AdState.isFullScreenAdShowing
            ) {
                // The callback is attached before show; returning here skips notifyClosed and the
                // reload check below.
                interstitial.fullScreenContentCallback = AdContentCallback(adRepository, this)
                interstitial.show(this)
                return
            }
        }
        adRepository.notifyClosed()
        // A loaded ad older than one hour is dropped and a new one is requested
        if (System.currentTimeMillis() - adRepository.adTimestamps.interstitialLoadedAt() >= 3600000L) {
            adRepository.interstitialAd = null
            adRepository.loadAd(this)
        }
    }

    /** The name the fragments use for showInterstitialAd: runs action after the ad step. */
    fun runAction(action: () -> Unit) = showInterstitialAd(action)

    @Suppress("DEPRECATION")
    fun setStatusBar(@androidx.annotation.ColorRes resId: Int, isDark: Boolean) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, resId)
        // From API 30 the mask limits the change to the light-status-bar flag and a value of 0
        // clears it, so isDark = true yields light icons for a dark bar color.
        if (Build.VERSION.SDK_INT >= 30) {
            window.decorView.windowInsetsController?.setSystemBarsAppearance(
                if (isDark) 0 else WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        } else {
            val decorView = window.decorView
            @Suppress("DEPRECATION")
            var controller: WindowInsetsControllerCompat? = null
            var context = decorView.context
            // The decor view's context may be wrapped, so the chain is unwrapped to the hosting
            // Activity; if none is found, controller stays null and the appearance is left
            // unchanged.
            while (context is ContextWrapper){
                if (context is Activity){
                    controller = context.window?.run { WindowInsetsControllerCompat(this, decorView) }
                    break
                }
                context = context.baseContext
            }
            controller?.isAppearanceLightStatusBars = !isDark
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        if (usesEventBus()) {
            EventBus.getDefault().register(this)
        }

        // Enabled from the start, so every back press goes to onBackPressedAction, which finishes
        // the activity unless overridden.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressedAction()
                }
            }
        )

        // bannerHelper is lateinit and must be set before this runs; when getBannerBinding returns
        // null it is never read.
        getBannerBinding()?.let { bannerBinding ->
            with(bannerHelper) {
                if (owner.isVip) {
                    bannerBinding.root.hide()
                } else {
                    bannerBinding.root.show()
                    val shimmer = bannerBinding.shimmer
                    shimmer.showShimmer(true)

                    @Suppress("DEPRECATION")
                    val windowManager =  context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    @Suppress("DEPRECATION")
                    val display = windowManager.defaultDisplay
                    val outMetrics = DisplayMetrics()
                    @Suppress("DEPRECATION")
                    display.getMetrics(outMetrics)

                    val density = outMetrics.density

                    // This runs before setContentView, while the banner root has no layout and its
                    // width reads 0, so the screen width is normally taken.
                    var adWidthPixels = bannerBinding.root.width.toFloat()

                    if (adWidthPixels == 0f) {
                        adWidthPixels = outMetrics.widthPixels.toFloat()
                    }

                    // Converted to dp for the adaptive size: 1080 px at density 2.75 gives 392.7,
                    // truncated to 392.
                    val adWidth = (adWidthPixels / density).toInt()

                    adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
                    bannerView = AdView(context)

                    bannerView?.setAdListener(BannerAdListener(this, bannerBinding))
                    bannerBinding.shimmer.addView(bannerView)

                    bannerView?.setAdUnitId("YOUR_BANNER_AD_UNIT_ID")
                    bannerView?.setAdSize(adSize!!)

                    val adRequest = AdRequest.Builder().build()
                    bannerView?.loadAd(adRequest)
                }
            }
        }

        // The three hooks run only after the content view is set, so they can read views from
        // binding.
        setContentView(binding.root)
        initView(bundle)
        loadData()
        bindListeners()
    }


    open fun initView(bundle: Bundle?) {}
    open fun loadData() {}
    open fun bindListeners() {}
    open fun onBackPressedAction() = finish()

    abstract fun inflateBinding(): ViewBinding

    override fun attachBaseContext(newBase: Context) {
        // The saved language is passed to LocaleHelper before super.attachBaseContext, so
        // App.preferences must be readable when any activity attaches.
        LocaleHelper.setLocale(newBase, Locale(App.preferences.languageSetting))
        super.attachBaseContext(newBase) }


    override fun onDestroy() {
        if (usesEventBus()) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

}
