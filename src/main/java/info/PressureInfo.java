/*
 * Holds the fixed content of the blood pressure information screens as static lists built once
 * when the class loads. There is a list of cards, each pairing a title string, a color and a
 * background drawable, and there are seven groups of sections that pair heading string ids with
 * lists of message string ids. The lists are public, static and mutable ArrayLists, so every
 * caller shares the same instances. positionOfPressureType searches only pressureSections,
 * matching by the name of each entry's pressure type, so its results are indices into that list
 * and change if its entries are reordered.
 */
package info;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import app.bloodpressure.ReadingStore;
import app.health.DataSelection;
import app.health.InfoKnowledge;
import app.health.TypePressure;

import com.heartmonitor.bloodpressuretracker.R;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public final class PressureInfo {

    /**
     * Same instance as the second element of infoCards, exposed on its own.
     */
    public static final InfoKnowledge featuredCard;
    public static final ArrayList<InfoKnowledge> infoCards;
    public static final ArrayList<DataSelection> sectionGroup1;
    /**
     * Sections for the pressure categories, and the only list that positionOfPressureType
     * searches.
     */
    public static final ArrayList<DataSelection> pressureSections;
    public static final ArrayList<DataSelection> sectionGroup3;
    public static final ArrayList<DataSelection> sectionGroup4;
    public static final ArrayList<DataSelection> sectionGroup5;
    public static final ArrayList<DataSelection> sectionGroup6;
    public static final ArrayList<DataSelection> sectionGroup7;

    static {
        // The first card is kept only inside infoCards, while featuredCard is created here so that
        // the same object sits at index 1 of infoCards.
        InfoKnowledge firstCard = new InfoKnowledge(R.string.info_title_1, R.color.primary12, R.drawable.bg_info_1, true);
        featuredCard = new InfoKnowledge(R.string.info_title_2, R.color.primary1, R.drawable.bg_info_2, false);
        // Seven cards in a fixed order: index 0 holds firstCard and index 1 holds featuredCard,
        // and the first and sixth cards are the only ones built with true as the last argument.
        infoCards = CollectionsKt.arrayListOf(new InfoKnowledge[]{firstCard, featuredCard, new InfoKnowledge(R.string.info_title_3, R.color.primary13, R.drawable.bg_info_3, false), new InfoKnowledge(R.string.info_title_4, R.color.primary1, R.drawable.bg_info_4, false), new InfoKnowledge(R.string.info_title_5, R.color.primary10, R.drawable.bg_info_5, false), new InfoKnowledge(R.string.info_title_6, R.color.primary12, R.drawable.bg_info_6, true), new InfoKnowledge(R.string.info_title_7, R.color.primary1, R.drawable.bg_info_7, false)});
        // Each section here has a null first argument, one heading id and exactly one message id.
        sectionGroup1 = CollectionsKt.arrayListOf(new DataSelection[]{new DataSelection(null, R.string.info_head_1_1, CollectionsKt.arrayListOf(new Integer[]{R.string.info_msg_1_1}), 3), new DataSelection(null, R.string.info_head_1_2, CollectionsKt.arrayListOf(new Integer[]{R.string.info_msg_1_2}), 3), new DataSelection(null, R.string.info_head_1_3, CollectionsKt.arrayListOf(new Integer[]{R.string.info_msg_1_3}), 3)});
        // Type used only for the first pressure section, built from literal values rather than
        // taken from ReadingStore like the other six.
        TypePressure firstType = new TypePressure(0, 0, 0, R.color.primary1, null, true, 23);
        ArrayList firstMessages = CollectionsKt.arrayListOf(new Integer[]{R.string.info_msg_2_1});
        // Seven entries: index 0 uses a different constructor with firstType and firstMessages,
        // and indices 1 to 6 take their rule objects from ReadingStore in a fixed sequence; moving
        // an entry shifts the position positionOfPressureType reports for it.
        pressureSections = CollectionsKt.arrayListOf(new DataSelection[]{new DataSelection(1, firstType, R.string.info_head_2_1, firstMessages), new DataSelection(ReadingStore.hypotensionRule, R.string.info_head_2_2, CollectionsKt.arrayListOf(new Integer[]{R.string.info_msg_2_2}), 1), new DataSelection(ReadingStore.normalRule, R.string.info_head_2_3, CollectionsKt.arrayListOf(new Integer[]{R.string.info_msg_2_3}), 1), new DataSelection(ReadingStore.elevatedRule, R.string.info_head_2_4, CollectionsKt.arrayListOf(new Integer[]{R.string.info_msg_2_4}), 1), new DataSelection(ReadingStore.highRule1, R.string.info_head_2_5, CollectionsKt.arrayListOf(new Integer[]{R.string.info_msg_2_5}), 1), new DataSelection(ReadingStore.highRule2, R.string.info_head_2_6, CollectionsKt.arrayListOf(new Integer[]{R.string.info_msg_2_6}), 1), new DataSelection(ReadingStore.crisisRule, R.string.info_head_2_7, CollectionsKt.arrayListOf(new Integer[]{R.string.info_msg_2_7}), 1)});
        sectionGroup3 = CollectionsKt.arrayListOf(new DataSelection[]{new DataSelection(null, R.string.info_head_3_1, CollectionsKt.arrayListOf(new Integer[]{R.string.info_msg_3_1}), 3), new DataSelection(null, R.string.info_head_3_2, CollectionsKt.arrayListOf(new Integer[]{R.string.info_msg_3_2}), 3), new DataSelection(null, R.string.info_head_3_3, CollectionsKt.arrayListOf(new Integer[]{R.string.info_msg_3_3}), 3), new DataSelection(null, R.string.info_head_3_4, CollectionsKt.arrayListOf(new Integer[]{R.string.info_msg_3_4}), 3), new DataSelection(null, R.string.info_head_3_5, CollectionsKt.arrayListOf(new Integer[]{R.string.info_msg_3_5}), 3), new DataSelection(null, R.string.info_head_3_6, CollectionsKt.arrayListOf(new Integer[]{R.string.info_msg_3_6}), 3)});
        sectionGroup4 = CollectionsKt.arrayListOf(new DataSelection[]{new DataSelection(null, R.string.info_head_4_1, CollectionsKt.arrayListOf(new Integer[]{R.string.info_msg_4_1}), 3), new DataSelection(null, R.string.info_head_4_2, CollectionsKt.arrayListOf(new Integer[]{R.string.info_msg_4_2}), 3), new DataSelection(null, R.string.info_head_4_3, CollectionsKt.arrayListOf(new Integer[]{R.string.info_msg_4_3}), 3), new DataSelection(null, R.string.info_head_4_4, CollectionsKt.arrayListOf(new Integer[]{R.string.info_msg_4_4}), 3), new DataSelection(null, R.string.info_head_4_5, CollectionsKt.arrayListOf(new Integer[]{R.string.info_msg_4_5}), 3), new DataSelection(null, R.string.info_head_4_6, CollectionsKt.arrayListOf(new Integer[]{R.string.info_msg_4_6}), 3), new DataSelection(null, R.string.info_head_4_7, CollectionsKt.arrayListOf(new Integer[]{R.string.info_msg_4_7}), 3)});
        // Unlike the other groups, the first section passes 0 where a heading id goes, and the
        // later three put extra heading ids among their message ids, so each of those lists holds
        // headings and paragraphs in one sequence; for example the second section's list holds 11
        // ids, two of them headings.
        sectionGroup5 = CollectionsKt.arrayListOf(new DataSelection[]{new DataSelection(null, 0, CollectionsKt.arrayListOf(new Integer[]{R.string.info_msg_5_1_1}), 7), new DataSelection(null, R.string.info_head_5_3, CollectionsKt.arrayListOf(new Integer[]{R.string.info_msg_5_3, R.string.info_head_5_4, R.string.info_msg_5_4_1, R.string.info_msg_5_4_2, R.string.info_head_5_5, R.string.info_msg_5_5_1, R.string.info_msg_5_5_2, R.string.info_msg_5_5_3, R.string.info_msg_5_5_4, R.string.info_msg_5_5_5, R.string.info_msg_5_5_6}), 3), new DataSelection(null, R.string.info_head_5_6, CollectionsKt.arrayListOf(new Integer[]{R.string.info_msg_5_6, R.string.info_head_5_7, R.string.info_msg_5_7_1, R.string.info_msg_5_7_2, R.string.info_msg_5_7_3, R.string.info_msg_5_7_4, R.string.info_msg_5_7_5, R.string.info_head_5_8, R.string.info_msg_5_8, R.string.info_head_5_9, R.string.info_msg_5_9_1, R.string.info_msg_5_9_2, R.string.info_msg_5_9_3, R.string.info_msg_5_9_4, R.string.info_msg_5_9_5, R.string.info_msg_5_9_6, R.string.info_msg_5_9_7, R.string.info_msg_5_9_8, R.string.info_msg_5_9_9}), 3), new DataSelection(null, R.string.info_head_5_10, CollectionsKt.arrayListOf(new Integer[]{R.string.info_msg_5_10, R.string.info_head_5_11, R.string.info_msg_5_11, R.string.info_head_5_12, R.string.info_msg_5_12_1, R.string.info_msg_5_12_2}), 3)});
        sectionGroup6 = CollectionsKt.arrayListOf(new DataSelection[]{new DataSelection(null, R.string.info_head_6_1, CollectionsKt.arrayListOf(new Integer[]{R.string.info_msg_6_1}), 3), new DataSelection(null, R.string.info_head_6_2, CollectionsKt.arrayListOf(new Integer[]{R.string.info_msg_6_2}), 3), new DataSelection(null, R.string.info_head_6_3, CollectionsKt.arrayListOf(new Integer[]{R.string.info_msg_6_3}), 3), new DataSelection(null, R.string.info_head_6_4, CollectionsKt.arrayListOf(new Integer[]{R.string.info_msg_6_4}), 3)});
        // The second section is the only one in this group with more than one message id, holding
        // five.
        sectionGroup7 = CollectionsKt.arrayListOf(new DataSelection[]{new DataSelection(null, R.string.info_head_7_1, CollectionsKt.arrayListOf(new Integer[]{R.string.info_msg_7_1}), 3), new DataSelection(null, R.string.info_head_7_2, CollectionsKt.arrayListOf(new Integer[]{R.string.info_msg_7_2_1, R.string.info_msg_7_2_2, R.string.info_msg_7_2_3, R.string.info_msg_7_2_4, R.string.info_msg_7_2_5}), 3)});
    }

    // Returns the index of the last section whose pressure type matches, or 0 if none does
    public static int positionOfPressureType(TypePressure typePressure) {
        // Rejects a null argument with an exception before any search starts.
        Intrinsics.checkNotNullParameter(typePressure, "typePressure");
        int index = 0, position = 0;
        // Scans every section without stopping early, so a later match overwrites an earlier one;
        // if sections 1 and 4 both match, position ends as 4.
        for (Iterator iterator = pressureSections.iterator(); iterator.hasNext(); ) {
            Object item = iterator.next();
            int i = index;
            index++;
            // Guard against index overflow, reachable only after more than Integer.MAX_VALUE
            // elements.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            TypePressure pressure = ((DataSelection) item).type;
            // Sections with no type are skipped, and the match compares only the name fields, not
            // the whole type.
            if (pressure != null && pressure.name == typePressure.name ? true : false) {
                position = i;
            }
        }
        Log.d("getPositionTypePressure", "getPositionTypePressure: " + position);
        // A result of 0 cannot tell a match on the first section apart from no match at all.
        return position;
    }
}
