/*
 * Rebuilds the persisted events of one transport context from an events query cursor, appending
 * each as a PersistedEvent to the list given at construction. apply returns null, so callers read
 * the results from that shared list; it must be mutable and is filled in cursor order. Each
 * payload is either read from the row itself or reassembled from event_payloads chunks through the
 * runtime's read database.
 */
package app.transport;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import app.db.BlobConcatFunction;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public final class EventRowMapper implements TransportRuntime.CursorMapper {
    @Override
    public final Object apply(Object inCursor) {
        final TransportRuntime rt = this.store;
        final List groups = this.events;
        final TransportContext ctx = this.transportContext;
        final Cursor cursor = (Cursor) inCursor;
        // getClass() only forces an early NullPointerException if the runtime is null.
        rt.getClass();
        while (cursor.moveToNext()) {
            final long eventId = cursor.getLong(0);
            // Column 7 tells whether the payload bytes are stored in the row itself
            final boolean inlinePayload = cursor.getInt(7) != 0;
            final EventInternal.Builder eventBuilder = EventInternal.builder();
            eventBuilder.setTransportName(cursor.getString(1));
            eventBuilder.setEventMillis(cursor.getLong(2));
            eventBuilder.setUptimeMillis(cursor.getLong(3));
            // In both branches a NULL encoding column falls back to
            // TransportRuntime.DEFAULT_ENCODING; inline rows take their bytes from column 5.
            if (inlinePayload) {
                final String encName = cursor.getString(4);
                final Encoding enc;
                if (encName == null) {
                    enc = TransportRuntime.DEFAULT_ENCODING;
                } else {
                    enc = Encoding.of(encName);
                }
                eventBuilder.setEncodedPayload(new EncodedPayload(enc, cursor.getBlob(5)));
            } else {
                final String encOrNull = cursor.getString(4);
                final Encoding enc2;
                if (encOrNull == null) {
                    enc2 = TransportRuntime.DEFAULT_ENCODING;
                } else {
                    enc2 = Encoding.of(encOrNull);
                }
                // Chunks are fetched ordered by sequence_num, so concatBlobs receives them in
                // stored order; the event id is bound as a string argument.
                final Cursor payloads = rt.readDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eventId)}, null, null, "sequence_num");
                final byte[] result = (byte[]) TransportRuntime.concatBlobs(payloads, new BlobConcatFunction(1));
                eventBuilder.setEncodedPayload(new EncodedPayload(enc2, result));
            }
            // The code is optional: a NULL column 6 leaves the builder's code unset instead of
            // setting it to 0.
            if (!cursor.isNull(6)) {
                eventBuilder.setCode(cursor.getInt(6));
            }
            final EventInternal built = eventBuilder.build();
            // Every event gets the context passed to the constructor, since no context column is
            // read from the cursor.
            PersistedEvent record = new PersistedEvent(eventId, ctx, built);
            groups.add(record);
        }
        return null;
    }

    public EventRowMapper(TransportRuntime store2, ArrayList events2, TransportContext transport2) {
        this.store = store2;
        this.events = events2;
        this.transportContext = transport2;
    }

    public final TransportRuntime store;

    public final List events;

    public final TransportContext transportContext;
}
