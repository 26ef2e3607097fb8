package app.functions;

import rg.a_2;

/**
 * Its invoke takes three plain Objects and returns nothing.
 */
public interface Function3<P1, P2, P3, R> extends a_2<R> {
    void invoke(Object p1, Object p2, Object p3);
}
