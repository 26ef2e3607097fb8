/*
 * Subclasses supply create, matches and keyName, and the pool wraps caching around them. In
 * statement mode, acquire gives the single cached statement to one holder at a time and compiles a
 * separate statement for every other caller until release clears the flag. In constant mode, find
 * lazily loads the class's own constants into cache, and getOrCreate falls back to a list of
 * created instances that loadConstants installs in owner.
 */
package app.db;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The constructor fixes one of two modes. With a DatabaseManager, token is an AtomicBoolean
 * guarding one cached SupportSQLiteStatement for acquire and release. With a Class, token is that class, and
 * find and getOrCreate look up its constants. Calling a method of the other mode fails with
 * ClassCastException.
 */
public abstract class InstancePool<T> {
    public final Serializable token;
    public Object owner;
    /**
     * Both modes share this field: it holds the cached statement in one mode and the unmodifiable
     * constant collection in the other. It is volatile so that find's unlocked read sees a fully
     * published collection.
     */
    public volatile Object cache = null;

    public abstract T create(Object type);

    public abstract boolean matches(T instance, Object type);

    public abstract String keyName();

    public InstancePool(DatabaseManager client) {
        token = new AtomicBoolean(false);
        owner = client;
    }

    public InstancePool(Class<T> type) {
        token = type;
    }

    
    public final void loadConstants() {
        ArrayList<T> list = new ArrayList<>();
        // getFields lists public fields, including inherited ones; isTypedConstant keeps only
        // those that the class itself declares with the class as their type.
        for (Field field : ((Class<T>) token).getFields()) {
            if (isTypedConstant(field, (Class<T>) token)) {
                try {
                    T instance = ((Class<T>) token).cast(field.get(null));
                    // Constants whose value is null are skipped, so null never enters the
                    // collection that find searches.
                    if (instance != null) {
                        list.add(instance);
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }

        // Replaces owner with an empty list for getOrCreate, so a repeated call drops the
        // instances created before it.
        owner = new ArrayList<T>(0);
        cache = Collections.unmodifiableCollection(list);
    }

    private static boolean isTypedConstant(Field field, Class<?> type) {
        int mode = field.getModifiers();
        return Modifier.isStatic(mode)
                && Modifier.isPublic(mode)
                && field.getDeclaringClass() == type
                && field.getType() == type;
    }

    
    public final SupportSQLiteStatement acquire() {
        ((DatabaseManager) owner).checkThread();
        SupportSQLiteStatement result;
        // The caller that wins the flag gets the cached statement. A caller that loses gets its
        // own freshly compiled statement, and release does not treat that one as cached.
        if (((AtomicBoolean) token).compareAndSet(false, true)) {
            if (cache == null) {
                result = ((DatabaseManager) owner).compileStatement(this.keyName());
                cache = result;
            } else {
                result = (SupportSQLiteStatement) cache;
            }
        } else {
            result = ((DatabaseManager) owner).compileStatement(this.keyName());
        }
        return result;
    }

    
    public final void release(SupportSQLiteStatement stmt) {
        // Only returning the cached statement clears the flag; releasing any other statement
        // changes nothing.
        if (stmt == cache) {
            ((AtomicBoolean) token).set(false);
        }
    }

    
    public final T find(Object type) {
        Collection<T> local = (Collection<T>) cache;
        if (local == null) {
            // Double-checked locking: the second read under the lock stops two threads from both
            // loading the constants.
            synchronized (this) {
                local = (Collection<T>) cache;
                if (local == null) {
                    loadConstants();
                    local = (Collection<T>) cache;
                }
            }
        }

        for (T instance : local) {
            if (matches(instance, type)) {
                return instance;
            }
        }
        return null;
    }

    
    public final T getOrCreate(Object type) {
        // Try declared constants first
        T tt = find(type);
        if (tt != null) {
            return tt;
        }

        // Consult pool
        // Perform strict synchronized instance creation
        synchronized ((Collection<T>) owner) {
            // find has run loadConstants by this point, so owner is the list that call installed.
            // The lock makes the search and the add one step, so two callers with the same key get
            // the same instance.
            for (T instance : (Collection<T>) owner) {
                if (matches(instance, type)) {
                    return instance;
                }
            }

            T instance = create(type);
            ((Collection<T>) owner).add(instance);
            return instance;
        }
    }
}
