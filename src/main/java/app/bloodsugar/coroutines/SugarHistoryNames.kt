package app.bloodsugar.coroutines

import app.bloodsugar.BloodSugar
import app.bloodsugar.BloodSugarListItem
import app.health.ListItem
import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.SugarHistoryViewModel

/** Wraps the loaded readings (sorted by the screen) into the history rows. */
suspend fun sugarHistoryWrapCoroutine(viewModel: SugarHistoryViewModel, rows: List<ListItem>) =
    viewModel.wrapBloodSugars(ArrayList<BloodSugar?>(rows.map { it as BloodSugar }))

/** The reading of the one history row chosen for deletion. */
internal val ListItem.bloodSugar: BloodSugar
    get() = (this as BloodSugarListItem).bloodSugar
