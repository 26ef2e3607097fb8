/*
 * Injection contract; HiltFragment casts its generated component to this type.
 */
package app.ui.dialog;

public interface RateUsDialogInjectorComponent {
    /**
     * Called at most once per fragment, guarded by the injected flag.
     */
    void injectRateUsDialog(RateUsDialogFragment dialog);
}
