/*
 * Describes one blood sugar type with a name, four range strings (low, normal, pre-diabetes,
 * diabetes), its BloodSugarType and an expanded flag. The strings are final, while type and
 * expanded can be changed in place. copy builds a new instance, using a bit mask to choose which
 * fields are kept from the source. equals, hashCode and toString cover all seven fields.
 */
package app.bloodsugar;
import kotlin.jvm.internal.Intrinsics;

public final class WrapBloodSugarType {
    public final String name;
    public final String lowValue;
    public final String normalValue;
    public final String preDiabetesValue;
    public final String diabetesValue;

    /**
     * type and expanded both feed equals and hashCode, so changing either on an instance held in a
     * hash set or used as a map key changes its hash.
     */
    public BloodSugarType type;
    public boolean expanded;

    public WrapBloodSugarType(String name,
                              String lowValue,
                              String normalValue,
                              String preDiabetesValue,
                              String diabetesValue,
                              BloodSugarType type,
                              boolean expanded) {
        this.name = name;
        this.lowValue = lowValue;
        this.normalValue = normalValue;
        this.preDiabetesValue = preDiabetesValue;
        this.diabetesValue = diabetesValue;
        this.type = type;
        this.expanded = expanded;
    }

    public final String getName() { return name; }
    public final String getLowValue() { return lowValue; }
    public final String getNormalValue() { return normalValue; }
    public final String getPreDiabetesValue() { return preDiabetesValue; }
    public final String getDiabetesValue() { return diabetesValue; }
    public final boolean getExpanded() { return expanded; }

    // Each set bit in mask keeps the original's field; cleared bits take null/false, or the given type.
    public static WrapBloodSugarType copy(WrapBloodSugarType wrapBloodSugarType,
                                          BloodSugarType type,
                                          int mask) {

        // Bits 1, 2, 4, 8 and 16 keep the five strings in order. For example, mask 127 sets all
        // seven bits and gives an exact copy, while mask 96 (32 | 64) keeps only type and
        // expanded, so every string becomes null and the checks below throw.
        String newName = (mask & 1) != 0 ? wrapBloodSugarType.name : null;
        String newLowValue = (mask & 2) != 0 ? wrapBloodSugarType.lowValue : null;
        String newNormalValue = (mask & 4) != 0 ? wrapBloodSugarType.normalValue : null;
        String newPreDiabetesValue = (mask & 8) != 0 ? wrapBloodSugarType.preDiabetesValue : null;
        String newDiabetesValue = (mask & 16) != 0 ? wrapBloodSugarType.diabetesValue : null;
        // A cleared bit 32 takes the type argument rather than null. For example, mask 31 keeps
        // all five strings, replaces type with the argument and resets expanded to false.
        BloodSugarType newType = (mask & 32) != 0 ? wrapBloodSugarType.type : type;
        boolean newExpanded = (mask & 64) != 0 ? wrapBloodSugarType.expanded : false;

        // A cleared string bit gives null here, and that null then goes through Intrinsics.checkNotNullParameter before
        // construction.
        Intrinsics.checkNotNullParameter(newName, "name");
        Intrinsics.checkNotNullParameter(newLowValue, "lowValue");
        Intrinsics.checkNotNullParameter(newNormalValue, "normalValue");
        Intrinsics.checkNotNullParameter(newPreDiabetesValue, "pre_diabetesValue");
        Intrinsics.checkNotNullParameter(newDiabetesValue, "diabetesValue");
        // When bit 32 is cleared and the type argument is null, the check throws here.
        Intrinsics.checkNotNullParameter(newType, "type");

        return new WrapBloodSugarType(newName, newLowValue, newNormalValue, newPreDiabetesValue, newDiabetesValue, newType, newExpanded);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WrapBloodSugarType)) {
            return false;
        } else {
            WrapBloodSugarType that = (WrapBloodSugarType) other;
            if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lowValue, that.lowValue)) {
                return false;
            } else if (!Intrinsics.areEqual(this.normalValue, that.normalValue)) {
                return false;
            } else if (!Intrinsics.areEqual(this.preDiabetesValue, that.preDiabetesValue)) {
                return false;
            } else if (!Intrinsics.areEqual(this.diabetesValue, that.diabetesValue)) {
                return false;
            } else if (!Intrinsics.areEqual(this.type, that.type)) {
                return false;
            } else {
                return this.expanded == that.expanded;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The constructor does not null-check its arguments, so an instance built directly with a
        // null string or type throws NullPointerException here.
        int result = this.name.hashCode() * 31;
        result = (result + this.lowValue.hashCode()) * 31;
        result = (result + this.normalValue.hashCode()) * 31;
        result = (result + this.preDiabetesValue.hashCode()) * 31;
        result = (result + this.diabetesValue.hashCode()) * 31;
        result = (result + this.type.hashCode()) * 31;
        boolean isExpanded = this.expanded;
        // expanded adds 1 for true and 0 for false, not the 1231/1237 that Boolean.hashCode would
        // give.
        byte expandedHash = 1;
        if (!isExpanded) {
            expandedHash = 0;
        }
        return result + expandedHash;
    }

    @Override
    public final String toString() {
        return "WrapBloodSugarType(name=" + this.name + ", lowValue=" + this.lowValue + ", normalValue=" + this.normalValue + ", pre_diabetesValue=" + this.preDiabetesValue + ", diabetesValue=" + this.diabetesValue + ", type=" + this.type + ", expanded=" + this.expanded + ')';
    }
}
