/*
 * Provider that reads the shared state's value on every get() call and casts it to StoredValue.
 */
package app.ads;

public final class ValueProvider implements Provider2 {
    public final SharedState source;

    public ValueProvider(SharedState source) {
        this.source = source;
    }

    @Override // app.ads.Provider2
    public final Object get() {
        return (StoredValue) this.source.value;
    }
}
