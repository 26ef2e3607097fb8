package app.repository;

import java.util.ArrayList;

import app.health.BloodPressure;

/**
 * Blood pressure readings kept in blood_table. The calls block, so callers run them off the main
 * thread.
 */
public interface BloodPressureRepository {
    ArrayList<BloodPressure> getAll();

    ArrayList<BloodPressure> getReadings();

    /**
     * Inserts a reading whose recordId is 0, otherwise updates the stored one, then hands it to
     * ReadingStore, which posts a ReadingChangedEvent.
     */
    void saveRecord(BloodPressure record);

    void delete(BloodPressure record);

    /**
     * Reloads ReadingStore from the database.
     */
    void refresh();
}
