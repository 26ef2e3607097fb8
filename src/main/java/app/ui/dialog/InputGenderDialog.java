/*
 * Dialog that lets the user pick male, female or other from a radio group and passes the choice to
 * the host. initViews reads the gender code from the "gender_user" argument, maps it to a radio id
 * through BmiUtils.genderRadioIds, then marks and checks that button. After that,
 * GenderRadioListener keeps gender matched to the user's taps. Confirm passes gender to the host's
 * OnGenderSelectedListener and dismisses, and every dismissal marks the gender as saved in
 * sharedPref. That saved flag decides whether back press dismisses the dialog or, while nothing is
 * saved, finishes an AddQuareVexActivity host.
 */
package app.ui.dialog;


import app.bloodsugar.ui.ActionClickListener;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.common.TextViewRun;
import com.torvozo.p41_bloodpressure.ui.feature.bmi.quareVex.AddQuareVexActivity;

import java.util.ArrayList;

import app.ui.binding.InputGenderDialogBinding;

import app.health.BmiInfo;

import app.bloodpressure.BmiUtils;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.OnBackPressedCallback;

public final class InputGenderDialog extends InjectableGenderDialogBase {
    public static final int DEFAULT_INDEX;
    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Gender code: 0 is male, 1 is female and 2 is other, as set by GenderRadioListener. It starts
     * from the arguments.
     */
    public int gender;

    /**
     * Null when the host activity does not implement the interface, because onAttach catches the
     * failed cast.
     */
    public OnGenderSelectedListener listener;
    /**
     * Injected during attach. onDismiss and the back-press callback need it and throw when it is
     * missing.
     */
    public app.prefs.BloodPressureSettings sharedPref;

    @Override public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        app.prefs.BloodPressureSettings settings = sharedPref;
        // sharedPref is filled in by injection on attach. If it is still null, throw null raises a
        // NullPointerException should Intrinsics.throwUninitializedPropertyAccessException return.
        if (settings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            throw null;
        }
        // Runs on every dismissal, including after confirm. A later back press in this dialog then
        // dismisses instead of finishing the host.
        settings.enableSaveGender();
    }

    /**
     * Inflates the layout without a parent and checks the seven required children in order. i
     * holds the id being looked up, so the exception names the first one absent: if only rad_male
     * is missing, it names rad_male.
     */
    @Override public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.dialog_input_gender, null, false);
        int i = R.id.btn_cancel_gender;
        TextViewRun textViewRun = (TextViewRun) ViewBindings.findChildViewById(view, R.id.btn_cancel_gender);
        if (textViewRun != null) {
            i = R.id.btn_input_gender;
            TextViewRun textViewRun2 = (TextViewRun) ViewBindings.findChildViewById(view, R.id.btn_input_gender);
            if (textViewRun2 != null) {
                i = R.id.group_rad;
                RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, R.id.group_rad);
                if (radioGroup != null) {
                    // layout_input_gender must exist, although the binding does not store it.
                    i = R.id.layout_input_gender;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_input_gender);
                    if (linearLayout != null) {
                        i = R.id.rad_female;
                        RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, R.id.rad_female);
                        if (radioButton != null) {
                            i = R.id.rad_male;
                            RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(view, R.id.rad_male);
                            if (radioButton2 != null) {
                                i = R.id.rad_other;
                                RadioButton radioButton3 = (RadioButton) ViewBindings.findChildViewById(view, R.id.rad_other);
                                if (radioButton3 != null) {
                                    return new InputGenderDialogBinding((FrameLayout) view, textViewRun, textViewRun2, radioGroup, radioButton, radioButton2, radioButton3);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        Bundle arguments = this.getArguments();
        // No arguments yields null, passed to Intrinsics.checkNotNull. A missing key yields code 0.
        Integer gender = arguments != null ? arguments.getInt("gender_user", 0) : null;
        Intrinsics.checkNotNull(gender);
        int intValue = gender;
        this.gender = gender;
        ArrayList<BmiInfo> records = BmiUtils.sortedRecords;
        // The gender code is the lookup key. A null entry fails checkNotNull.
        Object obj = BmiUtils.genderRadioIds.get(intValue);
        Intrinsics.checkNotNull(obj);
        int radioId = ((Number) obj).intValue();
        // The selected state mirrors the looked-up button. An id matching none of the three leaves
        // every state unchanged.
        if (radioId != R.id.rad_female) {
            if (radioId != R.id.rad_male) {
                if (radioId == R.id.rad_other) {
                    ((InputGenderDialogBinding) getBinding()).radMale.setSelected(false);
                    ((InputGenderDialogBinding) getBinding()).radFemale.setSelected(false);
                    ((InputGenderDialogBinding) getBinding()).radOther.setSelected(true);
                }
            } else {
                ((InputGenderDialogBinding) getBinding()).radMale.setSelected(true);
                ((InputGenderDialogBinding) getBinding()).radFemale.setSelected(false);
                ((InputGenderDialogBinding) getBinding()).radOther.setSelected(false);
            }
        } else {
            ((InputGenderDialogBinding) getBinding()).radMale.setSelected(false);
            ((InputGenderDialogBinding) getBinding()).radFemale.setSelected(true);
            ((InputGenderDialogBinding) getBinding()).radOther.setSelected(false);
        }
        // check also fires the group's OnCheckedChangeListener if GenderRadioListener is already
        // set, and that listener reassigns gender from the same id.
        RadioGroup radioGroup = ((InputGenderDialogBinding) getBinding()).groupRad;
        Object obj2 = BmiUtils.genderRadioIds.get(this.gender);
        Intrinsics.checkNotNull(obj2);
        radioGroup.check(((Number) obj2).intValue());
    }

    @Override
    public final void setupObservers() {
        ((InputGenderDialogBinding) getBinding()).btnInputGender.setOnClickListener(v -> {
            // With no listener the choice is not delivered, but the dialog still dismisses.
            OnGenderSelectedListener genderListener = this.listener;
            if (genderListener != null) {
                genderListener.onGenderSelected(this.gender);
            }
            // dismiss leads to onDismiss, which marks the gender as saved.
            dismiss();
        });
        ((InputGenderDialogBinding) getBinding()).groupRad.setOnCheckedChangeListener(new GenderRadioListener(this));
        ((InputGenderDialogBinding) getBinding()).btnCancelGender.setOnClickListener(new ActionClickListener(4, this));
        // Back press when no gender is saved finishes an AddQuareVexActivity host and keeps the
        // dialog. With a gender saved, it calls dismiss().
        requireActivity().getOnBackPressedDispatcher().addCallback(
                this,
                new OnBackPressedCallback(true) {
                    @Override
                    public final void handleOnBackPressed() {
                        app.prefs.BloodPressureSettings settings = InputGenderDialog.this.sharedPref;
                        if (settings == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                            throw null;
                        }
                        if (!settings.isSaveGender()) {
                            if (InputGenderDialog.this.requireActivity() instanceof AddQuareVexActivity) {
                                InputGenderDialog.this.requireActivity().finish();
                            }
                            // For other hosts the press is consumed and nothing else happens while
                            // no gender is saved.
                            return;
                        }
                        // After dismiss, onDismiss sets the saved flag again, which leaves it
                        // unchanged.
                        InputGenderDialog.this.dismiss();
                    }
                }
        );
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // super.onAttach injects sharedPref before the listener cast is tried.
        super.onAttach(context);
        try {
            // A host that is not an OnGenderSelectedListener throws ClassCastException here. It is
            // printed and listener stays null.
            listener = (OnGenderSelectedListener) requireActivity();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Implemented by the host activity and stored as listener in onAttach.
     */
    public interface OnGenderSelectedListener {
        void onGenderSelected(int gender);
    }
}
