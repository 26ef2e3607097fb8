package app.data;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import app.bloodpressure.BmiUtils;
import event.BmiChangeEvent;
import events.MessageEvent;
import events.RefreshEvent;
import org.greenrobot.eventbus.EventBus;
import app.dao.RecordDao;
import app.health.BmiInfo;
import app.health.TypeBmi;
import repository.WeightBmiRepository;

/**
 * WeightBmiRepository over the DAO; the context resolves the category colours.
 */
public final class RoomDataRepository implements WeightBmiRepository {
    public final Context context;
    public final RecordDao dao;

    public RoomDataRepository(Context context, RecordDao dao) {
        this.context = context;
        this.dao = dao;
    }

    @Override
    public final ArrayList<BmiInfo> getAll() {
        return dao.getAllWeightBmi();
    }

    @Override
    public final ArrayList<BmiInfo> getAllRecords() {
        return dao.getAllWeightBmi();
    }

    @Override
    public final ArrayList<BmiInfo> getWeightBmis() {
        return dao.getAllWeightBmi();
    }

    @Override
    public final long insert(BmiInfo record) {
        record.id = dao.insertWeightBmi(record);
        changed();
        EventBus.getDefault().post(new MessageEvent());
        return record.id;
    }

    @Override
    public final void delete(BmiInfo record) {
        dao.removeTag(record);
        changed();
    }

    /**
     * BmiUtils' copy of the records is reloaded (the analysis charts and the main screen read it),
     * then the history and the analysis are told to reload. The tracker (MessageEvent) is told once
     * per save or deletion of the selected rows, not per row: its reloads share lists, so two at
     * once clash.
     */
    private void changed() {
        BmiUtils.setRecords(dao.getAllWeightBmi());
        EventBus.getDefault().post(RefreshEvent.INSTANCE);
        EventBus.getDefault().post(new BmiChangeEvent());
    }

    @Override
    public final void deleteSelected() {
        BmiUtils.setRecords(dao.getAllWeightBmi());
        EventBus.getDefault().post(new MessageEvent());
    }

    @Override
    public final int getBmiStatus(BmiInfo record) {
        TypeBmi type = record.age > 20 ? BmiUtils.getAdultRule(record.bmi) : BmiUtils.getChildRule(record.bmi);
        return ContextCompat.getColor(context, type.color);
    }
}
