@file:JvmName("DateFormatUtil")

package app.datepicker

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app's date formatting. One file facade, so Java calls DateFormatUtil.format(pattern, millis)
 * and Kotlin imports the functions themselves.
 *
 * The fixed patterns follow what the screens show elsewhere: "MM/dd/yyyy" in date ranges,
 * "MM-dd-yyyy" for a single day, "HH:mm MM-dd-yyyy" for a time with its date (list items and
 * report rows).
 */

private const val PATTERN_RANGE_DATE = "MM/dd/yyyy"
private const val PATTERN_DAY = "MM-dd-yyyy"
private const val PATTERN_DATE_TIME = "HH:mm MM-dd-yyyy"
private const val PATTERN_DMY = "dd/MM/yyyy"

/** Formats the millis with the pattern in the default locale. */
fun format(pattern: String, millis: Long): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))

/** The date of a range end ("MM/dd/yyyy"), same as [formatDate]. */
fun format(millis: Long): String = formatDate(millis)

/** Same as [format]. */
fun formatDate(pattern: String, millis: Long): String = format(pattern, millis)

/** Same as [format]. */
fun formatTime(pattern: String, millis: Long): String = format(pattern, millis)

/** Same as [format]. */
fun formatDateTime(pattern: String, millis: Long): String = format(pattern, millis)

/** Same as [format]. */
fun formatPattern(pattern: String, millis: Long): String = format(pattern, millis)

/** The date as shown in date ranges: "MM/dd/yyyy". */
fun formatDate(millis: Long): String = format(PATTERN_RANGE_DATE, millis)

/** The date of a report's range: "MM/dd/yyyy". */
fun formatRangeDate(millis: Long): String = format(PATTERN_RANGE_DATE, millis)

/** Day first: "dd/MM/yyyy". */
fun formatDMY(millis: Long): String = format(PATTERN_DMY, millis)

/** A single day: "MM-dd-yyyy". */
fun formatDay(millis: Long): String = format(PATTERN_DAY, millis)

/** Time and date: "HH:mm MM-dd-yyyy". */
fun formatDateTime(millis: Long): String = format(PATTERN_DATE_TIME, millis)

/** Time and date: "HH:mm MM-dd-yyyy". */
fun formatTime(millis: Long): String = format(PATTERN_DATE_TIME, millis)

/** A report row's date: "HH:mm MM-dd-yyyy". */
fun formatReportDate(millis: Long): String = format(PATTERN_DATE_TIME, millis)

/** The label of a range end ("MM/dd/yyyy"), or null when there is no time. */
fun Long?.getDateTimeLabel(): String? = this?.let { formatDate(it) }
