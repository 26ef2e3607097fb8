package app.setting;

/**
 * Implemented by the fragment component; HiltBaseFragment injects SettingFragment through it.
 */
public interface FragmentComponent {
    void inject(SettingFragment fragment);
}
