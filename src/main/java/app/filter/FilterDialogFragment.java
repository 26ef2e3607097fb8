/*
 * Filter dialog that reads an OrderBloodPressure from its arguments and shows its time shift, tag,
 * body position and arm. onAttach looks for an OrderSelectionListener in the context or the parent
 * fragment. initViews stores the argument in orderFilter and fills the text views, and
 * setupObservers gives each button a listener that holds this fragment. updateSelectionViews
 * redraws the position and arm controls from orderFilter, which the popup listeners in this
 * package also read and change.
 */
package app.filter;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.heartmonitor.bloodpressuretracker.R;

import app.bloodpressure.ReadingStore;
import app.bloodsugar.ui.ActionClickListener;
import app.bloodsugar.ui.ClickHandler;
import app.health.OrderBloodPressure;
import app.listener.ButtonClickHandler;
import app.listener.ButtonClickListener;
import app.pager.ActionClickListener2;
import app.ui.base.ClickDispatcher;
import app.ui.base.DialogClickHandler;
import app.ui.binding.DialogFilterBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class FilterDialogFragment extends BaseHiltFragment {
    public static final int DEFAULT_SELECTION = 0;
    /**
     * Stays null when neither the attached context nor the parent fragment implements
     * OrderSelectionListener.
     */
    public OrderSelectionListener selectionListener;
    /**
     * Assigned in initViews. It must be set before updateSelectionViews runs, because that method
     * dereferences it with no null check.
     */
    public OrderBloodPressure orderFilter;

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Super runs first, so the context wrapper and member injection are in place before the
        // listener lookup.
        super.onAttach(context);
        // The attached context is preferred as listener; otherwise the parent fragment is tried.
        // Any exception from requireParentFragment() is swallowed, leaving selectionListener null.
        if (context instanceof OrderSelectionListener) {
            this.selectionListener = (OrderSelectionListener) context;
        } else {
            try {
                Fragment parentFragment = requireParentFragment();
                if (parentFragment instanceof OrderSelectionListener) {
                    this.selectionListener = (OrderSelectionListener) parentFragment;
                }
            }catch (Exception ignored){

            }
        }
    }

    @Override
    public final ViewBinding createBinding() {
        // getLayoutInflater() goes through onGetLayoutInflater, so the binding is inflated with
        // the fragment's wrapped context.
        return DialogFilterBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initViews( Bundle savedInstanceState) {
        OrderBloodPressure orderBloodPressure;
        Bundle args = getArguments();
        if (args != null) {
            // API 33 added the typed getParcelable overload. Older levels use the untyped call and
            // an instanceof check, so a value of another type becomes null instead of causing a
            // ClassCastException.
            if (Build.VERSION.SDK_INT >= 33) {
                orderBloodPressure = args.getParcelable("bundle_filter", OrderBloodPressure.class);
            } else {
                Object parcelable = args.getParcelable("bundle_filter");
                if (!(parcelable instanceof OrderBloodPressure)) {
                    parcelable = null;
                }
                orderBloodPressure = (OrderBloodPressure) parcelable;
            }
        } else {
            orderBloodPressure = null;
        }
        // Null arguments, a missing "bundle_filter" key or a value of the wrong type all end here
        // with a NullPointerException.
        Intrinsics.checkNotNull(orderBloodPressure);
        this.orderFilter = orderBloodPressure;
        ((DialogFilterBinding) getBinding()).timeText.setText(getString((((OrderBloodPressure) orderBloodPressure).getTimeShift() != 1 ? ((OrderBloodPressure) orderBloodPressure).getTimeShift() != 2 ? R.string.none : R.string.pm : R.string.am)));
        ((DialogFilterBinding) getBinding()).tagText.setText((CharSequence) ReadingStore.getTimingLabels(requireContext()).get(((OrderBloodPressure) orderBloodPressure).getTag()));
        // Must run after orderFilter is assigned above, since it reads body position and arm from
        // it.
        updateSelectionViews();
    }

    /**
     * Gives each button a listener from a different class, built with a number and this fragment.
     * The behaviour for each number is chosen inside those classes.
     */
    @Override
    public final void setupObservers() {
        ((DialogFilterBinding) getBinding()).timeButton.setOnClickListener(new ActionClickListener2(5, this));
        ((DialogFilterBinding) getBinding()).tagButton.setOnClickListener(new ClickHandler(3, this));
        ((DialogFilterBinding) getBinding()).standButton.setOnClickListener(new DialogClickHandler(4, this));
        ((DialogFilterBinding) getBinding()).toSitButton.setOnClickListener(new ButtonClickListener(3, this));
        ((DialogFilterBinding) getBinding()).lieButton.setOnClickListener(new ClickDispatcher(2, this));
        ((DialogFilterBinding) getBinding()).leftHandButton.setOnClickListener(new ActionClickListener(1, this));
        ((DialogFilterBinding) getBinding()).rightHandButton.setOnClickListener(new ButtonClickHandler(4, this));
        ((DialogFilterBinding) getBinding()).applyButton.setOnClickListener(new app.bloodsugar.ClickHandler(3, this));
        ((DialogFilterBinding) getBinding()).cancelButton.setOnClickListener(new app.bloodsugar.ActionClickListener(2, this));
    }

    /**
     * Deactivates every position and arm button and sets both labels to primary10 first, so only
     * the matching button ends up lit. Without this reset, an earlier selection would stay active.
     */
    public final void updateSelectionViews() {
        ((DialogFilterBinding) getBinding()).standButton.setActivated(false);
        ((DialogFilterBinding) getBinding()).lieButton.setActivated(false);
        ((DialogFilterBinding) getBinding()).toSitButton.setActivated(false);
        ((DialogFilterBinding) getBinding()).leftHandButton.setActivated(false);
        ((DialogFilterBinding) getBinding()).rightHandButton.setActivated(false);
        ((DialogFilterBinding) getBinding()).bodyPositionText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.primary10));
        ((DialogFilterBinding) getBinding()).handText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.primary10));

        // Maps 1 to standing, 2 to sitting and 3 to supine. Any other value activates no button
        // and shows none in primary20. For example, 2 activates toSitButton.
        switch (orderFilter.getBodyPosition()) {
            case 1: {
                ((DialogFilterBinding) getBinding()).standButton.setActivated(true);
                ((DialogFilterBinding) getBinding()).bodyPositionText.setText(getString(R.string.standing));
                break;
            }
            case 2: {
                ((DialogFilterBinding) getBinding()).toSitButton.setActivated(true);
                ((DialogFilterBinding) getBinding()).bodyPositionText.setText(getString(R.string.sitting));
                break;
            }
            case 3: {
                ((DialogFilterBinding) getBinding()).lieButton.setActivated(true);
                ((DialogFilterBinding) getBinding()).bodyPositionText.setText(getString(R.string.supine));
                break;
            }
            default: {
                ((DialogFilterBinding) getBinding()).bodyPositionText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.primary20));
                ((DialogFilterBinding) getBinding()).bodyPositionText.setText(getString(R.string.none));
                break;
            }
        }

        // Maps 1 to left and 2 to right. Any other value leaves both hand buttons off and shows
        // none in primary20.
        switch (orderFilter.getArm()) {
            case 1: {
                ((DialogFilterBinding) getBinding()).leftHandButton.setActivated(true);
                ((DialogFilterBinding) getBinding()).handText.setText(getString(R.string.left));
                break;
            }
            case 2: {
                ((DialogFilterBinding) getBinding()).rightHandButton.setActivated(true);
                ((DialogFilterBinding) getBinding()).handText.setText(getString(R.string.right));
                break;
            }
            default: {
                ((DialogFilterBinding) getBinding()).handText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.primary20));
                ((DialogFilterBinding) getBinding()).handText.setText(getString(R.string.none));
                break;
            }
        }
    }

    /**
     * Receives an updated OrderBloodPressure. onAttach resolves the implementer from the context
     * or the parent fragment.
     */
    public interface OrderSelectionListener {
        void onOrderChanged(OrderBloodPressure order);
    }
}
