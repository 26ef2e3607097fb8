/*
 * Component entry point that performs field injection into a LaunchActivity.
 */
package app.ui.hilt;

import com.torvozo.p41_bloodpressure.ui.feature.launch.LaunchActivity;

public interface LaunchActivityInjectorComponent {
    void injectLaunchActivity(LaunchActivity activity);
}
