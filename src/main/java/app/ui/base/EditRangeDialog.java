/*
 * Lets the user edit the low, normal and diabetes bounds of one blood sugar range. initData copies
 * the range selected in ListEditRangeViewModel into the dialog-scoped EditRangeViewModel. Each
 * text watcher parses its field, scales it by 18 when the unit index is not 0, writes it into that
 * working copy and republishes it. RangeValueObserver answers every publish by enabling Save and
 * Reset, flagging bad bounds and rewriting the other fields. Tags on the fields make the watchers
 * ignore text the observer writes. When saveEvent emits, SaveRangeListener pushes the result back,
 * triggers reloads, posts BloodSugarRangeChanged and dismisses.
 */
package app.ui.base;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import app.bloodsugar.BloodSugarRangeChanged;
import app.bloodsugar.BloodSugarUtils;
import app.bloodsugar.ui.FunctionObserver;
import history.dialog.ObserverAdapter;
import app.bloodsugar.coroutines.BloodSugarTypesContinuation;
import app.bloodsugar.coroutines.WrapBloodSugarTypesContinuation;
import app.bloodsugar.BloodSugarType;
import app.bloodsugar.WrapBloodSugarType;
import app.listener.ButtonClickListener;
import app.ui.binding.EditRangeDialogBinding;
import app.common.ToastUtils;
import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.BloodSugarViewModel;
import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.EditRangeViewModel;
import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.ListEditRangeViewModel;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;
import androidx.lifecycle.ViewModelKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.greenrobot.eventbus.EventBus;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EditRangeDialog extends InjectableEditRangeDialog {
    /**
     * Activity-scoped view model, resolved only on its first getValue, which in this class happens
     * only in SaveRangeListener.
     */
    public final Lazy bloodSugarViewModel;

    /**
     * Dialog-scoped view model holding the working copy (type), the unit choice (rangeType) and
     * the three edited flags that the watchers and RangeValueObserver share.
     */
    public final Lazy editRangeViewModel;
    /**
     * Resolved through the parent-fragment owner; it provides selectedType and unitIndex, and it
     * receives the saved range.
     */
    public final Lazy listViewModel;
    /**
     * Unit index 0 is the one initData labels as mg/dL and the one the watchers store without
     * scaling.
     */
    public static final int UNIT_INDEX_DEFAULT = 0;

    /**
     * The three view models have three scopes: BloodSugarViewModel uses the host activity,
     * ListEditRangeViewModel uses the owner that requireParentFragment yields, and
     * EditRangeViewModel uses this dialog itself.
     */
    public EditRangeDialog() {
        // createViewModelLazy defers the store, extras and factory lookups to first access, so
        // requireActivity is not called here, while the dialog is still unattached.
        Lazy bloodSugarLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BloodSugarViewModel.class), new ActivityViewModelStoreSupplier(this), new ActivityDefaultExtrasSupplier(this), new ActivityViewModelFactorySupplier(this));
        this.bloodSugarViewModel = bloodSugarLazy;

        // ListEditRangeViewModel is the instance held by the owner that requireParentFragment
        // returns, so selectedType and unitIndex here are that instance's values.
        ParentFragmentSupplier parentFragmentSupplier = new ParentFragmentSupplier(this);
        // LazyThreadSafetyMode.NONE skips synchronization, so this owner must be read from a
        // single thread. It caches the parent after the first lookup, and the store, extras and
        // factory suppliers all share that one result.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerStoreSupplier(parentFragmentSupplier));
        this.listViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ListEditRangeViewModel.class), new ViewModelStoreOwnerSupplier(ownerLazy), new OwnerCreationExtrasSupplier(ownerLazy), new OwnerViewModelFactorySupplier(this, ownerLazy));

        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        // Same wiring as above, but the owner is the dialog itself, so EditRangeViewModel's state
        // does not outlive this dialog's store.
        Lazy fragmentOwnerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentStoreSupplier(fragmentSupplier));
        this.editRangeViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EditRangeViewModel.class), new FragmentViewModelStoreSupplier(fragmentOwnerLazy), new FragmentCreationExtrasSupplier(fragmentOwnerLazy), new FragmentViewModelFactorySupplier(this, fragmentOwnerLazy));
    }

    /**
     * The first call creates the instance through the lazy; later calls return the same one.
     */
    public final EditRangeViewModel getEditRangeViewModel() {
        return (EditRangeViewModel)this.editRangeViewModel.getValue();
    }

    /**
     * The first call resolves the parent fragment, which throws if there is none.
     */
    public final ListEditRangeViewModel getListEditRangeViewModel() {
        return (ListEditRangeViewModel)this.listViewModel.getValue();
    }

    @Override
    public final void initData(Bundle bundle) {
        // selectedType must be set on the shared list view model before this dialog opens; without
        // it nothing can be edited, so the dialog shows a toast and closes.
        WrapBloodSugarType wrapBloodSugarType = (WrapBloodSugarType)this.getListEditRangeViewModel().selectedType.getValue();
        if (wrapBloodSugarType == null) {
            ToastUtils.showToast(R.string.something_went_wrong, this);
            this.dismiss();
            return;
        }
        EditRangeViewModel editRangeViewModel = this.getEditRangeViewModel();
        // The watchers mutate the working type in place, and RangeValueObserver compares it field
        // by field with selectedType, so the working state is built from what the two copy calls
        // return, not from the selected object.
        WrapBloodSugarType wrapBloodSugarType2 = WrapBloodSugarType.copy(wrapBloodSugarType, null, 127);
        editRangeViewModel.getClass();
        wrapBloodSugarType2.type = BloodSugarType.copy(wrapBloodSugarType2.type);
        // LiveData delivers this latest value to RangeValueObserver once it is registered and
        // active, whichever of initData and initObserver runs first, so the fields get filled from
        // it.
        editRangeViewModel.mutableType.setValue(wrapBloodSugarType2);
        EditRangeViewModel editRangeViewModel2 = this.getEditRangeViewModel();
        Object object = this.getListEditRangeViewModel().unitIndex.getValue();
        // Throws if the list view model has no unit index. Index 0 gives the mg/dL label and any
        // other value gives the mmol/L label; the same rangeType drives the ×18 scaling in the
        // watchers.
        Intrinsics.checkNotNull(object);
        editRangeViewModel2.rangeType = ((Number)object).intValue();
        ((EditRangeDialogBinding)this.getBinding()).tvUnit.setText(this.getString(R.string.unit_value, new Object[]{this.getString(editRangeViewModel2.rangeType == 0 ? R.string.mg_per_dl : R.string.mmol_l)}));
    }

    @Override
    public final void initObserver() {
        // SaveRangeListener receives each saveEvent value and treats null as failure.
        // RangeValueObserver receives every change of the working copy. Both are bound to this
        // dialog's lifecycle.
        LiveData object = this.getEditRangeViewModel().saveEvent;
        SaveRangeListener saveRangeListener = new SaveRangeListener();
        object.observe(this, new FunctionObserver(saveRangeListener, 1));
        LiveData object2 = this.getEditRangeViewModel().type;
        RangeValueObserver rangeValueObserver = new RangeValueObserver();
        object2.observe(this, new ObserverAdapter(rangeValueObserver, 0));
    }

    @Override
    public final ViewBinding inflateBinding() {
        // Inflates without a parent, then checks each required child in a fixed order. missingId
        // is set before each check, so the exception names the first absent view.
        View view = this.getLayoutInflater().inflate(R.layout.dialog_edit_range_blood_sugar, null, false);
        int missingId = R.id.btn_cancel;
        TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.btn_cancel);
        if (textView != null) {
            missingId = R.id.btn_reset;
            TextView textView2 = (TextView)ViewBindings.findChildViewById(view, R.id.btn_reset);
            if (textView2 != null) {
                missingId = R.id.btn_save;
                TextView textView3 = (TextView)ViewBindings.findChildViewById(view, R.id.btn_save);
                if (textView3 != null) {
                    missingId = R.id.edt_diabetes_value;
                    EditText editText = (EditText)ViewBindings.findChildViewById(view, R.id.edt_diabetes_value);
                    if (editText != null) {
                        missingId = R.id.edt_low_value;
                        EditText editText2 = (EditText)ViewBindings.findChildViewById(view, R.id.edt_low_value);
                        if (editText2 != null) {
                            missingId = R.id.edt_normal;
                            EditText editText3 = (EditText)ViewBindings.findChildViewById(view, R.id.edt_normal);
                            if (editText3 != null) {
                                missingId = R.id.layout_detail;
                                // Both LinearLayouts must exist, but they are not kept in the
                                // binding.
                                if ((LinearLayout)ViewBindings.findChildViewById(view, R.id.layout_detail) != null) {
                                    missingId = R.id.layout_input_gender;
                                    if ((LinearLayout)ViewBindings.findChildViewById(view, R.id.layout_input_gender) != null) {
                                        missingId = R.id.tv_noraml_value;
                                        TextView textView4 = (TextView)ViewBindings.findChildViewById(view, R.id.tv_noraml_value);
                                        if (textView4 != null) {
                                            missingId = R.id.tv_pre_diabetes_value;
                                            TextView textView5 = (TextView)ViewBindings.findChildViewById(view, R.id.tv_pre_diabetes_value);
                                            if (textView5 != null) {
                                                missingId = R.id.tv_type_name;
                                                TextView textView6 = (TextView)ViewBindings.findChildViewById(view, R.id.tv_type_name);
                                                if (textView6 != null) {
                                                    missingId = R.id.tv_unit;
                                                    TextView textView7 = (TextView)ViewBindings.findChildViewById(view, R.id.tv_unit);
                                                    if (textView7 != null) {
                                                        return new EditRangeDialogBinding((FrameLayout)view, textView, textView2, textView3, editText, editText2, editText3, textView4, textView5, textView6, textView7);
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
        // Reached only when one of the checks above found no view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Button clicks are delegated to DialogClickHandler, ButtonClickListener and ClickDispatcher
     * with this dialog. Each watcher below follows one pattern: skip text the observer wrote,
     * parse, scale, store into the working copy, set its edited flag and republish.
     */
    @Override
    public final void setupListeners() {
        ((EditRangeDialogBinding)this.getBinding()).btnSave.setOnClickListener(new DialogClickHandler(0, this));
        ((EditRangeDialogBinding)this.getBinding()).btnCancel.setOnClickListener(new ButtonClickListener(1, this));
        ((EditRangeDialogBinding)this.getBinding()).btnReset.setOnClickListener(new ClickDispatcher(0, this));
        ((EditRangeDialogBinding)this.getBinding()).edtLowValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                try {
                    // A set tag marks text that was written by the observer, not typed by the user
                    if (charSequence == null || ((EditRangeDialogBinding)EditRangeDialog.this.getBinding()).edtLowValue.getTag() != null) {
                        ((EditRangeDialogBinding)EditRangeDialog.this.getBinding()).edtLowValue.setTag(null);
                        // Clearing the tag means only the single programmatic setText is ignored,
                        // and the user's next keystroke is processed.
                        return;
                    }
                    // Empty text makes parseFloat throw; the catch below swallows the error, so
                    // the working copy keeps its previous low value.
                    float f = Float.parseFloat(charSequence.toString());
                    EditRangeViewModel editRangeViewModel = EditRangeDialog.this.getEditRangeViewModel();
                    WrapBloodSugarType wrapBloodSugarType = (WrapBloodSugarType)editRangeViewModel.type.getValue();
                    if (wrapBloodSugarType != null) {
                        // The flag tells RangeValueObserver which field the user is typing in, so
                        // it rewrites only the other two fields.
                        editRangeViewModel.lowEdited = true;
                        BloodSugarType bloodSugarType = wrapBloodSugarType.type;
                        // With a nonzero rangeType such as 1, a typed 5.5 is stored as 99; with
                        // rangeType 0 the value is stored as typed.
                        if ((editRangeViewModel.rangeType != 0 ? 0 : 1) == 0) {
                            HashMap<Integer, Integer> typeNames = BloodSugarUtils.typeNames;
                            f *= 18.0f;
                        }
                        bloodSugarType.low = f;
                        wrapBloodSugarType.type = bloodSugarType;
                        // setValue notifies observers even when it gets the same wrapper object
                        // again, and that notification is what drives RangeValueObserver.
                        editRangeViewModel.mutableType.setValue(wrapBloodSugarType);
                    }
                }
                catch (Exception exception) {
                    // A failure leaves the model untouched and only prints a stack trace.
                    exception.printStackTrace();
                }
            }
        });
        ((EditRangeDialogBinding)this.getBinding()).edtNormal.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                try {
                    // Same pattern as the low watcher, but it writes normal and sets normalEdited.
                    if (charSequence == null || ((EditRangeDialogBinding)EditRangeDialog.this.getBinding()).edtNormal.getTag() != null) {
                        ((EditRangeDialogBinding)EditRangeDialog.this.getBinding()).edtNormal.setTag(null);
                        return;
                    }
                    float f = Float.parseFloat(charSequence.toString());
                    EditRangeViewModel editRangeViewModel = EditRangeDialog.this.getEditRangeViewModel();
                    WrapBloodSugarType wrapBloodSugarType = (WrapBloodSugarType)editRangeViewModel.type.getValue();
                    if (wrapBloodSugarType != null) {
                        editRangeViewModel.normalEdited = true;
                        BloodSugarType bloodSugarType = wrapBloodSugarType.type;
                        if ((editRangeViewModel.rangeType != 0 ? 0 : 1) == 0) {
                            HashMap<Integer, Integer> typeNames = BloodSugarUtils.typeNames;
                            f *= 18.0f;
                        }
                        bloodSugarType.normal = f;
                        wrapBloodSugarType.type = bloodSugarType;
                        editRangeViewModel.mutableType.setValue(wrapBloodSugarType);
                    }
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });
        ((EditRangeDialogBinding)this.getBinding()).edtDiabetesValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                try {
                    // Same tag check as the other watchers; the diabetes watcher also shifts
                    // preDiabetes.
                    if (charSequence == null || ((EditRangeDialogBinding)EditRangeDialog.this.getBinding()).edtDiabetesValue.getTag() != null) {
                        ((EditRangeDialogBinding)EditRangeDialog.this.getBinding()).edtDiabetesValue.setTag(null);
                        return;
                    }
                    float f = Float.parseFloat(charSequence.toString());
                    EditRangeViewModel editRangeViewModel = EditRangeDialog.this.getEditRangeViewModel();
                    WrapBloodSugarType wrapBloodSugarType = (WrapBloodSugarType)editRangeViewModel.type.getValue();
                    if (wrapBloodSugarType != null) {
                        editRangeViewModel.diabetesEdited = true;
                        BloodSugarType bloodSugarType = wrapBloodSugarType.type;
                        if ((editRangeViewModel.rangeType != 0 ? 0 : 1) == 0) {
                            HashMap<Integer, Integer> typeNames = BloodSugarUtils.typeNames;
                            f *= 18.0f;
                        }
                        // The pre-diabetes bound moves by the same amount as the diabetes bound
                        float delta = f - bloodSugarType.diabetes;
                        // Example with rangeType 0: diabetes is 126 and preDiabetes 125, and the
                        // user types 130. delta is 4, so diabetes becomes 130 and preDiabetes
                        // becomes 129.
                        bloodSugarType.diabetes = f;
                        bloodSugarType.preDiabetes += delta;
                        wrapBloodSugarType.type = bloodSugarType;
                        editRangeViewModel.mutableType.setValue(wrapBloodSugarType);
                    }
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });
    }

    /**
     * Handles saveEvent. A null value is reported as an error. Otherwise the saved range replaces
     * the list's selection, the list and activity-level data are reloaded, and EventBus
     * subscribers are told the range changed. The dialog is dismissed in both cases.
     */
    public final class SaveRangeListener
    extends Lambda
    implements Function1 {
        public SaveRangeListener() {
            super(1);
        }

        @Override
        public final Object invoke(Object object) {
            WrapBloodSugarType wrapBloodSugarType = (WrapBloodSugarType)object;
            if (wrapBloodSugarType == null) {
                ToastUtils.showToast(R.string.something_went_wrong, EditRangeDialog.this);
            } else {
                ListEditRangeViewModel listEditRangeViewModel = EditRangeDialog.this.getListEditRangeViewModel();
                listEditRangeViewModel.getClass();
                // Later reads of selectedType, including initData of a later dialog under the same
                // owner, start from the saved values.
                listEditRangeViewModel.mutableSelectedType.setValue(wrapBloodSugarType);
                // The list reload coroutine is skipped when no unit index is set, but the
                // remaining refresh steps still run.
                Integer unitIndex = (Integer)listEditRangeViewModel.unitIndex.getValue();
                if (unitIndex != null) {
                    int intValue = unitIndex;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(listEditRangeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WrapBloodSugarTypesContinuation(listEditRangeViewModel, intValue, null));
                }
                // Resolving this lazy is where requireActivity is first called for this view
                // model.
                BloodSugarViewModel bloodSugarViewModel = (BloodSugarViewModel)EditRangeDialog.this.bloodSugarViewModel.getValue();
                bloodSugarViewModel.loadBloodSugars();
                BuildersKt.launch(ViewModelKt.getViewModelScope(bloodSugarViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BloodSugarTypesContinuation(bloodSugarViewModel, null));
                // Posted on the default EventBus, so subscribers outside these view models can
                // react to the change.
                EventBus.getDefault().post(BloodSugarRangeChanged.INSTANCE);
            }
            EditRangeDialog.this.dismiss();
            return Unit.INSTANCE;
        }
    }

    /**
     * Runs on each publish of the working type. It decides whether Save and Reset apply, shows the
     * type name and derived ranges, flags bounds that are out of range, and rewrites the fields
     * the user is not typing in.
     */
    public final class RangeValueObserver
    extends Lambda
    implements Function1 {
        public RangeValueObserver() {
            super(1);
        }

        @Override
        public final Object invoke(Object object) {
            WrapBloodSugarType wrapBloodSugarType = (WrapBloodSugarType)object;
            EditRangeDialog editRangeDialog = EditRangeDialog.this;
            // Nothing is updated until the list view model has a unit index.
            if ((Integer)editRangeDialog.getListEditRangeViewModel().unitIndex.getValue() != null) {
                EditRangeDialog dialog = EditRangeDialog.this;
                EditRangeViewModel editRangeViewModel = dialog.getEditRangeViewModel();
                // Throws if the published value is null.
                Intrinsics.checkNotNullExpressionValue(wrapBloodSugarType, "wrapBloodSugarType");
                editRangeViewModel.getClass();
                // Reset is enabled solely by the repository's canReset verdict on the working
                // range.
                boolean bl22 = editRangeViewModel.repository.canReset(wrapBloodSugarType.type);
                EditRangeViewModel editRangeViewModel2 = dialog.getEditRangeViewModel();
                // selectedType is the original range: initData copied from it, and
                // SaveRangeListener overwrites it.
                WrapBloodSugarType selectedType = (WrapBloodSugarType)dialog.getListEditRangeViewModel().selectedType.getValue();
                WrapBloodSugarType editedType = (WrapBloodSugarType)editRangeViewModel2.type.getValue();
                boolean bl2;
                // Saving is only possible when the edited range differs from the selected one
                if (editedType != null) {
                    BloodSugarType selectedRange;
                    Float selectedLow;
                    if (selectedType != null && (selectedRange = selectedType.type) != null) {
                        selectedLow = selectedRange.low;
                    } else {
                        // With no selection the comparison counts as a change, so Save is enabled.
                        selectedLow = null;
                    }
                    float editedLow = editedType.type.low;
                    // Example: selected 70/99/125/126 against edited 70/99/125/130 (low, normal,
                    // preDiabetes, diabetes). Low matches but diabetes differs, so Save is
                    // enabled; when all four match, Save is disabled.
                    if (selectedLow != null && selectedLow.floatValue() == editedLow) {
                        BloodSugarType original = selectedType.type;
                        BloodSugarType edited = editedType.type;
                        if (original.normal == edited.normal && original.preDiabetes == edited.preDiabetes && original.diabetes == edited.diabetes) {
                            bl2 = false;
                        } else {
                            bl2 = true;
                        }
                    } else {
                        bl2 = true;
                    }
                } else {
                    bl2 = false;
                }
                ((EditRangeDialogBinding)dialog.getBinding()).btnSave.setSelected(bl2);
                ((EditRangeDialogBinding)dialog.getBinding()).btnSave.setEnabled(bl2);
                ((EditRangeDialogBinding)dialog.getBinding()).btnReset.setSelected(bl22);
                ((EditRangeDialogBinding)dialog.getBinding()).btnReset.setEnabled(bl22);
                ((EditRangeDialogBinding)dialog.getBinding()).tvTypeName.setText(wrapBloodSugarType.name);
                // f keeps the low value for the branches below that write it back into
                // edtLowValue.
                BloodSugarType bloodSugarType = wrapBloodSugarType.type;
                // tvNormalValue shows low + 1 here, as in the no-flag branch below.
                float f = bloodSugarType.low;
                ((EditRangeDialogBinding)dialog.getBinding()).tvNormalValue.setText(String.valueOf(dialog.getEditRangeViewModel().convertValue(f + 1.0f)));
                ((EditRangeDialogBinding)dialog.getBinding()).tvPreDiabetesValue.setText(dialog.getString(R.string.range_value, new Object[]{String.valueOf(dialog.getEditRangeViewModel().convertValue(bloodSugarType.normal + 1.0f)), String.valueOf(dialog.getEditRangeViewModel().convertValue(bloodSugarType.preDiabetes))}));
                // Each field is tagged before any setText below, so its watcher skips that write.
                View edtLowValue = ((EditRangeDialogBinding)dialog.getBinding()).edtLowValue;
                edtLowValue.setTag("edtLowValue");
                // Debug log of low and normal on every run of the observer.
                Log.d("hehe112222", "initObserver: low: " + wrapBloodSugarType.type.low + ", normal: " + wrapBloodSugarType.type.normal);
                BloodSugarType lowRange = wrapBloodSugarType.type;
                float low = lowRange.low;
                // Low is flagged when it is below 18 or not below normal; for example, low 100
                // with normal 99 is flagged.
                boolean bl3 = low < 18.0f || low >= lowRange.normal;
                edtLowValue.setSelected(bl3);
                View edtNormal = ((EditRangeDialogBinding)dialog.getBinding()).edtNormal;
                edtNormal.setTag("edtNormal");
                BloodSugarType normalRange = wrapBloodSugarType.type;
                // Normal is flagged unless low < normal < preDiabetes holds strictly.
                bl3 = normalRange.low >= normalRange.normal || normalRange.normal >= normalRange.preDiabetes;
                edtNormal.setSelected(bl3);
                View edtDiabetesValue = ((EditRangeDialogBinding)dialog.getBinding()).edtDiabetesValue;
                edtDiabetesValue.setTag("edtDiabetesValue");
                BloodSugarType diabetesRange = wrapBloodSugarType.type;
                float f2 = diabetesRange.diabetes;
                // Diabetes is flagged above 630 or at most normal + 1; with normal 99, any
                // diabetes up to 100 is flagged.
                bl3 = f2 > 630.0f || f2 <= diabetesRange.normal + 1.0f;
                edtDiabetesValue.setSelected(bl3);
                // Only the fields not being typed in are rewritten. The typed field's tag was set
                // above but no setText consumes it, so it is cleared directly, and the flag is
                // reset for the next publish. With no flag set, as on the first publish, every
                // field is rewritten and each watcher clears its own tag. The diabetes field shows
                // preDiabetes + 1.
                if (dialog.getEditRangeViewModel().lowEdited) {
                    ((EditRangeDialogBinding)dialog.getBinding()).edtNormal.setText(String.valueOf(dialog.getEditRangeViewModel().convertValue(bloodSugarType.normal)));
                    ((EditRangeDialogBinding)dialog.getBinding()).edtDiabetesValue.setText(String.valueOf(dialog.getEditRangeViewModel().convertValue(bloodSugarType.preDiabetes + 1.0f)));
                    ((EditRangeDialogBinding)dialog.getBinding()).edtLowValue.setTag(null);
                    dialog.getEditRangeViewModel().lowEdited = false;
                } else if (dialog.getEditRangeViewModel().normalEdited) {
                    ((EditRangeDialogBinding)dialog.getBinding()).edtLowValue.setText(String.valueOf(dialog.getEditRangeViewModel().convertValue(f)));
                    ((EditRangeDialogBinding)dialog.getBinding()).edtDiabetesValue.setText(String.valueOf(dialog.getEditRangeViewModel().convertValue(bloodSugarType.preDiabetes + 1.0f)));
                    ((EditRangeDialogBinding)dialog.getBinding()).edtNormal.setTag(null);
                    dialog.getEditRangeViewModel().normalEdited = false;
                } else if (dialog.getEditRangeViewModel().diabetesEdited) {
                    ((EditRangeDialogBinding)dialog.getBinding()).edtLowValue.setText(String.valueOf(dialog.getEditRangeViewModel().convertValue(f)));
                    ((EditRangeDialogBinding)dialog.getBinding()).edtNormal.setText(String.valueOf(dialog.getEditRangeViewModel().convertValue(bloodSugarType.normal)));
                    ((EditRangeDialogBinding)dialog.getBinding()).edtDiabetesValue.setTag(null);
                    dialog.getEditRangeViewModel().diabetesEdited = false;
                } else {
                    ((EditRangeDialogBinding)dialog.getBinding()).tvNormalValue.setText(String.valueOf(dialog.getEditRangeViewModel().convertValue(bloodSugarType.low + 1.0f)));
                    ((EditRangeDialogBinding)dialog.getBinding()).edtLowValue.setText(String.valueOf(dialog.getEditRangeViewModel().convertValue(bloodSugarType.low)));
                    ((EditRangeDialogBinding)dialog.getBinding()).edtNormal.setText(String.valueOf(dialog.getEditRangeViewModel().convertValue(bloodSugarType.normal)));
                    ((EditRangeDialogBinding)dialog.getBinding()).edtDiabetesValue.setText(String.valueOf(dialog.getEditRangeViewModel().convertValue(bloodSugarType.preDiabetes + 1.0f)));
                }
            }
            return Unit.INSTANCE;
        }
    }
}
