package app.heartrate.detail

/**
 * Whether a full-screen ad (rewarded, interstitial) is on screen now. The ad callbacks set it;
 * BaseActivity and AppOpenManager show no other full-screen ad while it is set.
 */
object AdState {
    @JvmField
    var adShowing: Boolean = false

    val isFullScreenAdShowing: Boolean
        get() = adShowing
}
