package feature.heartrate;

import app.dao.RecordDao;

/**
 * Holds the DAO that GetAllHeartRateCoroutine queries directly.
 */
public final class HeartRateRepositoryImpl {
    public final RecordDao dao;

    public HeartRateRepositoryImpl(RecordDao recordDao) {
        this.dao = recordDao;
    }
}
