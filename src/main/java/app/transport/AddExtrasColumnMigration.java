/*
 * Changes transport_contexts so that each row is unique per backend, priority and extras,
 * replacing the older backend-and-priority index.
 */
package app.transport;

import android.database.sqlite.SQLiteDatabase;

public final class AddExtrasColumnMigration implements DatabaseHelper.Migration {
    @Override
    public final void migrate(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE transport_contexts ADD COLUMN extras BLOB");
        // Existing rows get NULL extras, and SQLite treats NULLs as distinct, so existing rows
        // cannot clash in the new index.
        db.execSQL(
                "CREATE UNIQUE INDEX contexts_backend_priority_extras on transport_contexts(backend_name, priority, extras)");
        db.execSQL("DROP INDEX contexts_backend_priority");
    }
}
