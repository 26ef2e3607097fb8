/*
 * Component entry point that field-injects a WalkThoughtActivity.
 */
package app.ui.hilt;

import com.torvozo.p41_bloodpressure.ui.feature.launch.WalkThoughtActivity;

public interface WalkThroughActivityInjectorComponent {
    void injectWalkThroughActivity(WalkThoughtActivity activity);
}
