/*
 * Acts as both a TabLayoutMediator tab setup callback and a NumberPicker value listener, working
 * on the host fragment. onConfigureTab takes each tab's title from the host's tabTitles and shows
 * it either in an inflated card or as plain text, depending on kind. onValueChange reloads BMI
 * info from the host's settings and looks up a record for the picked value. On a match it recolors
 * the picker and notifies the host's listener.
 */
package app.bloodsugar.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.heartmonitor.bloodpressuretracker.R;
import com.shawnlin.numberpicker.NumberPicker;

import java.util.ArrayList;

import app.bmi.BmiColors;
import app.health.BmiInfo;
import app.heart.parcel.HeartStateRecord;
import app.heartrate.dialog.HeartRateInfoDialog;
import app.heartrate.newrecord.HeartRateRestingFragment;
import app.prefs.BloodPressureSettings;
import app.ui.binding.NumberPickerPanelBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Tab configurator for BloodSugarPageFragment (kind 0) and HeartRateInfoDialog (any other kind),
 * also listening to the value picker of HeartRateRestingFragment.
 */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy, NumberPicker.OnValueChangeListener {
    /**
     * 0 selects the custom card tab; any other value gives plain text tabs. onValueChange ignores
     * kind.
     */
    public final int kind;
    /**
     * Each callback casts host to one concrete fragment type, so a mismatched host fails with
     * ClassCastException.
     */
    public final Fragment host;

    public TabConfigurator(int kind, Fragment host) {
        this.kind = kind;
        this.host = host;
    }

    /**
     * position indexes tabTitles directly, so the list needs an entry for every tab the mediator
     * creates.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        switch (kind) {
            case 0: {
                // BloodSugarPageFragment behavior
                BloodSugarPageFragment self = (BloodSugarPageFragment) host;
                // Each tab inflates its own fresh layout_custom_tab with no parent.
                View rootView = LayoutInflater.from(self.getContext()).inflate(R.layout.layout_custom_tab, null, false);
                TextView tvTabName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_tab_name);
                if (tvTabName == null) {
                    String msg = rootView.getResources().getResourceName(R.id.tv_tab_name);
                    throw new NullPointerException("Missing required view with ID: ".concat(msg));
                }

                // The inflated root must be a CardView, because it is cast and set as the tab's
                // custom view.
                CardView cardView = (CardView) rootView;
                ArrayList<String> nameTabs = self.tabTitles;
                // A null list is reported as an uninitialized lateinit property; that call always
                // throws, so the throw null is never reached.
                if (nameTabs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("nameTabs");
                    throw null;
                }
                tvTabName.setText(nameTabs.get(position));
                // set custom view and refresh the tab
                tab.setCustomView(cardView);
                return;
            }
            default: {
                // HeartRateInfoDialog behavior
                HeartRateInfoDialog self = (HeartRateInfoDialog) host;
                ArrayList<String> nameTabs = self.tabTitles;
                if (nameTabs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("nameTabs");
                    throw null;
                }
                tab.setText(nameTabs.get(position));
                return;
            }
        }
    }

    /**
     * Picker value callback of HeartRateResting​Fragment.
     */
    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        HeartRateRestingFragment self = (HeartRateRestingFragment) host;

        // read shared pref
        BloodPressureSettings sharePref = self.sharePref;
        if (sharePref == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharePref");
            throw null;
        }
        // Settings are re-read on every picker change and stored on the host before use.
        BmiInfo bmiInfo = sharePref.getBmiInfo();
        self.bmiInfo = bmiInfo;
        if (bmiInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bmiInfo");
            throw null;
        }

        // find matching heart state record
        HeartStateRecord result = BmiColors.findRecord(bmiInfo.age, newVal);

        // A null record leaves the picker color unchanged and skips the listener.
        if (result != null) {
            // update picker color
            NumberPicker picker = ((NumberPickerPanelBinding) self.getBinding()).picker;
            Context ctx = self.requireContext();
            // heartState.mean is used as a color resource id, resolved with the host's context.
            picker.setSelectedTextColor(ContextCompat.getColor(ctx, result.heartState.mean));

            // notify listener
            HeartRateRestingFragment.OnRestingHeartRateSelectedListener listener = self.listener;
            // The listener is optional; it receives the record and the raw picked value.
            if (listener != null) {
                listener.onRestingHeartRateSelected(result, newVal);
            }
        }
    }
}
