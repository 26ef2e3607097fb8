/*
 * Builds the four home-screen pages once, at construction: tracker, info, remind and settings.
 * Each HomePage pairs an id, a title string, a HomeTab icon and label, and a freshly created
 * fragment. getTabs returns them in that fixed order.
 */
package navigation;

import android.content.Context;

import com.heartmonitor.bloodpressuretracker.R;

import java.util.List;

import info.fragment.InfoFragment;
import app.health.HomePage;
import app.health.HomeTab;
import app.ui.fragment.ReminderFragment;
import kotlin.jvm.internal.Intrinsics;
import app.setting.SettingFragment;
import app.ui.nav.HomeFragment;
import kotlin.collections.CollectionsKt;

public final class NavigationTabs {
    public final HomePage tabTracker;
    public final HomePage tabInfo;
    public final HomePage tabRemind;
    public final HomePage tabSettings;

    public final List<HomePage> getTabs() {
        // Builds a new list on each call, but it always holds the same four HomePage instances and
        // fragments.
        return CollectionsKt.listOf(new HomePage[]{this.tabTracker, this.tabInfo, this.tabRemind, this.tabSettings});
    }

    public NavigationTabs(Context context) {
        // A null context throws immediately, before any string or fragment is created.
        Intrinsics.checkNotNullParameter(context, "context");

        // The first tab's label uses R.string.home, while its page title below uses
        // R.string.tracker.
        HomeTab home = new HomeTab(R.drawable.ic_home,
                context.getString(R.string.home));
        HomeTab info = new HomeTab(R.drawable.ic_info,
                context.getString(R.string.info));
        HomeTab reminder = new HomeTab(R.drawable.ic_reminder,
                context.getString(R.string.remind));
        HomeTab settings = new HomeTab(R.drawable.ic_setting_home,
                context.getString(R.string.settings));
        String trackerTitle = context.getString(R.string.tracker);
        // Throws if getString returns null; the same check guards each page title below.
        Intrinsics.checkNotNullExpressionValue(trackerTitle, "context.getString(R.string.tracker)");
        HomeFragment fragHome = new HomeFragment();

        // Page ids 0 to 3 match each page's position in the list returned by getTabs.
        tabTracker = new HomePage(0L, trackerTitle, home, fragHome);
        String infoTitle = context.getString(R.string.info);
        Intrinsics.checkNotNullExpressionValue(infoTitle, "context.getString(R.string.info)");
        InfoFragment fragInfo = new InfoFragment();

        tabInfo = new HomePage(1L, infoTitle, info, fragInfo);
        String remindTitle = context.getString(R.string.remind);
        Intrinsics.checkNotNullExpressionValue(remindTitle, "context.getString(R.string.remind)");
        ReminderFragment fragReminder = new ReminderFragment();

        tabRemind = new HomePage(2L, remindTitle, reminder, fragReminder);
        String settingsTitle = context.getString(R.string.settings);
        Intrinsics.checkNotNullExpressionValue(settingsTitle, "context.getString(R.string.settings)");
        SettingFragment fragSettings = new SettingFragment();

        tabSettings = new HomePage(3L, settingsTitle, settings, fragSettings);
    }
}
