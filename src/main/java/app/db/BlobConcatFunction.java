/*
 * Picks one of two transforms by the kind fixed at construction and applies it to an untyped
 * argument, casting the argument to the type that branch expects. The blob branch drains a Cursor
 * from its current position, reads column 0 of each row, and does not close the cursor.
 */
package app.db;

import android.database.Cursor;

import app.transport.EventStore;

import com.google.android.datatransport.Encoding;

import mapping.Mapper;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;

/**
 * Kind 0 reads info from a SupportSQLiteDatabase; any other kind concatenates blobs from a Cursor.
 */
public final class BlobConcatFunction implements Mapper, EventStore.Transform {
    public final int kind;
    public BlobConcatFunction(int kind) {this.kind = kind;}

    @Override
    public final Object apply(Object classObj) {
        switch(kind){
            case 0:
                return ((SupportSQLiteDatabase) classObj).readInfo();
            default:
                {
                    // Joins the blobs of all rows into one byte array.
                    Cursor cursor = (Cursor) classObj;
                    Encoding encoding = EventStore.defaultEncoding;
                    ArrayList<byte[]> chunks = new ArrayList<>();
                    int totalLength = 0;
                    // The first pass only gathers the chunks and sums their lengths, so the result
                    // is allocated once at the exact size; an empty cursor yields a zero-length
                    // array.
                    while (cursor.moveToNext()) {
                        byte[] blob = cursor.getBlob(0);
                        chunks.add(blob);
                        totalLength += blob.length;
                    }
                    byte[] result = new byte[totalLength];
                    int offset = 0;
                    for (int index = 0; index < chunks.size(); index++) {
                        byte[] chunk = chunks.get(index);
                        // Rows keep cursor order: blobs of 3 and 2 bytes give a 5-byte array, with
                        // the second blob starting at offset 3.
                        System.arraycopy(chunk, 0, result, offset, chunk.length);
                        offset += chunk.length;
                    }
                    return result;
                }
        }

    }
}
