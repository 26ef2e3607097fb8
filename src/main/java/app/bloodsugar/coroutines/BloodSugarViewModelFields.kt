/*
 * Gives the loaders of this package internal access to the blood-sugar view model's repository and
 * live data. Each extension getter reads the view model member on every call and keeps no state,
 * so these names hold no copies of their own.
 */
package app.bloodsugar.coroutines

import androidx.lifecycle.MutableLiveData
import app.bloodsugar.BloodSugarRepository
import app.bloodsugar.BloodSugarAnalysisChart
import app.bloodsugar.BloodSugarChart
import app.bloodsugar.BloodSugarType
import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.BloodSugarViewModel

// The loaders of this package write the view model's live data through these names; each is the
// public live data of the same name without "mutable".

internal val BloodSugarViewModel.repository: BloodSugarRepository
    get() = bloodSugarRepository

/**
 * The type is declared mutable so that loaders can set the list, which means the view model member
 * must itself be a MutableLiveData of this type to compile.
 */
internal val BloodSugarViewModel.mutableBloodSugarTypes: MutableLiveData<List<BloodSugarType>>
    get() = bloodSugarTypes

internal val BloodSugarViewModel.mutableStatistics: MutableLiveData<BloodSugarChart>
    get() = statistics

internal val BloodSugarViewModel.mutableSummary: MutableLiveData<BloodSugarAnalysisChart>
    get() = summary

/**
 * These are the Float statistics, and setting one of them leaves the others unchanged.
 */
internal val BloodSugarViewModel.mutableMinValue: MutableLiveData<Float>
    get() = minValue

internal val BloodSugarViewModel.mutableMaxValue: MutableLiveData<Float>
    get() = maxValue

internal val BloodSugarViewModel.mutableAverageValue: MutableLiveData<Float>
    get() = averageValue

internal val BloodSugarViewModel.mutableDeviation: MutableLiveData<Float>
    get() = deviation

internal val BloodSugarViewModel.mutableNormalCount: MutableLiveData<Int>
    get() = normalCount

internal val BloodSugarViewModel.mutableHighCount: MutableLiveData<Int>
    get() = highCount

internal val BloodSugarViewModel.mutableLowCount: MutableLiveData<Int>
    get() = lowCount

internal val BloodSugarViewModel.mutableTotalCount: MutableLiveData<Int>
    get() = totalCount
