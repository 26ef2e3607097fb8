package app.db;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import app.transport.EventStore;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.torvozo.p41_bloodpressure.ui.feature.launch.WalkThoughtActivity;

import encoding.Encoding;

import errors.DatabaseOpenException;

import mapping.Mapper;

import sqlite.Database;

import versions.VersionComponent;

/**
 * kind selects what apply does; the other methods ignore it.
 */
public final class DbOpenCallbacks implements Mapper, EventStore.Transform, TextInputLayout.f_2, VersionComponent.VersionExtractor, com.google.android.material.tabs.d_2.b_2 {
    public final int kind;
    public DbOpenCallbacks(int kind) { this.kind = kind;}

    @Override
    public final void d(TabLayout.f_2 tab, int position) {
        int pageCount = WalkThoughtActivity.pageCount;
    }


    @Override
    public final String extract(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        // Empty string when the context has no ApplicationInfo; otherwise targetSdkVersion in
        // decimal.
        return info != null ? String.valueOf(info.targetSdkVersion) : "";
    }

    @Override
    public final Object apply(Object classObj) {
        switch(kind) {
            // Kind 0 returns null for any database.
            case 0:
                {
                    Database database = (Database) classObj;
                    return null;
                }
            default:
                {
                    // Any other kind never returns normally. It throws a DatabaseOpenException
                    // with the given Throwable as cause.
                    Throwable error = (Throwable) classObj;
                    Encoding encoding = EventStore.defaultEncoding;
                    throw new DatabaseOpenException("Timed out while trying to open db.", error);
                }
        }

    }
}
