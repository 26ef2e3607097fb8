package app.bmi;

import com.heartmonitor.bloodpressuretracker.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.heart.parcel.BloodPressureBatch;
import app.heart.parcel.HeartState;
import app.heart.parcel.HeartStateEntry;
import app.heart.parcel.HeartStateRecord;

/**
 * Heart-rate state tables read by the heart-rate screens (pickers, info list, chart, history, detail).
 *
 * Field meaning of the shared models, as their callers read them:
 * HeartState(low = range format type 1..7, high = title string, mean = colour, count = comment
 * string, level = rule string with the range as format arguments);
 * HeartStateRecord(systolic..diastolic = age range, pulse..count = resting bpm range, both inclusive);
 * HeartStateEntry(systolic..diastolic = bpm range, inclusive);
 * BloodPressureBatch advice rows: exercise rows match minValue &lt;= bpm / (220 - age) &lt; maxValue,
 * resting rows match pulse &lt;= bpm &lt;= diastolic; readings are the advice strings.
 */
public final class BmiColors {
    public static final BmiColors INSTANCE = new BmiColors();

    public static final HeartState RESTING_SLOW = new HeartState(1, R.string.hr_state_slow, R.color.hr_state_slow, R.string.hr_comment_slow, R.string.hr_rule_slow);
    public static final HeartState RESTING_NORMAL = new HeartState(2, R.string.hr_state_normal, R.color.hr_state_normal, R.string.hr_comment_normal, R.string.hr_rule_normal);
    public static final HeartState RESTING_FAST = new HeartState(3, R.string.hr_state_fast, R.color.hr_state_fast, R.string.hr_comment_fast, R.string.hr_rule_fast);
    public static final HeartState EXERCISE_LIGHT = new HeartState(4, R.string.hr_zone_light, R.color.hr_zone_light, R.string.hr_comment_light, R.string.hr_rule_light);
    public static final HeartState EXERCISE_MODERATE = new HeartState(5, R.string.hr_zone_moderate, R.color.hr_zone_moderate, R.string.hr_comment_moderate, R.string.hr_rule_moderate);
    public static final HeartState EXERCISE_VIGOROUS = new HeartState(6, R.string.hr_zone_vigorous, R.color.hr_zone_vigorous, R.string.hr_comment_vigorous, R.string.hr_rule_vigorous);
    public static final HeartState EXERCISE_MAXIMUM = new HeartState(7, R.string.hr_zone_maximum, R.color.hr_zone_maximum, R.string.hr_comment_maximum, R.string.hr_rule_maximum);

    /**
     * Upper bound used for the open-ended rows.
     */
    public static final int MAX_VALUE = 999;

    /**
     * Resting states by age: normal resting rate of children and adults, slow below it and fast
     * above it.
     */
    public static final List<HeartStateRecord> RECORDS = new ArrayList<>(Arrays.asList(
            new HeartStateRecord(0, 2, 0, 79, RESTING_SLOW),
            new HeartStateRecord(0, 2, 80, 129, RESTING_NORMAL),
            new HeartStateRecord(0, 2, 130, MAX_VALUE, RESTING_FAST),
            new HeartStateRecord(3, 4, 0, 79, RESTING_SLOW),
            new HeartStateRecord(3, 4, 80, 119, RESTING_NORMAL),
            new HeartStateRecord(3, 4, 120, MAX_VALUE, RESTING_FAST),
            new HeartStateRecord(5, 6, 0, 74, RESTING_SLOW),
            new HeartStateRecord(5, 6, 75, 114, RESTING_NORMAL),
            new HeartStateRecord(5, 6, 115, MAX_VALUE, RESTING_FAST),
            new HeartStateRecord(7, 9, 0, 69, RESTING_SLOW),
            new HeartStateRecord(7, 9, 70, 109, RESTING_NORMAL),
            new HeartStateRecord(7, 9, 110, MAX_VALUE, RESTING_FAST),
            new HeartStateRecord(10, MAX_VALUE, 0, 59, RESTING_SLOW),
            new HeartStateRecord(10, MAX_VALUE, 60, 99, RESTING_NORMAL),
            new HeartStateRecord(10, MAX_VALUE, 100, MAX_VALUE, RESTING_FAST)
    ));

    /**
     * Exercise zones in percent of the maximum heart rate, the same for every age.
     */
    public static final List<HeartStateEntry> ENTRIES_SUMMARY = new ArrayList<>(Arrays.asList(
            new HeartStateEntry(0, 49, EXERCISE_LIGHT),
            new HeartStateEntry(50, 69, EXERCISE_MODERATE),
            new HeartStateEntry(70, 85, EXERCISE_VIGOROUS),
            new HeartStateEntry(86, MAX_VALUE, EXERCISE_MAXIMUM)
    ));

    public static final List<BloodPressureBatch> exerciseBatches = new ArrayList<>(Arrays.asList(
            new BloodPressureBatch(0, 0, 0, 0.0f, 0.5f, new ArrayList<>(Arrays.asList(R.string.hr_advice_light, R.string.hr_advice_exercise_common))),
            new BloodPressureBatch(0, 0, 0, 0.5f, 0.7f, new ArrayList<>(Arrays.asList(R.string.hr_advice_moderate, R.string.hr_advice_exercise_common))),
            new BloodPressureBatch(0, 0, 0, 0.7f, 0.86f, new ArrayList<>(Arrays.asList(R.string.hr_advice_vigorous, R.string.hr_advice_exercise_common))),
            new BloodPressureBatch(0, 0, 0, 0.86f, 100.0f, new ArrayList<>(Arrays.asList(R.string.hr_advice_maximum, R.string.hr_advice_see_doctor)))
    ));
    public static final BloodPressureBatch exerciseFallback = new BloodPressureBatch(0, 0, 0, 0.0f, 0.0f, new ArrayList<>(Arrays.asList(R.string.hr_advice_value, R.string.hr_advice_exercise_common)));

    public static final List<BloodPressureBatch> restingBatches = new ArrayList<>(Arrays.asList(
            new BloodPressureBatch(0, 59, 0, 0.0f, 0.0f, new ArrayList<>(Arrays.asList(R.string.hr_advice_slow, R.string.hr_advice_see_doctor))),
            new BloodPressureBatch(0, 99, 60, 0.0f, 0.0f, new ArrayList<>(Arrays.asList(R.string.hr_advice_normal, R.string.hr_advice_resting_common))),
            new BloodPressureBatch(0, MAX_VALUE, 100, 0.0f, 0.0f, new ArrayList<>(Arrays.asList(R.string.hr_advice_fast, R.string.hr_advice_see_doctor)))
    ));
    public static final BloodPressureBatch restingFallback = new BloodPressureBatch(0, 0, 0, 0.0f, 0.0f, new ArrayList<>(Arrays.asList(R.string.hr_advice_value, R.string.hr_advice_resting_common)));

    private BmiColors() {
    }

    /**
     * Resting state for the age and bpm; null when no row holds them (negative values).
     */
    public static HeartStateRecord findRecord(int age, int bpm) {
        for (HeartStateRecord record : RECORDS) {
            if (record.systolic <= age && age <= record.diastolic && record.pulse <= bpm && bpm <= record.count) {
                return record;
            }
        }
        return null;
    }

    /**
     * Maximum heart rate: 220 minus age, 226 minus age for gender 1 (female).
     */
    public static int maxHeartRate(int age, int gender) {
        return (gender == 1 ? 226 : 220) - age;
    }

    /**
     * Exercise zone for the age, gender and bpm: the percent zones of ENTRIES_SUMMARY turned into
     * bpm of the maximum heart rate; null when no zone holds the bpm (negative values).
     */
    public static HeartStateEntry findEntry(int age, int gender, int bpm) {
        int max = maxHeartRate(age, gender);
        int from = 0;
        for (HeartStateEntry zone : ENTRIES_SUMMARY) {
            int to = zone.diastolic >= 100 ? MAX_VALUE : max * (zone.diastolic + 1) / 100 - 1;
            if (from <= bpm && bpm <= to) {
                return new HeartStateEntry(from, to, zone.heartState);
            }
            from = to + 1;
        }
        return null;
    }

    /**
     * State of one record: mode 999 is exercise, any other mode resting.
     */
    public static HeartState stateOf(int age, int gender, int bpm, int mode) {
        if (mode == 999) {
            HeartStateEntry entry = findEntry(age, gender, bpm);
            return entry != null ? entry.heartState : EXERCISE_LIGHT;
        }
        HeartStateRecord record = findRecord(age, bpm);
        return record != null ? record.heartState : RESTING_SLOW;
    }
}
