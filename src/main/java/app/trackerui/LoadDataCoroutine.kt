/*
 * Filters the stored readings to the chosen date range and keeps their systolic, diastolic and
 * pulse values on the view model. It starts a background collection for the chosen mode, then
 * builds two breakdowns, one systolic and one diastolic, each made of condition labels, colors and
 * percentage shares. Within each breakdown these are parallel lists that the charts read together.
 */
package app.trackerui

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.bloodpressure.ReadingStore
import app.health.BloodPressure
import app.health.OrderBloodPressure
import com.torvozo.p41_bloodpressure.App
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.track.TrackViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The application context, read as App.context below. */
private val App.Companion.context: Context
    get() = App.getContext()

fun TrackViewModel.loadData(orderBloodPressure: OrderBloodPressure) {
    // A call made while isLoading is true is dropped. The flag is cleared at the end of this same
    // call, not when the launched coroutine finishes.
    if (isLoading.value == true)
        return
    isLoading.value = true
    chartRange = orderBloodPressure

    records = (ReadingStore.readings.clone() as ArrayList<BloodPressure>)
        .filterTo(ArrayList()) { orderBloodPressure.startDate <= it.date && it.date <= orderBloodPressure.endDate }
    firstValues = ReadingStore.systolicList(records) as ArrayList<Int>
    secondValues = ReadingStore.diastolicList(records) as ArrayList<Int>
    thirdValues = records.mapTo(ArrayList()) { it.pulse }
    // The mode is read now, before the coroutine starts.
    val mode = orderBloodPressure.mode
    viewModelScope.launch(Dispatchers.IO) {
        OrderModeCollector.collect(this@loadData, mode)
    }

    floatValues.clear()
    labels.clear()
    intValues.clear()

    val sbpRules = firstValues.map { ReadingStore.ruleForSystolic(it) }
    sbpRules
        .distinct()
        .forEach { rule ->
            val idx = ReadingStore.rules.indexOf(rule)
            // A rule missing from ReadingStore.rules adds neither a label nor a color.
            if (idx >= 0) {
                labels.add(ReadingStore.systolicConditions[idx])
                intValues.add(ContextCompat.getColor(App.context, ReadingStore.colorRes[idx]))
            }
        }
    // groupBy keeps first-appearance order, as distinct() above does, so each share lines up with
    // its label. For example, 4 readings with 3 in one rule give 75 and 25. With no readings
    // nothing is added, so nothing is divided by zero.
    sbpRules
        .groupBy { it.rule }
        .forEach { pair ->
            floatValues.add(((pair.value.size.toFloat() / sbpRules.size) * 100))
        }

    // The diastolic breakdown repeats the same steps into the second set of lists.
    val dbpRules = secondValues.map { ReadingStore.ruleForDiastolic(it) }
    floatValues2.clear()
    labels2.clear()
    intValues2.clear()
    dbpRules.distinct().forEach { rule ->
        val idx = ReadingStore.rules.indexOf(rule)
        if (idx >= 0) {
            labels2.add(ReadingStore.diastolicConditions[idx])
            intValues2.add(ContextCompat.getColor(App.context, ReadingStore.colorRes[idx]))
        }
    }
    dbpRules
        .groupBy { it.rule }
        .forEach { pair ->
            floatValues2.add(((pair.value.size.toFloat() / dbpRules.size) * 100))
        }
    isLoading.value = false
}
