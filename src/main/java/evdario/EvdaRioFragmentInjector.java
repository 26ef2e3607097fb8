package evdario;

/**
 * The fragment's generated component is cast to this, so the component must implement it.
 */
public interface EvdaRioFragmentInjector {
    void inject(EvdaRioFragment fragment);
}
