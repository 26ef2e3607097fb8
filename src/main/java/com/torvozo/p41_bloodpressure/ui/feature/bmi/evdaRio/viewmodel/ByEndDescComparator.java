/*
 * Sorts WeightBmiItem objects by weightBmi.bmi, largest first, through swapped arguments; used for
 * modes other than 0 and 4 when isAutoSave is false.
 */
package com.torvozo.p41_bloodpressure.ui.feature.bmi.evdaRio.viewmodel;

import app.weight.WeightBmiItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ByEndDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((WeightBmiItem) b).weightBmi.bmi, ((WeightBmiItem) a).weightBmi.bmi);
    }
}
