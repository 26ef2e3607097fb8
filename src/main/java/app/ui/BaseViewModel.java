package app.ui;

import androidx.lifecycle.l0_2;

import app.health.ListItem;

/**
 * Holds the ad loading flag and loaded ad that LoadedCallback updates, plus the selected list
 * item.
 */
public abstract class BaseViewModel extends SavedStateViewModel {
    public boolean isLoading;
    public w5.b_2 data;
    public ListItem selectedItem;

    public BaseViewModel(l0_2 savedStateHandle) {
        super(savedStateHandle);
        ah.j_2.e(savedStateHandle, "savedStateHandle");
    }

}
