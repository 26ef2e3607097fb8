package testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** Runs the app the way Android does: the screen each intent that the app sends names. */
public final class AppFlow {
    private AppFlow() {}

    /** Lets queued main-thread work and delays up to the given time run. */
    public static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** Waits for work on the app's background threads, running the main thread meanwhile. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Runs work on a background thread, as the app does its database work, and returns its result. */
    public static <V> V io(java.util.concurrent.Callable<V> work) {
        try {
            return java.util.concurrent.Executors.newSingleThreadExecutor().submit(work).get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle(0);
        return activity;
    }

    /** Opens the screen that from started last, checking that it is the expected one. */
    public static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return start(screen, next);
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceName(id), view);
        view.performClick();
        idle(0);
    }

    /** Lets a pending (up to 2 s) action run, such as the splash delay. */
    public static void later() {
        SystemClock.sleep(0);
        idle(2_500);
    }

    /**
     * A later start (language chosen, first run done, set the app's own way): the launcher then
     * opens the main screen.
     */
    public static com.torvozo.p41_bloodpressure.ui.main.MainActivity mainScreen() {
        app.prefs.PreferencesBloodPressureSettings prefs =
                new app.prefs.PreferencesBloodPressureSettings(org.robolectric.RuntimeEnvironment.getApplication());
        prefs.setLanguageSetting("en");
        prefs.markFirstConfigDone();
        Activity launch = Robolectric.buildActivity(
                com.torvozo.p41_bloodpressure.ui.feature.launch.LaunchActivity.class).setup().get();
        later();
        return follow(launch, com.torvozo.p41_bloodpressure.ui.main.MainActivity.class);
    }

    /** The shown row at a list position, scrolled into view first. */
    public static View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle(100);
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position + " shown", holder);
        return holder.itemView;
    }

    /**
     * What a new process starts without: the app's EventBus registrations and FileProvider's cached
     * roots (which would point at an earlier test's cache folder) are static, and Robolectric keeps
     * statics between tests.
     */
    public static void freshProcess() {
        try {
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Sets a number picker the way a fling settles on a value, telling its listener. */
    public static void pick(Activity screen, int id, int value) {
        com.shawnlin.numberpicker.NumberPicker picker = screen.findViewById(id);
        try {
            java.lang.reflect.Method settle = com.shawnlin.numberpicker.NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
            settle.setAccessible(true);
            settle.invoke(picker, value, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        idle(0);
    }
}
