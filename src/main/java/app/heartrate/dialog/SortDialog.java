/*
 * A dialog for picking a sort field (time or rate) and a direction (ascending or descending),
 * starting from values stored in BloodPressureSettings. Two update methods keep the row highlight,
 * the radio button and the field in step for each choice. The Sort button passes the final pair to
 * a SortListener and writes it back to the settings. onAttach resolves the listener from the host
 * context or, failing that, from the parent fragment.
 */
package app.heartrate.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.prefs.BloodPressureSettings;
import app.ui.binding.DialogSortHeartRateBinding;
import androidx.viewbinding.ViewBindings;

import com.heartmonitor.bloodpressuretracker.R;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
@SuppressWarnings("all")
public final class SortDialog extends HiltDialogFragmentAlt<DialogSortHeartRateBinding> {
    @Inject
    public BloodPressureSettings preferences;
    /**
     * This stays null when neither the host context nor the parent fragment implements
     * SortListener.
     */
    public SortListener listener;
    /**
     * 1 selects the time row and 2 selects the rate row. Any other value selects neither.
     */
    public int sortOrder = 1;
    /**
     * true selects the descending controls and false the ascending ones.
     */
    public boolean sortByRate = true;
    /**
     * Receives the chosen field code (1 or 2) and the descending flag.
     */
    public interface SortListener {
        void onSortChanged(int sortOrder, boolean sortByRate);
    }

    @Override
    public final DialogSortHeartRateBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.dialog_sort_heart_rate, null, false);
        // Bind each required child view; the id of the first missing one is reported
        int id = R.id.btnAsc;
        LinearLayout btnAsc = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btnAsc);
        if (btnAsc != null) {
            id = R.id.btnCancel;
            TextView btnCancel = (TextView) ViewBindings.findChildViewById(view, R.id.btnCancel);
            if (btnCancel != null) {
                id = R.id.btnDesc;
                LinearLayout btnDesc = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btnDesc);
                if (btnDesc != null) {
                    id = R.id.btnSort;
                    TextView btnSort = (TextView) ViewBindings.findChildViewById(view, R.id.btnSort);
                    if (btnSort != null) {
                        id = R.id.btnSortByRate;
                        LinearLayout btnSortByRate = (LinearLayout) ViewBindings.findChildViewById(view,
                                R.id.btnSortByRate);
                        if (btnSortByRate != null) {
                            id = R.id.btnSortByTime;
                            LinearLayout btnSortByTime = (LinearLayout) ViewBindings.findChildViewById(view,
                                    R.id.btnSortByTime);
                            if (btnSortByTime != null) {
                                id = R.id.radAsc;
                                RadioButton radAsc = (RadioButton) ViewBindings.findChildViewById(view, R.id.radAsc);
                                if (radAsc != null) {
                                    id = R.id.radDesc;
                                    RadioButton radDesc = (RadioButton) ViewBindings.findChildViewById(view,
                                            R.id.radDesc);
                                    if (radDesc != null) {
                                        id = R.id.radRate;
                                        RadioButton radRate = (RadioButton) ViewBindings.findChildViewById(view,
                                                R.id.radRate);
                                        if (radRate != null) {
                                            id = R.id.radTime;
                                            RadioButton radTime = (RadioButton) ViewBindings.findChildViewById(view,
                                                    R.id.radTime);
                                            if (radTime != null) {
                                                // The binding's root is the inflated view cast to
                                                // ConstraintLayout, so the layout's root must be
                                                // one.
                                                return new DialogSortHeartRateBinding((ConstraintLayout) view, btnAsc,
                                                        btnCancel, btnDesc, btnSort, btnSortByRate, btnSortByTime,
                                                        radAsc, radDesc, radRate, radTime);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        // Passing the stored values through the update methods restores both the highlights and
        // the fields, because those methods also assign them.
        sortOrder = preferences.getHeartModeSort();
        sortByRate = preferences.isHeartSortDesc();
        updateSortOrder(sortOrder);
        updateSortBy(sortByRate);
    }

    /**
     * Highlights exactly one of the time and rate rows and checks its radio button. For example,
     * sort 2 selects btnSortByRate and radRate and deselects the time pair.
     */
    public final void updateSortOrder(int sort) {
        getBinding().btnSortByTime.setSelected(sort == 1);
        getBinding().radTime.setChecked(sort == 1);
        getBinding().btnSortByRate.setSelected(sort == 2);
        getBinding().radRate.setChecked(sort == 2);

        this.sortOrder = sort;
    }

    /**
     * Both rows are written every time, so the descending and ascending pairs always show opposite
     * states.
     */
    public final void updateSortBy(boolean sortByRate) {
        getBinding().btnDesc.setSelected(sortByRate);
        getBinding().radDesc.setChecked(sortByRate);
        getBinding().btnAsc.setSelected(!sortByRate);
        getBinding().radAsc.setChecked(!sortByRate);

        this.sortByRate = sortByRate;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // if from parent listener
        if (context instanceof SortListener) {
            listener = (SortListener) context;
        } else {
            // if from caller listener
            try {
                // This throws if there is no parent fragment or if it is not a SortListener. The
                // exception is logged and listener stays null.
                listener = (SortListener) requireParentFragment();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void setupObservers() {
        // Cancel dismisses without notifying anyone or saving.
        getBinding().btnCancel.setOnClickListener(v -> dismiss());

        // With a listener, the dialog notifies it and dismisses. Without one, it retries through
        // requireParentFragment() and stays open. Preferences are saved either way, even if
        // notifying failed.
        getBinding().btnSort.setOnClickListener(v -> {
            if (listener != null) {
                // The values passed are whatever the update methods last stored, starting from the
                // saved settings.
                listener.onSortChanged(sortOrder, sortByRate);
                dismiss();
            } else {
                try {
                    ((SortListener) requireParentFragment()).onSortChanged(sortOrder, sortByRate);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Save to preference for the next time
            preferences.setHeartModeSort(sortOrder);
            // The direction flag is saved through saveIsHeartSortDesc, the counterpart of
            // isHeartSortDesc that initViews reads.
            preferences.saveIsHeartSortDesc(sortByRate);
        });

        // Each row click only updates local state. Nothing is saved or reported until btnSort is
        // pressed.
        getBinding().btnSortByTime.setOnClickListener(v -> updateSortOrder(1));

        getBinding().btnSortByRate.setOnClickListener(v -> updateSortOrder(2));

        getBinding().btnDesc.setOnClickListener(v -> updateSortBy(true));

        getBinding().btnAsc.setOnClickListener(v -> updateSortBy(false));
    }
}
