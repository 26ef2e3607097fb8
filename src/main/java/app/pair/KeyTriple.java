/*
 * Value object grouping two zxing DataCharacters and a FinderPattern, with null-tolerant equals,
 * hashCode and toString so triples can be compared or used as keys.
 */
package app.pair;

import com.google.zxing.oned.rss.DataCharacter;
import com.google.zxing.oned.rss.FinderPattern;

public final class KeyTriple {

    public final DataCharacter first;
    public final DataCharacter second;
    public final FinderPattern value;

    public KeyTriple(DataCharacter first, DataCharacter second, FinderPattern value) {
        this.first = first;
        this.second = second;
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof KeyTriple)) {
            return false;
        }
        final KeyTriple that = (KeyTriple) o;
        // Fields match when both are null or when equals holds; an object of another class is
        // never equal.
        return (this.first == null ? that.first == null : this.first.equals(that.first))
                && (this.second == null ? that.second == null : this.second.equals(that.second))
                && (this.value == null ? that.value == null : this.value.equals(that.value));
    }

    @Override
    public final int hashCode() {
        // XOR of the three field hashes, with null counting as 0. Swapping first and second gives
        // the same hash, and equal first and second cancel out: hashes 5, 5 and 3 combine to 3.
        int hash = 0;

        hash ^= this.first == null ? 0 : this.first.hashCode();
        hash ^= this.second == null ? 0 : this.second.hashCode();
        hash ^= this.value == null ? 0 : this.value.hashCode();

        return hash;
    }

    @Override
    public final String toString() {
        // value is shown by its getValue number rather than its own toString, giving the form [
        // first , second : n ].
        return new StringBuilder("[ ")
                .append(this.first).append(" , ")
                .append(this.second).append(" : ")
                .append(this.value == null ? "null" : (Object) Integer.valueOf(this.value.getValue()))
                .append(" ]").toString();
    }

}
