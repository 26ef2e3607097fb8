/*
 * Sorts WeightBmiItem objects by weightBmi.weight, lightest first; sortWeightBmis picks it for
 * mode 4 when isAutoSave is true.
 */
package com.torvozo.p41_bloodpressure.ui.feature.bmi.evdaRio.viewmodel;

import app.weight.WeightBmiItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ByStartAscComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((WeightBmiItem) a).weightBmi.weight, ((WeightBmiItem) b).weightBmi.weight);
    }
}
