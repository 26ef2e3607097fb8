package app.functions;

/**
 * Declares no invoke method; only the type parameters are fixed.
 */
public interface Function5<P1, P2, P3, P4, P5, R> extends kotlin.jvm.functions.Function5<P1, P2, P3, P4, P5, R> {
}
