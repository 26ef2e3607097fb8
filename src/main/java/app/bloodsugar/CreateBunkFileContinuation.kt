/*
 * Builds a blood sugar report from a list of readings, stores it as a serialized PdfReport in the
 * app cache and returns that file. Each reading becomes a row whose note and type label are looked
 * up through the repository. The profile's age and gender, the date range of the readings and
 * their rounded average fill the rest of the report.
 */
package app.bloodsugar

import app.health.PdfReport
import com.heartmonitor.bloodpressuretracker.R
import app.datepicker.formatDMY
import app.datepicker.formatDateTime
import java.io.File
import java.io.FileOutputStream
import java.io.ObjectOutputStream

suspend fun createBunkFile(
    list: List<BloodSugar>,
    repository: BloodSugarRepositoryImpl
): File {
    // An empty list has no earliest or latest time and min()/max() would throw on it, so the
    // failure is raised here with a clearer message.
    if (list.isEmpty()) throw Exception("list blood sugar empty when create bunk file")
    val context = repository.context
    val columnName = arrayOf(
        context.getString(R.string.date),
        context.getString(R.string.heart_rate),
        context.getString(R.string.status),
        context.getString(R.string.age),
        context.getString(R.string.gender),
        context.getString(R.string.blood_sugar_type)
    )
    val mhs = repository.profileRepository.getBmiInfo()
    val age = mhs.age
    val sex = mhs.gender
    // Profile gender code 0 is male and 1 is female; any other value falls back to other.
    val strSex = when (sex) {
        0 -> context.getString(R.string.gender_male)
        1 -> context.getString(R.string.gender_female)
        else -> context.getString(R.string.gender_other)
    }
    val data = ArrayList<Array<String>>()
    // Each row follows the columnName order: date, value, note, age, gender, type label. Age and
    // gender come from the single profile, so they repeat on every row.
    list.forEach { mhs ->
        val type = repository.getRecord(mhs)
        val note = repository.getRecordNote(mhs)
        val typeStr = repository.getTypeLabel(type)
        data.add(
            arrayOf(
                formatDateTime(mhs.time), mhs.value.toString(), note,
                age.toString(), strSex, typeStr
            )
        )
    }
    val min = list.map { it.time }.min()
    val max = list.map { it.time }.max()
    val addr = context.getString(R.string.format_from_to, formatDMY(min), formatDMY(max))
    val title = context.getString(R.string.blood_sugar_report)
    val pdfReport = PdfReport(
        title, context.getString(
            R.string.average_value_2,
            BloodSugarUtils.roundOneDecimal(list.map { it.value }.average().toFloat()).toString()
        ),
        columnName,
        columnName,
        data,
        System.currentTimeMillis().toString(),
        addr
    )

    // The file name is fixed, so each call overwrites the previous report. PdfReport must be
    // Serializable, or writeObject throws.
    val file = File(context.cacheDir, "temp_share.tmp")
    val outputStream = FileOutputStream(file)
    val objectOutput = ObjectOutputStream(outputStream)
    objectOutput.writeObject(pdfReport)
    objectOutput.close()
    return file
}
