/*
 * ViewModel base that rejects a null SavedStateHandle but keeps no reference to it.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public abstract class SavedStateViewModel extends ViewModel {
   public SavedStateViewModel(SavedStateHandle savedStateHandle) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
    }
}
