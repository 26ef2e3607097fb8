/*
 * Applies a native ad load result to the list in InfoDetailActivity. With no ad, the row held in
 * items[0] is removed; otherwise that WrapNativeAd row receives the ad and is redrawn. invoke runs
 * invokeSuspend on a copy built by create, which shares the same ad, activity and items.
 */
package app.infodetail

import app.health.ListItem
import com.google.android.gms.ads.nativead.NativeAd

import com.torvozo.p41_bloodpressure.ui.feature.info.infodetail.InfoDetailActivity
import nativead.WrapNativeAd

class AdUpdateCoroutine(
    private val ad: NativeAd?,
    private val activity: InfoDetailActivity,
    private val items: ArrayList<ListItem>
) {
    operator fun invoke() {
        val adUpdateCoroutine = create()
        adUpdateCoroutine.invokeSuspend()
    }

    fun invokeSuspend() {
        if (ad == null) {
            val infoAdapter = activity.infoAdapter
            val firstItem = items[0]
            // The position is read before removal because notifyItemRemoved needs the row's old
            // index.
            val index = infoAdapter.items.indexOf(firstItem)
            infoAdapter.items.remove(firstItem)
            infoAdapter.notifyItemRemoved(index)
        } else {
            // When an ad is present, items must be non-empty and its first entry must be a
            // WrapNativeAd.
            val firstItem = items[0] as WrapNativeAd
            firstItem.nativeAd = ad
            val infoAdapter = activity.infoAdapter
            val index = infoAdapter.items.indexOf(firstItem)
            infoAdapter.notifyItemChanged(index)
        }
    }

    fun create(): AdUpdateCoroutine {
        return AdUpdateCoroutine(ad, activity, items)
    }
}
