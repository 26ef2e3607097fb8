/*
 * Resting heart-rate counterpart of the exercise picker. It colours the selected bpm by the record
 * found for the stored age alone, and each time that lookup succeeds it also reports the record
 * and bpm to the parent fragment, if the parent implements the listener. setupViews loads the last
 * bpm, shows it and recolours; a resting age/gender event recolours and reports again. sharePref
 * has to be set before any recolour, or updatePickerColor throws.
 */
package app.heartrate.newrecord;

import androidx.fragment.app.Fragment;
import org.greenrobot.eventbus.Subscribe;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.BaseBundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.heartmonitor.bloodpressuretracker.R;
import com.shawnlin.numberpicker.NumberPicker;

import app.ui.binding.NumberPickerPanelBinding;
import events.RestingAgeGenderEvent;
import app.health.BmiInfo;
import app.heart.parcel.HeartStateRecord;
import app.prefs.BloodPressureSettings;
import app.bmi.BmiColors;
import app.bloodsugar.ui.TabConfigurator;

import org.greenrobot.eventbus.ThreadMode;

public final class HeartRateRestingFragment extends HiltRestingFragmentBase<NumberPickerPanelBinding> {
    public static final int DEFAULT_VALUE = 0;
    public BmiInfo bmiInfo;
    public final boolean keepState;
    /**
     * Non-null only when onAttach finds a parent fragment that implements the interface.
     */
    public OnRestingHeartRateSelectedListener listener;
    public int bpm = 60;
    public BloodPressureSettings sharePref;

    public interface OnRestingHeartRateSelectedListener {
        void onRestingHeartRateSelected(HeartStateRecord heartRateRecord, int value);
    }

    public HeartRateRestingFragment() {
        keepState = true;
    }

    /**
     * Reads BmiInfo from the settings on every call and throws if either the settings or the
     * BmiInfo they return is null. When no record matches the age and bpm, nothing changes: the
     * colour stays as it was and the listener is not called. Because setupViews calls this method,
     * the parent also hears about the starting value.
     */
    public final void updatePickerColor() {
        BloodPressureSettings settings = this.sharePref;
        if (settings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharePref");
            throw null;
        }
        BmiInfo bmiInfo = settings.getBmiInfo();
        this.bmiInfo = bmiInfo;
        if (bmiInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bmiInfo");
            throw null;
        }
        // Gender is not used in this lookup; only age and the current bpm are.
        HeartStateRecord findRecord = BmiColors.findRecord(bmiInfo.age, this.bpm);
        if (findRecord != null) {
            NumberPicker picker = ((NumberPickerPanelBinding) getBinding()).picker;
            Context context = requireContext();
            int color = findRecord.heartState.mean;
            picker.setSelectedTextColor(ContextCompat.getColor(context, color));
            // The listener is called after the colour is set and gets the same record that chose
            // the colour.
            OnRestingHeartRateSelectedListener onRestingHeartRateSelectedListener = this.listener;
            if (onRestingHeartRateSelectedListener != null) {
                onRestingHeartRateSelectedListener.onRestingHeartRateSelected(findRecord, this.bpm);
            }
        }
    }

    @Override
    public ViewBinding createBinding() {
        // Inflated with no parent; the title layout and the picker must both exist.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_input_heart_rate_resting, null, false);
        int id = R.id.layoutTitle;
        if (((LinearLayout) ViewBindings.findChildViewById(inflate, id)) != null) {
            NumberPicker numberPicker = (NumberPicker) ViewBindings.findChildViewById(inflate, R.id.numberHearRate);
            if (numberPicker != null) {
                return new NumberPickerPanelBinding((ConstraintLayout) inflate, numberPicker);
            }
            // Switching id here makes the error name the picker rather than the title when only
            // the picker is missing.
            id = R.id.numberHearRate;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public void onReady() {
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs the one-time injection. If the fragment has no parent fragment,
        // requireParentFragment throws; the exception is logged and listener stays null.
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        try {
            Fragment activity = requireParentFragment();
            if (activity instanceof OnRestingHeartRateSelectedListener) {
                this.listener = (OnRestingHeartRateSelectedListener) activity;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the main thread, so the colour change and the listener call both happen there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onUpdateAgeAndGender(RestingAgeGenderEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        updatePickerColor();
    }

    @Override
    public boolean hasHistory() {
        return this.keepState;
    }

    @Override
    public void setupObservers() {
        ((NumberPickerPanelBinding) getBinding()).picker.setOnValueChangedListener(new TabConfigurator(2, this));
    }

    @Override
    public void setupViews() {
        BaseBundle bundle = getArguments();

        // Falls back to 60 bpm when there are no arguments or no arg_bpm_last key; this is set
        // before the recolour, which reads it.
        this.bpm = bundle != null ? bundle.getInt("arg_bpm_last", 60) : 60;
        ((NumberPickerPanelBinding) getBinding()).picker.setValue(this.bpm);
        updatePickerColor();
    }
}
