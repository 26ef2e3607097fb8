/*
 * Entry point that HiltBaseFragment casts its generated component to, in order to inject a
 * PurchaseSuccessDialog.
 */
package dialog;

public interface PurchaseSuccessComponent {
    void inject(PurchaseSuccessDialog target);
}
