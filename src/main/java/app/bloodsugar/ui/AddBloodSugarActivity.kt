package app.bloodsugar.ui

import android.content.Context
import android.content.Intent
import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.BloodSugarActivity

/**
 * The edit screen of a stored reading: the blood-sugar screen opened on its add form with the
 * reading loaded (BloodSugarActivity reads EXTRA_EDIT_ID). Saving stores the reading under its own
 * id, so the stored row is replaced.
 */
class AddBloodSugarActivity private constructor() {
    companion object {
        const val EXTRA_EDIT_ID = "blood_sugar_id"

        @JvmStatic
        fun startForEdit(context: Context, id: Long) {
            val intent = Intent(context, BloodSugarActivity::class.java)
            intent.putExtra(EXTRA_EDIT_ID, id)
            context.startActivity(intent)
        }
    }
}
