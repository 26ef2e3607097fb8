package app.data;

import java.util.ArrayList;

import app.bloodpressure.ReadingStore;
import app.dao.RecordDao;
import app.health.BloodPressure;
import app.repository.BloodPressureRepository;
import events.ReadingChangedEvent;
import org.greenrobot.eventbus.EventBus;

/**
 * BloodPressureRepository over the DAO. ReadingStore is the in-memory copy that the screens read,
 * so every write also brings it up to date.
 */
public final class RoomHistoryRepository implements BloodPressureRepository {
    public final RecordDao dao;

    public RoomHistoryRepository(RecordDao dao) {
        this.dao = dao;
    }

    @Override
    public final ArrayList<BloodPressure> getAll() {
        return dao.getRecordList();
    }

    @Override
    public final ArrayList<BloodPressure> getReadings() {
        return dao.getRecordList();
    }

    @Override
    public final void saveRecord(BloodPressure record) {
        if (record.recordId == 0L) {
            record.recordId = dao.insertRecord(record);
        } else {
            dao.updateBloodPressure(record);
        }
        // Replaces or appends the reading in ReadingStore and posts ReadingChangedEvent.
        ReadingStore.saveReading(record);
    }

    @Override
    public final void delete(BloodPressure record) {
        dao.deleteRecord(record);
    }

    @Override
    public final void refresh() {
        ReadingStore.reloadReadings(dao.getRecordList());
        // The history list, the tracker and Home reload on it, as after a save.
        EventBus.getDefault().post(new ReadingChangedEvent(null));
    }
}
