/*
 * Acts as a heart-rate picker listener for a HeartRateExerciseFragment or as a cursor mapper for a
 * TransportRuntime, depending on what owner is. On a picker change it looks up the entry for the
 * new rate and recolours the selected number. As a mapper it records each row as a dropped event.
 */
package app.transport;

import android.content.Context;
import android.database.Cursor;

import androidx.core.content.ContextCompat;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.shawnlin.numberpicker.NumberPicker;

import app.heart.parcel.HeartStateEntry;
import app.heartrate.newrecord.HeartRateExerciseFragment;
import app.prefs.BloodPressureSettings;
import app.ui.binding.NumberPickerBinding;
import app.bmi.BmiColors;
import kotlin.jvm.internal.Intrinsics;

public final class TextColorPickerListener implements TransportRuntime.CursorMapper, NumberPicker.OnValueChangeListener {
    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        final HeartRateExerciseFragment fragment;
        fragment = (HeartRateExerciseFragment) owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        BloodPressureSettings sharePref = fragment.sharePref;
        if (sharePref != null) {
            // Settings are reread on every change, so bmiInfo reflects the latest stored age and
            // gender.
            fragment.bmiInfo = sharePref.getBmiInfo();
            final HeartStateEntry result = BmiColors.findEntry(fragment.getBmiInfo().age, fragment.getBmiInfo().gender, newVal);
            // When no entry matches the age, gender and value, the colour and the listener are
            // left untouched.
            if (result != null) {
                NumberPicker picker = ((NumberPickerBinding) fragment.getBinding()).picker;
                Context context = fragment.requireContext();
                int resource = result.heartState.mean;
                picker.setSelectedTextColor(ContextCompat.getColor(context, resource));
                HeartRateExerciseFragment.OnHeartRateSelectedListener listener = fragment.listener;
                if (listener != null) {
                    listener.onHeartRateSelected(result, newVal);
                }
            }
        } else {
            // sharePref is a late-initialised property; this throws before any lookup if it was
            // never set.
            Intrinsics.throwUninitializedPropertyAccessException("sharePref");
            throw null;
        }
    }

    public final Object owner;

    public TextColorPickerListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object in) {
        TransportRuntime tmp = (TransportRuntime) owner;
        Cursor outputCursor = (Cursor) in;
        tmp.getClass();
        // Each row supplies an int in column 0 and a string in column 1, and every row is passed
        // to recordDrop with reason MAX_RETRIES_REACHED; the method always returns null.
        while (outputCursor.moveToNext()) {
            int code = outputCursor.getInt(0);
            String string = outputCursor.getString(1);
            tmp.recordDrop(code, LogEventDropped.Reason.MAX_RETRIES_REACHED, string);
        }
        return null;
    }
}
