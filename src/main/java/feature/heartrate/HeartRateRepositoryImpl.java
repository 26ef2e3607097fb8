package feature.heartrate;

import app.dao.RecordDao;

/**
 * Holds the DAO that GetAllHeartRateCoroutine queries directly.
 */
public final class HeartRateRepositoryImpl {
    public final RecordDao dao;
    /**
     * The same DAO, through which the heart-rate screens insert and update their rows.
     */
    public final RecordDao heartRateDao;

    public HeartRateRepositoryImpl(RecordDao recordDao) {
        this.dao = recordDao;
        this.heartRateDao = recordDao;
    }
}
