/*
 * Injection entry point on the generated component; HiltBaseFragment calls it once, on attach.
 */
package app.ui.fragment;

public interface HiltFragmentInjector {
    void inject(ReminderFragment reminderFragment);
}
