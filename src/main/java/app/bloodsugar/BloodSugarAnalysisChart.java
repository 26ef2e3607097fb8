/*
 * Holds three lists for an analysis chart (percent values, rule strings and colour ints), and
 * equality, hash and toString cover all three in order. The List constructor copies its arguments
 * into new ArrayLists and then delegates to the ArrayList constructor, which stores what it is
 * given. Lists passed straight to the ArrayList constructor are shared with the caller, so the
 * caller's later changes show up in this object.
 */
package app.bloodsugar;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BloodSugarAnalysisChart {
    public final List<Float> listSystolicPercent;
    public final List<String> listSystolicPercentRule;
    public final List<Integer> listSystolicPercentColor;

    public BloodSugarAnalysisChart(ArrayList<Float> listSystolicPercent,
                                   ArrayList<String> listSystolicPercentRule,
                                   ArrayList<Integer> listSystolicPercentColor){
        // Only the colour list goes through Intrinsics.checkNotNullParameter; the other two are stored as passed.
        Intrinsics.checkNotNullParameter(listSystolicPercentColor, "listSystolicPercentColor");
        this.listSystolicPercent = listSystolicPercent;
        this.listSystolicPercentRule = listSystolicPercentRule;
        this.listSystolicPercentColor = listSystolicPercentColor;
    }

    /** Kotlin callers build the three lists as plain lists; they are copied into ArrayLists. */
    public BloodSugarAnalysisChart(List<Float> listSystolicPercent,
                                   List<String> listSystolicPercentRule,
                                   List<Integer> listSystolicPercentColor) {
        // new ArrayList<>(list) throws NullPointerException when list is null, so on this path all
        // three lists must be non-null, not only the colour list.
        this(new ArrayList<>(listSystolicPercent), new ArrayList<>(listSystolicPercentRule),
                new ArrayList<>(listSystolicPercentColor));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BloodSugarAnalysisChart)) {
            return false;
        } else {
            BloodSugarAnalysisChart that = (BloodSugarAnalysisChart) other;
            // Intrinsics.areEqual handles nulls on both sides, and List.equals compares element by
            // element in order.
            if (!Intrinsics.areEqual(this.listSystolicPercent, that.listSystolicPercent)) {
                return false;
            } else if (!Intrinsics.areEqual(this.listSystolicPercentRule, that.listSystolicPercentRule)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.listSystolicPercentColor, that.listSystolicPercentColor);
            }
        }
    }

    @Override
    public final int hashCode() {
        // hashCode calls hashCode on each list directly, so an object built through the ArrayList
        // constructor with a null percent or rule list throws here, even though equals accepts it.
        int result = this.listSystolicPercent.hashCode() * 31;
        result = (result + this.listSystolicPercentRule.hashCode()) * 31;
        return result + this.listSystolicPercentColor.hashCode();
    }

    @Override
    public final String toString() {
        return "BloodSugarAnalysisChart(listSystolicPercent=" + this.listSystolicPercent + ", listSystolicPercentRule=" + this.listSystolicPercentRule + ", listSystolicPercentColor=" + this.listSystolicPercentColor + ')';
    }
}
