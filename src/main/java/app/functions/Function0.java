package app.functions;

/**
 * Function taking no arguments, returning R from invoke.
 */
public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
    R invoke();
}
