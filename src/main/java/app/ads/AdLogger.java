/*
 * Static logging helpers over android.util.Log, all writing under an empty tag. Debug and info
 * output depend on the platform's per-tag level check, while warn and error always pass
 * isLoggable. Long single-argument messages go through the shared splitter and come out as several
 * entries, while the Throwable overloads log in a single call. logException adds a caller line
 * number to the message and then logs it as a warning.
 */
package app.ads;

import android.util.Log;

import java.util.Iterator;

import app.task.queue.SplitStrategy;

public class AdLogger {
    /**
     * Created once when the class loads and shared by every method that splits messages.
     */
    public static final TextSplitter splitter = new TextSplitter(new SplitStrategy(0));

    // Messages longer than 4000 characters are logged in pieces.
    public static void debug(final String str) {
        if (isLoggable(3)) {
            if (str.length() <= 4000) {
                Log.d("", str);
            } else {
                // Each piece the splitter yields becomes its own log entry, in iteration order, so
                // one long message shows up as consecutive entries.
                Iterator parts = splitter.split(str);
                boolean first = true;
                while (parts.hasNext()) {
                    String part = (String) parts.next();
                    if (first) {
                        Log.d("", part);
                    } else {
                        Log.d("", part);
                    }
                    first = false;
                }
            }
        }
    }

    public static void debug(String str, Throwable th) {
        if (isLoggable(3)) {
            Log.d("", str, th);
        }
    }

    public static void error(String str) {
        if (isLoggable(6)) {
            // A null message skips the length test and goes to the single Log.e call below.
            if (str != null && str.length() > 4000) {
                Iterator parts = splitter.split(str);
                boolean first = true;
                while (parts.hasNext()) {
                    String part = (String) parts.next();
                    if (first) {
                        Log.e("", part);
                    } else {
                        Log.e("", part);
                    }
                    first = false;
                }
                return;
            }
            Log.e("", str);
        }
    }

    public static void error(String str, Throwable th) {
        if (isLoggable(6)) {
            Log.e("", str, th);
        }
    }

    public static void info(String str) {
        if (isLoggable(4)) {
            if (str != null && str.length() > 4000) {
                Iterator parts = splitter.split(str);
                boolean first = true;
                while (parts.hasNext()) {
                    String part = (String) parts.next();
                    if (first) {
                        Log.i("", part);
                    } else {
                        Log.i("", part);
                    }
                    first = false;
                }
                return;
            }
            Log.i("", str);
        }
    }

    /**
     * Levels are the android.util.Log constants (3 debug, 4 info, 5 warn, 6 error). Levels 5 and
     * above short-circuit to true, so only debug and info consult Log.isLoggable.
     */
    public static boolean isLoggable(int i) {
        return i >= 5 || Log.isLoggable("", i);
    }

    public static void logException(String str, Exception exc) {
        // This is always true because isLoggable returns true for level 5. The null check only
        // picks the warn overload that takes no Throwable.
        if (isLoggable(5)) {
            String strWithCallerLine = withCallerLine(str);
            if (exc != null) {
                warn(strWithCallerLine, exc);
            } else {
                warn(strWithCallerLine);
            }
        }
    }

    public static String withCallerLine(String str) {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        if (stackTrace.length < 4) {
            return str;
        }
        return str + " @" + stackTrace[3].getLineNumber();
    }

    public static void warn(String str) {
        if (isLoggable(5)) {
            if (str != null && str.length() > 4000) {
                Iterator parts = splitter.split(str);
                boolean first = true;
                while (parts.hasNext()) {
                    String part = (String) parts.next();
                    if (first) {
                        Log.w("", part);
                    } else {
                        Log.w("", part);
                    }
                    first = false;
                }
                return;
            }
            Log.w("", str);
        }
    }

    public static void warn(String str, Throwable th) {
        if (isLoggable(5)) {
            Log.w("", str, th);
        }
    }
}
