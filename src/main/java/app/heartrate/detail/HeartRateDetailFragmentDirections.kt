package app.heartrate.detail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.heartmonitor.bloodpressuretracker.R

/**
 * Navigation actions of HeartRateDetailFragment, in the form the navigation safe-args generator
 * gives (no generator is available here).
 */
public class HeartRateDetailFragmentDirections private constructor() {
    public companion object {
        public fun toHeartRateChartsHost(): NavDirections =
            ActionOnlyNavDirections(R.id.toHeartRateChartsHost)
    }
}
