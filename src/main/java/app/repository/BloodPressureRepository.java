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

    /** Deletes the reading from the database; the caller then calls refresh once. */
    void delete(BloodPressure record);

    /**
     * Reloads ReadingStore from the database and posts a ReadingChangedEvent without a reading.
     */
    void refresh();
}
