/*
 * Turns a reading into one of three shared mean-arterial-pressure categories. classify returns the
 * LOW, NORMAL or HIGH instance itself after writing the computed pressure into its value, so each
 * call overwrites the value seen through any earlier result of that category.
 */
package app.bloodpressure;


import com.heartmonitor.bloodpressuretracker.R;

import app.health.BloodPressure;
import app.health.MeanArterialPressure;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;


public final class CategoryClassifier {
  public static final MeanArterialPressure HIGH;

  public static final MeanArterialPressure LOW;

  public static final MeanArterialPressure NORMAL;

  static {
    LOW = new MeanArterialPressure(R.string.low, R.color.primary10, 0);
    NORMAL = new MeanArterialPressure(R.string.normal, R.color.primary4, 0);
    HIGH = new MeanArterialPressure(R.string.high, R.color.primary15, 0);
    CollectionsKt.arrayListOf(new MeanArterialPressure[] { LOW, NORMAL, HIGH });
  }

  public static MeanArterialPressure classify(BloodPressure bloodPressure) {
    Intrinsics.checkNotNullParameter(bloodPressure, "bloodPressure");
    int diastolic = bloodPressure.diastolic;
    // Mean arterial pressure: diastolic plus a third of the pulse pressure.
    int map = (bloodPressure.systolic - diastolic) / 3 + diastolic;
    MeanArterialPressure low;
    // Integer division truncates: 120/80 gives (40 / 3) + 80 = 93, which lands in NORMAL (80 to 99
    // inclusive).
    if (map < 80) {
      low = LOW;
    } else if (map > 99) {
      low = HIGH;
    } else {
      low = NORMAL;
    } 
    low.value = map;
    return low;
  }
}
