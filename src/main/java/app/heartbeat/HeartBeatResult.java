/*
 * HeartBeatRecord holding a user agent and its list of used dates, and a null user agent is
 * rejected at construction. equals accepts any HeartBeatRecord and compares it through the two
 * getters, so it can equal a record of another subclass with the same values.
 */
package app.heartbeat;

import java.util.ArrayList;
import java.util.List;

public final class HeartBeatResult extends HeartBeatRecord {
    public final String userAgent;
    public final List<String> usedDates;

    public HeartBeatResult(String str, ArrayList arrayList) {
        if (str != null) {
            this.userAgent = str;
            // The list is stored as passed and is not null-checked, so a null list makes equals
            // and hashCode throw NullPointerException.
            this.usedDates = arrayList;
            return;
        }
        throw new NullPointerException("Null userAgent");
    }

    @Override
    public final List<String> getUsedDates() {
        return this.usedDates;
    }

    @Override
    public final String getUserAgent() {
        return this.userAgent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof HeartBeatRecord) {
            HeartBeatRecord heartBeatRecord = (HeartBeatRecord) obj;
            if (!this.userAgent.equals(heartBeatRecord.getUserAgent()) || !this.usedDates.equals(heartBeatRecord.getUsedDates())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with a multiply by 1000003 and xor. Hashing only the agent and
        // dates keeps hashCode consistent with equals, which compares only those two.
        return ((this.userAgent.hashCode() ^ 1000003) * 1000003) ^ this.usedDates.hashCode();
    }

    @Override
    public final String toString() {
        return "HeartBeatResult{userAgent=" + this.userAgent + ", usedDates=" + this.usedDates + "}";
    }
}
