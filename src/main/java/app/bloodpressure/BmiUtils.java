/*
 * Turns BMI records into the figures and text the app shows. It sorts a BMI value into an adult or
 * child band (TypeBmi), builds localized advice text for a record from string resources picked by
 * that band, and formats the weight range for a height. setRecords sorts a list of records by date
 * into the shared static sortedRecords and rebuilds the parallel heights, weights and bmiValues
 * lists, and getDateRange reads sortedRecords, so setRecords must run first for new data to show.
 * The conversion helpers take heights in centimetres and weights in kilograms and use fixed
 * factors for feet, inches and pounds. An age above 20 selects the adult bands, while 20 and below
 * selects the child bands.
 */
package app.bloodpressure;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.health.BmiInfo;
import app.health.TypeBmi;

import com.heartmonitor.bloodpressuretracker.R;

import app.bloodpressure.TextAppender;

import kotlin.comparisons.ComparisonsKt;

import org.jetbrains.annotations.NotNull;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlin.collections.MapsKt;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class BmiUtils {
    /**
     * Records from the last setRecords call, earliest date first; getDateRange reads its first and
     * last entries. Each setRecords call assigns a new list here, so a reference taken earlier
     * keeps the old records.
     */
    public static ArrayList<BmiInfo> sortedRecords = new ArrayList();
    /**
     * Heights of sortedRecords, index for index; setRecords rebuilds this list together with
     * weights and bmiValues, so they line up only while none of the four lists is changed
     * elsewhere.
     */
    public static ArrayList<Float> heights = new ArrayList();
    /**
     * Weights as stored in each record, with no pound conversion, unlike getWeights when
     * isImperial is set.
     */
    public static ArrayList<Float> weights = new ArrayList();
    public static ArrayList<Float> bmiValues = new ArrayList();
    /**
     * Keys 0, 1 and 2 map to the rad_male, rad_female and rad_other radio button ids; genderLabels
     * uses the same keys for the matching label strings.
     */
    public static final HashMap<Integer, Integer> genderRadioIds;
    public static final HashMap<Integer, Integer> genderLabels;
    /**
     * Adult bands; the first constructor argument is the band's name string id, which buildAdvice
     * switches on, followed by the rule text id and a colour id.
     */
    public static final TypeBmi veryseverelyUnderweightRule;
    public static final TypeBmi severelyUnderweightRule;
    public static final TypeBmi underweightRule;
    public static final TypeBmi normalRule;
    public static final TypeBmi overweightRule;
    public static final TypeBmi obeseClass1Rule;
    public static final TypeBmi obeseClass2Rule;
    public static final TypeBmi obeseClass3Rule;
    /**
     * The child bands reuse the adult name ids (underweight, normal, overweight, obese_class_1)
     * with child rule texts, so buildAdvice's child switch matches them with the same case labels.
     */
    public static final TypeBmi childUnderweightRule;
    public static final TypeBmi childNormalRule;
    public static final TypeBmi childOverweightRule;
    public static final TypeBmi childObeseClass1Rule;
    /**
     * All adult bands from lowest to highest BMI, in the same order getAdultRule tests them.
     */
    public static final java.util.ArrayList<TypeBmi> adultRules;
    /**
     * The four child bands, also lowest first.
     */
    public static final java.util.ArrayList<TypeBmi> childRules;

    /**
     * Builds the advice for one record: an opening line that contains the formatted BMI, then the
     * band's middle content strings, then a closing line with no newline after it. The band comes
     * from getAdultRule when age is above 20 and from getChildRule otherwise. Each band has its
     * own fixed number of resources, from 2 for adult obese class 3 and for child underweight up
     * to 17 for adult normal.
     */
    @NotNull
    public static final String buildAdvice(@NotNull Context context, @NotNull BmiInfo data) {
        // Only context is checked here; a null data fails at its first field read instead.
        Intrinsics.checkNotNullParameter(context, "<this>");
        StringBuilder advice = new StringBuilder();
        // At most two decimals with trailing zeros dropped, so 22.456 gives "22.46" and 24.0 gives
        // "24"; the default locale picks the decimal separator. This text is the format argument
        // of each band's first content string.
        String formattedBmi = (new DecimalFormat("#.##")).format((float)(data.bmi));
        // Set by every case of both switches, defaults included, as Java requires before it is
        // read at the end.
        String lastLine;
        // An age of exactly 20 takes the child branch, the same split formatRange uses.
        if (data.age > 20) {
            StringBuilder target;
            String formattedBmiBuilder;
            Context appendContext;
            int firstResId;
            // The switch keys on the band's name string id. Normal has no case of its own and is
            // handled by default.
            switch(getAdultRule(data.bmi).name) {
                case R.string.very_severely_underweight:
                    advice.append(context.getString(R.string.bmi_over20_very_severely_underweight_content_1, formattedBmi));
                    advice.append("\n");
                    // Each group passes the context, the next content id, the builder and "\n",
                    // then the id after that, to ResourceTextAppender.append. The
                    // TextAppender.appendText call that follows takes the next id with "\n" on
                    // both sides. The ids advance in order, so the content strings keep their
                    // numbering in the result.
                    appendContext = context;
                    firstResId = R.string.bmi_over20_very_severely_underweight_content_2;
                    target = advice;
                    formattedBmiBuilder = "\n";
                    ResourceTextAppender.append(appendContext, firstResId, target, formattedBmiBuilder, R.string.bmi_over20_very_severely_underweight_content_3);
                    TextAppender.appendText(advice, "\n", context, R.string.bmi_over20_very_severely_underweight_content_4, "\n");
                    appendContext = context;
                    firstResId = R.string.bmi_over20_very_severely_underweight_content_5;
                    target = advice;
                    formattedBmiBuilder = "\n";
                    ResourceTextAppender.append(appendContext, firstResId, target, formattedBmiBuilder, R.string.bmi_over20_very_severely_underweight_content_6);
                    TextAppender.appendText(advice, "\n", context, R.string.bmi_over20_very_severely_underweight_content_7, "\n");
                    appendContext = context;
                    firstResId = R.string.bmi_over20_very_severely_underweight_content_8;
                    target = advice;
                    formattedBmiBuilder = "\n";
                    ResourceTextAppender.append(appendContext, firstResId, target, formattedBmiBuilder, R.string.bmi_over20_very_severely_underweight_content_9);
                    advice.append("\n");
                    lastLine = context.getString(R.string.bmi_over20_very_severely_underweight_content_10);
                    break;
                case R.string.severely_underweight:
                    advice.append(context.getString(R.string.bmi_over20_severely_underweight_content_1, formattedBmi));
                    advice.append("\n");
                    appendContext = context;
                    firstResId = R.string.bmi_over20_severely_underweight_content_2;
                    target = advice;
                    formattedBmiBuilder = "\n";
                    ResourceTextAppender.append(appendContext, firstResId, target, formattedBmiBuilder, R.string.bmi_over20_severely_underweight_content_3);
                    TextAppender.appendText(advice, "\n", context, R.string.bmi_over20_severely_underweight_content_4, "\n");
                    appendContext = context;
                    firstResId = R.string.bmi_over20_severely_underweight_content_5;
                    target = advice;
                    formattedBmiBuilder = "\n";
                    ResourceTextAppender.append(appendContext, firstResId, target, formattedBmiBuilder, R.string.bmi_over20_severely_underweight_content_6);
                    TextAppender.appendText(advice, "\n", context, R.string.bmi_over20_severely_underweight_content_7, "\n");
                    // This band has one group fewer than very severely underweight: content_8 goes
                    // in directly with its own newline.
                    advice.append(context.getString(R.string.bmi_over20_severely_underweight_content_8));
                    advice.append("\n");
                    lastLine = context.getString(R.string.bmi_over20_severely_underweight_content_9);
                    break;
                case R.string.underweight:
                    advice.append(context.getString(R.string.bmi_over20_underweight_content_1, formattedBmi));
                    advice.append("\n");
                    appendContext = context;
                    firstResId = R.string.bmi_over20_underweight_content_2;
                    target = advice;
                    formattedBmiBuilder = "\n";
                    ResourceTextAppender.append(appendContext, firstResId, target, formattedBmiBuilder, R.string.bmi_over20_underweight_content_3);
                    TextAppender.appendText(advice, "\n", context, R.string.bmi_over20_underweight_content_4, "\n");
                    appendContext = context;
                    firstResId = R.string.bmi_over20_underweight_content_5;
                    target = advice;
                    formattedBmiBuilder = "\n";
                    ResourceTextAppender.append(appendContext, firstResId, target, formattedBmiBuilder, R.string.bmi_over20_underweight_content_6);
                    TextAppender.appendText(advice, "\n", context, R.string.bmi_over20_underweight_content_7, "\n");
                    appendContext = context;
                    firstResId = R.string.bmi_over20_underweight_content_8;
                    target = advice;
                    formattedBmiBuilder = "\n";
                    ResourceTextAppender.append(appendContext, firstResId, target, formattedBmiBuilder, R.string.bmi_over20_underweight_content_9);
                    TextAppender.appendText(advice, "\n", context, R.string.bmi_over20_underweight_content_10, "\n");
                    lastLine = context.getString(R.string.bmi_over20_underweight_content_11);
                    break;
                case R.string.overweight:
                    advice.append(context.getString(R.string.bmi_over20_overweight_content_1, formattedBmi));
                    advice.append("\n");
                    appendContext = context;
                    firstResId = R.string.bmi_over20_overweight_content_2;
                    target = advice;
                    formattedBmiBuilder = "\n";
                    ResourceTextAppender.append(appendContext, firstResId, target, formattedBmiBuilder, R.string.bmi_over20_overweight_content_3);
                    TextAppender.appendText(advice, "\n", context, R.string.bmi_over20_overweight_content_4, "\n");
                    advice.append(context.getString(R.string.bmi_over20_overweight_content_5));
                    advice.append("\n");
                    lastLine = context.getString(R.string.bmi_over20_overweight_content_6);
                    break;
                case R.string.obese_class_1:
                    advice.append(context.getString(R.string.bmi_over20_obese_class_1_content_1, formattedBmi));
                    advice.append("\n");
                    appendContext = context;
                    firstResId = R.string.bmi_over20_obese_class_1_content_2;
                    target = advice;
                    formattedBmiBuilder = "\n";
                    ResourceTextAppender.append(appendContext, firstResId, target, formattedBmiBuilder, R.string.bmi_over20_obese_class_1_content_3);
                    TextAppender.appendText(advice, "\n", context, R.string.bmi_over20_obese_class_1_content_4, "\n");
                    appendContext = context;
                    firstResId = R.string.bmi_over20_obese_class_1_content_5;
                    target = advice;
                    formattedBmiBuilder = "\n";
                    ResourceTextAppender.append(appendContext, firstResId, target, formattedBmiBuilder, R.string.bmi_over20_obese_class_1_content_6);
                    TextAppender.appendText(advice, "\n", context, R.string.bmi_over20_obese_class_1_content_7, "\n");
                    appendContext = context;
                    firstResId = R.string.bmi_over20_obese_class_1_content_8;
                    target = advice;
                    formattedBmiBuilder = "\n";
                    ResourceTextAppender.append(appendContext, firstResId, target, formattedBmiBuilder, R.string.bmi_over20_obese_class_1_content_9);
                    TextAppender.appendText(advice, "\n", context, R.string.bmi_over20_obese_class_1_content_10, "\n");
                    appendContext = context;
                    firstResId = R.string.bmi_over20_obese_class_1_content_11;
                    target = advice;
                    formattedBmiBuilder = "\n";
                    ResourceTextAppender.append(appendContext, firstResId, target, formattedBmiBuilder, R.string.bmi_over20_obese_class_1_content_12);
                    TextAppender.appendText(advice, "\n", context, R.string.bmi_over20_obese_class_1_content_13, "\n");
                    lastLine = context.getString(R.string.bmi_over20_obese_class_1_content_14);
                    break;
                case R.string.obese_class_2:
                    advice.append(context.getString(R.string.bmi_over20_obese_class_2_content_1, formattedBmi));
                    advice.append("\n");
                    appendContext = context;
                    firstResId = R.string.bmi_over20_obese_class_2_content_2;
                    target = advice;
                    formattedBmiBuilder = "\n";
                    ResourceTextAppender.append(appendContext, firstResId, target, formattedBmiBuilder, R.string.bmi_over20_obese_class_2_content_3);
                    TextAppender.appendText(advice, "\n", context, R.string.bmi_over20_obese_class_2_content_4, "\n");
                    appendContext = context;
                    firstResId = R.string.bmi_over20_obese_class_2_content_5;
                    target = advice;
                    formattedBmiBuilder = "\n";
                    ResourceTextAppender.append(appendContext, firstResId, target, formattedBmiBuilder, R.string.bmi_over20_obese_class_2_content_6);
                    TextAppender.appendText(advice, "\n", context, R.string.bmi_over20_obese_class_2_content_7, "\n");
                    appendContext = context;
                    firstResId = R.string.bmi_over20_obese_class_2_content_8;
                    target = advice;
                    formattedBmiBuilder = "\n";
                    ResourceTextAppender.append(appendContext, firstResId, target, formattedBmiBuilder, R.string.bmi_over20_obese_class_2_content_9);
                    TextAppender.appendText(advice, "\n", context, R.string.bmi_over20_obese_class_2_content_10, "\n");
                    appendContext = context;
                    firstResId = R.string.bmi_over20_obese_class_2_content_11;
                    target = advice;
                    formattedBmiBuilder = "\n";
                    ResourceTextAppender.append(appendContext, firstResId, target, formattedBmiBuilder, R.string.bmi_over20_obese_class_2_content_12);
                    TextAppender.appendText(advice, "\n", context, R.string.bmi_over20_obese_class_2_content_13, "\n");
                    advice.append(context.getString(R.string.bmi_over20_obese_class_2_content_14));
                    advice.append("\n");
                    lastLine = context.getString(R.string.bmi_over20_obese_class_2_content_15);
                    break;
                case R.string.obese_class_3:
                    // Obese class 3 has only an opening line and a closing line.
                    advice.append(context.getString(R.string.bmi_over20_obese_class_3_content_1, formattedBmi));
                    advice.append("\n");
                    lastLine = context.getString(R.string.bmi_over20_obese_class_3_content_2);
                    break;
                // Reached for normalRule, including a NaN BMI, which getAdultRule maps to
                // normalRule.
                default:
                    advice.append(context.getString(R.string.bmi_over20_normal_content_1, formattedBmi));
                    advice.append("\n");
                    appendContext = context;
                    firstResId = R.string.bmi_over20_normal_content_2;
                    target = advice;
                    formattedBmiBuilder = "\n";
                    ResourceTextAppender.append(appendContext, firstResId, target, formattedBmiBuilder, R.string.bmi_over20_normal_content_3);
                    TextAppender.appendText(advice, "\n", context, R.string.bmi_over20_normal_content_4, "\n");
                    appendContext = context;
                    firstResId = R.string.bmi_over20_normal_content_5;
                    target = advice;
                    formattedBmiBuilder = "\n";
                    ResourceTextAppender.append(appendContext, firstResId, target, formattedBmiBuilder, R.string.bmi_over20_normal_content_6);
                    TextAppender.appendText(advice, "\n", context, R.string.bmi_over20_normal_content_7, "\n");
                    appendContext = context;
                    firstResId = R.string.bmi_over20_normal_content_8;
                    target = advice;
                    formattedBmiBuilder = "\n";
                    ResourceTextAppender.append(appendContext, firstResId, target, formattedBmiBuilder, R.string.bmi_over20_normal_content_9);
                    TextAppender.appendText(advice, "\n", context, R.string.bmi_over20_normal_content_10, "\n");
                    appendContext = context;
                    firstResId = R.string.bmi_over20_normal_content_11;
                    target = advice;
                    formattedBmiBuilder = "\n";
                    ResourceTextAppender.append(appendContext, firstResId, target, formattedBmiBuilder, R.string.bmi_over20_normal_content_12);
                    TextAppender.appendText(advice, "\n", context, R.string.bmi_over20_normal_content_13, "\n");
                    appendContext = context;
                    firstResId = R.string.bmi_over20_normal_content_14;
                    target = advice;
                    formattedBmiBuilder = "\n";
                    ResourceTextAppender.append(appendContext, firstResId, target, formattedBmiBuilder, R.string.bmi_over20_normal_content_15);
                    TextAppender.appendText(advice, "\n", context, R.string.bmi_over20_normal_content_16, "\n");
                    lastLine = context.getString(R.string.bmi_over20_normal_content_17);
            }
        } else {
            Context appendContext;
            String separator;
            StringBuilder target;
            int firstResId;
            // getChildRule can return only the four child band names, so the very severely and
            // severely underweight ids never arrive here; normal goes to default.
            switch(getChildRule(data.bmi).name) {
                case R.string.underweight:
                    advice.append(context.getString(R.string.bmi_under20_underweight_content_1, formattedBmi));
                    advice.append("\n");
                    lastLine = context.getString(R.string.bmi_under20_underweight_content_2);
                    break;
                // It is listed before the overweight and obese cases, but a switch matches by
                // value, so it still runs only when no case label equals the name.
                default:
                    advice.append(context.getString(R.string.bmi_under20_normal_content_1, formattedBmi));
                    advice.append("\n");
                    appendContext = context;
                    firstResId = R.string.bmi_under20_normal_content_2;
                    target = advice;
                    separator = "\n";
                    ResourceTextAppender.append(appendContext, firstResId, target, separator, R.string.bmi_under20_normal_content_3);
                    TextAppender.appendText(advice, "\n", context, R.string.bmi_under20_normal_content_4, "\n");
                    appendContext = context;
                    firstResId = R.string.bmi_under20_normal_content_5;
                    target = advice;
                    separator = "\n";
                    ResourceTextAppender.append(appendContext, firstResId, target, separator, R.string.bmi_under20_normal_content_6);
                    advice.append("\n");
                    lastLine = context.getString(R.string.bmi_under20_normal_content_7);
                    break;
                case R.string.overweight:
                    advice.append(context.getString(R.string.bmi_under20_overweight_content_1, formattedBmi));
                    advice.append("\n");
                    appendContext = context;
                    firstResId = R.string.bmi_under20_overweight_content_2;
                    target = advice;
                    separator = "\n";
                    ResourceTextAppender.append(appendContext, firstResId, target, separator, R.string.bmi_under20_overweight_content_3);
                    TextAppender.appendText(advice, "\n", context, R.string.bmi_under20_overweight_content_4, "\n");
                    appendContext = context;
                    firstResId = R.string.bmi_under20_overweight_content_5;
                    target = advice;
                    separator = "\n";
                    ResourceTextAppender.append(appendContext, firstResId, target, separator, R.string.bmi_under20_overweight_content_6);
                    TextAppender.appendText(advice, "\n", context, R.string.bmi_under20_overweight_content_7, "\n");
                    advice.append(context.getString(R.string.bmi_under20_overweight_content_8));
                    advice.append("\n");
                    lastLine = context.getString(R.string.bmi_under20_overweight_content_9);
                    break;
                case R.string.obese_class_1:
                    advice.append(context.getString(R.string.bmi_under20_obese_class_1_content_1, formattedBmi));
                    advice.append("\n");
                    appendContext = context;
                    firstResId = R.string.bmi_under20_obese_class_1_content_2;
                    target = advice;
                    separator = "\n";
                    ResourceTextAppender.append(appendContext, firstResId, target, separator, R.string.bmi_under20_obese_class_1_content_3);
                    TextAppender.appendText(advice, "\n", context, R.string.bmi_under20_obese_class_1_content_4, "\n");
                    appendContext = context;
                    firstResId = R.string.bmi_under20_obese_class_1_content_5;
                    target = advice;
                    separator = "\n";
                    ResourceTextAppender.append(appendContext, firstResId, target, separator, R.string.bmi_under20_obese_class_1_content_6);
                    TextAppender.appendText(advice, "\n", context, R.string.bmi_under20_obese_class_1_content_7, "\n");
                    advice.append(context.getString(R.string.bmi_under20_obese_class_1_content_8));
                    advice.append("\n");
                    lastLine = context.getString(R.string.bmi_under20_obese_class_1_content_9);
            }
        }

        // The closing line goes last, with no newline after it.
        String result = advice.append(lastLine).toString();
        // Kotlin's not-null check on the built string; it throws only if toString returned null.
        Intrinsics.checkNotNullExpressionValue(result, "{\n                    bu…tring()\n                }");
        return result;
    }

    /**
     * Collects each record's BMI into a new list in the input's order. An empty input gives an
     * empty list, and the input is left as it is.
     */
    @NotNull
    public static final ArrayList<Float> getBmiValues(@NotNull ArrayList<BmiInfo> data) {
        ArrayList list = new ArrayList();
        Iterator iterator = data.iterator();

        while(iterator.hasNext()) {
            BmiInfo item = (BmiInfo)iterator.next();
            list.add(item.bmi);
        }

        return list;
    }

    /**
     * The same walk as getBmiValues, but for heights, with no unit conversion.
     */
    @NotNull
    public static final ArrayList<Float> getHeights(@NotNull ArrayList<BmiInfo> data) {
        ArrayList list = new ArrayList();
        Iterator iterator = data.iterator();

        while(iterator.hasNext()) {
            BmiInfo item = (BmiInfo)iterator.next();
            list.add(item.height);
        }

        return list;
    }

    /**
     * Weights in input order. With isImperial, each one is multiplied by 2.204623, the factor
     * kgToLbs uses, so 70 becomes about 154.32; otherwise the values pass through as stored.
     */
    @NotNull
    public static final ArrayList<Float> getWeights(@NotNull ArrayList<BmiInfo> data, boolean isImperial) {
        ArrayList convertedWeights = new ArrayList();
        Iterator iterator = data.iterator();

        while(iterator.hasNext()) {
            BmiInfo item = (BmiInfo)iterator.next();
            float w = isImperial ? item.weight * 2.204623F : item.weight;
            convertedWeights.add(w);
        }

        return convertedWeights;
    }

    /**
     * First and last record dates from sortedRecords, so the result reflects the last setRecords
     * call. With no records, both ends are 0.
     */
    @NotNull
    public static final Pair<Long, Long> getDateRange() {
        Pair range;
        // The list is sorted ascending, so index 0 holds the earliest date and the last index the
        // latest; for dates 1000 and 5000 the pair is (1000, 86405000).
        if (!sortedRecords.isEmpty()) {
            // the range ends one day (in milliseconds) after the last record
            range = new Pair(sortedRecords.get(0).date,
                    sortedRecords.get(sortedRecords.size() - 1).date + 86400000L);
        } else {
            range = new Pair(0L, 0L);
        }

        return range;
    }

    /**
     * Replaces all four shared lists. A non-empty input is sorted by date, earliest first, into a
     * new list; records with equal dates keep their input order because Kotlin's sortedWith is
     * stable, and the caller's list is not reordered.
     */
    public static final void setRecords(@NotNull List<BmiInfo> listWeightBmi) {
        Intrinsics.checkNotNullParameter(listWeightBmi, "listWeightBmi");
        if (!listWeightBmi.isEmpty()) {
            // The sorted List is copied into a java.util.ArrayList because the field is typed as
            // an ArrayList.
            sortedRecords = (ArrayList)(new java.util.ArrayList(CollectionsKt.sortedWith((Iterable)listWeightBmi, (Comparator)(new Comparator() {
                @Override
                public final int compare(Object t, Object t1) {
                    // Orders by date, earliest first.
                    return ComparisonsKt.compareValues(((BmiInfo)t).date, ((BmiInfo)t1).date);
                }
            }))));
            // Fresh lists, so nothing from a previous call remains. The loop fills them in sorted
            // order, which keeps index i of each list tied to sortedRecords.get(i).
            heights = new ArrayList();
            weights = new ArrayList();
            bmiValues = new ArrayList();
            Iterator iterator = sortedRecords.iterator();

            while(iterator.hasNext()) {
                BmiInfo bmiInfo = (BmiInfo)iterator.next();
                heights.add(bmiInfo.height);
                weights.add(bmiInfo.weight);
                bmiValues.add(bmiInfo.bmi);
            }

        } else {
            // An empty input empties all four lists, after which getDateRange returns (0, 0).
            sortedRecords = new ArrayList();
            heights = new ArrayList();
            weights = new ArrayList();
            bmiValues = new ArrayList();
        }
    }

    /**
     * BMI from height in centimetres and weight in kilograms: 170 cm and 70 kg give 70 / (1.7 ×
     * 1.7) ≈ 24.22. A zero height returns 0 instead of dividing by zero, and 0 falls in the lowest
     * band of both getAdultRule and getChildRule.
     */
    public static final float computeBmi(float height, float weight) {
        return height == 0.0F ? 0.0F : weight / ((height / 100.0F) * (height / 100.0F));
    }

    /**
     * Whole feet in a height given in centimetres, at 30.48 cm per foot, truncated toward zero:
     * 180 cm is 5.91 feet, which gives 5.
     */
    public static final int getFeetPart(float totalHeightCm) {
        return (int)(totalHeightCm / 30.48F);
    }

    /**
     * Inches left after whole feet: 180 cm is 70.87 inches, 5 whole feet take 60 of them, and
     * about 10.87 remain.
     */
    public static final float getInchesPart(float totalHeightCm) {
        float totalInches = totalHeightCm / 2.54F;
        // The feet are worked out from the inch total here rather than through getFeetPart, then
        // subtracted, which leaves the part below one foot.
        int feet = (int)(totalInches / 12);
        return totalInches - feet * 12;
    }

    /**
     * Kilograms to pounds with the same factor that getWeights and formatRange use; 10 kg gives
     * about 22.05 lb.
     */
    public static final float kgToLbs(float weightKg) {
        return weightKg * 2.204623F;
    }

    /**
     * The bands are tested from lowest to highest, each running up to the next band's lower
     * limit. A value below 40 that none of
     * them matches gets normalRule, and 40 or above gets obeseClass3Rule.
     */
    @NotNull
    public static final TypeBmi getAdultRule(float bmi) {
        TypeBmi rule;
        // Each lower bound is inclusive: 18.5 gives normalRule and 25.0 gives overweightRule.
        if (bmi < 16.0F) {
            rule = veryseverelyUnderweightRule;
        } else if (16.0F <= bmi && bmi < 17.0F) {
            rule = severelyUnderweightRule;
        } else if (17.0F <= bmi && bmi < 18.5F) {
            rule = underweightRule;
        } else if (18.5F <= bmi && bmi < 25.0F) {
            rule = normalRule;
        } else if (25.0F <= bmi && bmi < 30.0F) {
            rule = overweightRule;
        } else if (30.0F <= bmi && bmi < 35.0F) {
            rule = obeseClass1Rule;
        } else if (35.0F <= bmi && bmi < 40.0F) {
            rule = obeseClass2Rule;
        } else {
            // Only values of 40 and above, or NaN, get here. NaN fails every comparison, this one
            // included, so it becomes normalRule.
            rule = bmi >= 40.0F ? obeseClass3Rule : normalRule;
        }

        return rule;
    }

    /**
     * Child bands: below 14.5 is underweight, 14.5 to 19.9 normal, 20.0 up to 23.2 overweight, and
     * 23.2 or above obese class 1. Any value left unmatched falls back to childNormalRule.
     */
    @NotNull
    public static final TypeBmi getChildRule(float bmi) {
        TypeBmi rule;
        if (bmi < 14.5F) {
            rule = childUnderweightRule;
        } else if (14.5F <= bmi && bmi <= 19.9F) {
            rule = childNormalRule;
        } else if (20.0F <= bmi && bmi < 23.2F) {
            rule = childOverweightRule;
        } else {
            rule = bmi >= 23.2F ? childObeseClass1Rule : childNormalRule;
        }

        return rule;
    }

    /**
     * Returns the shared map itself, so a change made through it is seen by every other reader,
     * genderNames included.
     */
    @NotNull
    public static final HashMap<Integer, Integer> getGenderLabels() {
        return genderLabels;
    }

    static {
        Pair[] pairs = new Pair[]{new Pair(0, R.id.rad_male), new Pair(1, R.id.rad_female), new Pair(2, R.id.rad_other)};
        genderRadioIds = MapsKt.hashMapOf(pairs);
        pairs = new Pair[]{new Pair(0, R.string.gender_male), new Pair(1, R.string.gender_female), new Pair(2, R.string.gender_other)};
        genderLabels = MapsKt.hashMapOf(pairs);
        // The child rules below reuse the adult colour id for each shared name, so a band shows
        // the same colour for either age group.
        veryseverelyUnderweightRule = new TypeBmi(R.string.very_severely_underweight, R.string.rule_very_severely_underweight, R.color.primary25, 52);
        severelyUnderweightRule = new TypeBmi(R.string.severely_underweight, R.string.rule_severely_underweight, R.color.primary26, 52);
        underweightRule = new TypeBmi(R.string.underweight, R.string.rule_underweight, R.color.primary10, 52);
        normalRule = new TypeBmi(R.string.normal, R.string.rule_normal_bmi, R.color.primary8, 52);
        overweightRule = new TypeBmi(R.string.overweight, R.string.rule_overweight, R.color.primary18, 52);
        obeseClass1Rule = new TypeBmi(R.string.obese_class_1, R.string.rule_obese_class_1, R.color.primary13, 52);
        obeseClass2Rule = new TypeBmi(R.string.obese_class_2, R.string.rule_obese_class_2, R.color.primary14, 52);
        obeseClass3Rule = new TypeBmi(R.string.obese_class_3, R.string.rule_obese_class_3, R.color.primary15, 52);
        childUnderweightRule = new TypeBmi(R.string.underweight, R.string.rule_underweight_child, R.color.primary10, 52);
        childNormalRule = new TypeBmi(R.string.normal, R.string.rule_normal_bmi_child, R.color.primary8, 52);
        childOverweightRule = new TypeBmi(R.string.overweight, R.string.rule_overweight_child, R.color.primary18, 52);
        childObeseClass1Rule = new TypeBmi(R.string.obese_class_1, R.string.rule_obese_class_1_child, R.color.primary13, 52);
        // arrayListOf copies the array into a new mutable ArrayList, but the rule objects are the
        // same instances as the fields, so getAdultRule's result can be compared by reference
        // against these lists.
        adultRules = CollectionsKt.arrayListOf(new TypeBmi[]{veryseverelyUnderweightRule, severelyUnderweightRule, underweightRule, normalRule, overweightRule, obeseClass1Rule, obeseClass2Rule, obeseClass3Rule});
        childRules = CollectionsKt.arrayListOf(new TypeBmi[]{childUnderweightRule, childNormalRule, childOverweightRule, childObeseClass1Rule});
    }

    /**
     * Weight range for the record's height, from the band limits 18.5 to 24.9 above age 20 and
     * 14.5 to 19.9 otherwise, each multiplied by the height in metres squared. For 160 cm, an
     * adult gets "47.36 - 63.74" in kilograms, or "104.41 - 140.53" with isImperial.
     */
    @NotNull
    public static final String formatRange(@NotNull BmiInfo weightBmi, boolean isImperial) {
        Intrinsics.checkNotNullParameter(weightBmi, "weightBmi");
        // The same two-decimal format as buildAdvice; the pound conversion is applied before
        // formatting, so each value is rounded only once.
        DecimalFormat format = new DecimalFormat("#.##");
        float heightMeters;
        float minWeight;
        float maxWeight;
        StringBuilder sb;
        if (weightBmi.age > 20) {
            heightMeters = weightBmi.height / 100;
            minWeight = 18.5F * heightMeters * heightMeters;
            maxWeight = 24.9F * heightMeters * heightMeters;
            if (!isImperial) {
                sb = new StringBuilder();
                String minText = format.format(minWeight);
                sb.append(minText).append(" - ");
                sb.append(format.format(maxWeight));
            } else {
                sb = new StringBuilder();
                String minText = format.format(minWeight * 2.204623F);
                sb.append(minText).append(" - ");
                sb.append(format.format(maxWeight * 2.204623F));
            }
        } else {
            // An age of 20 and under takes this branch; a zero height gives "0 - 0".
            heightMeters = weightBmi.height / 100;
            minWeight = 14.5F * heightMeters * heightMeters;
            maxWeight = 19.9F * heightMeters * heightMeters;
            if (!isImperial) {
                sb = new StringBuilder();
                String minText = format.format(minWeight);
                sb.append(minText).append(" - ");
                sb.append(format.format(maxWeight));
            } else {
                sb = new StringBuilder();
                String minText = format.format(minWeight * 2.204623F);
                sb.append(minText).append(" - ");
                sb.append(format.format(maxWeight * 2.204623F));
            }
        }

        return sb.toString();
    }

    /**
     * The gender label string ids under the name the add screen reads; the same map as
     * genderLabels. It stands after the static block, so genderLabels is set when it is read.
     */
    public static final HashMap<Integer, Integer> genderNames = genderLabels;

    /**
     * The weight range of the normal band for the record's height and age, as formatRange gives
     * it.
     */
    @NotNull
    public static final String normalWeight(@NotNull BmiInfo weightBmi, boolean isImperial) {
        // Both arguments pass through unchanged, so imperial output is in pounds.
        return formatRange(weightBmi, isImperial);
    }

    /**
     * The inches left after whole feet, as getInchesPart gives them.
     */
    public static final float getRemainderInches(float totalHeightCm) {
        // For 180 cm this returns about 10.87, the same as getInchesPart.
        return getInchesPart(totalHeightCm);
    }
}
