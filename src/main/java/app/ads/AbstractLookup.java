/*
 * Abstract Source with flags fixed at 0 and nullability fixed to true, so subclasses only
 * implement the region match.
 */
package app.ads;

public abstract class AbstractLookup extends Source {
    public abstract boolean matches(Source other, int offset, int length);

    @Override // app.ads.Source
    public final int getFlags() {
        return 0;
    }

    @Override // app.ads.Source
    public final boolean isNullable() {
        return true;
    }
}
