package app.dao;

import java.util.ArrayList;
import java.util.List;

import app.barcode.Barcode;
import app.bloodsugar2.BloodSugar;
import app.bloodsugar2.BloodSugarType;
import app.health.BmiInfo;
import app.health.BloodPressure;
import app.reminder2.Reminder;

/**
 * Lists come back as ArrayList, so callers may rely on that concrete type. Go by each method's
 * parameter and return types, not its name, to see which entity it touches.
 */
public interface RecordDao {
    ArrayList<BloodPressure> getRecordList();

    ArrayList<BloodPressure> getRecentRecordList();

    ArrayList<BloodPressure> getLatestRecordList();

    void clearAll();

    ArrayList<BloodPressure> getPendingRecords();

    void insertAllRecords(ArrayList<BloodPressure> data);

    long insertRecord(BloodPressure data);

    long insertRecordLong(BloodPressure data);

    Reminder getRecordById(long timestamp);

    void updateRecord(Reminder data);

    void updateBloodPressure(BloodPressure data);

    void deleteRecord(BloodPressure data);

    void deleteRecordByIds(List<Long> ids);

    void deleteAllRecords();

    ArrayList<BloodSugar> getAllBloodSugarReadings();

    BloodSugar getById(long id);

    long insertBloodSugar(BloodSugar data);

    void updateBloodSugar(BloodSugar data);

    void clearAllBloodSugarReadings();

    //tag
    ArrayList<BloodSugarType> getAllBloodSugarTags();

    BloodSugarType getBloodSugarTagById(int id);

    void updateBloodSugarTag(BloodSugarType tag);

    void deleteTag(BloodSugarType tag);

    /**
     * addTag, updateTag, removeTag, getAllTags and getTagById work on BmiInfo entries, apart from
     * the blood sugar tag methods above.
     */
    long addTag(BmiInfo bodyMemberTag);

    void updateTag(BmiInfo bodyMemberTag);

    void removeTag(BmiInfo note);

    ArrayList<BmiInfo> getAllTags();

    BmiInfo getTagById(long id);

    long insertReminder(Barcode reminder);

    long insertRecordEntity(Reminder data);

    ArrayList<Reminder> getReminders();
}
