/*
 * Narrows Task to V and declares nothing of its own.
 */
package app.contract;

public interface ValueSource<V> extends Task<V> {
}
