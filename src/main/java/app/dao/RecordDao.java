package app.dao;

import java.util.ArrayList;
import java.util.List;

import app.barcode.Barcode;
import app.bloodsugar.BloodSugar;
import app.bloodsugar.BloodSugarType;
import app.health.BmiInfo;
import app.health.BloodPressure;
import app.reminder.Reminder;

/**
 * Lists come back as ArrayList, so callers may rely on that concrete type. Go by each method's
 * parameter and return types, not its name, to see which entity it touches.
 */
public interface RecordDao {
    /**
     * Blood pressure readings: rows of blood_table apart from the heart-rate rows (tag 998 resting,
     * 999 exercise).
     */
    ArrayList<BloodPressure> getRecordList();

    void clearAll();

    long insertRecord(BloodPressure data);

    Reminder getReminder(long id);

    void updateBloodPressure(BloodPressure data);

    void deleteRecord(BloodPressure data);

    /**
     * Heart rates: the rows of blood_table tagged 998 or 999.
     */
    List<BloodPressure> getAll();

    long insert(BloodPressure heartRate);

    void update(BloodPressure heartRate);

    void deleteByIds(List<Long> ids);

    ArrayList<BloodSugar> getAllReadings();

    BloodSugar getReadingById(long id);

    long insertRecord(BloodSugar data);

    void deleteRecord(BloodSugar data);

    //tag
    ArrayList<BloodSugarType> getAllTags();

    BloodSugarType getTagAt(int id);

    /**
     * Inserts the type, or replaces the stored row with the same id.
     */
    void updateTag(BloodSugarType tag);

    long addTag(BloodSugarType tag);

    long insertWeightBmi(BmiInfo data);

    void removeTag(BmiInfo note);

    ArrayList<BmiInfo> getAllWeightBmi();

    long insertReminder(Barcode reminder);

    ArrayList<Barcode> getBarcodes();

    void deleteBarcodesByIds(List<Long> ids);

    long insertRecordEntity(Reminder data);

    ArrayList<Reminder> getAllReminders();

    long insertReminderAndGetId(Reminder data);

    void deleteReminder(Reminder data);
}
