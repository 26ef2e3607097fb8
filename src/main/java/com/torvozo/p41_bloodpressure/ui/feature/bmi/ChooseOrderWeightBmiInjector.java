/*
 * Declares the injection method a generated component implements for ChooseOrderWeightBmiActivity.
 */
package com.torvozo.p41_bloodpressure.ui.feature.bmi;

public interface ChooseOrderWeightBmiInjector {
    void inject(ChooseOrderWeightBmiActivity activity);
}
