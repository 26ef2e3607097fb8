/*
 * Contract for reading, changing, exporting and charting blood sugar records and their range
 * types. Methods that take a Continuation are Kotlin suspend functions seen from Java, so their
 * declared return type is Object and the typed result arrives through the continuation. The second
 * block of abstract members and the default methods give other names for the same operations.
 * Every default method forwards to one core member and adds no logic, so an implementation only
 * defines the core members.
 */
package app.bloodsugar;

import kotlin.coroutines.Continuation;
import app.reminder.ReminderDate;
import kotlin.Unit;
import com.torvozo.p41_bloodpressure.ui.feature.remind.model.Time;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Methods that take a Continuation return Object and can be paused and re-entered.
 * WrapBloodSugarsContinuation re-enters getWrapBloodSugars this way.
 */
public interface BloodSugarRepository {
    Object findRecordById(long id, Continuation<? super BloodSugar> continuation);

    Object getRecord(BloodSugar bloodSugar, Continuation<? super BloodSugarType> continuation);

    Object getRecordNote(BloodSugar bloodSugar, Continuation<? super String> continuation);

    Object deleteRecord(BloodSugar bloodSugar, Continuation<? super Unit> continuation);

    Object exportRecordFile(BloodSugar bloodSugar, Continuation<? super File> continuation);

    Object getRecordImagePath(BloodSugar bloodSugar, Continuation<? super String> continuation);

    Object getRecordCount(BloodSugar bloodSugar, Continuation<? super Integer> continuation);

    Object updateRecord(BloodSugar bloodSugar, Continuation<? super Unit> continuation);

    Object clearRecords(Continuation<? super Unit> continuation);

    Object getAllRecords(Continuation<? super List<BloodSugar>> continuation);

    /**
     * Uses raw types. When WrapBloodSugarsContinuation resumes this method it passes null records,
     * so on re-entry an implementation must take its list from the continuation's saved fields.
     */
    Serializable getWrapBloodSugars(ArrayList records, Continuation continuation);

    Object getTypesByCategory(int category, Continuation<? super List<WrapBloodSugarType>> continuation);

    Object getAllTypes(Continuation<? super List<BloodSugarType>> continuation);

    Object getTypeById(int typeId, Continuation<? super BloodSugarType> continuation);

    Object saveType(BloodSugarType type, Continuation<? super Unit> continuation);

    Object createType(BloodSugarType type, Continuation<? super BloodSugarType> continuation);

    /**
     * Produces an Integer status for a value measured against the given type's thresholds.
     */
    Object computeStatus(float value, BloodSugarType type, Continuation<? super Integer> continuation);

    boolean isInRange(BloodSugarType type);

    int countRecordsInRange(BloodSugar bloodSugar, BloodSugarType type, int typeSugar);

    boolean isValidValue(int typeSugar, float value);

    String getRecordTitle(BloodSugar bloodSugar);

    String getRecordLabel(BloodSugar bloodSugar);

    /**
     * The selected type is state held by the implementation; getDefaultStatus and setSelectedType
     * both read or write it.
     */
    int getSelectedType();

    void setSelectedType(int value);

    BloodSugar getCurrentRecord();

    Object getAdvice(BloodSugar item, Continuation<? super BloodSugarItems> continuation);

    String formatRecord(BloodSugar bloodSugar, BloodSugarType type, int typeSugar);

    ReminderDate getRecordDate(BloodSugar bloodSugar);

    Calendar getRecordCalendar(BloodSugar bloodSugar, ReminderDate date);

    Calendar getRecordCalendarTime(BloodSugar bloodSugar, Time time);

    /**
     * Takes the same arguments as BloodSugarUtils.convertUnit: a unit type and a value.
     */
    float convertValue(int typeSugar, float value);

    String getTypeLabel(BloodSugarType type);

    Object getStatistics(List<BloodSugar> sugars, Continuation<? super BloodSugarAnalysisChart> continuation);

    /**
     * When the argument's static type is ArrayList, Java chooses the ArrayList overload declared
     * below, which produces history rows rather than a chart, so a List-typed reference is needed
     * to get a BloodSugarChart.
     */
    Object buildChart(List<BloodSugar> sugars, Continuation<? super BloodSugarChart> continuation);

    Object mapChartEntries(ArrayList records, Continuation continuation);
    // The implementation's names for the members above; its callers use these as well.

    Object saveRecords(List<BloodSugar> sugars, Continuation<? super BloodSugarChart> continuation);

    /**
     * The history rows of the records, with their colour, type label and band name.
     */
    Object buildChart(ArrayList<BloodSugar> records, Continuation<? super ArrayList<BloodSugarListItem>> continuation);

    /**
     * Has the same parameters and result type as the ArrayList overload of buildChart.
     */
    Object getRecordItems(ArrayList<BloodSugar> records, Continuation<? super ArrayList<BloodSugarListItem>> continuation);

    Object getBloodSugarInfo(BloodSugar bloodSugar, Continuation<? super BloodSugarType> continuation);

    Object getColorByValue(float value, BloodSugarType type, Continuation<? super Integer> continuation);

    Object getRecordAdvice(BloodSugar bloodSugar, Continuation<? super BloodSugarItems> continuation);

    /**
     * The default range of the type's id, or null when the id has none.
     */
    Object resetType(BloodSugarType type, Continuation<? super BloodSugarType> continuation);

    /**
     * canReset returns exactly this value.
     */
    boolean isTypeModified(BloodSugarType type);

    Object exportSugars(List<BloodSugar> sugars, Continuation<? super File> continuation);

    // Names the screens use.

    /**
     * The colour shown when no type is chosen.
     */
    default int getDefaultStatus() {
        return getSelectedType();
    }

    /**
     * typeName and getName both return getTypeLabel, so both always give the same string for a
     * type.
     */
    default String typeName(BloodSugarType type) {
        return getTypeLabel(type);
    }

    default String getName(BloodSugarType type) {
        return getTypeLabel(type);
    }

    default boolean canReset(BloodSugarType type) {
        return isTypeModified(type);
    }

    /**
     * calculateDate and calculateTime only forward to getRecordCalendar and getRecordCalendarTime,
     * passing the same arguments.
     */
    default Calendar calculateDate(BloodSugar bloodSugar, ReminderDate date) {
        return getRecordCalendar(bloodSugar, date);
    }

    default Calendar calculateTime(BloodSugar bloodSugar, Time time) {
        return getRecordCalendarTime(bloodSugar, time);
    }

    default Object getBloodSugarTypes(Continuation<? super List<BloodSugarType>> continuation) {
        return getAllTypes(continuation);
    }

    /**
     * The reading's date (short date format).
     */
    default String formatValue(BloodSugar bloodSugar) {
        // formatValue and formatDay both return getRecordTitle, so they give identical text for a
        // reading.
        return getRecordTitle(bloodSugar);
    }

    default String formatDay(BloodSugar bloodSugar) {
        return getRecordTitle(bloodSugar);
    }

    /**
     * The reading's time of day (short time format).
     */
    default String formatTime(BloodSugar bloodSugar) {
        return getRecordLabel(bloodSugar);
    }

    default String getStatusText(BloodSugar bloodSugar, BloodSugarType type, int typeSugar) {
        return formatRecord(bloodSugar, type, typeSugar);
    }

    /**
     * Returns the int from countRecordsInRange called with the same three arguments; no colour is
     * computed here.
     */
    default int statusColor(BloodSugar bloodSugar, BloodSugarType type, int typeSugar) {
        return countRecordsInRange(bloodSugar, type, typeSugar);
    }

    default Object exportFile(BloodSugar bloodSugar, Continuation<? super File> continuation) {
        return exportRecordFile(bloodSugar, continuation);
    }
}
