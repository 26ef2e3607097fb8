/*
 * Returns the fragment given at construction on every call; FilterDialog uses it as the owner
 * producer for FilterViewModel, which therefore lives in the dialog's own store.
 */
package history.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;

public final class ActivityGetter extends Lambda implements Function0 {

    public final Fragment fragment;

    public ActivityGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

        @Override
    public final Object invoke() {
        return this.fragment;
    }
}
