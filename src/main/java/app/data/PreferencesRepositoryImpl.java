package app.data;

import android.content.res.Resources;

import app.prefs.BloodPressureSettings;

public final class PreferencesRepositoryImpl implements PreferencesRepository {
    public final BloodPressureSettings sharePref;

    public PreferencesRepositoryImpl(BloodPressureSettings sharePref) {
        this.sharePref = sharePref;
    }

    /**
     * The tabs split the full display width evenly, e.g. 1080 px and 4 tabs give 270.0.
     */
    @Override
    public Float getTabWidth(int itemCount) {
        return Resources.getSystem().getDisplayMetrics().widthPixels / (float) itemCount;
    }
}
