/*
 * Component interface that BaseBindingFragment casts its generated component to, so it can inject
 * a QuitDialogFragment on attach.
 */
package app.dialog;

public interface FragmentInjector {

    public abstract void inject(QuitDialogFragment quitDialogFragment);
}
