package app.functions;

import rg.a_2;

/**
 * Function taking no arguments, returning R from invoke.
 */
public interface Function0<R> extends a_2<R> {
    R invoke();
}
