/*
 * Dialog that asks for the user's age in a text field and enables its confirm button only while
 * the entry is a whole number in range. initViews reads the starting age from the "age_user"
 * argument, prefills the field and shows the keyboard after a delay. setupObservers wires confirm,
 * cancel, a text watcher and a back-press callback. The host activity is taken as the
 * OnAgeSelectedListener in onAttach, after the base class has injected sharedPref. The saved-age
 * flag in sharedPref decides whether leaving the dialog also finishes an AddQuareVexActivity host.
 */
package app.ui.dialog;


import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.common.TextViewRun;
import com.torvozo.p41_bloodpressure.ui.feature.bmi.quareVex.AddQuareVexActivity;

import app.ui.binding.InputAgeDialogBinding;

import app.pager.ActionClickListener;
import app.pager.ActionClickListener2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.OnBackPressedCallback;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class InputAgeDialog extends InjectableAgeDialogBase {
    public static final int DEFAULT_INDEX;
    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Starting age from the arguments. 0 means none was given.
     */
    public int age;

    /**
     * Stays null when the host activity does not implement the interface, because onAttach catches
     * the failed cast.
     */
    public OnAgeSelectedListener listener;
    /**
     * Injected during attach. onDismiss and the back-press callback read its saved-age flag and
     * throw if it was never set.
     */
    public app.prefs.BloodPressureSettings sharedPref;

    /**
     * Dismissing while no age is saved also finishes the host when it is AddQuareVexActivity.
     * Other hosts stay open.
     */
    @Override public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        app.prefs.BloodPressureSettings settings = sharedPref;
        // sharedPref is set during injection on attach. If it is still null here, throw null
        // raises a NullPointerException should Intrinsics.throwUninitializedPropertyAccessException return.
        if (settings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            throw null;
        }
        if (!settings.isSaveAge() && requireActivity() instanceof AddQuareVexActivity) {
            requireActivity().finish();
        }
    }

    /**
     * Inflates the layout without a parent and looks up each required child in turn. i holds the
     * id being looked up, so the exception names the first missing view: with both buttons present
     * but no edt_age, it names edt_age.
     */
    @Override public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.dialog_input_age, null, false);
        int i = R.id.btn_cancel_age;
        TextViewRun textViewRun = (TextViewRun) ViewBindings.findChildViewById(view, R.id.btn_cancel_age);
        if (textViewRun != null) {
            i = R.id.btn_input_age;
            TextViewRun textViewRun2 = (TextViewRun) ViewBindings.findChildViewById(view, R.id.btn_input_age);
            if (textViewRun2 != null) {
                i = R.id.edt_age;
                AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.edt_age);
                if (appCompatEditText != null) {
                    // layout_input_age must exist, although the binding does not keep it.
                    i = R.id.layout_input_age;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_input_age);
                    if (linearLayout != null) {
                        // The root view is cast to FrameLayout, so the layout's root must be one.
                        return new InputAgeDialogBinding((FrameLayout) view, textViewRun, textViewRun2, appCompatEditText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        Bundle arguments = this.getArguments();
        // Without arguments the value is null and goes to Intrinsics.checkNotNull. A missing key gives 0, which
        // counts as no age: the field stays empty and confirm is disabled.
        Integer age = arguments != null ? arguments.getInt("age_user", 0) : null;
        Intrinsics.checkNotNull(age);
        this.age = age;
        // A nonzero age such as 35 is shown as "35" and confirm starts enabled.
        if (age != 0) {
            ((InputAgeDialogBinding) getBinding()).edtAge.setText(String.valueOf(this.age));
            ((InputAgeDialogBinding) getBinding()).btnInputAge.setEnabled(true);
        } else {
            ((InputAgeDialogBinding) getBinding()).btnInputAge.setEnabled(false);
        }
        // Focus is taken now. The keyboard is shown 300 ms later on the main thread by a coroutine
        // in the dialog's lifecycle scope, and any exception raised here is printed rather than
        // thrown.
        try {
            ((InputAgeDialogBinding) getBinding()).edtAge.requestFocus();
            new Handler(Looper.getMainLooper()).postDelayed(() -> BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenKeyboardCoroutine(this, null)), 300L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Confirm and cancel are handled by ActionClickListener and ActionClickListener2, each given
     * this dialog. The watcher and the back callback follow.
     */
    @Override
    public final void setupObservers() {
        ((InputAgeDialogBinding) getBinding()).btnInputAge.setOnClickListener(new ActionClickListener(6, this));
        ((InputAgeDialogBinding) getBinding()).edtAge.addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
                InputAgeDialogBinding binding;
                // the confirm button is enabled only for ages 1 to 200
                boolean valid = !Intrinsics.areEqual(String.valueOf(editable), "");
                if (valid) {
                    // For example, "0" and "201" leave confirm disabled, while "1" and "200"
                    // enable it.
                    int enteredAge = Integer.parseInt(String.valueOf(editable));
                    valid = 1 <= enteredAge && enteredAge < 201;
                    binding = (InputAgeDialogBinding) InputAgeDialog.this.getBinding();
                } else {
                    binding = (InputAgeDialogBinding) InputAgeDialog.this.getBinding();
                }
                // Empty text skips parsing and leaves valid false.
                binding.btnInputAge.setEnabled(valid);
            }

            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                Intrinsics.checkNotNullParameter(s, "s");
            }
        });
        ((InputAgeDialogBinding) getBinding()).btnCancelAge.setOnClickListener(new ActionClickListener2(7, this));
        // Back press when no age is saved finishes an AddQuareVexActivity host and leaves the
        // dialog showing. With an age saved, it calls dismiss().
        requireActivity().getOnBackPressedDispatcher().addCallback(
                this,
                new OnBackPressedCallback(true) {
                    // Added with the dialog as lifecycle owner, so the dispatcher drops it when
                    // the dialog is destroyed. While it is active it takes every back press.
                    @Override
                    public final void handleOnBackPressed() {
                        app.prefs.BloodPressureSettings settings = InputAgeDialog.this.sharedPref;
                        if (settings == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                            throw null;
                        }
                        if (!settings.isSaveAge()) {
                            if (InputAgeDialog.this.requireActivity() instanceof AddQuareVexActivity) {
                                InputAgeDialog.this.requireActivity().finish();
                            }
                            // For any other host the press is consumed and nothing happens while
                            // no age is saved.
                            return;
                        }
                        // dismiss() leads to onDismiss, where the saved age keeps the host open.
                        InputAgeDialog.this.dismiss();
                    }
                }
        );
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach injects sharedPref before the listener is taken.
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        try {
            // A host that is not an OnAgeSelectedListener throws ClassCastException here. It is
            // printed and listener stays null.
            listener = (OnAgeSelectedListener) requireActivity();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Implemented by the host activity and stored as listener in onAttach.
     */
    public interface OnAgeSelectedListener {
        void onAgeSelected(int age);
    }
}
