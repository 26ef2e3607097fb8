package app.trackerui;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerGetter extends Lambda implements Function0 {
    public final Function0 fragmentGetter;

    public ViewModelStoreOwnerGetter(FragmentGetter fragmentGetter) {
        super(0);
        this.fragmentGetter = fragmentGetter;
    }

    @Override
    public final Object invoke() {
        // The cast requires the supplied object to be a ViewModelStoreOwner. Anything else throws a
        // ClassCastException here.
        return (ViewModelStoreOwner) this.fragmentGetter.invoke();
    }
}
