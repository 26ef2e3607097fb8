package app.bloodsugar;

import kotlin.coroutines.Continuation;
import app.bloodsugar2.BloodSugar;
import app.bloodsugar2.BloodSugarAnalysisChart;
import app.bloodsugar2.BloodSugarChart;
import app.bloodsugar2.BloodSugarItems;
import app.bloodsugar2.BloodSugarType;
import app.bloodsugar2.WrapBloodSugarType;
import app.reminder2.ReminderDate;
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
     * On resume this is called with records set to null and the continuation frame as the
     * callback. An implementation must therefore take its working state from the frame, not from
     * the parameter.
     */
    Serializable getWrapBloodSugars(ArrayList records, Continuation continuation);

    Object getTypesByCategory(int category, Continuation<? super List<WrapBloodSugarType>> continuation);

    Object getAllTypes(Continuation<? super List<BloodSugarType>> continuation);

    Object getTypeById(int typeId, Continuation<? super BloodSugarType> continuation);

    Object saveType(BloodSugarType type, Continuation<? super Unit> continuation);

    Object createType(BloodSugarType type, Continuation<? super BloodSugarType> continuation);

    Object computeStatus(float value, BloodSugarType type, Continuation<? super Integer> continuation);

    boolean isInRange(BloodSugarType type);

    /**
     * typeSugar is the same unit selector that BloodSugarUtils.convertUnit takes, where 1 means
     * divide by 18.
     */
    int countRecordsInRange(BloodSugar bloodSugar, BloodSugarType type, int typeSugar);

    boolean isValidValue(int typeSugar, float value);

    String getRecordTitle(BloodSugar bloodSugar);

    String getRecordLabel(BloodSugar bloodSugar);

    /**
     * The selected type id is held by the repository and shared by every caller of these
     * accessors.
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
     * The unit selector has the same meaning as in isValidValue and formatRecord.
     */
    float convertValue(int typeSugar, float value);

    String getTypeLabel(BloodSugarType type);

    Object getStatistics(List<BloodSugar> sugars, Continuation<? super BloodSugarAnalysisChart> continuation);

    Object buildChart(List<BloodSugar> sugars, Continuation<? super BloodSugarChart> continuation);

    Object mapChartEntries(ArrayList records, Continuation continuation);
}
