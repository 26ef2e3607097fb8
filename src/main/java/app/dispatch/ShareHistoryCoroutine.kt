/*
 * Builds a report from the history readings the user has selected and opens a share dialog for it.
 * `execute` reads the selection and the current filter from two view models, then averages the
 * systolic and diastolic values. It builds two header variants and one string row per reading, and
 * packs them into a `PdfReport`. On the IO dispatcher the report is serialized into a cache file;
 * it then switches to the main thread to log an analytics event and show `ShareFileDialog` with
 * that file's path.
 */
package app.dispatch

import app.analytics.AnalyticsBundle
import app.bloodpressure.CategoryClassifier
import app.bloodpressure.ReadingStore
import app.health.BloodPressure
import app.health.PdfReport
import com.google.firebase.analytics.FirebaseAnalytics
import com.heartmonitor.bloodpressuretracker.R
import com.torvozo.p41_bloodpressure.App
import history.dialog.ShareFileDialog
import app.datepicker.format
import app.datepicker.formatDate
import android.content.Context
import app.health.OrderBloodPressure
import androidx.lifecycle.lifecycleScope
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.BloodPressureViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.ObjectOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShareHistoryCoroutine(private val fragment: HistoryFragment) {

    /** Runs the share once the fragment is started, in the fragment's lifecycle scope. */
    fun start() {
        fragment.lifecycleScope.launchWhenStarted { execute() }
    }

    /**
     * Runs on the IO dispatcher so the file write stays off the main thread; only the final UI
     * step hops back to Main.
     */
    suspend fun execute() = withContext(Dispatchers.IO) {
        val wrapperList = arrayListOf<BloodPressure>()
        // A null list value or an empty selection leaves `wrapperList` empty. `map` is used only
        // for its side effect of adding each selected reading's record.
        fragment.getHistoryViewModel().bloodPressuresLive.value?.filter { it.selected }?.map {
            wrapperList.add(it.record)
        }

        // This value can be null, in which case `orderString` below is null too.
        val orderBloodPressure = (fragment.bloodPressureViewModel.value as BloodPressureViewModel).orderLiveData.value

        // `toInt` truncates the average, so readings 121 and 122 give 121.5 and then 121. An empty
        // selection averages to NaN, which `toInt` turns into 0.
        val sysList = (ReadingStore.systolicList(wrapperList) as List<Int>).average().toInt()
        val diaList = (ReadingStore.diastolicList(wrapperList) as List<Int>).average().toInt()
        // Labels with units joined by a space; `headerInViews` holds the same eight columns with
        // line breaks instead.
        val headerTable = arrayOf(
            fragment.getString(R.string.date),
            fragment.getString(R.string.systolic) + " " + fragment.getString(R.string.mmhg),
            fragment.getString(R.string.diastolic) + " " + fragment.getString(R.string.mmhg),
            fragment.getString(R.string.pulse) + " " + fragment.getString(R.string.bpm),
            fragment.getString(R.string.map),
            fragment.getString(R.string.note),
            fragment.getString(R.string.tag),
            fragment.getString(R.string.blood_pressure_type)
        )

        val headerInViews = arrayOf(
            fragment.getString(R.string.date), fragment.getString(R.string.systolic) + "\n" + fragment.getString(R.string.mmhg),
            fragment.getString(
                R.string.diastolic
            ) + "\n" + fragment.getString(R.string.mmhg),
            fragment.getString(R.string.pulse)
            + "\n" + fragment.getString(R.string.bpm),
            fragment.getString(R.string.map)
            + "\n" + fragment.getString(R.string.mmhg),
            fragment.getString(R.string.note),
            fragment.getString(R.string.tag),
            fragment.getString(R.string.blood_pressure_type)
        )
        val bodyTable = arrayListOf<Array<String>>()
        // Each row's eight cells line up by position with the eight header entries. The sixth cell
        // joins the position and arm labels, and the seventh is looked up in the timing labels by
        // `item.tag`.
        wrapperList.forEach { item ->
            bodyTable.add(
                arrayOf(
                    format("HH:mm MM-dd-yyyy", item.date),
                    item.systolic.toString(),
                    item.diastolic.toString(),
                    item.pulse.toString(),
                    CategoryClassifier.classify(item).value.toString(),
                            fragment.getString(R.string.position) + ": \n" + fragment.getString(ReadingStore.positionLabelRes(item.bodyPosition)) + "\n" +
                            fragment.getString(R.string.arm) + ": \n" + fragment.getString(
                        ReadingStore.armLabelRes(item.arm)
                    ),
                    ReadingStore.getTimingLabels(fragment.requireContext())[item.tag] as String,
                            fragment.getString(
                        ReadingStore.ruleFor(item).name
                    )
                )
            )
        }
            val title = fragment.getString(R.string.blood_pressure_report)
            val summary =
                fragment.getString(R.string.average) + ": SYS: $sysList mmHg, DIA: $diaList mmHG"
            val orderString = orderBloodPressure?.toDisplayString(fragment.requireContext())

            // The file name is "Report_" plus today's date in MM-dd-yyyy and a trailing space.
            val pdfReport = PdfReport(
                title,
                summary,
                headerTable,
                headerInViews,
                bodyTable,
                "Report_" + format(
                    "MM-dd-yyyy",
                    System.currentTimeMillis()
                ) + " ",
                orderString
            )

            // The fixed name means each share overwrites the previous temp file.
            val file = File(fragment.requireContext().cacheDir, "temp_share" + ".tmp")

            val fos = FileOutputStream(file)
            val oos = ObjectOutputStream(fos)
            // Java serialization requires `PdfReport` and everything it holds to be serializable,
            // or this throws.
            oos.writeObject(pdfReport)
            // Closing the object stream also closes the underlying `FileOutputStream`.
            oos.close()

            // Showing a dialog through the fragment manager has to happen on the main thread.
            withContext(Dispatchers.Main) {
                // The shared analytics bundle is reused, so it is cleared before logging
                val bundle = AnalyticsBundle.bundle
                bundle.clear()
                FirebaseAnalytics.getInstance(App.AppAccessor.context).logEvent("share_blood_pressure", bundle)
                // The dialog receives only the file path, not the report object.
                ShareFileDialog.Factory.newInstance(file.path).show(
                    fragment.childFragmentManager,
                    ShareFileDialog::class.simpleName
                )
            }
    }
}

/** The report footer for the filter: "all time", or the filter's first and last day. */
private fun OrderBloodPressure.toDisplayString(context: Context): String =
    if (isAllTime) context.getString(R.string.all_time)
    else context.getString(R.string.format_from_to, formatDate(startDate), formatDate(endDate))
