/*
 * Keeps every reading in one static list sorted by date, with parallel systolic, diastolic and
 * pulse lists rebuilt from it. saveReading replaces or appends a reading, calls reloadReadings to
 * re-sort and rebuild, and then posts a ReadingChangedEvent on the default EventBus. Six
 * TypePressure rules, ordered from hypotension to crisis, classify readings by both values or by
 * one value alone. Other helpers map arm, position and timing codes to string resources.
 */
package app.bloodpressure;


import android.content.Context;

import com.heartmonitor.bloodpressuretracker.R;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import app.health.BloodPressure;
import app.health.TypePressure;
import events.ReadingChangedEvent;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public final class ReadingStore {
  public static final ArrayList<TypePressure> rules;

  public static final ArrayList<String> systolicConditions;

  public static final ArrayList<String> diastolicConditions;

  public static final ArrayList<Integer> colorRes;

  /**
   * reloadReadings swaps in a new list whenever it gets non-empty input, so a reference taken
   * earlier stops seeing updates.
   */
  public static ArrayList<BloodPressure> readings = new ArrayList<>();

  /**
   * Index i here and in diastolics and pulses belongs to readings.get(i), since all three are
   * refilled in the same loop.
   */
  public static ArrayList<Integer> systolics = new ArrayList<>();

  public static ArrayList<Integer> diastolics = new ArrayList<>();

  public static ArrayList<Integer> pulses = new ArrayList<>();

  public static final TypePressure hypotensionRule;

  public static final TypePressure normalRule;

  public static final TypePressure elevatedRule;

  public static final TypePressure highRule1;

  public static final TypePressure highRule2;

  public static final TypePressure crisisRule;

  static {
    CollectionsKt.arrayListOf(new Integer[] { 0, 1, 2, 3 });
    CollectionsKt.arrayListOf(new Integer[] { 0, 1, 2 });
    // arrayRule holds the systolic condition, a joiner ("||" means either value, "&" means both),
    // and the diastolic condition; indexes 0 and 2 feed the condition lists below.
    hypotensionRule = new TypePressure(R.string.hypotension, R.string.rule_blood_hypotension, R.string.cmt_blood_hypotension, R.color.primary10, new String[] { "<90", "||", "<60" }, false, 32);
    normalRule = new TypePressure(R.string.normal, R.string.rule_blood_normal, R.string.cmt_blood_normal, R.color.primary4, new String[] { "<120", "&", "<80" }, false, 32);
    elevatedRule = new TypePressure(R.string.elevated, R.string.rule_blood_elevated, R.string.cmt_blood_elevated, R.color.primary18, new String[] { "120-129", "&", "<80" }, true);
    highRule1 = new TypePressure(R.string.high_pressure_1, R.string.rule_blood_high1, R.string.cmt_blood_high_1, R.color.primary13, new String[] { "130-139", "||", "80-89" }, false, 32);
    highRule2 = new TypePressure(R.string.high_pressure_2, R.string.rule_blood_high2, R.string.cmt_blood_high_2, R.color.primary14, new String[] { "≥140", "||", "≥90" }, false, 32);
    crisisRule = new TypePressure(R.string.hypertensive_crisis, R.string.rule_blood_hypertensive, R.string.cmt_blood_hypertensive_crisis, R.color.primary15, new String[] { ">180", "||", ">120" }, false, 32);
    // systolicConditions, diastolicConditions and colorRes follow this same index order, so
    // position k in each describes rules.get(k).
    rules = CollectionsKt.arrayListOf(new TypePressure[] { hypotensionRule, normalRule, elevatedRule, highRule1, highRule2, crisisRule });
    systolicConditions = CollectionsKt.arrayListOf(new String[] { hypotensionRule.arrayRule[0], normalRule.arrayRule[0], elevatedRule.arrayRule[0], highRule1.arrayRule[0], highRule2.arrayRule[0], crisisRule.arrayRule[0] });
    diastolicConditions = CollectionsKt.arrayListOf(new String[] { hypotensionRule.arrayRule[2], normalRule.arrayRule[2], elevatedRule.arrayRule[2], highRule1.arrayRule[2], highRule2.arrayRule[2], crisisRule.arrayRule[2] });
    colorRes = CollectionsKt.arrayListOf(new Integer[] { hypotensionRule.color, normalRule.color, elevatedRule.color, highRule1.color, highRule2.color, crisisRule.color });
  }

  // Replaces the reading with the same record id, or appends it, then re-sorts and notifies listeners.
  public static void saveReading(BloodPressure bloodPressure) {
    // The scan does not stop at a match, so if several readings share a recordId, the last one is
    // replaced.
    int idx = -1;
    int pos = 0;
    for (Object obj : readings) {
      int pos2 = pos + 1;
      // pos turns negative only after int overflow; the loop index is guarded for that case.
      if (pos < 0) {
        CollectionsKt.throwIndexOverflow();
        throw null;
      }
      if (bloodPressure.recordId == ((BloodPressure)obj).recordId)
        idx = pos; 
      pos = pos2;
    } 
    // The local refers to the list before re-sorting; reloadReadings then stores a sorted copy in
    // the static field.
    ArrayList<BloodPressure> readings = ReadingStore.readings;
    if (idx != -1) {
      readings.set(idx, bloodPressure);
    } else {
      readings.add(bloodPressure);
    } 
    // This runs before the post so that listeners already see sorted readings and rebuilt parallel
    // lists.
    reloadReadings(ReadingStore.readings);
    EventBus.getDefault().post(new ReadingChangedEvent(bloodPressure));
  }

  /**
   * Returns a new list of diastolic values in input order; empty input gives an empty list.
   * systolicList works the same way for systolic values.
   */
  public static ArrayList diastolicList(ArrayList listBloodPressure) {
    Intrinsics.checkNotNullParameter(listBloodPressure, "listBloodPressure");
    ArrayList tempList = new ArrayList();
    for (Object bp : listBloodPressure)
      tempList.add(Integer.valueOf(((BloodPressure)bp).diastolic)); 
    return tempList;
  }

  public static ArrayList systolicList(ArrayList listBloodPressure) {
    Intrinsics.checkNotNullParameter(listBloodPressure, "listBloodPressure");
    ArrayList tempList = new ArrayList();
    for (Object bp : listBloodPressure)
      tempList.add(Integer.valueOf(((BloodPressure)bp).systolic)); 
    return tempList;
  }

  // From the first reading's date to one day past the last one.
  public static Pair<Long, Long> getDateSpan() {
    // With no readings the span is (0, 0).
    Pair pair = new Pair(Long.valueOf(0L), Long.valueOf(0L));
    if (!readings.isEmpty())
      return new Pair(Long.valueOf(((BloodPressure)readings.get(0)).date), Long.valueOf(readings.get(readings.size() - 1).date + 86400000L)); 
    return pair;
  }

  /**
   * Checks run from most to least severe, and the first that fits wins: crisis if systolic > 180
   * or diastolic > 120; highRule2 if either is at or above 140/90; highRule1 if systolic is
   * 130–139 or diastolic is 80–89; elevated only for systolic 120–129 with diastolic < 80; normal
   * if systolic ≥ 90 and diastolic ≥ 60; otherwise hypotension. So 125/85 is highRule1, not
   * elevated, and 118/55 is hypotension.
   */
  public static TypePressure ruleFor(BloodPressure bloodPressure) {
    Intrinsics.checkNotNullParameter(bloodPressure, "bloodPressure");
    int systolic = bloodPressure.systolic;
    if (systolic <= 180) {
      int diastolic = bloodPressure.diastolic;
      if (diastolic <= 120) {
        return (systolic < 140 && diastolic < 90)
            ? ((!(130 <= systolic && systolic < 140) && !(80 <= diastolic && diastolic < 90))
              ? ((120 <= systolic && systolic < 130 && diastolic < 80) ? elevatedRule
                : (systolic >= 90 && diastolic >= 60) ? normalRule
                : hypotensionRule)
              : highRule1)
            : highRule2;
      }
    }
    return crisisRule;
  }

  /**
   * The three value lists are cleared first, so they never keep entries from a previous list.
   */
  public static void reloadReadings(List listBloodPressure) {
    Intrinsics.checkNotNullParameter(listBloodPressure, "listBloodPressure");
    systolics.clear();
    diastolics.clear();
    pulses.clear();
    if (!listBloodPressure.isEmpty()) {
      // Sorted copy by date
      readings = new ArrayList<>(CollectionsKt.sortedWith(listBloodPressure, new Comparator() {
            @Override
            public final int compare(Object a, Object b) {
              return ComparisonsKt.compareValues(((BloodPressure)a).date, ((BloodPressure)b).date);
            }
          }));
      for (BloodPressure bloodPressure : readings) {
        ArrayList<Integer> temp1 = systolics;
        temp1.add(Integer.valueOf(bloodPressure.systolic));
        temp1 = diastolics;
        temp1.add(Integer.valueOf(bloodPressure.diastolic));
        temp1 = pulses;
        temp1.add(Integer.valueOf(bloodPressure.pulse));
      }
    } else {
      // For empty input the current list is cleared in place instead of being replaced.
      readings.clear();
    }
  }

  public static int armLabelRes(int arm) {
    // 1 maps to left and 2 to right; every other code, including 0, gives not_selected.
    return (arm != 1) ? ((arm != 2) ? R.string.not_selected : R.string.right) : R.string.left;
  }

  public static int positionLabelRes(int position) {
    // 1 is standing, 2 sitting, 3 supine; any other code gives not_selected.
    if (position != 1) {
      if (position != 2) {
        if (position != 3)
          return R.string.not_selected;
        return R.string.supine;
      }
      return R.string.sitting;
    }
    return R.string.standing;
  }

  public static ArrayList getTimingLabels(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    // Eleven labels in a fixed order: none, then before/after pairs for breakfast, lunch, dinner,
    // medication and exercise. Callers pick by position, so the order must stay. The labels are
    // read from the context on each call and follow its locale.
    String[] labels = new String[11];
    String none = context.getString(R.string.none);
    Intrinsics.checkNotNullExpressionValue(none, "context.getString(R.string.none)");
    labels[0] = none;
    String beforeBreakfast = context.getString(R.string.before_breakfast);
    Intrinsics.checkNotNullExpressionValue(beforeBreakfast, "context.getString(R.string.before_breakfast)");
    labels[1] = beforeBreakfast;
    String afterBreakfast = context.getString(R.string.after_breakfast);
    Intrinsics.checkNotNullExpressionValue(afterBreakfast, "context.getString(R.string.after_breakfast)");
    labels[2] = afterBreakfast;
    String beforeLunch = context.getString(R.string.before_lunch);
    Intrinsics.checkNotNullExpressionValue(beforeLunch, "context.getString(R.string.before_lunch)");
    labels[3] = beforeLunch;
    String afterLunch = context.getString(R.string.after_lunch);
    Intrinsics.checkNotNullExpressionValue(afterLunch, "context.getString(R.string.after_lunch)");
    labels[4] = afterLunch;
    String beforeDinner = context.getString(R.string.before_dinner);
    Intrinsics.checkNotNullExpressionValue(beforeDinner, "context.getString(R.string.before_dinner)");
    labels[5] = beforeDinner;
    String afterDinner = context.getString(R.string.after_dinner);
    Intrinsics.checkNotNullExpressionValue(afterDinner, "context.getString(R.string.after_dinner)");
    labels[6] = afterDinner;
    String beforeMedication = context.getString(R.string.before_medication);
    Intrinsics.checkNotNullExpressionValue(beforeMedication, "context.getString(R.string.before_medication)");
    labels[7] = beforeMedication;
    String afterMedication = context.getString(R.string.after_medication);
    Intrinsics.checkNotNullExpressionValue(afterMedication, "context.getString(R.string.after_medication)");
    labels[8] = afterMedication;
    String beforeExercise = context.getString(R.string.before_ex);
    Intrinsics.checkNotNullExpressionValue(beforeExercise, "context.getString(R.string.before_ex)");
    labels[9] = beforeExercise;
    String afterExercise = context.getString(R.string.after_ex);
    Intrinsics.checkNotNullExpressionValue(afterExercise, "context.getString(R.string.after_ex)");
    labels[10] = afterExercise;
    return CollectionsKt.arrayListOf(labels);
  }

  public static TypePressure ruleForDiastolic(int diastolic) {
    // Judges the diastolic value alone and never returns elevatedRule: 85 gives highRule1, 70
    // normal, and 55 hypotension.
    return (diastolic > 120) ? crisisRule :
      ((diastolic >= 90) ? highRule2 :
      (((80 <= diastolic && diastolic < 90)) ? highRule1 :
       (diastolic < 60 ? hypotensionRule : normalRule)));
  }

  public static TypePressure ruleForSystolic(int systolic) {
    // Judges the systolic value alone: 125 gives elevatedRule, 135 highRule1, and 85 hypotension.
    // Boundaries match ruleFor, so 180 is still highRule2.
    return (systolic > 180) ? crisisRule :
      ((systolic >= 140) ? highRule2 :
      (((130 <= systolic && systolic < 140)) ? highRule1 :
       (((120 <= systolic && systolic < 130)) ? elevatedRule :
        (systolic < 90 ? hypotensionRule : normalRule))));
  }

  /** getDateSpan under the name the record screen calls: first reading to one day past the last. */
  public static Pair<Long, Long> allTimeRange() {
    return getDateSpan();
  }
}
