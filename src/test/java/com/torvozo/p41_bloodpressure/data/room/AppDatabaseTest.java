/*
 * Provides open(), which the other database tests use to build the app's Room database with both
 * migrations and main-thread queries. It also checks that a version 1 file made by hand opens as
 * version 3 with its rows intact. The test writes the version 1 tables, one blood pressure row and
 * one barcode row with plain SQLite, sets the user version to 1 and closes the file. open() then
 * runs MIGRATION_1_2 and MIGRATION_2_3 on it.
 */
package com.torvozo.p41_bloodpressure.data.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;

import com.google.zxing.BarcodeFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import app.barcode.Barcode;
import app.dao.RecordDao;
import app.health.BloodPressure;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseTest {
    /** The file name AppComponentImpl opens. */
    public static final String NAME = "com.heartmonitor.bloodpressuretracker_database.db";

    /** Opens the database the way AppComponentImpl builds it; tests run on the main thread. */
    public static AppDatabase open() {
        Context context = RuntimeEnvironment.getApplication();
        // Without both migrations Room could not open a version 1 or version 2 file.
        // allowMainThreadQueries lets tests call DAO methods directly.
        return Room.databaseBuilder(context, AppDatabase.class, NAME)
                .addMigrations(AppDatabase.MIGRATION_1_2, AppDatabase.MIGRATION_2_3)
                .allowMainThreadQueries()
                .build();
    }

    @Test
    public void versionOneDatabaseOpensMigratedToVersionThreeWithItsRows() {
        Context context = RuntimeEnvironment.getApplication();
        // The databases directory may not exist yet in the test sandbox, and the file cannot be
        // created without it.
        context.getDatabasePath(NAME).getParentFile().mkdirs();
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(NAME), null);
        // The version 1 schema is laid out by hand; the inserts below must keep matching these
        // columns.
        v1.execSQL("CREATE TABLE IF NOT EXISTS `blood_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `pulse` INTEGER NOT NULL, `systolic` INTEGER NOT NULL, `diastolic` INTEGER NOT NULL, `date` INTEGER NOT NULL, `bodyPosition` INTEGER NOT NULL, `arm` INTEGER NOT NULL, `tag` INTEGER NOT NULL)");
        v1.execSQL("CREATE TABLE IF NOT EXISTS `reminder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `reminder_type` TEXT NOT NULL, `image` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `times` TEXT NOT NULL, `repeat_times` TEXT NOT NULL, `start_date` TEXT NOT NULL, `end_date` TEXT NOT NULL, `is_never_end_date` INTEGER NOT NULL, `is_enable_reminder` INTEGER NOT NULL)");
        v1.execSQL("CREATE TABLE IF NOT EXISTS `barcode` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `formattedText` TEXT NOT NULL, `format` TEXT NOT NULL, `schema` TEXT NOT NULL, `date` INTEGER NOT NULL, `country` TEXT, `name` TEXT, `checkDelete` INTEGER NOT NULL)");
        // The values follow the column order: id 1, name, pulse 70, systolic 118, diastolic 76,
        // date, bodyPosition 2, arm 1, tag 0. This is the same order the BloodPressure constructor
        // takes.
        v1.execSQL("INSERT INTO blood_table VALUES (1, 'morning', 70, 118, 76, 1700000000000, 2, 1, 0)");
        // format is stored as the text EAN_13, which reads back as BarcodeFormat.EAN_13.
        v1.execSQL("INSERT INTO barcode VALUES (1, '4006381333931', '4006381333931', 'EAN_13', 'PRODUCT', 1700000000000, NULL, NULL, 0)");
        // Room compares this user version with its own version 3, so setting it to 1 makes both
        // migrations run on open.
        v1.setVersion(1);
        v1.close();

        // open() uses the same NAME, so Room finds the file just written.
        AppDatabase db = open();
        RecordDao dao = db.bloodPressureDao();
        // The migrated reading keeps every column value.
        assertEquals(Collections.singletonList(new BloodPressure(1L, "morning", 70, 118, 76, 1700000000000L, 2, 1, 0)), dao.getRecordList());
        assertEquals(Collections.singletonList(new Barcode(1L, "4006381333931", "4006381333931", BarcodeFormat.EAN_13, 17, 1700000000000L, null, null, false)), dao.getBarcodes());
        // The tables the two migrations add are there and empty.
        assertTrue(dao.getAllWeightBmi().isEmpty());
        assertTrue(dao.getAllReadings().isEmpty());
        assertTrue(dao.getAllTags().isEmpty());
        // After the upgrade the open helper reports version 3, the version both migrations lead
        // to.
        assertEquals(3, db.getOpenHelper().getReadableDatabase().getVersion());
        db.close();
    }
}
