/*
 * Abstract Room database that exposes the record DAO and two hand-written migrations that bring
 * older files up to version 3. Going from 1 to 2 adds the weight_bmi table, and going from 2 to 3
 * adds blood_sugar and blood_sugar_type.
 */
package com.torvozo.p41_bloodpressure.data.room;

import app.dao.RecordDao;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class AppDatabase extends RoomDatabase {

    public abstract RecordDao bloodPressureDao();


    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // IF NOT EXISTS keeps this step harmless when the table already exists. The columns
            // must match what schema validation expects for weight_bmi, or opening fails right
            // after migrating.
            String sql = "CREATE TABLE IF NOT EXISTS `weight_bmi` (`id` INTEGER PRIMARY KEY NOT NULL, "
                    + "`bmi` REAL NOT NULL, "
                    + "`weight` REAL NOT NULL, "
                    + "`height` REAL NOT NULL, "
                    + "`age` INTEGER NOT NULL, "
                    + "`gender` INTEGER NOT NULL, "
                    + " `date` INTEGER  NOT NULL)";
            database.execSQL(sql);

        }
    };

    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // A file at version 1 gets MIGRATION_1_2 and then this step, so it ends with all three
            // new tables.
            String blood_sugar = "CREATE TABLE IF NOT EXISTS `blood_sugar` (`id` INTEGER PRIMARY KEY NOT NULL, "
                    + "`value` REAL NOT NULL, "
                    + "`time` INTEGER NOT NULL, "
                    + "`type_id` INTEGER NOT NULL)";
            database.execSQL(blood_sugar);

            // The columns here must line up with the blood_sugar_type check in schema validation,
            // including name stored as INTEGER.
            String blood_sugar_type = "CREATE TABLE IF NOT EXISTS `blood_sugar_type` (`id` INTEGER PRIMARY KEY NOT NULL, "
                    + "`name` INTEGER NOT NULL, "
                    + "`low` REAL NOT NULL, "
                    + "`normal` REAL NOT NULL, "
                    + "`pre_diabetes` REAL NOT NULL, "
                    + "`diabetes` REAL NOT NULL)";
            database.execSQL(blood_sugar_type);
        }
    };

}
