/*
 * Sorts WeightBmiItem objects by weightBmi.weight, heaviest first, via swapped arguments;
 * sortWeightBmis picks it for mode 4 when isAutoSave is false.
 */
package com.torvozo.p41_bloodpressure.ui.feature.bmi.evdaRio.viewmodel;

import app.weight.WeightBmiItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ByStartDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((WeightBmiItem) b).weightBmi.weight, ((WeightBmiItem) a).weightBmi.weight);
    }
}
