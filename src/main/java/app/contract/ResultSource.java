package app.contract;

/**
 * Joins Task and rg.a_2 for the same result type R and declares nothing of its own.
 */
public interface ResultSource<R> extends Task<R>, rg.a_2<R> {

}
