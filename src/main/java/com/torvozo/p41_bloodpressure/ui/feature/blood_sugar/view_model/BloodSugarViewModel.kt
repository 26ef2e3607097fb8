/*
 * Holds blood sugar records for the screens, narrowed by a date range and an optional record type.
 * On creation it sets the filter to the current week, starts the first load and separately loads
 * the list of types. loadBloodSugars fetches every record from the repository, keeps those inside
 * the filter's dates unless the filter covers all time, then keeps only the selected type unless
 * no type is chosen. Callers change filter or selectedType directly and then call refreshData to
 * republish the list. The statistics, min, max, average and count LiveData are public and mutable,
 * but this class never writes them.
 */
package com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.SavedStateViewModel
import app.bloodpressure.TimeRanges
import app.bloodsugar.BloodSugarRepository
import app.bloodsugar.BloodSugar
import app.bloodsugar.BloodSugarAnalysisChart
import app.bloodsugar.BloodSugarChart
import app.bloodsugar.BloodSugarType
import app.bloodsugar.EmptyItem
import app.health.ListItem
import app.health.OrderBloodPressure
import kotlinx.coroutines.launch

class BloodSugarViewModel(
    savedStateHandle: SavedStateHandle,
    val bloodSugarRepository: BloodSugarRepository
) :
    SavedStateViewModel(savedStateHandle) {
  /**
   * Each private backing LiveData and its public alias are the same object, so the public fields
   * are writable too.
   */
  private val mutableBloodSugars = MutableLiveData<List<BloodSugar>>()
  @JvmField // read as a field by BloodSugarFragment / BloodSugarPageFragment (Java)
  val bloodSugars: MutableLiveData<List<BloodSugar>> = mutableBloodSugars

  /** The records as the history page observes them. */
  val bloodSugarsNative: MutableLiveData<List<BloodSugar>>
    get() = bloodSugars


  private val mutableBloodSugarTypes = MutableLiveData<List<BloodSugarType>>()
  val bloodSugarTypes: MutableLiveData<List<BloodSugarType>> = mutableBloodSugarTypes

  private val mutableStatistics = MutableLiveData<BloodSugarChart>()
  @JvmField
  val statistics: MutableLiveData<BloodSugarChart> = mutableStatistics

  private val mutableSummary: MutableLiveData<BloodSugarAnalysisChart> = MutableLiveData()
  @JvmField
  val summary: MutableLiveData<BloodSugarAnalysisChart> = mutableSummary

  private val mutableMinValue = MutableLiveData<Float>()
  @JvmField
  val minValue: MutableLiveData<Float> = mutableMinValue

  private val mutableMaxValue = MutableLiveData<Float>()
  @JvmField
  val maxValue: MutableLiveData<Float> = mutableMaxValue

  private val mutableAverageValue = MutableLiveData<Float>()
  @JvmField
  val averageValue: MutableLiveData<Float> = mutableAverageValue

  private val mutableDeviation = MutableLiveData<Float>()
  @JvmField
  val deviation: MutableLiveData<Float> = mutableDeviation

  private val mutableNormalCount = MutableLiveData<Int>()
  @JvmField
  val normalCount: MutableLiveData<Int> = mutableNormalCount

  private val mutableHighCount = MutableLiveData<Int>()
  @JvmField
  val highCount: MutableLiveData<Int> = mutableHighCount

  private val mutableLowCount = MutableLiveData<Int>()
  @JvmField
  val lowCount: MutableLiveData<Int> = mutableLowCount

  private val mutableTotalCount = MutableLiveData<Int>()
  @JvmField
  val totalCount: MutableLiveData<Int> = mutableTotalCount

  /**
   * This is a public mutable field; its dates are read only when a load runs, so changing them has
   * no effect until the next refreshData.
   */
  @JvmField
  var filter: OrderBloodPressure = OrderBloodPressure(0)

  /**
   * EmptyItem.EMPTY means no type filter. Any other value must be a BloodSugarType, or the cast in
   * loadBloodSugars throws.
   */
  @JvmField
  var selectedType: ListItem = EmptyItem.EMPTY

  init {
    // The first range shown is this week (orderBy 0), so it starts with the week's dates.
    filter.startDate = TimeRanges.getCurrentWeek().first
    filter.endDate = TimeRanges.getCurrentWeek().second
    loadBloodSugars()
    // The types load in their own coroutine, independent of the record load started just above.
    viewModelScope.launch {
      mutableBloodSugarTypes.setValue(bloodSugarRepository.getBloodSugarTypes())
    }
  }

  /**
   * Each call launches a new coroutine, so overlapping calls each publish a result, and the one
   * that finishes last wins.
   */
  fun loadBloodSugars() {
    viewModelScope.launch {
      var bloodPressures = bloodSugarRepository.getAllRecords()

      // The filter's dates are read after the fetch resumes, so changes made while the repository
      // call is running still apply.
      if (!filter.isAllTime) {
        // The range includes both ends: with startDate 100 and endDate 200, a record at time 200
        // is kept and one at 201 is dropped.
        bloodPressures = bloodPressures.filter { it.time in filter.startDate..filter.endDate }
      }
      if (selectedType is EmptyItem) {
        mutableBloodSugars.setValue(bloodPressures)
      } else {
        // Only records whose typeId equals the selected type's id are kept, so a type with no
        // records publishes an empty list.
        mutableBloodSugars.setValue(bloodPressures.filter { it.typeId == (selectedType as BloodSugarType).id })
      }
    }
  }

  /** Loads the records again with the current filter and type. */
  fun refreshData() = loadBloodSugars()

}
