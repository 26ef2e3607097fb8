/*
 * Saved-state view model holding screen state: LoadedCallback clears isLoading and stores the
 * loaded native ad in data, and selectedItem holds a ListItem.
 */
package app.ui;

import androidx.lifecycle.SavedStateHandle;
import com.google.android.gms.ads.nativead.NativeAd;
import kotlin.jvm.internal.Intrinsics;

import app.health.ListItem;

public abstract class BaseViewModel extends SavedStateViewModel {
    public boolean isLoading;
    public NativeAd data;
    public ListItem selectedItem;

    public BaseViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
    }

}
