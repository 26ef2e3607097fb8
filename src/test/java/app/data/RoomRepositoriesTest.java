/*
 * Exercises RoomHistoryRepository for blood pressure readings and RoomDataRepository for weight
 * and BMI records. It uses a Room database that is opened before each test and closed after it.
 * Rows are saved, changed, deleted and read back. Some reads go through a new repository over the
 * same DAO, so those results must come from the database and not from state held in a repository.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.torvozo.p41_bloodpressure.data.room.AppDatabase;
import com.torvozo.p41_bloodpressure.data.room.AppDatabaseTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import app.health.BloodPressure;
import app.health.BmiInfo;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoomRepositoriesTest {
    private AppDatabase db;

    @Before
    public void open() {
        db = AppDatabaseTest.open();
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void savedReadingComesBackAndASecondSaveUpdatesIt() {
        RoomHistoryRepository repository = new RoomHistoryRepository(db.bloodPressureDao());
        BloodPressure reading = new BloodPressure(0L, "", 72, 128, 84, 1_700_000_000_000L, 2, 1, 3);
        // The first save gives reading a record id, and the expected row below uses that id.
        repository.saveRecord(reading);
        reading.systolic = 131;
        // Saving the same object again updates its row instead of adding a second one; the
        // single-row result proves this.
        repository.saveRecord(reading);

        // A new repository sees one row with systolic 131, so the update reached the database.
        assertEquals(Collections.singletonList(new BloodPressure(reading.recordId, "", 72, 131, 84, 1_700_000_000_000L, 2, 1, 3)),
                new RoomHistoryRepository(db.bloodPressureDao()).getAll());
    }

    @Test
    public void deletedReadingIsGone() {
        RoomHistoryRepository repository = new RoomHistoryRepository(db.bloodPressureDao());
        BloodPressure kept = new BloodPressure(0L, "", 70, 120, 80, 1L, 0, 0, 0);
        BloodPressure deleted = new BloodPressure(0L, "", 90, 150, 95, 2L, 0, 0, 0);
        repository.saveRecord(kept);
        repository.saveRecord(deleted);

        // Of two saved readings, only the one passed to delete goes away.
        repository.delete(deleted);
        assertEquals(Collections.singletonList(kept), repository.getAll());
    }

    @Test
    public void weightRecordComesBack() {
        RoomDataRepository repository = new RoomDataRepository(RuntimeEnvironment.getApplication(), db.bloodPressureDao());
        BmiInfo record = new BmiInfo(0L, 22.5f, 65f, 170f, 34, 1, 1_700_000_000_000L);
        // insert returns the generated row id, and the expected record carries it.
        long id = repository.insert(record);

        assertEquals(Collections.singletonList(new BmiInfo(id, 22.5f, 65f, 170f, 34, 1, 1_700_000_000_000L)),
                new RoomDataRepository(RuntimeEnvironment.getApplication(), db.bloodPressureDao()).getAll());
        repository.delete(record);
        // After the delete, the table is empty.
        assertTrue(repository.getAll().isEmpty());
    }
}
