/*
 * Stores blood sugar readings and their range types through the DAO, and turns them into display
 * data: list items, chart series, percentage breakdowns, advice text and a serialized report file.
 * Most methods look up a reading's range type with getBloodSugarInfo, which falls back to
 * getDefaultRange, and then compare the value with low, normal and preDiabetes in that order, with
 * the first match deciding. The four bands always map to the same colors: primary10, primary4,
 * primary18 and primary14. Suspending DAO work runs on Dispatchers.IO. The overrides at the end
 * forward the interface's other names to the methods above them.
 */
package app.bloodsugar

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.analysis.chart.groupAdjacent
import app.analytics.AnalyticsBundle
import app.chart.ChartEntry
import app.dao.RecordDao
import app.health.PdfReport
import app.prefs.BloodPressureSettings
import app.reminder.ReminderDate
import app.datepicker.format
import app.datepicker.formatRangeDate
import app.datepicker.formatReportDate
import com.google.firebase.analytics.FirebaseAnalytics
import com.heartmonitor.bloodpressuretracker.R
import com.torvozo.p41_bloodpressure.App
import com.torvozo.p41_bloodpressure.ui.feature.remind.model.Time
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.text.DateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Holds three things: the Context used for colors, strings and the cache directory, the DAO for
 * readings and range types, and the settings object that supplies age and gender for exports.
 */
class BloodSugarRepositoryImpl(
    val context: Context,
    private val bloodSugarDao: RecordDao,
    val profileRepository: BloodPressureSettings
) : BloodSugarRepository {

    /**
     * Returns the same resolved color on every call and reads no stored selection.
     */
    override fun getSelectedType(): Int
        = ContextCompat.getColor(context, R.color.primary9)


    override fun getCurrentRecord(): BloodSugar
        {
            // A new reading starts with id 0, a value of 80, the current time and the id of the
            // default range.
            val defaultType = getDefaultRange()
            return BloodSugar(
                0,
                80.toFloat(),
                System.currentTimeMillis(),
                defaultType.id
            )
        }

    /**
     * Both bounds are inclusive. Unit type 0 accepts 18 to 630, and any other unit type accepts 1
     * to 35, so 17.9 fails for type 0 and 35.0 passes for type 1.
     */
    override fun isValidValue(unitType: Int, value: Float): Boolean {
        return if (unitType == 0) {
            Log.d("hehe1112", "isSugarValidValue value: $value 1: ${value >= 18f} 2: ${value <= 630f}")
            value >= 18f && value <= 630f
        } else {
            value >= 1f && value <= 35f
        }
    }

    override fun convertValue(unitType: Int, value: Float): Float {
        // Passes the value through convertUnit and then roundOneDecimal.
        return convertUnit(unitType, value).roundOneDecimal()
    }

    override suspend fun updateRecord(bloodSugar: BloodSugar) = withContext(Dispatchers.IO) {
        val id = bloodSugarDao.insertRecord(bloodSugar)

        // The analytics event is sent only when insertRecord returns a non-negative id.
        if (id >= 0L) {
            val bundle = AnalyticsBundle.bundle
            // AnalyticsBundle.bundle is reused, so it is cleared first and only this event's key is
            // sent.
            bundle.clear()
            bundle.putLong("save_blood_sugar", id)
            val firebase =
                FirebaseAnalytics.getInstance(App.getContext())
            // Logs a "save" event whose only key, save_blood_sugar, holds the inserted id.
            firebase.logEvent("save", bundle)
        }
    }

    override suspend fun deleteRecord(bloodSugar: BloodSugar) = withContext(Dispatchers.IO) {
        bloodSugarDao.deleteRecord(bloodSugar)
    }

    override suspend fun clearRecords() = withContext(Dispatchers.IO) {
        bloodSugarDao.clearAll()
    }

    override suspend fun getAllRecords(): List<BloodSugar> = withContext(Dispatchers.IO) {

        bloodSugarDao.getAllReadings()
    }

    override suspend fun findRecordById(id: Long): BloodSugar? = withContext(Dispatchers.IO) {
        bloodSugarDao.getReadingById(id)
    }

    @SuppressLint("DefaultLocale")
    override suspend fun buildChart(records: ArrayList<BloodSugar>): ArrayList<BloodSugarListItem> {
        val items = ArrayList<BloodSugarListItem>()
        for (record in records) {
            val type = getBloodSugarInfo(record)
            val color = getRecordCount(record)
            val typeName = getTypeLabel(type)
            val stateName = formatRecord(record, type, 0)
            items.add(BloodSugarListItem(record, color, typeName, stateName))
        }
        return items
    }

    @SuppressLint("SimpleDateFormat")
    override suspend fun saveRecords(records: List<BloodSugar>): BloodSugarChart =
        withContext(Dispatchers.IO) {

            // Builds one entry per record in every list, so all five lists have the same size and
            // index i always refers to records[i].
            val xList = mutableListOf<ChartEntry>()
            val yList = mutableListOf<String>()
            val dateList = mutableListOf<String>()
            val maxList = mutableListOf<Float>()
            val colorList = mutableListOf<Int>()

            records.forEachIndexed { index, bloodSugar ->
                xList.add(ChartEntry(index, 0f, bloodSugar.value))
                maxList.add(bloodSugar.value)
                yList.add(
                    format("MM-dd", bloodSugar.time)
                )
                dateList.add(
                    format("yyyy", bloodSugar.time)
                )
                colorList.add(
                    getRecordCount(bloodSugar)
                )
            }
            // groupAdjacent keeps runs of equal labels in order, and each group adds one label per
            // record, so yList and dateList stay the same size as xList and line up with their
            // points. Example: "01-02", "01-02", "01-03" become "01-02", "", "01-03".
            val yFinalList = groupAdjacent(yList)
            // groupBy collects equal years from anywhere in the list, keyed in first-seen order.
            // The rebuilt list therefore lines up with the points only when records of the same
            // year are adjacent, as they are in time-ordered input. Example: years A, A, B become
            // A, "", B.
            val finalDateList = dateList.groupBy { it }
            // The lists are cleared and refilled, so only the first point of each group keeps its
            // label and the rest get blanks.
            yList.clear()
            dateList.clear()

            yFinalList.values.forEach { group ->
                group.forEachIndexed { index, mes ->
                    if (index == 0) {
                        yList.add(mes)
                    } else {
                        yList.add("")
                    }
                }
            }
            finalDateList.keys.forEach { mes ->
                finalDateList[mes]?.forEachIndexed { index, _ ->
                    if (index == 0) {
                        dateList.add(mes)
                    } else {
                        dateList.add("")
                    }
                }
            }
            sugarChart(
                x = xList,
                y = yList,
                dateList = dateList,
                value = maxList,
                colorList = colorList
            )
        }

    override suspend fun getStatistics(records: List<BloodSugar>): BloodSugarAnalysisChart =
        withContext(Dispatchers.IO) {
            // An empty list is rejected before the percentages below would divide by zero.
            if (records.isEmpty()) {
                throw Exception("Blood sugar list is empty")
            }

            val colorList = mutableListOf<Int>()
            colorList.add(ContextCompat.getColor(context, R.color.primary10))
            colorList.add(ContextCompat.getColor(context, R.color.primary4))
            colorList.add(ContextCompat.getColor(context, R.color.primary18))
            colorList.add(ContextCompat.getColor(context, R.color.primary14))

            val labelList = mutableListOf<String>()
            // All records are classified against the range type of the first record only.
            val bloodSugarInfo = getBloodSugarInfo(records[0])
            // Each label starts one unit above the previous threshold. For low 70, normal 100 and
            // preDiabetes 125, the labels use 70, 71.0 to 100.0, 101.0 to 125.0, and the diabetes
            // value.
            labelList.add(context.getString(R.string.low_value, bloodSugarInfo.low.toString()))
            labelList.add(
                context.getString(
                    R.string.range_value,
                    (bloodSugarInfo.low + 1f).toString(),
                    bloodSugarInfo.normal.toString()
                )
            )
            labelList.add(
                context.getString(
                    R.string.range_value,
                    (bloodSugarInfo.normal + 1f).toString(),
                    bloodSugarInfo.preDiabetes.toString()
                )
            )
            labelList.add(
                context.getString(
                    R.string.diabetes_value,
                    bloodSugarInfo.diabetes.toString()
                )
            )

            val lowList = mutableListOf<BloodSugar>()
            val regularList = mutableListOf<BloodSugar>()
            val elevatedList = mutableListOf<BloodSugar>()
            val highList = mutableListOf<BloodSugar>()

            // The diabetes threshold only feeds the label; every value above preDiabetes goes into
            // the high list.
            records.forEach {
                if (it.value <= bloodSugarInfo.low) lowList.add(it)
                else if (it.value <= bloodSugarInfo.normal) regularList.add(it)
                else if (it.value <= bloodSugarInfo.preDiabetes) elevatedList.add(it)
                else highList.add(it)
            }

            // Each percentage is a bucket size divided by the record count, times 100, then
            // rounded. With three records and one low reading, 33.333 becomes 33.3, so the four
            // values can add up to slightly less or more than 100.
            val resultList = mutableListOf<Float>()
            resultList.add((lowList.size.toFloat() / records.size.toFloat() * 100f).roundOneDecimal())
            resultList.add((regularList.size.toFloat() / records.size.toFloat() * 100f).roundOneDecimal())
            resultList.add((elevatedList.size.toFloat() / records.size.toFloat() * 100f).roundOneDecimal())
            resultList.add((highList.size.toFloat() / records.size.toFloat() * 100f).roundOneDecimal())

            BloodSugarAnalysisChart(
                resultList,
                labelList,
                colorList
            )
        }


    /**
     * Compares the raw value with the thresholds after convertUnit has put them into the given
     * unit type, and returns a localized band name.
     */
    override fun formatRecord(record: BloodSugar, type: BloodSugarType, unitType: Int): String {
        val typeNameResId = when {
            record.value <= convertUnit(unitType, type.low) -> R.string.low
            record.value <= convertUnit(unitType, type.normal)  -> R.string.normal
            record.value <= convertUnit(unitType, type.preDiabetes)  -> R.string.pre_diabetes
            else -> R.string.diabetes
        }
        return context.getString(typeNameResId)
    }

    /**
     * Uses the same band rules as formatRecord with unit type 0, but looks up the record's own
     * range type first.
     */
    override suspend fun getRecordNote(record: BloodSugar): String = withContext(Dispatchers.IO) {
        val type = getBloodSugarInfo(record)
        val typeNameResId = when {
            record.value <= convertUnit(0, type.low)  -> R.string.low
            record.value <= convertUnit(0, type.normal)  -> R.string.normal
            record.value <= convertUnit(0, type.preDiabetes)  -> R.string.pre_diabetes
            else -> R.string.diabetes
        }
        context.getString(typeNameResId)
    }

    /**
     * Returns a color int, not a count. The thresholds are compared without convertUnit, unlike in
     * formatRecord.
     */
    override suspend fun getRecordCount(record: BloodSugar): Int =
        withContext(Dispatchers.IO) {
            val bloodSugarInfo = getBloodSugarInfo(record)
            val colorResId = when {
                record.value <= bloodSugarInfo.low -> R.color.primary10
                record.value <= bloodSugarInfo.normal -> R.color.primary4
                record.value <= bloodSugarInfo.preDiabetes -> R.color.primary18
                else -> R.color.primary14
            }
            return@withContext ContextCompat.getColor(context, colorResId)
        }

    /**
     * Uses the same band-to-color mapping as getRecordCount, applied to a plain value and a given
     * type.
     */
    override suspend fun getColorByValue(value: Float, type: BloodSugarType): Int =
        withContext(Dispatchers.IO) {
            val colorResId = when {
                value <= type.low -> R.color.primary10
                value <= type.normal -> R.color.primary4
                value <= type.preDiabetes -> R.color.primary18
                else -> R.color.primary14
            }
            ContextCompat.getColor(context, colorResId)
        }

    override suspend fun getRecordAdvice(record: BloodSugar): BloodSugarAdvice {
        val type = getBloodSugarInfo(record)
        // Converts the band to an index from 0 to 3 and then picks the matching advice constant.
        val typeNameResId = when {
            record.value <= convertUnit(0, type.low) -> 0
            record.value <= convertUnit(0, type.normal) -> 1
            record.value <= convertUnit(0,type.preDiabetes) -> 2
            else -> 3
        }
        return when (typeNameResId) {
            0 -> LOW_ADVICE
            1 -> NORMAL_ADVICE
            2 -> PREDIABETES_ADVICE
            3 -> DIABETES_ADVICE
            else -> DIABETES_ADVICE
        }
    }

    @SuppressLint("SimpleDateFormat")
    override fun getRecordTitle(record: BloodSugar): String {
        // Formats only the date, in the device locale's short style.
        return DateFormat
            .getDateInstance(DateFormat.SHORT, Locale.getDefault())
            .format(record.time)
    }

    @SuppressLint("SimpleDateFormat")
    override fun getRecordLabel(record: BloodSugar): String {
        // Formats only the time of day, in the device locale's short style.
        return DateFormat
            .getTimeInstance(DateFormat.SHORT, Locale.getDefault())
            .format(record.time)
    }

    override fun getRecordDate(record: BloodSugar): ReminderDate {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = record.time
        // The id is always 0. The month is Calendar's zero-based value, which getRecordCalendar
        // expects back.
        return ReminderDate(
            0L,
            calendar.get(Calendar.DAY_OF_MONTH),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.YEAR)
        )
    }

    /**
     * Keeps the record's time of day and replaces year, month and day. Calendar is lenient by
     * default, so day 31 with month 1 (February) in a non-leap year rolls over into March.
     */
    override fun getRecordCalendar(record: BloodSugar, date: ReminderDate): Calendar {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = record.time
        calendar.set(Calendar.YEAR, date.year)
        calendar.set(Calendar.MONTH, date.month)
        calendar.set(Calendar.DAY_OF_MONTH, date.day)
        return calendar
    }

    /**
     * Keeps the record's date and replaces hour and minute. Seconds and milliseconds carry over
     * from record.time.
     */
    override fun getRecordCalendarTime(record: BloodSugar, time: Time): Calendar {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = record.time
        calendar.set(Calendar.HOUR_OF_DAY, time.hour)
        calendar.set(Calendar.MINUTE, time.minute)
        return calendar
    }

    /**
     * Returns a band color, comparing the value with thresholds converted into the given unit
     * type.
     */
    override fun countRecordsInRange(
        record: BloodSugar,
        type: BloodSugarType,
        unitType: Int
    ): Int {
        val colorResId = when {
            record.value <= convertUnit(unitType, type.low) -> R.color.primary10
            record.value <= convertUnit(unitType, type.normal) -> R.color.primary4
            record.value <= convertUnit(unitType, type.preDiabetes) -> R.color.primary18
            else -> R.color.primary14
        }
        return ContextCompat.getColor(context, colorResId)
    }

    override suspend fun exportRecordFile(record: BloodSugar): File = withContext(Dispatchers.IO){
        // The same headers array is passed to PdfReport twice below.
        val headers = arrayOf(
            context.getString(R.string.date),
            context.getString(R.string.heart_rate),
            context.getString(R.string.status),
            context.getString(R.string.age),
            context.getString(R.string.gender),
            context.getString(R.string.blood_sugar_type)
        )
        val bmiInfo = profileRepository.getBmiInfo()
        val age = bmiInfo.age
        // Gender 0 maps to male, 1 to female, and any other value to other.
        val genderText = when (bmiInfo.gender) {
            0 -> context.getString(R.string.gender_male)
            1 -> context.getString(R.string.gender_female)
            else -> context.getString(R.string.gender_other)
        }
        val type = getBloodSugarInfo(record)
        val typeName = getRecordNote(record)
        val rows = mutableListOf<Array<String>>()
        rows.add(
            arrayOf(
                formatReportDate(record.time),
                record.value.toString(),
                typeName,
                age.toString(),
                genderText,
                getTypeLabel(type)
            )
        )

        // The range's start and end both come from the single record's time.
        val date = context.getString(
            R.string.format_from_to,
            formatRangeDate(record.time),
            formatRangeDate(record.time)
        )
        val title = context.getString(R.string.blood_sugar_report)
        val description = context.getString(R.string.average_value_2, record.value.toString())
        // Only the report's name is unique. The file written below always has the same path.
        val fileName = System.currentTimeMillis().toString()
        val args = PdfReport(
            title,
            description,
            headers,
            headers,
            rows,
            fileName,
            date
        )
        // FileOutputStream truncates, so each export overwrites temp_share.tmp in the cache
        // directory. ObjectOutputStream needs PdfReport to be Serializable, or writeObject throws
        // NotSerializableException.
        val finalFile = File(context.cacheDir, "temp_share.tmp")
        val fos = FileOutputStream(finalFile)
        val oos = ObjectOutputStream(fos)
        oos.writeObject(args)
        oos.close()
        finalFile
    }

    override suspend fun getRecordImagePath(
        record: BloodSugar
    ): String {
        val typeName = getBloodSugarInfo(record)
        // Builds band text from Float.toString. For low 70 and normal 100, a value of 85 gives
        // "71.0 - 100.0", and a value of 60 gives "<71.0".
        return when {
            record.value <= typeName.low -> {
                "<${typeName.low + 1f}"
            }

            record.value <= typeName.normal -> {
                "${typeName.low + 1f} - ${typeName.normal}"
            }

            record.value <= typeName.preDiabetes -> {
                "${typeName.normal + 1f} - ${typeName.preDiabetes}"
            }

            else -> {
                ">=${typeName.preDiabetes}"
            }
        }
    }

    override suspend fun getBloodSugarInfo(record: BloodSugar): BloodSugarType = withContext(Dispatchers.IO){
        // Runs a DAO query on every call. Readings whose typeId has no stored type fall back to
        // the default range.
        bloodSugarDao.getTagAt(record.typeId) ?: getDefaultRange()
    }

    override fun getTypeLabel(type: BloodSugarType): String {
        return getTypeName(context, type)
    }

    override suspend fun getTypeById(id: Int): BloodSugarType? = withContext(Dispatchers.IO) {
        bloodSugarDao.getTagAt(id)
    }

    override suspend fun saveType(bloodSugar: BloodSugarType): Unit = withContext(Dispatchers.IO) {
        bloodSugarDao.addTag(bloodSugar)
    }

    /**
     * Wraps every stored type with four band labels in the requested unit, and sets the last flag
     * true for each one. Lower bounds add 1 before conversion, so low 70 is shown as
     * convertUnit(unitType, 71) rounded.
     */
    override suspend fun getTypesByCategory(unitType: Int): List<WrapBloodSugarType> =
        withContext(Dispatchers.IO) {
            val result = mutableListOf<WrapBloodSugarType>()
            bloodSugarDao.getAllTags().forEach {
                val name = getTypeLabel(it)
                val low = context.getString(
                    R.string.low_value,
                    convertUnit(unitType, it.low).roundOneDecimal().toString()
                )
                val normal = context.getString(
                    R.string.range_value,
                    convertUnit(unitType, it.low + 1f).roundOneDecimal().toString(),
                    convertUnit(unitType, it.normal).roundOneDecimal().toString()
                )
                val elevated = context.getString(
                    R.string.range_value,
                    convertUnit(unitType, it.normal + 1f).roundOneDecimal().toString(),
                    convertUnit(unitType, it.preDiabetes).roundOneDecimal().toString()
                )
                val high = context.getString(
                    R.string.diabetes_value,
                    convertUnit(unitType, it.diabetes).roundOneDecimal().toString()
                )
                result.add(
                    WrapBloodSugarType(
                        name,
                        low,
                        normal,
                        elevated,
                        high,
                        it,
                        true
                    )
                )
            }
            return@withContext result
        }

    override suspend fun getAllTypes(): List<BloodSugarType> = withContext(Dispatchers.IO) {
        val result = mutableListOf<BloodSugarType>()
        // The result follows the order of the default ranges, and a stored version replaces its
        // default when one exists.
        ranges.forEach {
            val value = bloodSugarDao.getTagAt(it.id)
            if (value != null) {
                result.add(value)
            } else {
                // Missing default ranges are returned right away and stored in the background
                result.add(it)
                // This scope is not tied to the caller and the launch is not awaited, so the write
                // can finish after this method returns. A lookup made right after may still find
                // nothing.
                CoroutineScope(Dispatchers.IO).launch {
                    bloodSugarDao.updateTag(it)
                }
            }
        }
        return@withContext result
    }

    override suspend fun getRecordItems(records: ArrayList<BloodSugar>): ArrayList<BloodSugarListItem> =
        withContext(Dispatchers.IO) {
            val items = ArrayList<BloodSugarListItem>()
            records.forEach { record ->
                val type = getBloodSugarInfo(record)
                items.add(
                    BloodSugarListItem(
                        record,
                        getRecordCount(record),
                        getTypeLabel(type),
                        formatRecord(record, type, 0)
                    )
                )
            }
            items
        }

    // True when a type's thresholds differ from its default range
    override fun isTypeModified(bloodSugarType: BloodSugarType): Boolean {
        // A type whose id is not among the defaults counts as unmodified. The thresholds are
        // compared with exact float equality.
        val defaultType = ranges.firstOrNull { it.id == bloodSugarType.id } ?: return false
        return !(bloodSugarType.low == defaultType.low &&
                bloodSugarType.normal == defaultType.normal &&
                bloodSugarType.preDiabetes == defaultType.preDiabetes &&
                bloodSugarType.diabetes == defaultType.diabetes)
    }

    override suspend fun resetType(bloodSugarType: BloodSugarType): BloodSugarType? =
        withContext(Dispatchers.IO) {
            // Returns a copy of the matching default range, or null when none matches. Nothing is
            // written to the DAO.
            ranges.firstOrNull { it.id == bloodSugarType.id }?.copy()
        }

    /**
     * Stores nothing. It shows the valid bounds for the unit type, the same bounds isValidValue
     * uses. The toast is launched on the Main dispatcher so the method can be called from any
     * thread.
     */
    override fun setSelectedType(selectedType: Int) {
        val highValue = if (selectedType == 0) 630f else 35f
        val lowValue = if (selectedType == 0) 18f else 1f
        val message = context.getString(
            R.string.msg_invalid_blood_sugar_value,
            lowValue.toString(),
            highValue.toString()
        )

        CoroutineScope(Dispatchers.Main).launch {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    // The interface's names for the members above.

    override suspend fun buildChart(sugars: List<BloodSugar>): BloodSugarChart = saveRecords(sugars)

    /**
     * Returns the stored range type, or the default range when none is stored.
     */
    override suspend fun getRecord(bloodSugar: BloodSugar): BloodSugarType = getBloodSugarInfo(bloodSugar)

    /**
     * Returns a color int from getColorByValue, not a status code.
     */
    override suspend fun computeStatus(value: Float, type: BloodSugarType): Int = getColorByValue(value, type)

    override suspend fun getAdvice(item: BloodSugar): BloodSugarAdvice = getRecordAdvice(item)

    /**
     * Returns a copy of the default range and stores nothing.
     */
    override suspend fun createType(type: BloodSugarType): BloodSugarType? = resetType(type)

    /**
     * Returns true when the type differs from its default range.
     */
    override fun isInRange(type: BloodSugarType): Boolean = isTypeModified(type)

    /**
     * A null argument fails the cast. The cast does not check element types, so a non-BloodSugar
     * element fails only when getRecordItems reads it.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun mapChartEntries(records: ArrayList<Any?>?): Any? =
        getRecordItems(records as ArrayList<BloodSugar>)

    /**
     * The ArrayList argument picks the buildChart overload that returns list items, not the one
     * that returns BloodSugarChart.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getWrapBloodSugars(records: ArrayList<Any?>?): Any? =
        buildChart(records as ArrayList<BloodSugar>)

    /**
     * Passes this repository to createBunkFile along with the readings.
     */
    override suspend fun exportSugars(sugars: List<BloodSugar>): File = createBunkFile(sugars, this)
}
