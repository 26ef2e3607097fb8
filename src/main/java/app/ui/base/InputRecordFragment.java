/*
 * Blood pressure entry screen: three number pickers for systolic, diastolic and pulse get ranges
 * and starting values, are wired to change listeners, and are redrawn from the currentRecord
 * LiveData of an AddRecordViewModel held in the hosting activity's scope. createBinding looks up
 * and checks the layout's views, setupViews sets picker limits, setupObservers attaches listeners,
 * and onReady starts observing. Each emitted BloodPressure is written back into the pickers. It is
 * classified into a mean arterial pressure whose value and color fill the output text and
 * indicator icon, while per-field rules color each picker's selected number.
 */
package app.ui.base;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;

import app.bloodpressure.CategoryClassifier;
import app.bloodpressure.ReadingStore;
import app.bloodsugar.ui.ScreenObserverRouter;
import app.dialog.MapDialogFragment;
import app.common.ViewClickUtils;
import app.health.BloodPressure;
import app.health.MeanArterialPressure;
import app.common.ToastUtils;
import app.picker.SystolicListener;
import app.reminder.DiastolicListener;
import app.transport.RecordValueChangeListener;
import app.ui.binding.InputRecordBinding;

import com.heartmonitor.bloodpressuretracker.R;
import com.shawnlin.numberpicker.NumberPicker;
import com.torvozo.p41_bloodpressure.ui.common.TextViewRun;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record.AddRecordViewModel;

import java.util.ArrayList;

public final class InputRecordFragment extends HiltFragmentBase {
    public static final int INITIAL_VALUE = 0;

    /**
     * Resolved on the first getViewModel call from the hosting activity's ViewModelStore and
     * default factory, so the instance is shared with the activity and with any other fragment of
     * it that asks for AddRecordViewModel.
     */
    public final Lazy viewModelDelegate;

    public InputRecordFragment() {
        // The suppliers run only when the lazy value is first read, so building the fragment
        // before it is attached is fine, but that first read needs an attached activity or
        // requireActivity throws.
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AddRecordViewModel.class), new OwnerViewModelStore(this),
                new ActivityCreationExtrasSupplier(this), new ViewModelFactorySupplier(this));
    }

    /**
     * Lets the hosting activity hear about saved records; onAttach picks it up from the Context.
     */
    public interface Callback {
        void onRecordSaved();
    }

    /**
     * Stays null unless onAttach receives a Context that implements Callback; a non-Callback
     * context leaves it unchanged.
     */
    public Callback listener;

    @Override
    public void setupViews() {
        // Systolic and diastolic both accept 20 to 300, and pulse accepts 20 to 200; the starting
        // values 119, 79 and 62 each sit inside their range.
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
        // Each picker gets its own listener class, and each one is built around this fragment.
        binding.numberPickSystolic.setOnValueChangedListener(new SystolicListener(this));

        InputRecordBinding binding2 = (InputRecordBinding) getBinding();
        binding2.numberPickDiastolic.setOnValueChangedListener(new DiastolicListener(this));

        InputRecordBinding binding3 = (InputRecordBinding) getBinding();
        binding3.numberPickPulse.setOnValueChangedListener(new RecordValueChangeListener(this));

        InputRecordBinding binding4 = (InputRecordBinding) getBinding();
        // The not-null check throws at once if the binding lacks the help icon; tapping the icon
        // opens MapDialogFragment through ToastUtils.showDialog.
        AppCompatImageView ivQuestion = binding4.ivQuestion;
        Intrinsics.checkNotNullExpressionValue(ivQuestion, "binding.ivQuestion");
        ViewClickUtils.setOnClick(ivQuestion, new InfoClickListener());
    }

    @Override
    public void onReady() {
        // Observation is tied to this fragment as lifecycle owner, so delivery stops when it is
        // destroyed; each emitted value reaches RecordBinder through ScreenObserverRouter.
        LiveData recordLiveData = getViewModel().currentRecord;
        RecordBinder binder = new RecordBinder();
        recordLiveData.observe(this, new ScreenObserverRouter(binder, 4));
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Only a Context that is a Callback is kept; the cast is guarded, so other hosts cause no
        // exception.
        if (context instanceof Callback) {
            listener = (Callback) context;
        }
    }

    @Override
    public final ViewBinding createBinding() {
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with no parent and without attaching, so the root is returned free for the
        // caller to place.
        View view = inflater.inflate(R.layout.fragment_input_record, null, false);
        // id2 always holds the id currently being looked up, so a failed lookup falls through to
        // the throw with that id; for example, if tvMap is absent, id2 is R.id.tvMap and the
        // message names that resource.
        int id2 = R.id.guideline4;
        Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline4);
        if (guideline4 != null) {
            id2 = R.id.ivColor;
            AppCompatImageView ivColor = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivColor);
            if (ivColor != null) {
                id2 = R.id.ivQuestion;
                AppCompatImageView ivQuestion = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivQuestion);
                if (ivQuestion != null) {
                    id2 = R.id.numberPickDiastolic;
                    NumberPicker numberPickDiastolic = (NumberPicker) ViewBindings.findChildViewById(view, R.id.numberPickDiastolic);
                    if (numberPickDiastolic != null) {
                        id2 = R.id.numberPickPulse;
                        NumberPicker numberPickPulse = (NumberPicker) ViewBindings.findChildViewById(view, R.id.numberPickPulse);
                        if (numberPickPulse != null) {
                            id2 = R.id.numberPickSystolic;
                            NumberPicker numberPickSystolic = (NumberPicker) ViewBindings.findChildViewById(view, R.id.numberPickSystolic);
                            if (numberPickSystolic != null) {
                                id2 = R.id.tvDiastolic;
                                TextView tvDiastolic = (TextView) ViewBindings.findChildViewById(view, R.id.tvDiastolic);
                                if (tvDiastolic != null) {
                                    id2 = R.id.tvMap;
                                    TextViewRun tvMap = (TextViewRun) ViewBindings.findChildViewById(view, R.id.tvMap);
                                    if (tvMap != null) {
                                        id2 = R.id.tvOutputMap;
                                        TextView tvOutputMap = (TextView) ViewBindings.findChildViewById(view, R.id.tvOutputMap);
                                        if (tvOutputMap != null) {
                                            id2 = R.id.tvPulse;
                                            TextView tvPulse = (TextView) ViewBindings.findChildViewById(view, R.id.tvPulse);
                                            if (tvPulse != null) {
                                                id2 = R.id.tvSystolic;
                                                TextView tvSystolic = (TextView) ViewBindings.findChildViewById(view, R.id.tvSystolic);
                                                if (tvSystolic != null) {
                                                    // guideline4, tvDiastolic, tvMap, tvPulse and
                                                    // tvSystolic must exist but are not kept in the
                                                    // binding; the root is cast to LinearLayout, so the
                                                    // layout's root must be one.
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
        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(id2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final AddRecordViewModel getViewModel() {
        // The first call fetches or creates the activity-scoped view model; later calls return the
        // same instance.
        return (AddRecordViewModel) viewModelDelegate.getValue();
    }

    /**
     * Click handler for the help icon; it returns Unit because Function1 requires a result.
     */
    public final class InfoClickListener extends Lambda implements Function1 {
        @Override
        public Object invoke(Object view) {
            Intrinsics.checkNotNullParameter((View) view, "it");
            ToastUtils.showDialog(InputRecordFragment.this, new MapDialogFragment());
            return Unit.INSTANCE;
        }

        public InfoClickListener() {
            super(1);
        }
    }

    /**
     * Observer body for currentRecord: it copies a BloodPressure into the pickers and recolors the
     * indicator and the selected numbers.
     */
    public final class RecordBinder extends Lambda implements Function1 {
        @Override
        public Object invoke(Object value) {
            // The cast assumes currentRecord emits only BloodPressure values; any other type
            // throws here.
            BloodPressure record = (BloodPressure) value;
            ((InputRecordBinding) getBinding()).numberPickSystolic.setValue(record.systolic);
            ((InputRecordBinding) getBinding()).numberPickDiastolic.setValue(record.diastolic);
            ((InputRecordBinding) getBinding()).numberPickPulse.setValue(record.pulse);

            // CategoryClassifier turns the reading into a MeanArterialPressure that carries both
            // the number shown in tvOutputMap and a color resource id.
            MeanArterialPressure map = CategoryClassifier.classify(record);
            ((InputRecordBinding) getBinding()).tvOutputMap.setText(String.valueOf(map.value));

            AppCompatImageView ivColor = ((InputRecordBinding) getBinding()).ivColor;
            Intrinsics.checkNotNullExpressionValue(ivColor, "binding.ivColor");
            Context context = requireContext();
            // map.color is a resource id, so ContextCompat.getColor resolves it to a color before
            // the icon is tinted; requireContext throws if the fragment is detached.
            int resId = map.color;
            int resolved = ContextCompat.getColor(context, resId);
            ViewClickUtils.setTint(ivColor, resolved);

            ArrayList<BloodPressure> list = ReadingStore.readings;
            // ReadingStore picks a rule for each field separately, so systolic and diastolic can
            // fall in different color bands; each colorRes is a resource id that is resolved
            // below.
            int systolicRes = ReadingStore.ruleForSystolic(record.systolic).colorRes;

            int diastolicRes = ReadingStore.ruleForDiastolic(record.diastolic).colorRes;

            InputRecordBinding binding = (InputRecordBinding) getBinding();
            binding.numberPickSystolic.setSelectedTextColor(ContextCompat.getColor(requireContext(), systolicRes));

            InputRecordBinding binding2 = (InputRecordBinding) getBinding();
            binding2.numberPickDiastolic.setSelectedTextColor(ContextCompat.getColor(requireContext(), diastolicRes));

            return Unit.INSTANCE;
        }

        public RecordBinder() {
            super(1);
        }
    }
}
