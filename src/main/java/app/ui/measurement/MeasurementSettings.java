package app.ui.measurement;

/**
 * Filter and sort choices of the blood-pressure and weight history lists. Each filter is 0 when it
 * is off.
 */
public interface MeasurementSettings {
    /** AM/PM filter: 1 keeps morning readings, 2 the others. */
    int getPosture();

    void setPosture(Integer value);

    /** Body-position filter, compared with BloodPressure.bodyPosition. */
    int getTimeRange();

    void setTimeRange(Integer value);

    /** Arm filter, compared with BloodPressure.arm; setMode writes it. */
    int getFormat();

    void setMode(Integer value);

    /** Tag filter, compared with BloodPressure.tag. */
    int getSide();

    void setSide(Integer value);

    /** Sort field: 0 date, 1 systolic, 2 diastolic, other values pulse; setUnit writes it. */
    int getCurrentMode();

    void setUnit(int value);

    /** True sorts ascending. */
    boolean isAutoSave();

    void setAutoSave(boolean value);

    /**
     * The four filters above in their order (posture, time range, arm, tag), under the names the
     * weight history uses to clear them after a delete.
     */
    default void setFirstCounter(int value) {
        setPosture(value);
    }

    default void setSecondCounter(int value) {
        setTimeRange(value);
    }

    default void setThirdCounter(int value) {
        setMode(value);
    }

    default void setFourthCounter(int value) {
        setSide(value);
    }
}
