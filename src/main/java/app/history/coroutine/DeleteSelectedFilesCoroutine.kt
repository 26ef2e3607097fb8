/*
 * Removes blood pressure records in one of two ways: the single item held in the view model's
 * selectedItem, or every listed entry whose isSelected flag is set. In both cases it first posts
 * the pruned list and a loading flag, so the screen updates before the repository deletes run. It
 * then refreshes the repository.
 */
package app.history.coroutine

import app.bloodpressure.BloodWrapper
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.history.viewmodel.HistoryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class DeleteSelectedFilesCoroutine(private val viewModel: HistoryViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form HistoryFragment hands to launch, with no continuation yet. */
    constructor(viewModel: HistoryViewModel, continuation: Continuation<*>?) : this(viewModel)

    /**
     * Lets an instance be passed straight to launch as its block. The scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        if (viewModel.selectedItem != null) {
            val list = viewModel.bloodPressuresView.value?.filter { it != viewModel.selectedItem }
            viewModel.bloodPressuresLive.postValue(list)

            viewModel.loadingLive.postValue(true)

            viewModel.bloodPressureRepository.delete((viewModel.selectedItem!! as BloodWrapper).record)
            viewModel.bloodPressureRepository.refresh()
            viewModel.selectedItem = null
        } else {
            // When there is no current list, this returns before anything is posted or deleted.
            val list = viewModel.bloodPressuresView.value?.toMutableList() ?: return
            val selectedList = list.filter { it.isSelected }
            selectedList.forEach { list.remove(it) }
            viewModel.bloodPressuresLive.postValue(list)
            viewModel.loadingLive.postValue(true)

            selectedList.forEach { viewModel.bloodPressureRepository.delete(it.record) }
            viewModel.bloodPressureRepository.refresh()
            // resetFilters runs on the main dispatcher. The postValue calls above need no switch,
            // because LiveData accepts them from any thread.
            withContext(Dispatchers.Main) {
                viewModel.resetFilters()
            }
        }
    }
}
