/*
 * Shows a number picker for an exercise heart rate and colours the selected number by the heart
 * state it falls in for the stored age, gender and bpm. setupViews takes the last bpm from the
 * arguments, shows it in the picker and recolours; setupObservers attaches a value listener to the
 * picker, and an age/gender event on the main thread recolours again. The Hilt base class runs
 * injection when the fragment attaches, and updatePickerColor throws if sharePref is still unset
 * when it runs.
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

import app.ui.binding.NumberPickerBinding;
import events.HeartRateAgeGenderEvent;
import app.health.BmiInfo;
import app.heart.parcel.HeartStateEntry;
import app.heart.parcel.HeartStateRecord;
import app.transport.TextColorPickerListener;
import app.prefs.BloodPressureSettings;
import app.bmi.BmiColors;
import org.greenrobot.eventbus.ThreadMode;

public final class HeartRateExerciseFragment extends HiltFragmentBase<NumberPickerBinding> {
    public static final int DEFAULT_VALUE = 0;
    public BmiInfo bmiInfo;
    /**
     * Set to true in the constructor and only read back by hasHistory.
     */
    public final boolean keepState;
    /**
     * Set in onAttach only when the parent fragment implements the interface; otherwise it stays
     * null.
     */
    public OnHeartRateSelectedListener listener;
    /**
     * Starts at 60 and is replaced in setupViews; it is the bpm used for the colour lookup.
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
     * Returns the BmiInfo cached by updatePickerColor, and throws an uninitialized-property
     * exception if no call has stored one yet.
     */
    public final BmiInfo getBmiInfo() {
        BmiInfo bmiInfo = this.bmiInfo;
        if (bmiInfo != null) {
            return bmiInfo;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bmiInfo");
        throw null;
    }

    /**
     * Reads BmiInfo from the settings again on each call, so a changed age or gender takes effect
     * at once, and caches it. It then looks up the entry for age, gender and bpm. With no matching
     * entry the picker keeps whatever colour it had before.
     */
    public final void updatePickerColor() {
        BloodPressureSettings settings = this.sharePref;
        if (settings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharePref");
            throw null;
        }
        BmiInfo bmiInfo = settings.getBmiInfo();
        Intrinsics.checkNotNullParameter(bmiInfo, "<set-?>");
        this.bmiInfo = bmiInfo;
        HeartStateEntry findEntry = BmiColors.findEntry(getBmiInfo().age, getBmiInfo().gender, this.bpm);
        if (findEntry != null) {
            NumberPicker picker = ((NumberPickerBinding) getBinding()).picker;
            Context context = requireContext();
            // Here mean holds a colour resource id, which ContextCompat resolves against the
            // fragment's context.
            int color = findEntry.heartState.mean;
            picker.setSelectedTextColor(ContextCompat.getColor(context, color));
        }
    }

    @Override
    public ViewBinding createBinding() {
        // Inflated with no parent and attachToRoot false; the base class receives the binding and
        // owns the root view.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_input_heart_rate_exercise, null, false);
        int id = R.id.layoutTitle;
        // Both views must exist. If the title layout is missing, the error names layoutTitle; if
        // only the picker is missing, id is switched to numberHearRate so the message names the
        // picker instead.
        if (((LinearLayout) ViewBindings.findChildViewById(inflate, id)) != null) {
            NumberPicker numberPicker = (NumberPicker) ViewBindings.findChildViewById(inflate, R.id.numberHearRate);
            if (numberPicker != null) {
                return new NumberPickerBinding((ConstraintLayout) inflate, numberPicker);
            }
            id = R.id.numberHearRate;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public void onReady() {
    }

    /**
     * super.onAttach runs the base class's one-time injection first. requireParentFragment throws
     * when this fragment is not nested in another; that exception is caught and logged, and
     * listener stays null.
     */
    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        try {
            Fragment activity = requireParentFragment();
            if (activity instanceof OnHeartRateSelectedListener) {
                this.listener = (OnHeartRateSelectedListener) activity;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the main thread because it changes the picker's text colour; each event recolours
     * from freshly read settings.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onUpdateAgeAndGender(HeartRateAgeGenderEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        updatePickerColor();
    }

    @Override
    public boolean hasHistory() {
        return this.keepState;
    }

    /**
     * The picker hands each value change to a TextColorPickerListener that holds this fragment.
     */
    @Override
    public void setupObservers() {
        ((NumberPickerBinding) getBinding()).picker.setOnValueChangedListener(new TextColorPickerListener(this));
    }

    @Override
    public void setupViews() {
        BaseBundle bundle = getArguments();

        // With no arguments, or no arg_bpm_last key, the picker starts at 60. bpm must be assigned
        // before updatePickerColor, because the colour lookup reads it.
        this.bpm = bundle != null ? bundle.getInt("arg_bpm_last", 60) : 60;
        ((NumberPickerBinding) getBinding()).picker.setValue(this.bpm);
        updatePickerColor();
    }
}
