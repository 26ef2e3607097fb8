/*
 * Builds a heart-rate report from the rows selected in the history list and opens the share dialog
 * for it. heartRateShareJob moves the work to the IO dispatcher. shareHeartRatesBlock then turns
 * each selected record into a table row, adds the period and the average pulse, and serializes the
 * report to a cache file. It switches back to Main to show ShareFileDialog with that file's path.
 */
package app.ui.heartratehistory

import app.bloodpressure.BloodWrapper
import app.bmi.BmiColors
import app.datepicker.formatDate
import app.datepicker.formatDateTime
import app.health.PdfReport
import com.heartmonitor.bloodpressuretracker.R
import history.dialog.ShareFileDialog
import java.io.File
import java.io.FileOutputStream
import java.io.ObjectOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HeartRateHistoryFragment.heartRateShareJob() = withContext(Dispatchers.IO) {
    shareHeartRatesBlock()
}

/**
 * Writes a report of the selected heart-rate records to the cache directory and opens the share
 * dialog for that file, in the layout of the single-record share (HeartRateDetailFragment).
 */
suspend fun HeartRateHistoryFragment.shareHeartRatesBlock() {
    // filterIsInstance drops the ad rows, which leaves only the records whose selected flag is
    // set.
    val records = heartAdapter.currentList.filterIsInstance<BloodWrapper>().filter { it.selected }
    // This guard is needed because min() and max() on the dates below would throw on an empty
    // list.
    if (records.isEmpty()) return
    val info = sharePref.bmiInfo
    val mode = sharePref.heartModeFilterOrDefault
    // Mode 999 marks measurements taken while exercising.
    val modeText = getString(if (mode == 999) R.string.exercise else R.string.resting)
    val genderText = getString(
        when (info.gender) {
            0 -> R.string.gender_male
            1 -> R.string.gender_female
            else -> R.string.gender_other
        }
    )
    val headers = arrayOf(
        getString(R.string.date), getString(R.string.heart_rate), getString(R.string.status),
        getString(R.string.age), getString(R.string.gender), getString(R.string.type_of_heart_rate)
    )
    val rows = ArrayList<Array<String>>()
    for (item in records) {
        // Each status is computed from the current profile's age and gender and the current mode
        // filter, not from values stored with the record.
        val state = BmiColors.stateOf(info.age, info.gender, item.record.pulse, mode)
        rows.add(
            arrayOf(
                formatDateTime(item.record.date), item.record.pulse.toString(), modeText,
                info.age.toString(), genderText, getString(state.high)
            )
        )
    }
    val dates = records.map { it.record.date }
    // The period runs from the earliest to the latest record date, whatever the list order is.
    val period = getString(R.string.format_from_to, formatDate(dates.min()), formatDate(dates.max()))
    // The average is truncated. For example, pulses 70 and 71 give 70.5, which is reported as 70.
    val average = getString(R.string.average_value, records.map { it.record.pulse }.average().toInt())
    val report = PdfReport(
        getString(R.string.heart_rate_report, modeText), average, headers, headers, rows,
        System.currentTimeMillis().toString(), period
    )
    // The file name is fixed, so each share overwrites the previous report.
    val file = File(requireContext().cacheDir, "temp_share.tmp")
    // writeObject requires PdfReport to be Serializable, and use closes the stream even if writing
    // fails.
    ObjectOutputStream(FileOutputStream(file)).use { it.writeObject(report) }
    // The dialog is shown on the main thread because fragment transactions must run there.
    withContext(Dispatchers.Main) {
        ShareFileDialog.Factory.newInstance(file.path).show(childFragmentManager, ShareFileDialog::class.simpleName)
    }
}
