/*
 * Keeps the gender dialog's gender code and the selected state of its three radio buttons matched
 * to the checked button of the radio group. Female gives code 1, male gives 0 and other gives 2.
 */
package app.ui.dialog;


import android.widget.RadioGroup;

import com.heartmonitor.bloodpressuretracker.R;

import app.ui.binding.InputGenderDialogBinding;
import kotlin.jvm.internal.Intrinsics;

public final class GenderRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final InputGenderDialog dialog;

    public GenderRadioListener(InputGenderDialog dialog) {
        this.dialog = dialog;
    }

    @Override public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        InputGenderDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // Reset first, so an id other than the three buttons returns with gender 0 and leaves
        // every selected state as it was.
        dialog.gender = 0;
        if (checkedId != R.id.rad_female) {
            if (checkedId != R.id.rad_male) {
                if (checkedId != R.id.rad_other) {
                    return;
                }
                dialog.gender = 2;
                ((InputGenderDialogBinding) dialog.getBinding()).radMale.setSelected(false);
                ((InputGenderDialogBinding) dialog.getBinding()).radFemale.setSelected(false);
                ((InputGenderDialogBinding) dialog.getBinding()).radOther.setSelected(true);
                return;
            }
            // For male and for female, radOther is cleared after the if-else, so all three states
            // end up set.
            dialog.gender = 0;
            ((InputGenderDialogBinding) dialog.getBinding()).radMale.setSelected(true);
            ((InputGenderDialogBinding) dialog.getBinding()).radFemale.setSelected(false);
        } else {
            dialog.gender = 1;
            ((InputGenderDialogBinding) dialog.getBinding()).radMale.setSelected(false);
            ((InputGenderDialogBinding) dialog.getBinding()).radFemale.setSelected(true);
        }
        ((InputGenderDialogBinding) dialog.getBinding()).radOther.setSelected(false);
    }
}
