package app.functions;

import rg.a_2;

/**
 * Function taking one argument of type P1, returning R.
 */
public interface Function1<P1, R> extends a_2<R> {
    R invoke(P1 p1);
}
