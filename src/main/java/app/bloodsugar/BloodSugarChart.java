/*
 * Bundles five lists for a blood sugar chart: range bar entries, time labels, date labels, float
 * values and int colours. Equality, hash and text form all go through the lists' contents, so two
 * charts built from equal lists compare equal and hash alike.
 */
package app.bloodsugar;

import chart.range.RangeBarEntry;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BloodSugarChart {
    /**
     * The fields are final, but each one holds the very ArrayList passed to the constructor,
     * uncopied, so a caller that keeps and edits a list changes this chart and its hash.
     */
    public final List<RangeBarEntry> rangeBarEntries;
    public final List<String> times;
    public final List<String> dates;
    public final List<Float> values;
    public final List<Integer> colors;

    public BloodSugarChart(ArrayList<RangeBarEntry> rangeBarEntries,
                           ArrayList<String> times,
                           ArrayList<String> dates,
                           ArrayList<Float> values,
                           ArrayList<Integer> colors) {

        // times and dates skip Intrinsics.checkNotNullParameter, but hashCode below dereferences them, so they must be
        // non-null too.
        Intrinsics.checkNotNullParameter(rangeBarEntries, "rangeBarEntries");
        // A null values or colors argument fails here, before any field is assigned.
        Intrinsics.checkNotNullParameter(values, "values");
        Intrinsics.checkNotNullParameter(colors, "colors");

        this.rangeBarEntries = rangeBarEntries;
        this.times = times;
        this.dates = dates;
        this.values = values;
        this.colors = colors;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BloodSugarChart)) {
            return false;
        } else {
            BloodSugarChart that = (BloodSugarChart) other;
            // Intrinsics.areEqual tolerates null and otherwise calls equals, so lists match by
            // content; the first field that differs returns false without checking the rest.
            if (!Intrinsics.areEqual(this.rangeBarEntries, that.rangeBarEntries)) {
                return false;
            } else if (!Intrinsics.areEqual(this.times, that.times)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dates, that.dates)) {
                return false;
            } else if (!Intrinsics.areEqual(this.values, that.values)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.colors, that.colors);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the five list hashes with 31 in the same order equals checks them. Lists hash
        // by content, so changing one afterwards changes the hash.
        int result = this.rangeBarEntries.hashCode() * 31;
        result = (result + this.times.hashCode()) * 31;
        result = (result + this.dates.hashCode()) * 31;
        result = (result + this.values.hashCode()) * 31;
        return result + this.colors.hashCode();
    }

    @Override
    public final String toString() {
        // Each list prints through its own toString, so the text grows with the number of entries.
        return "BloodSugarChart(rangeBarEntries=" + this.rangeBarEntries + ", times=" + this.times + ", dates=" + this.dates + ", values=" + this.values + ", colors=" + this.colors + ')';
    }
}
