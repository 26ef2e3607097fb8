/*
 * Sorts WeightBmiItem objects by weightBmi.bmi, smallest first; sortWeightBmis picks it for any
 * mode other than 0 and 4 when isAutoSave is true.
 */
package com.torvozo.p41_bloodpressure.ui.feature.bmi.evdaRio.viewmodel;

import app.weight.WeightBmiItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ByEndAscComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((WeightBmiItem) a).weightBmi.bmi, ((WeightBmiItem) b).weightBmi.bmi);
    }
}
