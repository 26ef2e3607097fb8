/*
 * Builds a shareable blood pressure report for the one record held by DetailHistoryActivity. The
 * record becomes a row of eight strings under localized headings in two layouts. Those rows, a
 * title, an average line and a dated file name are wrapped in a PdfReport. The report is
 * serialized to a cache file. Control then moves to the main thread, where
 * ShowShareDialogCoroutine opens the share dialog with that file's path. ShareReportCoroutine runs
 * it on the IO dispatcher.
 */
package com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.history

import bloodpressure.PressureProvider
import com.heartmonitor.bloodpressuretracker.R
import app.health.PdfReport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.ObjectOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class BuildReportCoroutine(
    private val activity: DetailHistoryActivity,
) {
    suspend fun invokeSuspend() {
        // The list only ever holds the activity's single record, so the report has exactly one
        // row.
        val bloodPressures = arrayListOf(activity.bloodPressureIntent)
        // With one entry the average is that entry's own value: systolic 120 gives 120.0, and
        // toInt gives 120. Fractional averages from more entries would be truncated toward zero.
        val systolic: Int =
            PressureProvider.systolicList(bloodPressures).average().toInt()
        val diastolic: Int =
            PressureProvider.diastolicList(bloodPressures).average().toInt()

        // The same eight columns as headLine and the rows, with units on the same line.
        val headBpList = arrayOf(
            activity.getString(R.string.date),
            activity.getString(R.string.systolic) + " " + activity.getString(R.string.mmhg),
            activity.getString(R.string.diastolic) + " " + activity.getString(R.string.mmhg),
            activity.getString(R.string.pulse) + " " + activity.getString(R.string.bpm),
            activity.getString(R.string.map),
            activity.getString(R.string.note),
            activity.getString(R.string.tag),
            activity.getString(R.string.blood_pressure_type)
        )
        // Table-cell headings put units on a second line with "\n". Unlike headBpList, the MAP
        // heading here also carries mmHg.
        val headLine = arrayOfNulls<String>(8)
        headLine[0] = activity.getString(R.string.date)
        headLine[1] =
            activity.getString(R.string.systolic) + "\n" + activity.getString(R.string.mmhg)
        headLine[2] =
            activity.getString(R.string.diastolic) + "\n" + activity.getString(R.string.mmhg)
        headLine[3] = activity.getString(R.string.pulse) + "\n" + activity.getString(R.string.bpm)
        headLine[4] = activity.getString(R.string.map) + "\n" + activity.getString(R.string.mmhg)
        headLine[5] = activity.getString(R.string.note)
        headLine[6] = activity.getString(R.string.tag)
        headLine[7] = activity.getString(R.string.blood_pressure_type)
        val rows = arrayListOf<Array<String?>>()
        for (entry in bloodPressures) {
            val item = arrayOfNulls<String>(8)
            // Formats the entry's epoch-millisecond date as 24-hour time, then month-day-year. The
            // English locale keeps digits and separators fixed whatever the device language.
            item[0] = SimpleDateFormat(
                "HH:mm MM-dd-yyyy", Locale.ENGLISH
            ).format(Calendar.getInstance().apply {
                timeInMillis = entry.date
            }.time)
            item[1] = "${entry.systolic}"
            item[2] = "${entry.diastolic}"
            item[3] = "${entry.pulse}"
            item[4] = "${PressureProvider.calculate(entry).value}"
            // Packs position and arm into one cell, each label followed by its value on its own
            // line.
            item[5] =
                activity.getString(R.string.position) + ": \n" + activity.getString(PressureProvider.positionLabelRes(entry.bodyPosition)) + "\n" + activity.getString(
                    R.string.arm
                ) + ": \n" + activity.getString(
                    PressureProvider.armLabelRes(entry.arm)
                )
            // entry.tag is used as an index into the tag list, so a value outside that list
            // throws.
            item[6] = PressureProvider.getListTag(activity)[entry.tag]
            item[7] = activity.getString(PressureProvider.getTypePressureObject(entry).name)
            rows.add(item)
        }
        val data = PdfReport(
            activity.getString(R.string.blood_pressure_report),
            "${activity.getString(R.string.average)}: SYS: $systolic mmHg, DIA: $diastolic mmHG",
            headBpList,
            headLine,
            rows,
            "Report_${SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH).format(
                Calendar.getInstance().apply {
                    timeInMillis = System.currentTimeMillis()
                }.getTime()
            )} "
        )
        // The report is serialized to the cache so the share dialog can read it by path
        val file = File(activity.cacheDir, "temp_share.tmp")
        // FileOutputStream truncates, so each report replaces the previous temp_share.tmp.
        // PdfReport must be Serializable or writeObject throws.
        val objectOutputStream = ObjectOutputStream(FileOutputStream(file))
        objectOutputStream.writeObject(data)
        // Closing before the dialog opens flushes all bytes, so the dialog reads a complete file.
        objectOutputStream.close()
        // The dialog uses the fragment manager, which needs the main thread.
        withContext(Dispatchers.Main) {
            ShowShareDialogCoroutine(file, activity).invokeSuspend()
        }
    }
}
