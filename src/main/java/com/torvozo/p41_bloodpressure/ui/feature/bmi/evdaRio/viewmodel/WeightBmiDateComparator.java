/*
 * Orders BmiInfo records by date, oldest first, using Kotlin compareValues on the two dates.
 */
package com.torvozo.p41_bloodpressure.ui.feature.bmi.evdaRio.viewmodel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.health.BmiInfo;

public final class WeightBmiDateComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((BmiInfo) a).date, ((BmiInfo) b).date);
    }
}
