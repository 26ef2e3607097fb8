package app.labels;

/**
 * Texts of the history filter choices, as FilterDialog shows them: each takes the stored value
 * and 0 means no filter.
 */
public interface FilterLabelProvider {
    /** AM/PM filter: 1 morning, 2 afternoon. */
    String getModeLabel(int value);

    /** Body position: 1 standing, 2 sitting, 3 supine. */
    String getPostureLabel(int value);

    /** Arm: 1 left, 2 right. */
    String getSideLabel(int value);

    /** Tag: the index in ReadingStore.getTimingLabels. */
    String getPressureTag(int value);
}
