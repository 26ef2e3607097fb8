/*
 * Adds a payload_encoding TEXT column to events; existing rows hold NULL, which EventRowMapper
 * reads as the default encoding.
 */
package app.transport;

import android.database.sqlite.SQLiteDatabase;

public final class AddPayloadEncodingMigration implements DatabaseHelper.Migration {
    @Override
    public final void migrate(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE events ADD COLUMN payload_encoding TEXT");
    }
}
