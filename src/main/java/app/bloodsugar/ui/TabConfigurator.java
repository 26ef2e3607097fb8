package app.bloodsugar.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.tabs.TabLayout;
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

/**
 * Tab configurator for BloodSugarPageFragment (kind 0) and HeartRateInfoDialog (any other kind),
 * also listening to the value picker of HeartRateRestingFragment.
 */
public final class TabConfigurator implements com.google.android.material.tabs.d_2.b_2, NumberPicker.d_2 {
    /**
     * Selects how host is cast in d(): 0 means BloodSugarPageFragment, anything else
     * HeartRateInfoDialog. A mismatched pair throws ClassCastException. c() always casts host to
     * HeartRateRestingFragment.
     */
    public final int kind;
    public final androidx.fragment.app.q_2 host;

    public TabConfigurator(int kind, androidx.fragment.app.q_2 host) {
        this.kind = kind;
        this.host = host;
    }

    /**
     * position indexes nameTabs and must be below its size, or get throws
     * IndexOutOfBoundsException.
     */
    @Override
    public final void d(TabLayout.f_2 tab, int position) {
        switch (kind) {
            case 0: {
                // BloodSugarPageFragment behavior
                BloodSugarPageFragment self = (BloodSugarPageFragment) host;
                View rootView = LayoutInflater.from(self.y()).inflate(R.layout.layout_custom_tab, null, false);
                TextView tvTabName = (TextView) a1.a_2.j(rootView, R.id.tv_tab_name);
                if (tvTabName == null) {
                    String msg = rootView.getResources().getResourceName(R.id.tv_tab_name);
                    throw new NullPointerException("Missing required view with ID: ".concat(msg));
                }

                // layout_custom_tab must have a CardView as its root view.
                CardView cardView = (CardView) rootView;
                ArrayList<String> nameTabs = self.nameTabs;
                if (nameTabs == null) {
                    // nameTabs must be assigned before tabs are configured. Otherwise this path
                    // throws before the tab is changed.
                    ah.j_2.g("nameTabs");
                    throw null;
                }
                tvTabName.setText(nameTabs.get(position));
                // set custom view and refresh the tab
                tab.e = cardView;
                TabLayout.h_2 tabView = tab.h;
                if (tabView != null) {
                    tabView.e();
                }
                return;
            }
            default: {
                // HeartRateInfoDialog behavior
                HeartRateInfoDialog self = (HeartRateInfoDialog) host;
                ArrayList<String> nameTabs = self.nameTabs;
                if (nameTabs == null) {
                    ah.j_2.g("nameTabs");
                    throw null;
                }
                tab.a(nameTabs.get(position));
                return;
            }
        }
    }

    /**
     * Picker value callback of HeartRateResting​Fragment.
     */
    @Override
    public final void c(int newVal) {
        HeartRateRestingFragment self = (HeartRateRestingFragment) host;

        // read shared pref
        BloodPressureSettings sharePref = self.sharePref;
        if (sharePref == null) {
            ah.j_2.g("sharePref");
            throw null;
        }
        BmiInfo bmiInfo = sharePref.getBmiInfo();
        // The fetched value replaces the field before the null check, so a null result also clears
        // the previously stored bmiInfo.
        self.bmiInfo = bmiInfo;
        if (bmiInfo == null) {
            ah.j_2.g("bmiInfo");
            throw null;
        }

        // find matching heart state record
        HeartStateRecord result = BmiColors.findRecord(bmiInfo.category, newVal);

        if (result != null) {
            // update picker color
            NumberPicker picker = ((NumberPickerPanelBinding) self.getBinding()).picker;
            Context ctx = self.l0();
            picker.setSelectedTextColor(e0.a_2.d_2.a(ctx, result.heartState.colorRes));

            // notify listener
            HeartRateRestingFragment.OnRestingHeartRateSelectedListener listener = self.listener;
            // The listener is optional. The picker color is updated even when none is set.
            if (listener != null) {
                listener.onRestingHeartRateSelected(result, newVal);
            }
        }
    }
}
