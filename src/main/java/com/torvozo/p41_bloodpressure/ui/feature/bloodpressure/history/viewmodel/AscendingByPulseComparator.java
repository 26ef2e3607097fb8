/*
 * Orders BloodWrapper items by record.pulse, smallest first; e.g. 72 against 60 compares positive,
 * so 60 sorts first in sortList.
 */
package com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.history.viewmodel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.bloodpressure.BloodWrapper;

public final class AscendingByPulseComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((BloodWrapper) t).record.pulse, ((BloodWrapper) t2).record.pulse);
    }
}
