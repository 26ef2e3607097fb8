/*
 * Serves as a reusable query object. obtain takes a statement from a shared pool keyed by capacity
 * or makes a new one, callers record bindings, bindTo copies them onto a real program, and release
 * returns the object to the pool. The recorded slot types are 1 for null, 2 for long, 3 for
 * double, 4 for string and 5 for blob.
 */
package app.db;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Records parameter bindings in arrays indexed from 1, as SQLite numbers parameters. bindTo
 * replays them onto a SupportSQLiteProgram. Instances are pooled by capacity.
 */
public final class SqliteStatement
        implements SupportSQLiteQuery, SupportSQLiteProgram {

    /**
     * Keyed by capacity, so it holds at most one statement per capacity; access is guarded by
     * synchronizing on the map itself.
     */
    public static final TreeMap<Integer, SqliteStatement> pool = new TreeMap<Integer, SqliteStatement>();
    public final int[] types;
    public final long[] longValues;
    public final double[] doubleValues;
    public final String[] stringValues;

    public final byte[][] blobValues;
    public final int capacity;

    public volatile String sql;

    public int bindCount;

    
    public static SqliteStatement obtain(String query, int count) {
        TreeMap<Integer, SqliteStatement> pool = SqliteStatement.pool;

        synchronized (pool) {
            // ceilingEntry picks the smallest pooled capacity that is at least count: with
            // capacities 4 and 8 pooled, a request for 5 takes the 8 and leaves the 4.
            Map.Entry<Integer, SqliteStatement> entry = pool.ceilingEntry(count);
            if (entry != null) {
                pool.remove(entry.getKey());
                SqliteStatement stm = entry.getValue();
                stm.sql = query;
                // Slot types and values from the previous use are not cleared, so bindTo replays
                // the old value of any slot that is not bound again.
                stm.bindCount = count;
                return stm;
            }
        }
        SqliteStatement statement = new SqliteStatement(count);
        statement.sql = query;
        statement.bindCount = count;
        return statement;
    }

    public final void release() {
        TreeMap<Integer, SqliteStatement> pool = SqliteStatement.pool;
        synchronized (pool) {
            // If a statement with the same capacity is already pooled, this one replaces it.
            pool.put(capacity, this);
            // Once the pool holds more than 15 entries, drop the largest ones down to 10.
            if (pool.size() > 15) {
                Iterator<Integer> it = pool.descendingKeySet().iterator();
                for (int count = pool.size() - 10; count > 0; count--) {
                    // At 16 entries the loop runs 6 times and removes the 6 largest capacities.
                    it.next();
                    it.remove();
                }
            }
        }
    }

    public SqliteStatement(int capacity) {
        this.capacity = capacity; // bindCount max
        // Each array has capacity + 1 slots, so indexes 1 to capacity match SQLite's 1-based
        // parameter numbers; slot 0 stays unused.
        types = new int[capacity + 1];
        longValues = new long[capacity + 1];
        doubleValues = new double[capacity + 1];
        stringValues = new String[capacity + 1];
        blobValues = new byte[capacity + 1][];
    }

    @Override
    public final void bindDouble(double value, int index) {
        types[index] = 3;
        doubleValues[index] = value;
    }

    @Override
    public final void bindNull(int index) {
        types[index] = 1;
    }


    @Override
    public final String getSql() {
        return sql;
    }

    @Override
    public final void bindTo(SupportSQLiteProgram program) {
        for (int i = 1; i <= bindCount; i++) {
            // A slot with type 0, never bound since construction, is skipped, and this call binds
            // nothing for that parameter.
            switch (types[i]) {
                case 1: {
                    program.bindNull(i);
                    break;
                }
                case 2: {
                    program.bindLong(i, longValues[i]);
                    break;
                }
                case 3: {
                    // In this interface, bindDouble and bindString take the value before the
                    // index, unlike bindLong and bindBlob.
                    program.bindDouble(doubleValues[i], i);
                    break;
                }
                case 4: {
                    program.bindString(stringValues[i], i);
                    break;
                }
                case 5: {
                    program.bindBlob(i, blobValues[i]);
                    break;
                }
            }
        }
    }

    @Override
    public final void close() {
        // Nothing to release.
    }

    @Override
    public final void bindLong(int index, long value) {
        types[index] = 2;
        longValues[index] = value;
    }

    @Override
    public final void bindBlob(int index, byte[] value) {
        types[index] = 5;
        blobValues[index] = value;
    }

    @Override
    public final void bindString(String value, int index) {
        types[index] = 4;
        stringValues[index] = value;
    }
}
