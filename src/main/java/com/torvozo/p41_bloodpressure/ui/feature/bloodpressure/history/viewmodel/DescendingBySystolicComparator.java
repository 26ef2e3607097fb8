/*
 * Orders BloodWrapper items by record.systolic, largest first, because the arguments are swapped;
 * e.g. 120 and 140 put 140 first.
 */
package com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.history.viewmodel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.bloodpressure.BloodWrapper;

public final class DescendingBySystolicComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((BloodWrapper) t2).record.systolic, ((BloodWrapper) t).record.systolic);
    }
}
