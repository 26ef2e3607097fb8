/*
 * Injection entry point that HiltFragmentBase casts the fragment component to.
 */
package info.fragment;

public interface FragmentInjector {
    void inject(InfoFragment fragment);
}
