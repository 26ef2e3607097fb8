/*
 * Removes chosen records from the shown history list first, then sets the loading flag and has the
 * repository delete them.
 */
package app.bloodsugar.coroutines

import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.SugarHistoryViewModel

suspend fun SugarHistoryViewModel.deleteSelectedFiles() {
    // Without a single selected item, every item marked as selected is deleted
    if (selectedItem == null) {
        // A null record list ends the call with nothing changed.
        val records = allRecords.value ?: return
        val newRecords = ArrayList(records)

        val selectedItems = records.filter { it.selected }
        newRecords.removeAll(selectedItems)

        recordsLiveData.value = newRecords

        loadingLiveData.value = true
        selectedItems.forEach { repository.deleteRecord(it.bloodSugar) }
    } else {
        val currentRecords = recordsLiveData.value
        val newRecords = currentRecords?.filter { it != selectedItem }
        recordsLiveData.value = newRecords
        
        loadingLiveData.value = true
        repository.deleteRecord(selectedItem!!.bloodSugar)
        // Cleared after deletion, so the next call falls back to the multi-select branch.
        selectedItem = null
    }
}
