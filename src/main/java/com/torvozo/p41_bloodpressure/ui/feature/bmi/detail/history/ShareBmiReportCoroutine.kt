/*
 * Builds a BMI report from the activity's single weightBmi entry and hands it to a share dialog.
 * It runs on the IO dispatcher to build headers, one data row and an averages line. When the
 * imperial preference is set, kg are converted to lb and cm to feet and inches. It serializes a
 * PdfReport into a cache file, then switches to the main thread to log an analytics event and show
 * ShareFileDialog with that file's path.
 */
package com.torvozo.p41_bloodpressure.ui.feature.bmi.detail.history

import com.google.firebase.analytics.FirebaseAnalytics
import com.heartmonitor.bloodpressuretracker.R
import com.torvozo.p41_bloodpressure.App
import history.dialog.ShareFileDialog
import app.analytics.AnalyticsBundle
import java.io.File
import java.io.FileOutputStream
import java.io.ObjectOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.bloodsugar.BloodSugarUtils
import app.health.PdfReport
import app.bloodpressure.BmiUtils

internal suspend fun WeightCyriLinActivity.shareBmiReport() = withContext(Dispatchers.IO) {
    // The list holds only the current entry, so each average below equals that entry's own value.
    val weightBmis = arrayListOf(weightBmi)
    val avgWeight = BmiUtils.getWeights(weightBmis, false).average().toFloat()
    val avgHeight = BmiUtils.getHeights(weightBmis).average().toFloat()
    val avgBmi = BmiUtils.getBmiValues(weightBmis).average().toFloat()
    val unitWeight = if (sharePref.isImperial) R.string.lbs else R.string.kg
    val unitWeightStr = getString(unitWeight)
    val unitHeight = if (sharePref.isImperial) R.string.ft_in else R.string.cm
    val unitHeightStr = getString(unitHeight)

    // head1 puts each unit inside a single label, while head2 puts the unit on its own line under
    // the title; both are passed to PdfReport.
    val head1 = ArrayList<String>()
    head1.add(getString(R.string.date))
    head1.add(getString(R.string.bmi))
    head1.add(if (sharePref.isImperial) getString(R.string.weight_lb) else  getString(R.string.weight_kg_1))
    head1.add(if (sharePref.isImperial) getString(R.string.height_ft_in) else getString(R.string.height_cm_1))
    head1.add(getString(R.string.age))
    head1.add(getString(R.string.gender))
    head1.add(getString(R.string.type_of_bmi))

    val head2 = ArrayList<String>()
    head2.add(getString(R.string.date))
    head2.add("" + getString(R.string.bmi))
    head2.add(getString(R.string.title_weight) + "\n" + unitWeightStr)
    head2.add(getString(R.string.title_height) + "\n" + unitHeightStr)
    head2.add(getString(R.string.age))
    head2.add(getString(R.string.gender))
    head2.add(getString(R.string.type_of_bmi))

    val data = ArrayList<Array<String?>>()
    weightBmis.forEach {

        // kg to lb
        val weightStr = if (sharePref.isImperial) BloodSugarUtils.roundOneDecimal(it.weight * 2.204623f).toString() else it.weight.toString()
        // cm to feet and inches
        val heightStr = if (sharePref.isImperial) "${(it.height / 30.48f).toInt()}'${BmiUtils.getRemainderInches(it.height).toInt()}''" else
            it.height.toString()

        // Each row follows the header order: date, BMI, weight, height, age, gender, type. The
        // type label uses the adult rule only when age is above 20, otherwise the child rule.
        data.add(arrayOf(
            SimpleDateFormat("HH:mm MM-dd-yyyy", Locale.ENGLISH).format(Calendar.getInstance().apply { timeInMillis = it.date }.time),
            BloodSugarUtils.roundOneDecimal(it.bmi).toString(),
            weightStr,
            heightStr,
            it.age.toString(),
            getString(BmiUtils.genderLabels[it.gender]!!),
            getString(if (it.age > 20) BmiUtils.getAdultRule(it.bmi).labelRes else BmiUtils.getChildRule(it.bmi).labelRes)
        ))
    }

    val weightAvgStr = if (sharePref.isImperial) BloodSugarUtils.roundOneDecimal(avgWeight * 2.204623f).toString() else avgWeight.toString()
    // Feet are the whole part of cm / 30.48, so 175 cm gives 5 feet, with inches taken from
    // getRemainderInches.
    val heightAvgStr = if (sharePref.isImperial) "${(avgHeight / 30.48f).toInt()}'${BmiUtils.getRemainderInches(avgHeight).toInt()}''" else
        avgHeight.toString()

    val title = getString(R.string.weigth_bmi_report)
    // The averages line rounds BMI here, while metric height and weight use the raw average
    // floats.
    val info = getString(R.string.average) + ": " + getString(R.string.title_height) + " : " + heightAvgStr + " " + unitHeightStr + ", " + getString(R.string.title_weight) + " : " + weightAvgStr + " " + unitWeightStr + ", " + getString(R.string.bmi) + " : " +  BloodSugarUtils.roundOneDecimal(avgBmi)

    // The last argument is "Report_" plus today's date and a trailing space.
    val pdfReport = PdfReport(title, info, head1.toArray(arrayOfNulls<String>(head1.size)), head2.toArray(arrayOfNulls<String>(head2.size)), data, "Report_" + SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH).format(Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() }.time) + " ")

    // The fixed file name means every share overwrites the previous report in cacheDir.
    val outputFile = File(cacheDir, "temp_share.tmp")
    val fos = FileOutputStream(outputFile)
    val oos = ObjectOutputStream(fos)
    oos.writeObject(pdfReport)
    // Closing the stream flushes the object to disk before the dialog reads the path.
    oos.close()
    // Analytics logging and showing the dialog run on the main dispatcher.
    withContext(Dispatchers.Main) {
        val bundle = AnalyticsBundle.bundle
        // AnalyticsBundle.bundle is a shared instance, so it is cleared so that no earlier
        // parameters go out with "share_bmi".
        bundle.clear()
        FirebaseAnalytics.getInstance(App.getAppContext()).logEvent("share_bmi", bundle)
        ShareFileDialog.Factory.newInstance(outputFile.path).show(supportFragmentManager, ShareFileDialog::class.simpleName)
    }
}
