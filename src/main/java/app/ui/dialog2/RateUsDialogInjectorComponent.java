package app.ui.dialog2;

public interface RateUsDialogInjectorComponent {
    void injectRateUsDialog(RateUsDialogFragment dialog);
}
