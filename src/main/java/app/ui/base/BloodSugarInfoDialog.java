/*
 * Shows a dialog with four range cards for one blood sugar type; the mg/dL and mmol/L buttons and
 * the unit labels follow the view model's unit value. The constructor sets up two lazy delegates,
 * one for the view model and one for the type adapter. initViews wires the type drop-down and
 * tints the four cards. observeViewModel fills the heading, the adapter list and the labels from
 * two LiveData streams, and setupListeners attaches the item-click and button handlers. The
 * selected type is kept in the view model's bloodSugarType field: the types observer and item
 * clicks write it, and the unit observer reads it.
 */
package app.ui.base;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.core.content.ContextCompat;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.bloodsugar.BloodSugarAdapter;
import app.bloodsugar.ui.FunctionObserver;
import app.bloodsugar.BloodSugarType;
import app.bloodsugar.ui.BloodSugarBaseFragmentKt;
import app.pager.ActionClickListener;
import app.pager.ActionClickListener2;
import app.pager.ButtonClickListener;
import app.ui.binding.CardStatBinding;
import app.ui.binding.DialogBloodSugarInfoBinding;

import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.BloodSugarInfoViewModel;

import java.util.List;

/**
 * Shows the four blood sugar ranges (low, normal, pre, max) for one selected BloodSugarType, in
 * the unit chosen in the view model. Touching outside cancels it.
 */
public final class BloodSugarInfoDialog extends InjectableFragment {

    public static final int DEFAULT_POSITION;

    /**
     * Holds the popup last returned by showListPopupWindow when the sort button is clicked. It
     * stays null until the first click, and TypeClickListener reads it to dismiss the popup after
     * a pick.
     */
    public PopupWindow popupWindow;

    /**
     * Set to true only in the constructor and final, so isCancelableOnTouchOutside always returns
     * true.
     */
    public final boolean isCancelable;

    /**
     * Resolved on first use through the providers below. The store owner is this fragment, as
     * returned by OwnerProvider.
     */
    public final Lazy viewModel$delegate;

    /**
     * Built on demand from TypeAdapterFactory, which returns a new BloodSugarAdapter.
     */
    public final Lazy typeAdapter$delegate;

    static {
        DEFAULT_POSITION = 0;
    }

    /**
     * Builds both lazy delegates without creating either object; the view model and the adapter
     * come into being on their first getValue.
     */
    public BloodSugarInfoDialog() {
        isCancelable = true;
        // The owner lookup returns this same fragment, so the view model lives in this dialog's
        // own store and not in an activity's.
        OwnerProvider ownerProvider = new OwnerProvider(this);
        // The owner lookup is wrapped once so the store, extras and factory providers all read the
        // same owner.
        Lazy storeOwnerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(ownerProvider));
        // The store, the extras and the factory are all read from storeOwnerLazy, so the three
        // cannot disagree about the owner. The view model is fetched from, or created in, that
        // store only on the first getViewModel call.
        viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BloodSugarInfoViewModel.class),
                                    new ViewModelStoreProvider(storeOwnerLazy),
                                    new DefaultExtrasProvider(storeOwnerLazy),
                                    new ViewModelFactoryProvider(this, storeOwnerLazy));
        TypeAdapterFactory factory = TypeAdapterFactory.INSTANCE;
        // LazyKt.lazy without a mode is synchronized, so the factory runs once. The sort popup,
        // the types observer and TypeClickListener's setup all get the same adapter instance.
        typeAdapter$delegate = LazyKt.lazy(factory);
    }

    /**
     * The first call resolves the view model through the delegate; later calls return the cached
     * instance.
     */
    public final BloodSugarInfoViewModel getViewModel() {
        return (BloodSugarInfoViewModel)viewModel$delegate.getValue();
    }

    /**
     * Ranges are adjacent whole steps: normal starts at low + 1 and pre starts at normal + 1. With
     * low 70 and normal 99, the normal card shows convertValue(71) to convertValue(99). Each bound
     * goes through convertValue, so the labels follow the current unit. A null type throws
     * NullPointerException on field access.
     */
    public static final void updateRangeLabels(BloodSugarInfoDialog dialog, BloodSugarType bloodSugarType) {
        ((DialogBloodSugarInfoBinding)dialog.getBinding()).layoutLow.tvValue.setText(dialog.getString(R.string.low_value,
                String.valueOf(dialog.getViewModel().convertValue(bloodSugarType.low))));
        ((DialogBloodSugarInfoBinding)dialog.getBinding()).layoutNormal.tvValue.setText(dialog.getString(R.string.range_value,
                String.valueOf(dialog.getViewModel().convertValue(bloodSugarType.low + 1)),
                String.valueOf(dialog.getViewModel().convertValue(bloodSugarType.normal))));
        ((DialogBloodSugarInfoBinding)dialog.getBinding()).layoutPre.tvValue.setText(dialog.getString(R.string.range_value,
                String.valueOf(dialog.getViewModel().convertValue(bloodSugarType.normal + 1)),
                String.valueOf(dialog.getViewModel().convertValue(bloodSugarType.preDiabetes))));
        ((DialogBloodSugarInfoBinding)dialog.getBinding()).layoutMax.tvValue.setText(dialog.getString(R.string.diabetes_value,
                String.valueOf(dialog.getViewModel().convertValue(bloodSugarType.diabetes))));
    }

    /**
     * Each sort-button click passes the current popupWindow, the heading view, the clicked view
     * and the shared adapter to showListPopupWindow, then stores the returned popup so that later
     * clicks and item picks see it. The rest colors each card with one resource for both its
     * indicator tint and its background: low primary10, normal primary4, pre primary18, max
     * primary14.
     */
    @Override
    public final void initViews(Bundle bundle) {
        ((DialogBloodSugarInfoBinding)getBinding()).btnSortTime.setOnClickListener(v -> popupWindow = BloodSugarBaseFragmentKt.showListPopupWindow(popupWindow, ((DialogBloodSugarInfoBinding)getBinding()).tvSortTime, v, (BloodSugarAdapter) typeAdapter$delegate.getValue()));
        View view = ((DialogBloodSugarInfoBinding)getBinding()).layoutLow.indicator;
        Context context = requireContext();
        // ColorStateList.valueOf gives a list with a single color, so the indicator keeps the same
        // tint in every state.
        view.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.primary10)));
        ((DialogBloodSugarInfoBinding)getBinding()).layoutLow.card.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.primary10));
        ((DialogBloodSugarInfoBinding)getBinding()).layoutNormal.indicator.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(
                requireContext(),
                R.color.primary4)));
        ((DialogBloodSugarInfoBinding)getBinding()).layoutNormal.card.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.primary4));
        ((DialogBloodSugarInfoBinding)getBinding()).layoutPre.indicator.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(
                requireContext(),
                R.color.primary18)));
        ((DialogBloodSugarInfoBinding)getBinding()).layoutPre.card.setCardBackgroundColor(ContextCompat.getColor(requireContext(),
                                                                                                    R.color.primary18));
        ((DialogBloodSugarInfoBinding)getBinding()).layoutMax.indicator.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(
                requireContext(),
                R.color.primary14)));
        ((DialogBloodSugarInfoBinding)getBinding()).layoutMax.card.setCardBackgroundColor(ContextCompat.getColor(requireContext(),
                                                                                                   R.color.primary14));
    }

    /**
     * Both observers take this fragment as lifecycle owner, so LiveData delivers to them only
     * while the fragment is at least started and removes them when it is destroyed.
     */
    @Override
    public final void observeViewModel() {
        // The first type in each emitted list becomes the selection. An empty list throws
        // IndexOutOfBoundsException at get(0).
        LiveData types = getViewModel().bloodSugarTypes;
        // Local function object; super(1) declares that invoke takes one argument, the emitted
        // list.
        final class TypesCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                List list = (List) o;
                // Elements are cast to BloodSugarType, so a list of any other element type throws
                // ClassCastException here.
                BloodSugarType bloodSugarType = (BloodSugarType) list.get(0);
                ((DialogBloodSugarInfoBinding)BloodSugarInfoDialog.this.getBinding()).tvSortTime.setText(
                        BloodSugarInfoDialog.this.getViewModel().typeFormatter.getName(bloodSugarType));
                // Stored before relabeling so that a later unit change redraws with this type.
                BloodSugarInfoDialog.this.getViewModel().bloodSugarType = bloodSugarType;
                // Labels come from element 0. For example, a first type with low 70 puts
                // convertValue(70) on the low card.
                BloodSugarInfoDialog.updateRangeLabels(BloodSugarInfoDialog.this, bloodSugarType);
                ((DialogBloodSugarInfoBinding)BloodSugarInfoDialog.this.getBinding()).tvSortTime.setText(
                        BloodSugarInfoDialog.this.getViewModel().typeFormatter.getName(bloodSugarType));
                // The adapter's own list is cleared and refilled rather than replaced, so it keeps
                // its reference.
                BloodSugarAdapter typeAdapter = (BloodSugarAdapter) BloodSugarInfoDialog.this.typeAdapter$delegate.getValue();
                typeAdapter.getItems().clear();
                typeAdapter.getItems().addAll(list);
                // notifyDataSetChanged redraws every row, because no per-item change is worked out
                // after the refill.
                typeAdapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }

            public TypesCallback() {
                super(1);
            }
        }
        // FunctionObserver forwards each emission of bloodSugarTypes to TypesCallback.invoke.
        types.observe(this, new FunctionObserver(new TypesCallback(), 0));

        // A unit of 0 selects mg/dL and 1 selects mmol/L. Null or any other value selects neither
        // button but still shows the mmol/L label.
        LiveData unitType = getViewModel().unitType;
        final class UnitCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                // num may be null; each comparison below checks for null before unboxing, so a
                // null value does not throw here.
                Integer num = (Integer) o;
                // The labels are redrawn before the buttons and unit text change, using whatever
                // type is stored at that moment.
                BloodSugarInfoDialog bloodSugarInfoDialog = BloodSugarInfoDialog.this;
                // Relies on bloodSugarType having been stored by the types observer or by a list
                // click.
                BloodSugarInfoDialog.updateRangeLabels(bloodSugarInfoDialog, bloodSugarInfoDialog.getViewModel().bloodSugarType);
                ((DialogBloodSugarInfoBinding)BloodSugarInfoDialog.this.getBinding()).btnTypeMg.setSelected(
                        num != null && num.intValue() == 0);
                ((DialogBloodSugarInfoBinding)BloodSugarInfoDialog.this.getBinding()).btnTypeMmol.setSelected(
                        num != null && num.intValue() == 1);

                // Only exactly 0 gives mg/dL; everything else falls through to mmol/L.
                String string = BloodSugarInfoDialog.this.getString(num == null || num.intValue() != 0
                        ? R.string.mmol_l
                        : R.string.mg_per_dl);
                // getString must not return null here; a null result would throw before any unit
                // label is set.
                Intrinsics.checkNotNullExpressionValue(string, "getString(if (it == Bloo\u2026_dl else R.string.mmol_l)");
                ((DialogBloodSugarInfoBinding)BloodSugarInfoDialog.this.getBinding()).layoutLow.tvUnit.setText(string);
                ((DialogBloodSugarInfoBinding)BloodSugarInfoDialog.this.getBinding()).layoutNormal.tvUnit.setText(string);
                ((DialogBloodSugarInfoBinding)BloodSugarInfoDialog.this.getBinding()).layoutPre.tvUnit.setText(string);
                ((DialogBloodSugarInfoBinding)BloodSugarInfoDialog.this.getBinding()).layoutMax.tvUnit.setText(string);
                // All four cards get the same string, so they never show different units at once.
                return Unit.INSTANCE;
            }

            public UnitCallback() {
                super(1);
            }
        }
        // Registered after the types observer and on the same lifecycle owner.
        unitType.observe(this, new FunctionObserver(new UnitCallback(), 0));
    }

    /**
     * Returns the constructor's value, which is always true.
     */
    @Override
    public final boolean isCancelableOnTouchOutside() {
        return this.isCancelable;
    }

    /**
     * Inflated without a parent. Each required view is looked up in order, and id tracks the one
     * last tried, so the exception names the first missing view.
     */
    @Override
    public final ViewBinding createBinding() {
        // No parent is given and attachToRoot is false, so the inflated root is returned on its
        // own; it is later cast to FrameLayout for the binding.
        View root = getLayoutInflater().inflate(R.layout.dialog_type_blood_sugar, null, false);
        // id of the view looked up last, reported if it is missing
        int id = R.id.btn_got_it;
        CardView btnGotIt = (CardView) ViewBindings.findChildViewById(root, R.id.btn_got_it);
        if (btnGotIt != null) {
            id = R.id.btn_sort_time;
            CardView btnSortTime = (CardView) ViewBindings.findChildViewById(root, R.id.btn_sort_time);
            if (btnSortTime != null) {
                id = R.id.btn_type_mg;
                TextView btnTypeMg = (TextView) ViewBindings.findChildViewById(root, R.id.btn_type_mg);
                if (btnTypeMg != null) {
                    id = R.id.btn_type_mmol;
                    TextView btnTypeMmol = (TextView) ViewBindings.findChildViewById(root, R.id.btn_type_mmol);
                    if (btnTypeMmol != null) {
                        id = R.id.iv_drop_down;
                        AppCompatImageView ivDropDown = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.iv_drop_down);
                        if (ivDropDown != null) {
                            id = R.id.layout_low;
                            View layoutLow = ViewBindings.findChildViewById(root, R.id.layout_low);
                            if (layoutLow != null) {
                                // Wrapping the included card gives access to its indicator, card,
                                // tvValue and tvUnit views as fields of layoutLow; the same is
                                // done below for max, normal and pre.
                                CardStatBinding bind = CardStatBinding.bind(layoutLow);
                                id = R.id.layout_max;
                                View layoutMax = ViewBindings.findChildViewById(root, R.id.layout_max);
                                if (layoutMax != null) {
                                    CardStatBinding bind2 = CardStatBinding.bind(layoutMax);
                                    id = R.id.layout_normal;
                                    View layoutNormal = ViewBindings.findChildViewById(root, R.id.layout_normal);
                                    if (layoutNormal != null) {
                                        CardStatBinding bind3 = CardStatBinding.bind(layoutNormal);
                                        id = R.id.layout_pre;
                                        View layoutPre = ViewBindings.findChildViewById(root, R.id.layout_pre);
                                        if (layoutPre != null) {
                                            CardStatBinding bind4 = CardStatBinding.bind(layoutPre);
                                            id = R.id.layout_select_type;
                                            // layout_select_type must exist but is not kept in the
                                            // binding.
                                            if ((LinearLayoutCompat) ViewBindings.findChildViewById(root, R.id.layout_select_type) != null) {
                                                id = R.id.tv_sort_time;
                                                TextView tvSortTime = (TextView) ViewBindings.findChildViewById(root, R.id.tv_sort_time);
                                                if (tvSortTime != null) {
                                                    // The four card bindings are passed in lookup order,
                                                    // low, max, normal, pre, which is not their
                                                    // on-screen order.
                                                    return new DialogBloodSugarInfoBinding((FrameLayout)root, btnGotIt,
                                                                                           btnSortTime, btnTypeMg,
                                                                                           btnTypeMmol, ivDropDown,
                                                                                           bind, bind2, bind3, bind4,
                                                                                           tvSortTime);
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
        // Reached only when a lookup returned null; id then holds that view's ID.
        String resourceName = root.getResources().getResourceName(id);
        // For example, if btn_type_mg is absent, id still holds R.id.btn_type_mg when control
        // reaches here, and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * An adapter item click goes to TypeClickListener. The got-it and unit buttons get shared
     * listener classes, each built with 1 and this dialog; what each one does is decided inside
     * those classes.
     */
    @Override
    public final void setupListeners() {
        ((BloodSugarAdapter) typeAdapter$delegate.getValue()).setOnItemClick(new TypeClickListener());
        ((DialogBloodSugarInfoBinding)getBinding()).btnGotIt.setOnClickListener(new ButtonClickListener(1, this));
        ((DialogBloodSugarInfoBinding)getBinding()).btnTypeMg.setOnClickListener(new ActionClickListener(1, this));
        ((DialogBloodSugarInfoBinding)getBinding()).btnTypeMmol.setOnClickListener(new ActionClickListener2(1, this));
    }

    /**
     * Picking a type updates the heading and the stored type, closes the popup if one is showing,
     * then relabels the ranges.
     */
    private final class TypeClickListener extends Lambda implements Function1 {
        TypeClickListener() {
            super(1);
        }

        @Override
        public final Object invoke(final Object o) {
            final BloodSugarType bloodSugarType = (BloodSugarType)o;
            // A null item throws here, before the heading or the stored type changes.
            Intrinsics.checkNotNullParameter(bloodSugarType, "type");
            ((DialogBloodSugarInfoBinding)getBinding()).tvSortTime.setText(getViewModel().typeFormatter.getName(bloodSugarType));
            BloodSugarInfoDialog.this.getViewModel().bloodSugarType = bloodSugarType;
            final PopupWindow popupWindow = BloodSugarInfoDialog.this.popupWindow;
            // popupWindow stays null until a popup has been assigned.
            if (popupWindow != null) {
                // dismiss closes the popup, but the field keeps the reference, so the next sort
                // click passes this dismissed popup to showListPopupWindow.
                popupWindow.dismiss();
            }
            // Runs after the popup is closed and uses the picked type directly rather than reading
            // it back from the view model.
            BloodSugarInfoDialog.updateRangeLabels(BloodSugarInfoDialog.this, bloodSugarType);
            return Unit.INSTANCE;
        }
    }
}
