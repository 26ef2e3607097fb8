/*
 * Forwards invoke to a wrapped FragmentProvider, so the fragment it returns can serve as the owner
 * behind a Lazy.
 */
package dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    @Override
    public final Object invoke() {
        return provider.invoke();
    }

    public OwnerProvider(FragmentProvider provider) {
        super(0);
        this.provider = provider;
    }
}
