package evdario

import com.google.android.gms.ads.nativead.NativeAd

/**
 * Takes the native ad that EvdaRioFragment asks for while chartData is still null: keeps it in
 * the view model and reloads the list, so the extra rows are built again with the ad. A null ad
 * (VIP or a failed load) changes nothing, so the list is not reloaded into a new request.
 */
class ExportReportCallback(private val fragment: EvdaRioFragment) : (NativeAd?) -> Unit {
    override fun invoke(nativeAd: NativeAd?) {
        if (nativeAd == null) return
        fragment.historyViewModel.chartData = nativeAd
        fragment.historyViewModel.loadWeightBmis()
    }
}
