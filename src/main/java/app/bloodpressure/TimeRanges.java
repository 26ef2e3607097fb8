package app.bloodpressure;


import com.heartmonitor.bloodpressuretracker.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;


public final class TimeRanges {
  public static final int accentColorRes = R.color.primary5;

  /**
   * Both ranges are computed once at class load and are not refreshed when the day or month
   * changes.
   */
  public static Pair<Long, Long> currentWeek;

  public static Pair<Long, Long> currentMonth;

  static {
    // First and last millisecond of the current month
    Calendar calendar = Calendar.getInstance();
    // Calendar field 5 is DAY_OF_MONTH; fields 11 to 14 clear hour, minute, second and
    // millisecond.
    calendar.set(5, 1);
    calendar.set(11, 0);
    calendar.set(12, 0);
    calendar.set(13, 0);
    calendar.set(14, 0);
    long start = calendar.getTimeInMillis();
    // Field 2 is MONTH; adding one rolls December into January of the next year.
    calendar.add(2, 1);
    calendar.set(5, 1);
    // One millisecond before the next month's first day is the last millisecond of this month.
    calendar.setTimeInMillis(calendar.getTimeInMillis() - 1L);
    long end = calendar.getTimeInMillis();
    currentMonth = new Pair(Long.valueOf(start), Long.valueOf(end));
    // Seven days starting on Monday; on Sundays the range ends with the current day
    Calendar c = Calendar.getInstance();
    c.set(11, 0);
    c.set(12, 0);
    c.set(13, 0);
    c.set(14, 0);
    // Field 7 is DAY_OF_WEEK, where 1 is Sunday and 2 Monday. Sunday is handled apart because
    // setting Monday on a Sunday can move forward when the week starts on Sunday.
    if (c.get(7) > 1) {
      c.set(7, 2);
      start = c.getTimeInMillis();
      // 604800000 ms is seven days, so end is the last millisecond of Sunday, barring a
      // daylight-saving shift.
      end = 604800000L + start - 1L;
    } else {
      end = c.getTimeInMillis() + 86400000L - 1L;
      start = end - 604800000L + 1L;
    } 
    currentWeek = new Pair(Long.valueOf(start), Long.valueOf(end));
  }

  public static Pair<Long, Long> getCurrentMonth() {
    Pair<Long, Long> pair = currentMonth;
    if (pair != null)
      return pair; 
    Intrinsics.throwUninitializedPropertyAccessException("currentMonth");
    throw null;
  }

  public static Pair<Long, Long> getCurrentWeek() {
    Pair<Long, Long> pair = currentWeek;
    if (pair != null)
      return pair; 
    Intrinsics.throwUninitializedPropertyAccessException("currentWeek");
    throw null;
  }

  // The locale's AM/PM marker, taken from a morning or afternoon hour.
  /** The current week, under the name the BMI analysis screen reads. */
  public static Pair<Long, Long> startRange() {
    return getCurrentWeek();
  }

  /** The current month, under the name the BMI analysis screen reads. */
  public static Pair<Long, Long> endRange() {
    return getCurrentMonth();
  }

  /** The AM or PM label, under the name the filter popup reads. */
  public static String getPeriodLabel(boolean am) {
    return amPmLabel(am);
  }

  public static String amPmLabel(boolean am) {
    try {
      Calendar calendar = Calendar.getInstance();
      if (am) {
        // Hours 1 and 14 lie plainly before and after noon.
        calendar.set(11, 1);
      } else {
        calendar.set(11, 14);
      } 
      String label = new SimpleDateFormat("a", Locale.getDefault()).format(Long.valueOf(calendar.getTimeInMillis()));
      Intrinsics.checkNotNullExpressionValue(label, "{\n            val calend\u2026r.timeInMillis)\n        }");
      return label;
    } catch (Exception e) {
      // This fallback is used when formatting throws.
      return am ? "Am" : "Pm";
    } 
  }

  public static String formatWithPeriod(String pattern, long millis) {
    SimpleDateFormat dataFormat = new SimpleDateFormat(pattern, Locale.getDefault());
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(millis);
    String _pattern = dataFormat.format(calendar.getTime());
    // The marker is appended, so a pattern that already contains 'a' shows it twice.
    return _pattern + " " + amPmLabel(isAm(millis));
  }

  public static boolean isAm(long millis) {
    Calendar calendarObj = Calendar.getInstance();
    calendarObj.setTimeInMillis(millis);
    // Field 9 is AM_PM; 0 means before noon.
    return (calendarObj.get(9) == 0);
  }

  public static String formatDateTime(long milliSeconds) {
    try {
      String str = "EEEE, dd-MM, hh:mm aa";
      SimpleDateFormat formatter = new SimpleDateFormat(str, Locale.getDefault());
      String dateString = formatter.format(new Date(milliSeconds));
      Intrinsics.checkNotNullExpressionValue(dateString, "formatter.format(Date(milliSeconds))");
      return dateString;
    } catch (Exception e) {
      e.printStackTrace();
      // A formatting failure yields an empty string.
      return "";
    } 
  }

  /** The current week, under the name the record screen calls. */
  public static Pair<Long, Long> currentWeek() {
    return getCurrentWeek();
  }

  /** The current month, under the name the record screen calls. */
  public static Pair<Long, Long> currentMonth() {
    return getCurrentMonth();
  }

  /** The current week, under the name the BMI history reads before its AM/PM filter. */
  public static Pair<Long, Long> range = currentWeek;

  /** isAm under the name the BMI history uses: posture 1 keeps AM entries, 2 the others. */
  public static boolean isInRange(long millis) {
    return isAm(millis);
  }
}
