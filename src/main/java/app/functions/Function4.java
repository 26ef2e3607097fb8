package app.functions;

/**
 * Declares no invoke method; only the type parameters are fixed.
 */
public interface Function4<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
}
