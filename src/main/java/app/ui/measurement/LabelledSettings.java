/*
 * Maps each MeasurementSettings getter and setter onto one BloodPressureSettings preference, with
 * each getter reading the same preference its paired setter writes. The label methods read nothing
 * stored; they only turn the value they are given into text from the app's string resources or
 * from ReadingStore.
 */
package app.ui.measurement;

import android.content.Context;

import app.prefs.BloodPressureSettings;
import app.bloodpressure.ReadingStore;
import app.labels.FilterLabelProvider;
import com.heartmonitor.bloodpressuretracker.R;

/**
 * Keeps the filter and sort choices in the blood_pressure preferences: time_filter, body_position,
 * hand_filter, blood_tag, sort_by and is_sort_ascending.
 */
public final class LabelledSettings implements MeasurementSettings, FilterLabelProvider {
    public final Context context;
    public final BloodPressureSettings sharePref;

    public LabelledSettings(Context context, BloodPressureSettings sharePref) {
        this.context = context;
        this.sharePref = sharePref;
    }

    /**
     * The posture pair reads and writes the time filter, the value getModeLabel turns into AM or
     * PM.
     */
    @Override
    public int getPosture() {
        return sharePref.getTimeFilter();
    }

    @Override
    public void setPosture(Integer value) {
        sharePref.setTimeFilter(value);
    }

    /**
     * The time-range pair reads and writes the body position.
     */
    @Override
    public int getTimeRange() {
        return sharePref.getBodyPosition();
    }

    @Override
    public void setTimeRange(Integer value) {
        sharePref.setBodyPosition(value);
    }

    /**
     * getFormat and setMode share the hand filter.
     */
    @Override
    public int getFormat() {
        return sharePref.getHandFilter();
    }

    @Override
    public void setMode(Integer value) {
        sharePref.setHandFilter(value);
    }

    @Override
    public int getSide() {
        return sharePref.getBloodTag();
    }

    @Override
    public void setSide(Integer value) {
        sharePref.setBloodTag(value);
    }

    /**
     * getCurrentMode and setUnit share the sort field, as isAutoSave and setAutoSave share the
     * ascending flag.
     */
    @Override
    public int getCurrentMode() {
        return sharePref.getSortBy();
    }

    @Override
    public void setUnit(int value) {
        sharePref.setSortBy(value);
    }

    @Override
    public boolean isAutoSave() {
        return sharePref.isSortAscending();
    }

    @Override
    public void setAutoSave(boolean value) {
        sharePref.setSortAscending(value);
    }

    @Override
    public String getModeLabel(int value) {
        // 1 keeps the morning readings and 2 the others; 0 is no filter.
        return context.getString(value == 1 ? R.string.am : value == 2 ? R.string.pm : R.string.not_selected);
    }

    @Override
    public String getPostureLabel(int value) {
        return context.getString(ReadingStore.positionLabelRes(value));
    }

    @Override
    public String getSideLabel(int value) {
        return context.getString(ReadingStore.armLabelRes(value));
    }

    /**
     * Example: with four labels, values 1 to 3 return labels.get(value), while 0, 4 or a negative
     * value return not_selected, so the label at index 0 is never returned here.
     */
    @Override
    public String getPressureTag(int value) {
        java.util.ArrayList labels = ReadingStore.getTimingLabels(context);
        // Tag 0 and any unknown tag read as no filter.
        return value > 0 && value < labels.size() ? (String) labels.get(value) : context.getString(R.string.not_selected);
    }
}
