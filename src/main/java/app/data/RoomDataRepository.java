package app.data;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import app.bloodpressure.BmiUtils;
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
        return record.id;
    }

    @Override
    public final void delete(BmiInfo record) {
        dao.removeTag(record);
    }

    @Override
    public final void deleteSelected() {
        BmiUtils.setRecords(dao.getAllWeightBmi());
    }

    @Override
    public final int getBmiStatus(BmiInfo record) {
        TypeBmi type = record.age > 20 ? BmiUtils.getAdultRule(record.bmi) : BmiUtils.getChildRule(record.bmi);
        return ContextCompat.getColor(context, type.color);
    }
}
