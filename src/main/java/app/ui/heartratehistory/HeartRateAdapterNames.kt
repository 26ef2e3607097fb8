package app.ui.heartratehistory

import app.bloodpressure.BloodWrapper
import com.google.android.gms.ads.nativead.NativeAd
import com.torvozo.p41_bloodpressure.ads.native_ad.BigNativeNoMediaTemplate
import heartlist.HeartRateAdapter
import nativead.NativeHelper

// The names HeartRateHistoryFragment uses for members that stand under other names elsewhere.

/** The adapter's rows: records and ad items. */
@Suppress("UNCHECKED_CAST")
val HeartRateAdapter.currentList: MutableList<Any>
    get() = items as MutableList<Any>

val HeartRateAdapter.allSelected: Boolean
    get() = allSelected()

fun HeartRateAdapter.setOnDetailClick(block: (BloodWrapper) -> Unit) {
    onDetailClick = { block(it) }
}

/** The block gets the toggled record's hash code and its new selection state. */
fun HeartRateAdapter.setOnItemSelected(block: (Int, Boolean) -> Unit) {
    onItemSelected = { block(it.hashCode(), it.selected) }
}

fun HeartRateAdapter.setOnDeleteClick(block: (BloodWrapper) -> Unit) {
    onDeleteClick = { block(it) }
}

/** Sets every record's selection to [selected] (ad rows stay as they are) and redraws. */
fun HeartRateAdapter.selectAll(selected: Boolean) {
    for (item in currentList) {
        if (item is BloodWrapper) item.selected = selected
    }
    notifyDataSetChanged()
}

fun BigNativeNoMediaTemplate.hideAd() = onFailed()

fun BigNativeNoMediaTemplate.setNativeAd(nativeAd: NativeAd) = onLoaded(nativeAd)

/** One shared load; [block] gets the ad, or null when it failed. */
fun NativeHelper.loadNativeAd(block: (NativeAd?) -> Unit) = loadWithCallback(block)
