package repository;

import java.util.ArrayList;

import app.health.BmiInfo;

/**
 * Weight/BMI records kept in weight_bmi. The calls block, so callers run them off the main thread.
 */
public interface WeightBmiRepository {
    ArrayList<BmiInfo> getAll();

    ArrayList<BmiInfo> getAllRecords();

    ArrayList<BmiInfo> getWeightBmis();

    /**
     * Inserts the record, or replaces the stored one with the same id, and returns its id.
     */
    long insert(BmiInfo record);

    /** Deletes the record; the caller then calls deleteSelected once, however many it deleted. */
    void delete(BmiInfo record);

    /**
     * Gets no rows to delete; it only reloads the BmiUtils records from the database and tells the
     * tracker to reload.
     */
    void deleteSelected();

    /**
     * The colour of the record's BMI category: the adult table above age 20, else the child one.
     */
    int getBmiStatus(BmiInfo record);
}
