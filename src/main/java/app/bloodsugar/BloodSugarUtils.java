/*
 * Static tables for showing blood sugar data: a map from type id to the type's name string,
 * default range thresholds for each type, and four fixed advice lists built from section, header
 * and footer items. Helpers look up a type's name, round a value to one decimal and convert
 * between units. The fields are created once when the class loads, in textual order, and the
 * static block fills typeNames after all of the field initializers have run.
 */
package app.bloodsugar;

import android.content.Context;

import com.heartmonitor.bloodpressuretracker.R;

import kotlin.math.MathKt;
import app.ui.items.BaseListItem;
import kotlin.collections.CollectionsKt;

import java.util.HashMap;
import java.util.List;

public final class BloodSugarUtils {
    /**
     * Keys are the type ids 0 to 7 and values are string resource ids. getTypeName falls back to
     * my_default for any other key.
     */
    public static final HashMap<Integer, Integer> typeNames = new HashMap<>();

    /**
     * Also element 0 of ranges, as the same object. In each entry the first two arguments are
     * equal, and the last threshold is one more than the third (125 and 126 here).
     */
    public static final BloodSugarType defaultRange = new BloodSugarType(0, 0, 71.0F, 98.0F, 125.0F, 126.0F);

    /**
     * Position in the list equals each entry's first two arguments, 0 through 7. Entry 3 has
     * higher thresholds (139, 152, 153) and entry 4 a lower second threshold (84); the rest copy
     * the default.
     */
    public static final List<BloodSugarType> ranges = CollectionsKt.listOf(new BloodSugarType[]{
        defaultRange,
        new BloodSugarType(1, 1, 71.0F, 98.0F, 125.0F, 126.0F),
        new BloodSugarType(2, 2, 71.0F, 98.0F, 125.0F, 126.0F),
        new BloodSugarType(3, 3, 71.0F, 139.0F, 152.0F, 153.0F),
        new BloodSugarType(4, 4, 71.0F, 84.0F, 125.0F, 126.0F),
        new BloodSugarType(5, 5, 71.0F, 98.0F, 125.0F, 126.0F),
        new BloodSugarType(6, 6, 71.0F, 98.0F, 125.0F, 126.0F),
        new BloodSugarType(7, 7, 71.0F, 98.0F, 125.0F, 126.0F)
    });

    /**
     * Items appear in list order. The footer is one shared instance, so each advice list holds
     * repeated references to the same object.
     */
    public static final BloodSugarItems normalAdvice = new BloodSugarItems(
        CollectionsKt.listOf(new BaseListItem[]{
            new BloodSugarSectionItem(R.string.blood_sugar_normal_head),
            new BloodSugarHeaderItem(R.string.blood_sugar_normal_msg_1),
            BloodSugarFooterItem.INSTANCE,
            new BloodSugarHeaderItem(R.string.blood_sugar_normal_msg_2),
            new BloodSugarHeaderItem(R.string.blood_sugar_normal_msg_3),
            new BloodSugarHeaderItem(R.string.blood_sugar_normal_msg_4),
            new BloodSugarHeaderItem(R.string.blood_sugar_normal_msg_5),
            new BloodSugarHeaderItem(R.string.blood_sugar_normal_msg_6),
            new BloodSugarHeaderItem(R.string.blood_sugar_normal_msg_7),
            new BloodSugarHeaderItem(R.string.blood_sugar_normal_msg_8),
            new BloodSugarHeaderItem(R.string.blood_sugar_normal_msg_9)
        })
    );

    /**
     * Starts with a section item followed directly by a footer, whereas normalAdvice puts a header
     * between them.
     */
    public static final BloodSugarItems lowAdvice = new BloodSugarItems(
        CollectionsKt.listOf(new BaseListItem[]{
            new BloodSugarSectionItem(R.string.blood_sugar_low_head),
            BloodSugarFooterItem.INSTANCE,
            new BloodSugarHeaderItem(R.string.blood_sugar_low_msg_1),
            BloodSugarFooterItem.INSTANCE,
            new BloodSugarHeaderItem(R.string.blood_sugar_low_msg_2),
            new BloodSugarHeaderItem(R.string.blood_sugar_low_msg_3),
            new BloodSugarHeaderItem(R.string.blood_sugar_low_msg_4),
            new BloodSugarHeaderItem(R.string.blood_sugar_low_msg_5),
            new BloodSugarHeaderItem(R.string.blood_sugar_low_msg_6),
            new BloodSugarHeaderItem(R.string.blood_sugar_low_msg_7),
            new BloodSugarHeaderItem(R.string.blood_sugar_low_msg_8),
            BloodSugarFooterItem.INSTANCE,
            new BloodSugarHeaderItem(R.string.blood_sugar_low_msg_9),
            BloodSugarFooterItem.INSTANCE,
            new BloodSugarHeaderItem(R.string.blood_sugar_low_msg_10)
        })
    );

    /**
     * Holds two sections, each opened by a section item and its footer.
     */
    public static final BloodSugarItems prediabetesAdvice = new BloodSugarItems(
        CollectionsKt.listOf(new BaseListItem[]{
            new BloodSugarSectionItem(R.string.blood_sugar_prediabetes_head_1),
            BloodSugarFooterItem.INSTANCE,
            new BloodSugarHeaderItem(R.string.blood_sugar_prediabetes_msg_1_1),
            BloodSugarFooterItem.INSTANCE,
            new BloodSugarHeaderItem(R.string.blood_sugar_prediabetes_msg_1_2),
            BloodSugarFooterItem.INSTANCE,
            new BloodSugarHeaderItem(R.string.blood_sugar_prediabetes_msg_1_3),
            new BloodSugarHeaderItem(R.string.blood_sugar_prediabetes_msg_1_4),
            new BloodSugarHeaderItem(R.string.blood_sugar_prediabetes_msg_1_5),
            new BloodSugarHeaderItem(R.string.blood_sugar_prediabetes_msg_1_6),
            new BloodSugarHeaderItem(R.string.blood_sugar_prediabetes_msg_1_7),
            BloodSugarFooterItem.INSTANCE,
            new BloodSugarSectionItem(R.string.blood_sugar_prediabetes_head_2),
            BloodSugarFooterItem.INSTANCE,
            new BloodSugarHeaderItem(R.string.blood_sugar_prediabetes_msg_2_1),
            BloodSugarFooterItem.INSTANCE,
            new BloodSugarHeaderItem(R.string.blood_sugar_prediabetes_msg_2_2),
            new BloodSugarHeaderItem(R.string.blood_sugar_prediabetes_msg_2_3),
            new BloodSugarHeaderItem(R.string.blood_sugar_prediabetes_msg_2_4),
            new BloodSugarHeaderItem(R.string.blood_sugar_prediabetes_msg_2_5),
            new BloodSugarHeaderItem(R.string.blood_sugar_prediabetes_msg_2_6),
            BloodSugarFooterItem.INSTANCE,
            new BloodSugarHeaderItem(R.string.blood_sugar_prediabetes_msg_2_7)
        })
    );

    /**
     * Holds two sections, each section item followed directly by a header.
     */
    public static final BloodSugarItems diabetesAdvice = new BloodSugarItems(
        CollectionsKt.listOf(new BaseListItem[]{
            new BloodSugarSectionItem(R.string.blood_sugar_diabetes_head_1),
            new BloodSugarHeaderItem(R.string.blood_sugar_diabetes_msg_1_1),
            BloodSugarFooterItem.INSTANCE,
            new BloodSugarHeaderItem(R.string.blood_sugar_diabetes_msg_1_2),
            BloodSugarFooterItem.INSTANCE,
            new BloodSugarHeaderItem(R.string.blood_sugar_diabetes_msg_1_3),
            new BloodSugarHeaderItem(R.string.blood_sugar_diabetes_msg_1_4),
            new BloodSugarHeaderItem(R.string.blood_sugar_diabetes_msg_1_5),
            new BloodSugarHeaderItem(R.string.blood_sugar_diabetes_msg_1_6),
            BloodSugarFooterItem.INSTANCE,
            new BloodSugarSectionItem(R.string.blood_sugar_diabetes_head_2),
            new BloodSugarHeaderItem(R.string.blood_sugar_diabetes_msg_2_1),
            BloodSugarFooterItem.INSTANCE,
            new BloodSugarHeaderItem(R.string.blood_sugar_diabetes_msg_2_2),
            new BloodSugarHeaderItem(R.string.blood_sugar_diabetes_msg_2_3),
            new BloodSugarHeaderItem(R.string.blood_sugar_diabetes_msg_2_4),
            BloodSugarFooterItem.INSTANCE,
            new BloodSugarHeaderItem(R.string.blood_sugar_diabetes_msg_2_5)
        })
    );

    static {
        // The ids here match the positions in ranges, so ranges.get(i) and typeNames.get(i)
        // describe the same type.
        typeNames.put(0, R.string.my_default);
        typeNames.put(1, R.string.fasting);
        typeNames.put(2, R.string.before_meal);
        typeNames.put(3, R.string.after_meal_1h);
        typeNames.put(4, R.string.after_meal_2h);
        typeNames.put(5, R.string.asleep);
        typeNames.put(6, R.string.before_exercise);
        typeNames.put(7, R.string.after_exercise);
    }

    public static String getTypeName(Context context, BloodSugarType bloodSugarType) {
        // The int name is boxed to look it up in the map; a name outside 0 to 7 yields null, and
        // the default string is used. A null bloodSugarType throws a NullPointerException.
        Integer nameRes = typeNames.get(bloodSugarType.name);
        return context.getString(nameRes == null ? R.string.my_default : nameRes);
    }

    public static float roundOneDecimal(float floatNumber) {
        // Scales by 10, rounds to the nearest int, then scales back. For example, 5.46 becomes
        // 54.6, rounds to 55 and returns 5.5. Kotlin's roundToInt throws for NaN and clamps values
        // beyond the int range.
        return MathKt.roundToInt(floatNumber * 10.0F) / 10.0F;
    }

    // Unit type 1 shows the value divided by 18 (mg/dL to mmol/L).
    public static float convertUnit(int typeSugar, float value) {
        // For example, 126 with type 1 gives 7.0, and 100 gives about 5.5556, which
        // roundOneDecimal turns into 5.6. Every other type returns the value unchanged.
        return typeSugar == 1 ? value / 18.0F : value;
    }
}
