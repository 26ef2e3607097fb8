package app.heartrate.newrecord;

import android.content.Context;
import android.os.BaseBundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.q_2;

import com.heartmonitor.bloodpressuretracker.R;
import com.shawnlin.numberpicker.NumberPicker;

import app.ui.binding.NumberPickerBinding;
import events.HeartRateAgeGenderEvent;
import app.health.BmiInfo;
import app.heart.parcel.HeartStateEntry;
import app.heart.parcel.HeartStateRecord;
import app.transport.TextColorPickerListener;
import app.prefs.BloodPressureSettings;
import states.BmiColors;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Picker for an exercise heart rate. The selected number is coloured by the entry found for the
 * stored age, gender and bpm.
 */
public final class HeartRateExerciseFragment extends HiltFragmentBase<NumberPickerBinding> {
    public static final int DEFAULT_VALUE = 0;
    public BmiInfo bmiInfo;
    public final boolean keepState;
    public OnHeartRateSelectedListener listener;
    /**
     * 60 is also the fallback when no arg_bpm_last argument is passed.
     */
    public int bpm = 60;
    public BloodPressureSettings sharePref;

    public interface OnHeartRateSelectedListener {
        void onHeartRateSelected(HeartStateEntry heartRateRecord, int value);
    }

    public HeartRateExerciseFragment() {
        keepState = true;
    }

    /**
     * Throws instead of returning null if updatePickerColor has not loaded bmiInfo yet.
     */
    public final BmiInfo getBmiInfo() {
        BmiInfo bmiInfo = this.bmiInfo;
        if (bmiInfo != null) {
            return bmiInfo;
        }
        ah.j_2.g("bmiInfo");
        throw null;
    }

    public final void updatePickerColor() {
        BloodPressureSettings settings = this.sharePref;
        if (settings == null) {
            ah.j_2.g("sharePref");
            throw null;
        }
        // Reloaded from settings on every call so an age or gender change takes effect.
        BmiInfo bmiInfo = settings.getBmiInfo();
        ah.j_2.e(bmiInfo, "<set-?>");
        this.bmiInfo = bmiInfo;
        HeartStateRecord heartStateRecord = BmiColors.DEFAULT_RECORD;
        HeartStateEntry findEntry = BmiColors.findEntry(getBmiInfo().age, getBmiInfo().gender, this.bpm);
        // When no entry matches, the picker keeps its previous colour.
        if (findEntry != null) {
            NumberPicker picker = ((NumberPickerBinding) getBinding()).picker;
            Context context = l0();
            int color = findEntry.heartState.color;
            Object colorSource = e0.a_2.a;
            picker.setSelectedTextColor(e0.a_2.d_2.a(context, color));
        }
    }

    @Override
    public v1.a_2 createBinding() {
        View inflate = B().inflate(R.layout.fragment_input_heart_rate_exercise, null, false);
        int id = R.id.layoutTitle;
        if (((LinearLayout) a1.a_2.j(inflate, id)) != null) {
            NumberPicker numberPicker = (NumberPicker) a1.a_2.j(inflate, R.id.numberHearRate);
            if (numberPicker != null) {
                return new NumberPickerBinding((ConstraintLayout) inflate, numberPicker);
            }
            id = R.id.numberHearRate;
        }
        // Names whichever required view is missing. layoutTitle is checked first, then
        // numberHearRate.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public void onReady() {
    }

    @Override
    public final void T(Context context) {
        ah.j_2.e(context, "context");
        // Injection happens in the super call, so sharePref is set before setupViews reads it.
        super.T(context);
        try {
            // The host becomes the listener only if it implements the interface, and otherwise
            // listener stays null. Failures are logged, not rethrown.
            q_2 activity = m0();
            if (activity instanceof OnHeartRateSelectedListener) {
                this.listener = (OnHeartRateSelectedListener) activity;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the main thread because it recolours the picker.
     */
    @sh.h_2(threadMode = ThreadMode.MAIN)
    public final void onUpdateAgeAndGender(HeartRateAgeGenderEvent event) {
        ah.j_2.e(event, "event");
        updatePickerColor();
    }

    @Override
    public boolean hasHistory() {
        return this.keepState;
    }

    @Override
    public void setupObservers() {
        ((NumberPickerBinding) getBinding()).picker.setOnValueChangedListener(new TextColorPickerListener(this));
    }

    @Override
    public void setupViews() {
        BaseBundle bundle = this.w;
        // bpm must be set before updatePickerColor because the lookup uses it.
        this.bpm = bundle != null ? bundle.getInt("arg_bpm_last", 60) : 60;
        ((NumberPickerBinding) getBinding()).picker.setValue(this.bpm);
        updatePickerColor();
    }
}
