/*
 * Hook that HiltDetailFragment casts its component to in order to inject a
 * WalkThoughtDetailFragment.
 */
package sybevan;

public interface DetailFragmentInjector {
  void inject(WalkThoughtDetailFragment walkThoughtDetailFragment);
}
