package app.contract;

/**
 * Joins Task and kotlin.Function for the same result type R and declares nothing of its own.
 */
public interface ResultSource<R> extends Task<R>, kotlin.Function<R> {

}
