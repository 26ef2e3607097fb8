/*
 * Stores each AdTimeStore value as a long under its own key in a private SharedPreferences file
 * named "ad_shared_preference". Every getter returns 0 when its key has never been written, and
 * every setter writes through apply().
 */
package ads.prefs;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPrefsAdTimeStore implements AdTimeStore {

    public final SharedPreferences prefs;

    public SharedPrefsAdTimeStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("ad_shared_preference", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…EY, Context.MODE_PRIVATE)");
        this.prefs = sharedPreferences;
    }

    @Override
    public final long getLastShowTimeInterNoneReward() {
        // A result of 0 means setLastShowTimeInterNoneReward has not stored anything yet.
        return this.prefs.getLong("show_last_time_inter_none_reward", 0);
    }

    @Override
    public final void setLastShowTimeInterNoneReward(long now) {
        SharedPreferences.Editor editor = this.prefs.edit();
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a getter called right after sees the new value.
        editor.putLong("show_last_time_inter_none_reward", now).apply();
    }

    @Override
    public final void setLoadedInterNoneReward(long now) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putLong("loaded_inter_none_reward", now).apply();
    }

    @Override
    public final long getLoadedInterNoneReward() {
        return this.prefs.getLong("loaded_inter_none_reward", 0);
    }

    @Override
    public final long getLastShowTimeOpenAd() {
        return this.prefs.getLong("show_last_time_open_ad", 0);
    }

    /**
     * This setter is not declared in AdTimeStore, so callers that hold only the interface can read
     * the open-ad time but cannot set it.
     */
    public final void setLastShowTimeOpenAd(long now) {
        this.prefs.edit().putLong("show_last_time_open_ad", now).apply();
    }
}
