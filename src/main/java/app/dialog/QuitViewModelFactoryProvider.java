/*
 * Zero-argument function that yields the host activity's default ViewModelProvider.Factory. A
 * ViewModel requested from QuitDialogFragment is then built by the activity's factory rather than
 * the fragment's own factory. The activity is looked up on each call, not captured.
 */
package app.dialog;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuitViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory>
        implements Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;

    public QuitViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached. The null
        // check turns a null factory into a NullPointerException with this message.
        ViewModelProvider.Factory viewModelStoreProvider = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(viewModelStoreProvider, "requireActivity().defaultViewModelProviderFactory");
        return viewModelStoreProvider;
    }
}
