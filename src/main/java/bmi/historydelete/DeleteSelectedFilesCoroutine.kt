/*
 * Deletes history entries, either the single item held in sortState or every visible item flagged
 * isLoaded, and posts the trimmed list with a selection-change signal; only the second path resets
 * the four counters.
 */
package bmi.historydelete

import com.torvozo.p41_bloodpressure.ui.feature.bmi.evdaRio.viewmodel.EvdaRioViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun EvdaRioViewModel.deleteSelectedFiles() {
    val singleSort = sortState

    if (singleSort != null) {
        val updatedList = visibleItems.value?.filter { it != singleSort }

        historyItems.postValue(updatedList)
        selectionChanged.postValue(true)
        bmiRepository.delete(singleSort.weightBmi)
        bmiRepository.deleteSelected()

        // Clearing this sends the next call down the multi-item path.
        sortState = null

    } else {

        // A null visible list returns here, so nothing is deleted and the counters stay unchanged.
        val currentList = visibleItems.value?.toMutableList() ?: return

        // Each deletion is made before removeAll drops the flagged items from the list.
        currentList.filter { it.isLoaded }.forEach { bmiRepository.delete(it.weightBmi) }
        currentList.removeAll { it.isLoaded }

        historyItems.postValue(currentList)
        selectionChanged.postValue(true)

        bmiRepository.deleteSelected()

        // Reset the stored counters on the main thread
        withContext(Dispatchers.Main) {
            historyRepository.setFirstCounter(0)
            historyRepository.setSecondCounter(0)
            historyRepository.setThirdCounter(0)
            historyRepository.setFourthCounter(0)
            hasSelectionFlag.setValue(true)
        }
    }
}
