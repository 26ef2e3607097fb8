/*
 * Injection hook that HiltFragment casts its component to in order to inject a SortBmiDialog.
 */
package app.bmi.ui;

public interface FragmentInjector {
  void inject(SortBmiDialog sortBmiDialog);
}
