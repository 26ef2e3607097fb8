/*
 * Dialog that collects the user's age and gender, starting from the BmiInfo stored in sharePref.
 * initViews runs initConfig, which reads the mode argument, fills the age field and gender choice
 * from the stored values, shows either the age section or the gender section, and sets the button
 * state; setupObservers then keeps the button state and the age field in step as the user types
 * and hands button taps to separate listener classes. sharePref is injected during onAttach by the
 * Hilt base class, so it must be in place before initConfig runs, and listener is resolved in the
 * same callback.
 */
package app.heartrate.dialog;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.bloodsugar.ActionClickListener;
import app.bloodsugar.ActionClickListener2;
import app.health.BmiInfo;
import app.prefs.BloodPressureSettings;
import app.ui.base.ClickDispatcher2;
import app.ui.base.MultiActionClickListener;
import app.ui.base.TabClickListener;
import app.ui.binding.AddAgeAndGenderBinding;
import app.common.ViewClickUtils;

import com.heartmonitor.bloodpressuretracker.R;

public final class AddAgeAndGenderDialog extends HiltDialogFragment<AddAgeAndGenderBinding> {
    /**
     * Stored ages at or below this value count as unset, so initConfig leaves the age field blank
     * for them.
     */
    public static final int EMPTY_AGE = 0;
    /**
     * Injected by the Hilt base class during attach; initConfig dereferences it without a null
     * check.
     */
    public BloodPressureSettings sharePref;
    /**
     * Taken from the host activity or the parent fragment in onAttach; stays null when neither
     * implements AgeGenderListener.
     */
    public AgeGenderListener listener;
    /**
     * Snapshot read in initConfig and used to seed the age field, the gender choice and the button
     * state.
     */
    public BmiInfo bmiInfo;
    /**
     * Read from the arg_add_age argument: 1 shows only the age section with a Save label, 2 shows
     * only the gender section, and 0 or any other value shows the age section with the default
     * label.
     */
    public int addAgeMode;

    /**
     * Gender value (0, 1 or 2 as selectGender reads them), seeded from the stored gender.
     */
    public int pendingValue;
    /**
     * Seeded from the stored age and overwritten with each non-empty parse in the text watcher,
     * even when out of range; clearing the field leaves the last parsed value here.
     */
    public int age;

    /**
     * Update next button appearance based on state
     */
    public final void updateSaveButton(boolean isDisabled) {
        // true disables btnNext and tints it with color_disabled_button, false enables it and
        // tints it primary10, so clickability and look always change together; called from
        // initConfig and the age text watcher.
        if (isDisabled) {
            ((AddAgeAndGenderBinding) getBinding()).btnNext.setEnabled(false);
            ((AddAgeAndGenderBinding) getBinding()).btnNext.setBackgroundTintList(
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.color_disabled_button))
            );
        } else {
            ((AddAgeAndGenderBinding) getBinding()).btnNext.setEnabled(true);
            ((AddAgeAndGenderBinding) getBinding()).btnNext.setBackgroundTintList(
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.primary10))
            );
        }
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and attachToRoot false, so the layout root becomes the binding
        // root; it is cast to ConstraintLayout when the binding is built.
        View root = getLayoutInflater().inflate(R.layout.dialog_add_age_and_gender, null, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.btnFeMale;
        // missingId is set before each lookup, so when one returns null control falls through to
        // the throw naming that view; for example, if btnMale is absent, missingId holds
        // R.id.btnMale and the message names it.
        LinearLayout btnFeMale = (LinearLayout) ViewBindings.findChildViewById(root, R.id.btnFeMale);
        if (btnFeMale != null) {
            missingId = R.id.btnMale;
            LinearLayout btnMale = (LinearLayout) ViewBindings.findChildViewById(root, R.id.btnMale);
            if (btnMale != null) {
                missingId = R.id.btnNext;
                TextView btnNext = (TextView) ViewBindings.findChildViewById(root, R.id.btnNext);
                if (btnNext != null) {
                    missingId = R.id.btnOther;
                    LinearLayout btnOther = (LinearLayout) ViewBindings.findChildViewById(root, R.id.btnOther);
                    if (btnOther != null) {
                        missingId = R.id.btnSave;
                        TextView btnSave = (TextView) ViewBindings.findChildViewById(root, R.id.btnSave);
                        if (btnSave != null) {
                            missingId = R.id.edtAge;
                            EditText edtAge = (EditText) ViewBindings.findChildViewById(root, R.id.edtAge);
                            if (edtAge != null) {
                                missingId = R.id.layoutAge;
                                ConstraintLayout layoutAge = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.layoutAge);
                                if (layoutAge != null) {
                                    missingId = R.id.layoutChoice;
                                    // layoutChoice is only checked for presence; it is not passed
                                    // into the binding.
                                    if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.layoutChoice) != null) {
                                        missingId = R.id.layoutGender;
                                        ConstraintLayout layoutGender =
                                                (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.layoutGender);
                                        if (layoutGender != null) {
                                            missingId = R.id.radFeMale;
                                            RadioButton radFeMale = (RadioButton) ViewBindings.findChildViewById(root, R.id.radFeMale);
                                            if (radFeMale != null) {
                                                missingId = R.id.radMale;
                                                RadioButton radMale = (RadioButton) ViewBindings.findChildViewById(root, R.id.radMale);
                                                if (radMale != null) {
                                                    missingId = R.id.radOther;
                                                    RadioButton radOther =
                                                            (RadioButton) ViewBindings.findChildViewById(root, R.id.radOther);
                                                    if (radOther != null) {
                                                        missingId = R.id.tvLabel;
                                                        // tvLabel and tvLabel2 are likewise required to
                                                        // exist but not kept.
                                                        if ((TextView) ViewBindings.findChildViewById(root, R.id.tvLabel) != null) {
                                                            missingId = R.id.tvLabel2;
                                                            if ((TextView) ViewBindings.findChildViewById(root, R.id.tvLabel2) != null) {
                                                                return new AddAgeAndGenderBinding(
                                                                        (ConstraintLayout) root, btnFeMale, btnMale,
                                                                        btnNext, btnOther, btnSave, edtAge,
                                                                        layoutAge, layoutGender, radFeMale,
                                                                        radMale, radOther);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the id into its resource name
        // for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        // All setup happens in initConfig; the saved state bundle is passed on but initConfig does
        // not read it.
        initConfig(savedInstanceState);
    }

    public final void initConfig(Bundle savedInstanceState) {
        // No arguments, or no arg_add_age key, gives mode 0.
        BaseBundle args = getArguments(); // Arguments của Fragment

        // Lấy giá trị mode từ arguments
        addAgeMode = args != null ? args.getInt("arg_add_age", 0) : 0;

        // The age field shows the stored age only when it is positive, e.g. age 0 gives an empty
        // field and age 42 gives "42"; after the mode switch the button starts disabled only when
        // this stored age is exactly 0.
        bmiInfo = sharePref.getBmiInfo();
        ((AddAgeAndGenderBinding) getBinding()).edtAge.setText(
                bmiInfo.age > EMPTY_AGE ? String.valueOf(bmiInfo.age) : ""
        );
        // selectGender marks only the row matching the stored value; a value outside 0 to 2 leaves
        // all three unselected.
        selectGender(bmiInfo.gender);
        pendingValue = bmiInfo.gender;
        age = bmiInfo.age;

        // Khởi tạo UI dựa trên addAgeMode
        switch (addAgeMode) {
            // Mode 1, age only: focus is requested at once, and 300 ms later a Runnable on the
            // main looper launches AgeFocusCoroutine on the lifecycle scope to show the keyboard;
            // the button text becomes the save string.
            case 1:
                ConstraintLayout layoutAge = ((AddAgeAndGenderBinding) getBinding()).layoutAge;
                ViewClickUtils.show(layoutAge);
                ConstraintLayout layoutGender = ((AddAgeAndGenderBinding) getBinding()).layoutGender;
                ViewClickUtils.hide(layoutGender);
                ((AddAgeAndGenderBinding) getBinding()).edtAge.requestFocus();
                // Focus vào ô tuổi
                new Handler(Looper.getMainLooper()).postDelayed(() -> BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AgeFocusCoroutine(this, null)), 300L);

                ((AddAgeAndGenderBinding) getBinding()).btnNext.setText(getString(R.string.save));
                break;
            // Mode 2, gender only, with no focus request or keyboard.
            case 2:

                ConstraintLayout layoutAge2 = ((AddAgeAndGenderBinding) getBinding()).layoutAge;
                ViewClickUtils.hide(layoutAge2);
                ConstraintLayout layoutGender2 = ((AddAgeAndGenderBinding) getBinding()).layoutGender;
                ViewClickUtils.show(layoutGender2);
                break;
            // Mode 0 and unknown values: same sections as mode 1, but the button keeps its layout
            // label and the delayed launch uses GenderFocusCoroutine.
            case 0:
            default:
                ConstraintLayout layoutAge3 = ((AddAgeAndGenderBinding) getBinding()).layoutAge;
                ViewClickUtils.show(layoutAge3);
                ConstraintLayout layoutGender3 = ((AddAgeAndGenderBinding) getBinding()).layoutGender;
                ViewClickUtils.hide(layoutGender3);

                // Focus vào ô tuổi
                ((AddAgeAndGenderBinding) getBinding()).edtAge.requestFocus();
                new Handler(Looper.getMainLooper()).postDelayed(() -> BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GenderFocusCoroutine(this, null)), 300L);
                break;
        }
        // Initialize save button state
        updateSaveButton(bmiInfo.age == 0);
    }

    /**
     * Select gender option and update UI
     */
    public final void selectGender(int genderValue) {
        // Case: MALE (value = 0)
        ((AddAgeAndGenderBinding) getBinding()).btnMale.setSelected(genderValue == 0);
        ((AddAgeAndGenderBinding) getBinding()).radMale.setChecked(genderValue == 0);

        // Case: FEMALE (value = 1)
        ((AddAgeAndGenderBinding) getBinding()).btnFeMale.setSelected(genderValue == 1);
        ((AddAgeAndGenderBinding) getBinding()).radFeMale.setChecked(genderValue == 1);

        // Case: OTHER (value = 2)
        ((AddAgeAndGenderBinding) getBinding()).btnOther.setSelected(genderValue == 2);
        ((AddAgeAndGenderBinding) getBinding()).radOther.setChecked(genderValue == 2);
    }

    @Override
    public final void onAttach(Context context) {
        // Calling super first runs the Hilt base attach, which injects sharePref before anything
        // else uses it.
        super.onAttach(context);

        // Try to get listener from the context first, otherwise from the host
        if (context instanceof AgeGenderListener) {
            listener = (AgeGenderListener) context;
        } else {
            try {
                // requireParentFragment throws IllegalStateException when there is no parent
                // fragment, and the cast throws ClassCastException when the parent does not
                // implement AgeGenderListener; both are caught and only logged, leaving listener
                // unchanged.
                listener = (AgeGenderListener) requireParentFragment();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Registers the age text watcher and one click listener each for Save, Next, Male, Female and
     * Other; every listener is built with this dialog and an integer code, and what each tap does
     * is decided inside those listener classes.
     */
    @Override
    public final void setupObservers() {
        ((AddAgeAndGenderBinding) getBinding()).edtAge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // An empty field disables the button without touching age.
                if (String.valueOf(text).length() == 0) {
                    updateSaveButton(true); // Disabled when empty
                } else {
                    // The button is enabled only for ages 1 to 150, e.g. "45" enables it while "0"
                    // or "151" disable it.
                    age = Integer.parseInt(String.valueOf(text));
                    updateSaveButton(!(age >= 1 && age < 151)); // Disabled if age out of range
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        ((AddAgeAndGenderBinding) getBinding()).btnSave.setOnClickListener(
                new ActionClickListener(7, this)
        );

        ((AddAgeAndGenderBinding) getBinding()).btnNext.setOnClickListener(
                new ClickDispatcher2(5, this));

        ((AddAgeAndGenderBinding) getBinding()).btnMale.setOnClickListener(
                new MultiActionClickListener(5, this)
        );

        ((AddAgeAndGenderBinding) getBinding()).btnFeMale.setOnClickListener(
                new ActionClickListener2(4, this)
        );

        ((AddAgeAndGenderBinding) getBinding()).btnOther.setOnClickListener(
                new TabClickListener(this, 2)
        );

    }


    /**
     * Listener interface for gender/age selection callback
     */
    public interface AgeGenderListener {
        /**
         * Called when age and gender are selected
         * @param age User age
         * @param gender Gender value: 0=MALE, 1=FEMALE, 2=OTHER
         */
        void onAgeGenderSelected(int age, int gender);
    }
}
