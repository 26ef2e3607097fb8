package events;

import app.health.BloodPressure;

/**
 * Posted by ReadingStore after a reading was saved and the lists were re-sorted; carries that
 * reading. After a deletion the repository posts it without a reading.
 */
public final class ReadingChangedEvent {
    public final BloodPressure bloodPressure;

    public ReadingChangedEvent(BloodPressure bloodPressure) {
        this.bloodPressure = bloodPressure;
    }
}
