package app.ui.dialog;

import ah.j_2;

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

import listeners.ActionClickListener;
import listeners.IndexedActionListener;

/**
 * Dialog asking for the user's age. Confirm is enabled only for whole ages from 1 to 200, and the
 * host activity must implement OnAgeSelectedListener.
 */
public final class InputAgeDialog extends InjectableAgeDialogBase {
    public static final int DEFAULT_INDEX;
    static {
        DEFAULT_INDEX = 0;
    }

    public int age;

    public OnAgeSelectedListener listener;
    public app.prefs.BloodPressureSettings sharedPref;

    /**
     * Dismissing while no age is saved also finishes the host when it is AddQuareVexActivity.
     * Other hosts stay open.
     */
    @Override public final void onDismiss(DialogInterface dialog) {
        j_2.e(dialog, "dialog");
        super.onDismiss(dialog);
        app.prefs.BloodPressureSettings settings = sharedPref;
        // sharedPref is set during injection on attach. If it is still null here, throw null
        // raises a NullPointerException should j_2.g return.
        if (settings == null) {
            j_2.g("sharedPref");
            throw null;
        }
        if (!settings.isSaveAge() && j0() instanceof AddQuareVexActivity) {
            j0().finish();
        }
    }

    /**
     * Each lookup sets i before its check, so the exception names the first missing view.
     * layout_input_age is required even though the binding does not keep it.
     */
    @Override public final v1.a_2 createBinding() {
        View view = B().inflate(R.layout.dialog_input_age, null, false);
        int i = R.id.btn_cancel_age;
        TextViewRun textViewRun = (TextViewRun) a1.a_2.j(view, R.id.btn_cancel_age);
        if (textViewRun != null) {
            i = R.id.btn_input_age;
            TextViewRun textViewRun2 = (TextViewRun) a1.a_2.j(view, R.id.btn_input_age);
            if (textViewRun2 != null) {
                i = R.id.edt_age;
                AppCompatEditText appCompatEditText = (AppCompatEditText) a1.a_2.j(view, R.id.edt_age);
                if (appCompatEditText != null) {
                    i = R.id.layout_input_age;
                    LinearLayout linearLayout = (LinearLayout) a1.a_2.j(view, R.id.layout_input_age);
                    if (linearLayout != null) {
                        return new InputAgeDialogBinding((FrameLayout) view, textViewRun, textViewRun2, appCompatEditText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        Bundle arguments = this.w;
        // Without arguments the value is null and goes to j_2.b. A missing key gives 0, which
        // counts as no age: the field stays empty and confirm is disabled.
        Integer age = arguments != null ? arguments.getInt("age_user", 0) : null;
        j_2.b(age);
        this.age = age;
        if (age != 0) {
            ((InputAgeDialogBinding) getBinding()).edtAge.setText(String.valueOf(this.age));
            ((InputAgeDialogBinding) getBinding()).btnInputAge.setEnabled(true);
        } else {
            ((InputAgeDialogBinding) getBinding()).btnInputAge.setEnabled(false);
        }
        try {
            ((InputAgeDialogBinding) getBinding()).edtAge.requestFocus();
            // Posts a runnable on the main thread 300 ms later. Any exception in this block is
            // only logged.
            new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.b_2(1, this), 300L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void setupObservers() {
        ((InputAgeDialogBinding) getBinding()).btnInputAge.setOnClickListener(new ActionClickListener(6, this));
        ((InputAgeDialogBinding) getBinding()).edtAge.addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
                InputAgeDialogBinding binding;
                // the confirm button is enabled only for ages 1 to 200
                boolean valid = !j_2.a(String.valueOf(editable), "");
                if (valid) {
                    int enteredAge = Integer.parseInt(String.valueOf(editable));
                    // Bounds are inclusive at 1 and exclusive at 201. For example, 200 enables
                    // confirm, while 0 and 201 disable it.
                    valid = 1 <= enteredAge && enteredAge < 201;
                    binding = (InputAgeDialogBinding) InputAgeDialog.this.getBinding();
                } else {
                    binding = (InputAgeDialogBinding) InputAgeDialog.this.getBinding();
                }
                binding.btnInputAge.setEnabled(valid);
            }

            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                j_2.e(s, "s");
            }
        });
        ((InputAgeDialogBinding) getBinding()).btnCancelAge.setOnClickListener(new IndexedActionListener(7, this));
        // Back press when no age is saved finishes an AddQuareVexActivity host and leaves the
        // dialog showing. With an age saved, it calls r0(false, false).
        j0().y.a(
                this,
                new androidx.activity.i_2(true) {
                    @Override
                    public final void a() {
                        app.prefs.BloodPressureSettings settings = InputAgeDialog.this.sharedPref;
                        if (settings == null) {
                            j_2.g("sharedPref");
                            throw null;
                        }
                        if (!settings.isSaveAge()) {
                            if (InputAgeDialog.this.j0() instanceof AddQuareVexActivity) {
                                InputAgeDialog.this.j0().finish();
                            }
                            return;
                        }
                        InputAgeDialog.this.r0(false, false);
                    }
                }
        );
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final void T(Context context) {
        j_2.e(context, "context");
        super.T(context);
        try {
            // If the host does not implement OnAgeSelectedListener, the failed cast is logged and
            // listener stays null.
            listener = (OnAgeSelectedListener) j0();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnAgeSelectedListener {
        /**
         * Receives the age the user entered.
         */
        void onAgeSelected(int age);
    }
}
