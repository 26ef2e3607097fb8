/*
 * Sorts WeightBmiItem objects by weightBmi date, newest first, by swapping the arguments;
 * sortWeightBmis picks it for mode 0 when isAutoSave is false.
 */
package com.torvozo.p41_bloodpressure.ui.feature.bmi.evdaRio.viewmodel;

import app.weight.WeightBmiItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ByDateDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((WeightBmiItem) b).weightBmi.date, ((WeightBmiItem) a).weightBmi.date);
    }
}
