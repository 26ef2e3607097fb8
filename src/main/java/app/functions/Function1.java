package app.functions;

/**
 * Function taking one argument of type P1, returning R.
 */
public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R invoke(P1 p1);
}
