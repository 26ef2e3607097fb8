/*
 * Injection entry point that BaseHiltFragment calls on its generated component.
 */
package app.filter;

public interface FilterDialogInjector {
  void injectFilterDialog( FilterDialogFragment filterDialogFragment);
}
