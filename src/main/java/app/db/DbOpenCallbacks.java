/*
 * Bundles several single-method callbacks in one class, and apply chooses its behavior by the kind
 * given to the constructor. The tab callback leaves each tab unchanged. The version extractor
 * reports the app's target SDK level as text.
 */
package app.db;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import app.transport.EventStore;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import com.google.android.datatransport.Encoding;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import mapping.Mapper;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.firebase.platforminfo.LibraryVersionComponent;

public final class DbOpenCallbacks implements Mapper, EventStore.Transform, TextInputLayout.f_2, LibraryVersionComponent.VersionExtractor, TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public DbOpenCallbacks(int kind) { this.kind = kind;}

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
    }


    @Override
    public final String extract(Context context) {
        // A null ApplicationInfo yields an empty string instead of a failure; otherwise a level
        // such as 33 becomes "33".
        ApplicationInfo info = context.getApplicationInfo();
        return info != null ? String.valueOf(info.targetSdkVersion) : "";
    }

    @Override
    public final Object apply(Object classObj) {
        switch(kind) {
            case 0:
                {
                    SupportSQLiteDatabase database = (SupportSQLiteDatabase) classObj;
                    // Kind 0 ignores the database and always returns null.
                    return null;
                }
            default:
                {
                    // Any other kind never returns normally. It throws a SynchronizationException
                    // with the given Throwable as cause.
                    Throwable error = (Throwable) classObj;
                    Encoding encoding = EventStore.defaultEncoding;
                    // The message is fixed, and the caller's Throwable is kept only as the cause.
                    throw new SynchronizationException("Timed out while trying to open db.", error);
                }
        }

    }
}
