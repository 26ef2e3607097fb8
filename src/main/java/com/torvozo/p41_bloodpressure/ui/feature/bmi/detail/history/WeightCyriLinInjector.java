/*
 * Declares the injection method a generated component implements for WeightCyriLinActivity.
 */
package com.torvozo.p41_bloodpressure.ui.feature.bmi.detail.history;

public interface WeightCyriLinInjector {
    void inject(WeightCyriLinActivity activity);
}
