package app.pressure.ui

import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.BloodPressureViewModel
import app.bloodpressure.ReadingStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BloodPressureViewModel.initData(callback: () -> Unit) {
    // Readings are reloaded before the callback runs, so it sees the new data.
    ReadingStore.reloadReadings(repository.getReadings())

    // The callback touches the UI, so it runs on the main thread
    withContext(Dispatchers.Main) {
        callback.invoke()
    }
}
