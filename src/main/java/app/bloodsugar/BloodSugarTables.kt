package app.bloodsugar

import android.content.Context
import chart.range.RangeBarEntry

// The Kotlin blood-sugar code reaches the tables and helpers of BloodSugarUtils by these names.

fun getDefaultRange(): BloodSugarType = BloodSugarUtils.defaultRange

val ranges: List<BloodSugarType>
    get() = BloodSugarUtils.ranges

val LOW_ADVICE: BloodSugarItems
    get() = BloodSugarUtils.lowAdvice

val NORMAL_ADVICE: BloodSugarItems
    get() = BloodSugarUtils.normalAdvice

val PREDIABETES_ADVICE: BloodSugarItems
    get() = BloodSugarUtils.prediabetesAdvice

val DIABETES_ADVICE: BloodSugarItems
    get() = BloodSugarUtils.diabetesAdvice

fun convertUnit(unitType: Int, value: Float): Float = BloodSugarUtils.convertUnit(unitType, value)

fun getTypeName(context: Context, type: BloodSugarType): String = BloodSugarUtils.getTypeName(context, type)

fun Float.roundOneDecimal(): Float = BloodSugarUtils.roundOneDecimal(this)

fun BloodSugarType.copy(): BloodSugarType = BloodSugarType.copy(this)

/** Copy with a new type; the other fields are kept (mask 95 of WrapBloodSugarType.copy). */
fun WrapBloodSugarType.copy(type: BloodSugarType): WrapBloodSugarType =
    WrapBloodSugarType.copy(this, type, 95)

fun sugarChart(
    x: List<RangeBarEntry>,
    y: List<String>,
    dateList: List<String>,
    value: List<Float>,
    colorList: List<Int>
): BloodSugarChart = BloodSugarChart(ArrayList(x), ArrayList(y), ArrayList(dateList), ArrayList(value), ArrayList(colorList))
