package app.bloodpressure;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public final class LocaleContextWrapper extends ContextWrapper {

    public LocaleContextWrapper(Context context) {
        super(context);
    }

    public static final class LocaleHelper {

        /**
         * On API 24 and later, the locale becomes the process default LocaleList as well as the
         * configuration's locales, while older versions set only the single locale field. On API
         * 25 and later, a new configuration context also replaces the local c, and every version
         * updates the passed context's resources in place.
         */
        public static void setLocale(Context c, Locale locale) {
            Intrinsics.checkNotNullParameter(c, "c");
            Resources resources = c.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
            Configuration configuration = resources.getConfiguration();
            Intrinsics.checkNotNullExpressionValue(configuration, "resources.configuration");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                LocaleList localeList = new LocaleList(locale);
                LocaleList.setDefault(localeList);
                configuration.setLocales(localeList);
            } else {
                configuration.locale = locale;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                c = c.createConfigurationContext(configuration);
                Intrinsics.checkNotNullExpressionValue(c, "context.createConfigurationContext(configuration)");
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            } else {
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            }

            new LocaleContextWrapper(c);
        }
    }
}
