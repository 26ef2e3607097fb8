/*
 * Implements SessionController over the settings store, a reminder provider and a record DAO;
 * start and isEnabled both work on the first-config flag.
 */
package app.ui.hilt;

import app.dao.RecordDao;
import app.prefs.BloodPressureSettings;
import app.remind.provider.ReminderProvider;
import app.reminder.Reminder;

public final class SessionControllerImpl implements SessionController {
    public final ReminderProvider items;
    public final RecordDao logger;
    public final BloodPressureSettings store;

    public SessionControllerImpl(ReminderProvider gitHubUseCase, RecordDao syncTaskLogDao, BloodPressureSettings sharedPref) {
        this.items = gitHubUseCase;
        this.logger = syncTaskLogDao;
        this.store = sharedPref;
    }

    @Override
    public final void start() { store.markFirstConfigDone();}

    @Override
    public final void stop() {
        // Each reminder in the provider's list is inserted one at a time; an empty list inserts
        // nothing.
        for (Reminder item : items.reminders) {
            logger.insertRecordEntity(item);
        }
    }

    /**
     * Boxed Boolean taken from the first-config flag that start sets.
     */
    @Override
    public final Boolean isEnabled() { return store.isFirstConfigDone(); }

    @Override
    public final boolean isLanguageSet() { return store.isLanguageSet(); }
}
