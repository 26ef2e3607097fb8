/*
 * Implements the open-helper interface without any usable database: getDelegate returns null,
 * copyFrom throws IllegalStateException, and every other method ends in throw null, which raises
 * NullPointerException.
 */
package app.db;

import java.io.File;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class UnsupportedOpenHelper implements SupportSQLiteOpenHelper, DelegatingOpenHelper {

    public boolean opened;

    public DatabaseConfig config;

    @Override
    public final SupportSQLiteOpenHelper getDelegate() {
        return null;
    }


    @Override
    public final synchronized void close() {
        throw null;
    }

    public final void copyFrom(File databaseFile) {
        throw new IllegalStateException("copyFromAssetPath, copyFromFile and copyFromInputStream are all null!");
    }

    @Override
    public final String getDatabaseName() {
        throw null;
    }

    public final void openDatabase(boolean databaseExists) {
        getDatabaseName();
        throw null;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        throw null;
    }

    @Override
    public final synchronized SupportSQLiteDatabase getWritableDatabase() {
        // openDatabase throws before it returns, so opened is not set to true here and each call
        // reaches openDatabase again.
        if (!opened) {
            openDatabase(true);
            opened = true;
        }
        throw null;
    }
}
