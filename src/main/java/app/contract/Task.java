package app.contract;

/**
 * A unit of work with a result of type R. ResultSource and ValueSource extend it; no caller uses a
 * member of it.
 */
public interface Task<R> {
}
