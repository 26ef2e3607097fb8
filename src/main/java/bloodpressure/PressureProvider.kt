package bloodpressure

import android.content.Context
import app.bloodpressure.CategoryClassifier
import app.bloodpressure.ReadingStore
import app.health.BloodPressure
import app.health.MeanArterialPressure
import app.health.TypePressure

/**
 * The report helpers that BuildReportCoroutine calls, typed for Kotlin; each one hands over to
 * ReadingStore or CategoryClassifier, which hold the rules.
 */
object PressureProvider {
    @Suppress("UNCHECKED_CAST")
    fun systolicList(list: ArrayList<BloodPressure>): ArrayList<Int> =
        ReadingStore.systolicList(list) as ArrayList<Int>

    @Suppress("UNCHECKED_CAST")
    fun diastolicList(list: ArrayList<BloodPressure>): ArrayList<Int> =
        ReadingStore.diastolicList(list) as ArrayList<Int>

    fun positionLabelRes(position: Int): Int = ReadingStore.positionLabelRes(position)

    fun armLabelRes(arm: Int): Int = ReadingStore.armLabelRes(arm)

    @Suppress("UNCHECKED_CAST")
    fun getListTag(context: Context): ArrayList<String> =
        ReadingStore.getTimingLabels(context) as ArrayList<String>

    fun getTypePressureObject(bloodPressure: BloodPressure): TypePressure =
        ReadingStore.ruleFor(bloodPressure)

    /** The mean arterial pressure of one reading, with its band. */
    fun calculate(bloodPressure: BloodPressure): MeanArterialPressure =
        CategoryClassifier.classify(bloodPressure)
}
