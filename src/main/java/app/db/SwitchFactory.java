/*
 * Combines a component factory, a transform and a JSON entry parser in one class. create and apply
 * choose their branch by the kind given to the constructor, while parse always delegates to the
 * report transform. Any kind other than 0 sends create to RemoteConfigRegistrar and sends apply to
 * the cursor branch.
 */
package app.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.JsonReader;

import app.heartbeat.HeartBeatController;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import app.transport.EventStore;
import app.transport.TransportContextsReader;

import com.google.firebase.FirebaseApp;

import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import com.google.android.datatransport.Encoding;

import mapping.Mapper;

import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.firebase.platforminfo.UserAgentPublisher;

import java.io.IOException;
import java.util.List;

public final class SwitchFactory implements Mapper, EventStore.Transform, CrashlyticsReportJsonTransform.ObjectParser, ComponentFactory {
    public final int kind;
    public SwitchFactory(int kind) {this.kind = kind;}

    @Override
    public Object create(ComponentContainer container) {
        switch(kind){
            case 0:
                // Kind 0 builds the heartbeat controller from the container's Context, the app's
                // persistence key, every registered HeartBeatConsumer and a provider of
                // UserAgentPublisher.
                return new HeartBeatController(container.get(Context.class), container.get(FirebaseApp.class).getPersistenceKey(), container.getAll(HeartBeatConsumer.class), container.getProvider(UserAgentPublisher.class));
            default:
                return RemoteConfigRegistrar.a(container);
        }

    }

    @Override
    public Object apply(Object classObj) {
        // Kind 0 reads status from a SupportSQLiteDatabase and kind 1 lists transport contexts. Any other kind
        // advances a Cursor and returns whether a row was reached.
        switch(kind){
            case 0:
                return ((SupportSQLiteDatabase) classObj).readStatus();
            case 1:
                {
                    SQLiteDatabase database = (SQLiteDatabase) classObj;
                    Encoding encoding = EventStore.defaultEncoding;
                    // The join with events plus DISTINCT returns each transport context that has
                    // at least one event, and returns it once however many events point at it. The
                    // rows are handed to TransportContextsReader through tryWithCursor.
                    return (List) EventStore.tryWithCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            new String[0]), new TransportContextsReader());
                }
            default:
                // Returns a Boolean boxed from moveToNext, which is false once the cursor has
                // moved past its last row.
                return ((Cursor) classObj).moveToNext();
        }

    }

    @Override
    public Object parse(JsonReader reader) throws IOException {
        return CrashlyticsReportJsonTransform.parseEntry(reader);
    }
}
