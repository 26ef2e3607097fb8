/*
 * Sorts WeightBmiItem objects by their weightBmi date, oldest first;
 * EvdaRioViewModel.sortWeightBmis picks it for mode 0 when isAutoSave is true.
 */
package com.torvozo.p41_bloodpressure.ui.feature.bmi.evdaRio.viewmodel;

import app.weight.WeightBmiItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ByDateAscComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((WeightBmiItem) a).weightBmi.date, ((WeightBmiItem) b).weightBmi.date);
    }
}
