package app.ui.base;

import ah.j_2;
import ah.k_2;
import ah.p_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.c1_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.u0_2;

import app.bloodpressure.CategoryClassifier;
import app.bloodpressure.ReadingStore;
import app.bloodsugar.ui.ScreenObserverRouter;
import app.dialog.MapDialogFragment;
import app.extensions.ViewClickUtils;
import app.health.BloodPressure;
import app.health.MeanArterialPressure;
import app.navigation.DialogHost;
import app.picker.SystolicListener;
import app.reminder.DiastolicListener;
import app.transport.RecordValueChangeListener;
import app.ui.binding.InputRecordBinding;

import com.heartmonitor.bloodpressuretracker.R;
import com.shawnlin.numberpicker.NumberPicker;
import com.torvozo.p41_bloodpressure.ui.common.TextViewRun;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record.AddRecordViewModel;

import app.functions.l_2;

import java.util.ArrayList;

/**
 * Screen for entering systolic, diastolic and pulse values with NumberPickers, showing the derived
 * mean arterial pressure and its category color.
 */
public final class InputRecordFragment extends HiltFragmentBase {
    public static final int INITIAL_VALUE = 0;

    public final u0_2 viewModelDelegate;

    public InputRecordFragment() {
        // The view model's store, extras and factory all come from the host activity, so fragments
        // of the same activity that ask it this way share one AddRecordViewModel.
        this.viewModelDelegate = c1_2.g(this, p_2.a(AddRecordViewModel.class), new OwnerViewModelStore(this),
                new OwnerStoreSupplier(this), new ViewModelFactorySupplier(this));
    }

    public interface Callback {
        void onRecordSaved();
    }

    /**
     * Stays null unless the host activity implements Callback.
     */
    public Callback listener;

    @Override
    public void setupViews() {
        InputRecordBinding binding = (InputRecordBinding) getBinding();
        binding.numberPickSystolic.setMaxValue(300);
        InputRecordBinding binding2 = (InputRecordBinding) getBinding();
        binding2.numberPickSystolic.setMinValue(20);
        InputRecordBinding binding3 = (InputRecordBinding) getBinding();
        binding3.numberPickSystolic.setValue(119);

        InputRecordBinding binding4 = (InputRecordBinding) getBinding();
        binding4.numberPickDiastolic.setMaxValue(300);
        InputRecordBinding binding5 = (InputRecordBinding) getBinding();
        binding5.numberPickDiastolic.setMinValue(20);
        InputRecordBinding binding6 = (InputRecordBinding) getBinding();
        binding6.numberPickDiastolic.setValue(79);

        InputRecordBinding binding7 = (InputRecordBinding) getBinding();
        binding7.numberPickPulse.setMaxValue(200);
        InputRecordBinding binding8 = (InputRecordBinding) getBinding();
        binding8.numberPickPulse.setMinValue(20);
        InputRecordBinding binding9 = (InputRecordBinding) getBinding();
        binding9.numberPickPulse.setValue(62);
    }

    @Override
    public void setupObservers() {
        InputRecordBinding binding = (InputRecordBinding) getBinding();
        binding.numberPickSystolic.setOnValueChangedListener(new SystolicListener(this));

        InputRecordBinding binding2 = (InputRecordBinding) getBinding();
        binding2.numberPickDiastolic.setOnValueChangedListener(new DiastolicListener(this));

        InputRecordBinding binding3 = (InputRecordBinding) getBinding();
        binding3.numberPickPulse.setOnValueChangedListener(new RecordValueChangeListener(this));

        InputRecordBinding binding4 = (InputRecordBinding) getBinding();
        AppCompatImageView ivQuestion = binding4.ivQuestion;
        j_2.d(ivQuestion, "binding.ivQuestion");
        ViewClickUtils.setOnClick(ivQuestion, new InfoClickListener());
    }

    @Override
    public void onReady() {
        LiveData recordLiveData = getViewModel().currentRecord;
        RecordBinder binder = new RecordBinder();
        recordLiveData.observe(this, new ScreenObserverRouter(binder, 4));
    }

    @Override
    public void onAttach(Context context) {
        j_2.e(context, "context");
        super.onAttach(context);
        // Attachment still succeeds when the host does not implement Callback.
        if (context instanceof Callback) {
            listener = (Callback) context;
        }
    }

    @Override
    public final v1.a_2 createBinding() {
        LayoutInflater inflater = getLayoutInflater();
        // id2 is updated before each lookup, so a failure reports the first id not found in the
        // layout; all ten ids must be present.
        View view = inflater.inflate(R.layout.fragment_input_record, null, false);
        int id2 = R.id.guideline4;
        Guideline guideline4 = (Guideline) a1.a_2.j(view, R.id.guideline4);
        if (guideline4 != null) {
            id2 = R.id.ivColor;
            AppCompatImageView ivColor = (AppCompatImageView) a1.a_2.j(view, R.id.ivColor);
            if (ivColor != null) {
                id2 = R.id.ivQuestion;
                AppCompatImageView ivQuestion = (AppCompatImageView) a1.a_2.j(view, R.id.ivQuestion);
                if (ivQuestion != null) {
                    id2 = R.id.numberPickDiastolic;
                    NumberPicker numberPickDiastolic = (NumberPicker) a1.a_2.j(view, R.id.numberPickDiastolic);
                    if (numberPickDiastolic != null) {
                        id2 = R.id.numberPickPulse;
                        NumberPicker numberPickPulse = (NumberPicker) a1.a_2.j(view, R.id.numberPickPulse);
                        if (numberPickPulse != null) {
                            id2 = R.id.numberPickSystolic;
                            NumberPicker numberPickSystolic = (NumberPicker) a1.a_2.j(view, R.id.numberPickSystolic);
                            if (numberPickSystolic != null) {
                                id2 = R.id.tvDiastolic;
                                TextView tvDiastolic = (TextView) a1.a_2.j(view, R.id.tvDiastolic);
                                if (tvDiastolic != null) {
                                    id2 = R.id.tvMap;
                                    TextViewRun tvMap = (TextViewRun) a1.a_2.j(view, R.id.tvMap);
                                    if (tvMap != null) {
                                        id2 = R.id.tvOutputMap;
                                        TextView tvOutputMap = (TextView) a1.a_2.j(view, R.id.tvOutputMap);
                                        if (tvOutputMap != null) {
                                            id2 = R.id.tvPulse;
                                            TextView tvPulse = (TextView) a1.a_2.j(view, R.id.tvPulse);
                                            if (tvPulse != null) {
                                                id2 = R.id.tvSystolic;
                                                TextView tvSystolic = (TextView) a1.a_2.j(view, R.id.tvSystolic);
                                                if (tvSystolic != null) {
                                                    return new InputRecordBinding((LinearLayout) view, ivColor, ivQuestion, numberPickDiastolic, numberPickPulse, numberPickSystolic, tvOutputMap);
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
        // Reached only when a lookup returned null.
        String resourceName = view.getResources().getResourceName(id2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final AddRecordViewModel getViewModel() {
        // Resolved through the delegate built in the constructor, so the fragment must already be
        // attached to an activity.
        return (AddRecordViewModel) viewModelDelegate.getValue();
    }

    /**
     * Opens MapDialogFragment when the question icon is tapped.
     */
    public final class InfoClickListener extends k_2 implements l_2 {
        @Override
        public Object g(Object view) {
            j_2.e((View) view, "it");
            DialogHost.show(InputRecordFragment.this, new MapDialogFragment());
            return rg.j_2.a;
        }

        public InfoClickListener() {
            super(1);
        }
    }

    /**
     * Pushes a record into the pickers and recolors the MAP icon and the systolic and diastolic
     * values.
     */
    public final class RecordBinder extends k_2 implements l_2 {
        @Override
        public Object g(Object value) {
            BloodPressure record = (BloodPressure) value;
            ((InputRecordBinding) getBinding()).numberPickSystolic.setValue(record.systolic);
            ((InputRecordBinding) getBinding()).numberPickDiastolic.setValue(record.diastolic);
            ((InputRecordBinding) getBinding()).numberPickPulse.setValue(record.pulse);

            // The MAP color comes from the result's color resource id and must be resolved against
            // a Context before tinting.
            MeanArterialPressure map = CategoryClassifier.classify(record);
            ((InputRecordBinding) getBinding()).tvOutputMap.setText(String.valueOf(map.value));

            AppCompatImageView ivColor = ((InputRecordBinding) getBinding()).ivColor;
            j_2.d(ivColor, "binding.ivColor");
            // requireContext throws if the fragment is detached when the record arrives.
            Context context = requireContext();
            int resId = map.color;
            Object holder = e0.a_2.a;
            int resolved = e0.a_2.d_2.a(context, resId);
            ViewClickUtils.setTint(ivColor, resolved);

            ArrayList<BloodPressure> list = ReadingStore.readings;
            // Systolic and diastolic are colored by separate rules, so the two numbers can show
            // different colors.
            int systolicRes = ReadingStore.ruleForSystolic(record.systolic).colorRes;

            int diastolicRes = ReadingStore.ruleForDiastolic(record.diastolic).colorRes;

            InputRecordBinding binding = (InputRecordBinding) getBinding();
            binding.numberPickSystolic.setSelectedTextColor(e0.a_2.d_2.a(requireContext(), systolicRes));

            InputRecordBinding binding2 = (InputRecordBinding) getBinding();
            binding2.numberPickDiastolic.setSelectedTextColor(e0.a_2.d_2.a(requireContext(), diastolicRes));

            return rg.j_2.a;
        }

        public RecordBinder() {
            super(1);
        }
    }
}
