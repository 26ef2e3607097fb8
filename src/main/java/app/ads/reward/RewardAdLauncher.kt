package app.ads.reward

import app.ui.InterstitialAdViewModel

/** Loads a rewarded ad into the holder; the holder's callback hears the loading state. */
object RewardAdLauncher {
    @JvmStatic
    fun load(holder: AdHolder) {
        InterstitialAdViewModel.loadAd(holder)
    }
}
