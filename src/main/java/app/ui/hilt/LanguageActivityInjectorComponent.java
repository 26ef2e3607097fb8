package app.ui.hilt;

import com.torvozo.p41_bloodpressure.ui.feature.setting.language.LanguageActivity;

/**
 * Cast target of the generated component; injects a LanguageActivity's dependencies.
 */
public interface LanguageActivityInjectorComponent {
    void injectLanguageActivity(LanguageActivity activity);
}
