package com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.a0
import androidx.lifecycle.viewModelScope
import app.ui.SavedStateViewModel
import app.bloodsugar.BloodSugarRepository
import app.bloodsugar2.BloodSugar
import app.bloodsugar2.BloodSugarAnalysisChart
import app.bloodsugar2.BloodSugarChart
import app.bloodsugar2.BloodSugarType
import app.bloodsugar2.EmptyItem
import app.health.ListItem
import app.health.OrderBloodPressure
import kotlinx.coroutines.launch

/**
 * Exposes blood sugar records filtered by date range and by the selected type, along with the list
 * of types.
 */
class BloodSugarViewModel(
    savedStateHandle: SavedStateHandle,
    private val bloodSugarRepository: BloodSugarRepository
) :
    SavedStateViewModel(savedStateHandle) {
  private val mutableBloodSugars = a0<List<BloodSugar>>()
  val bloodSugars: a0<List<BloodSugar>> = mutableBloodSugars


  private val mutableBloodSugarTypes = a0<List<BloodSugarType>>()
  val bloodSugarTypes: a0<List<BloodSugarType>> = mutableBloodSugarTypes

  private val mutableStatistics = a0<BloodSugarChart>()
  val statistics: a0<BloodSugarChart> = mutableStatistics

  private val mutableSummary: a0<BloodSugarAnalysisChart> = a0()
  val summary: a0<BloodSugarAnalysisChart> = mutableSummary

  private val mutableMinValue = a0<Float>()
  val minValue: a0<Float> = mutableMinValue

  private val mutableMaxValue = a0<Float>()
  val maxValue: a0<Float> = mutableMaxValue

  private val mutableAverageValue = a0<Float>()
  val averageValue: a0<Float> = mutableAverageValue

  private val mutableDeviation = a0<Float>()
  val deviation: a0<Float> = mutableDeviation

  private val mutableNormalCount = a0<Int>()
  val normalCount: a0<Int> = mutableNormalCount

  private val mutableHighCount = a0<Int>()
  val highCount: a0<Int> = mutableHighCount

  private val mutableLowCount = a0<Int>()
  val lowCount: a0<Int> = mutableLowCount

  private val mutableTotalCount = a0<Int>()
  val totalCount: a0<Int> = mutableTotalCount

  /**
   * The filter is read only when loadBloodSugars runs. After changing it, call loadBloodSugars
   * again.
   */
  var filter: OrderBloodPressure = OrderBloodPressure(0)

  /**
   * EmptyItem means no type filter. Any other value must be a BloodSugarType, or the cast in
   * loadBloodSugars throws.
   */
  var selectedType: ListItem = EmptyItem.EMPTY

  init {
    // Records and types load in separate coroutines, so neither is guaranteed to arrive first.
    loadBloodSugars()
    viewModelScope.launch {
      mutableBloodSugarTypes.j(bloodSugarRepository.getBloodSugarTypes())
    }
  }

  fun loadBloodSugars() {
    viewModelScope.launch {
      var bloodPressures = bloodSugarRepository.getAllRecords()

      if (!filter.isAllTime) {
        // The date range includes both startDate and endDate.
        bloodPressures = bloodPressures.filter { it.time in filter.startDate..filter.endDate }
      }
      if (selectedType is EmptyItem) {
        mutableBloodSugars.j(bloodPressures)
      } else {
        mutableBloodSugars.j(bloodPressures.filter { it.typeId == (selectedType as BloodSugarType).id })
      }
    }
  }

}
