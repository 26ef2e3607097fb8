/*
 * Marks one weekday slot of a repeating reminder with an id, a name and an isRemind flag that
 * starts true and can be toggled. equals and hashCode cover all four fields, so toggling isRemind
 * changes both results.
 */
package app.reminder;

import kotlin.jvm.internal.Intrinsics;

public final class RepeatTime {
    public final int id;
    public final String name;
    public final int dayOfWeek;
    public boolean isRemind;

    @Override
    public final int hashCode() {
        // name.hashCode throws if name is null, because the constructor does not check it, while
        // equals tolerates null names through areEqual.
        int nameHash = (this.name.hashCode() + (this.id * 31)) * 31 + this.dayOfWeek;
        int baseHash = nameHash * 31;
        int remindHash = this.isRemind ? 1 : 0;
        return remindHash + baseHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RepeatTime(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", dayOfWeek=");
        builder.append(this.dayOfWeek);
        builder.append(", isRemind=");
        builder.append(this.isRemind);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RepeatTime)) {
            return false;
        }
        RepeatTime repeatTime = (RepeatTime) other;
        if (this.id != repeatTime.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, repeatTime.name)) {
            return false;
        }
        if (this.dayOfWeek != repeatTime.dayOfWeek) {
            return false;
        }
        return this.isRemind == repeatTime.isRemind;
    }

    public final boolean isRemind() {
        return this.isRemind;
    }

    public final void setRemind(boolean remind) {
        this.isRemind = remind;
    }

    /**
     * The parameter order is id, dayOfWeek, name, which differs from the field order, so callers
     * passing the two ints must keep them apart.
     */
    public RepeatTime(int id, int dayOfWeek, String name) {
        this.id = id;
        this.name = name;
        this.dayOfWeek = dayOfWeek;
        this.isRemind = true;
    }
}
