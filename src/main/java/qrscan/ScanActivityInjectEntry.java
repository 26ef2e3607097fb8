/*
 * Injection hook that the activity component implements for ScanActivity.
 */
package qrscan;

import com.torvozo.p41_bloodpressure.ui.feature.qrcode.ScanActivity;

public interface ScanActivityInjectEntry {
    void injectActivity(ScanActivity scanActivity);
}
