/*
 * Shows a dialog that lists BMI classification rules in a RecyclerView, picking the child or adult
 * rule set from a boolean argument set by the nested factory. createBinding inflates the layout
 * and checks the required views. initViews builds the adapter and loads the rules. setupObservers
 * sends item clicks to the listener and makes the next button dismiss. onAttach finds the listener
 * in the host context first, then in the parent fragment. adapter is null until initViews runs, so
 * setupObservers needs initViews to have run first.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.bloodpressure.BmiUtils;
import app.common.ViewClickUtils;
import app.health.TypeBmi;
import app.rules.BmiRuleDelegate;
import app.ui.BaseDialogFragment;
import app.ui.binding.TypeBmiBinding;

import com.heartmonitor.bloodpressuretracker.R;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BmiTypeDialogFragment extends BaseDialogFragment<TypeBmiBinding> {
    public static final class BmiTypeDialogFactory {
        /**
         * Stores the flag in the arguments bundle under BUNDLE_ISTYPEUNDER20, so initViews can
         * read it back when the fragment is recreated.
         */
        public static BmiTypeDialogFragment newInstance(boolean isTypeUnder20) {
            BmiTypeDialogFragment dialogFragment = new BmiTypeDialogFragment();
            dialogFragment.setArguments(BundleKt.bundleOf(
                    new Pair<>(BUNDLE_ISTYPEUNDER20, isTypeUnder20)
            ));
            return dialogFragment;
        }
    }

    private static final String BUNDLE_ISTYPEUNDER20 = "is_type_under_20";
    public static final int DEFAULT_INDEX = 0;

    /**
     * Set in onAttach when the host or the parent implements BmiTypeListener. Otherwise it stays
     * null, and item clicks are only logged.
     */
    public BmiTypeListener listener;
    public BmiRuleDelegate adapter;

    @Override
    public final void initViews(Bundle savedInstanceState) {
        adapter = new BmiRuleDelegate();
        getBinding().rcvData.setAdapter(adapter);
        Bundle bundle = getArguments();
        // Null when no arguments were set; a missing key reads as false.
        Boolean isTypeUnder20 = bundle != null ? Boolean.valueOf(bundle.getBoolean(BUNDLE_ISTYPEUNDER20, false)) : null;

        // areEqual treats null like false, so only an explicit true selects childRules. For
        // example, a plain new BmiTypeDialogFragment() with no arguments shows adultRules.
        adapter.setData(Intrinsics.areEqual(isTypeUnder20, Boolean.TRUE) ? BmiUtils.childRules : BmiUtils.adultRules);
    }

    @Override
    public final void setupObservers() {
        // Replaces the adapter's click callback. The chosen TypeBmi is only logged; the listener
        // learns that a choice was confirmed, not which one.
        adapter.onItemClick = new Function1<TypeBmi, Unit>() {
            @Override
            public Unit invoke(TypeBmi s) {
                Intrinsics.checkNotNullParameter(s, "s");
                Log.d("sadasdasdsa", getString(s.name));
                if (listener != null)
                listener.onConfirm();
                return Unit.INSTANCE;
            }
        };
        TextView btnNext = getBinding().btnNext;
        Intrinsics.checkNotNullExpressionValue(btnNext, "binding.btnNext");
        // The next button only dismisses and does not notify the listener.
        ViewClickUtils.setOnClick(btnNext, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                dismiss();
                return Unit.INSTANCE;
            }
        });

    }


    @Override
    public final TypeBmiBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.fragment_dialog_type_bmi, null, false);
        // id moves forward before each lookup, so when the chain falls through, the exception
        // names the first missing view. For example, if guideline6 is absent, the message names
        // guideline6.
        int id = R.id.btnNext;
        TextView btnNext = (TextView) ViewBindings.findChildViewById(view, R.id.btnNext);
        if (btnNext != null) {
            id = R.id.guideline6;
            // guideline6, tv1 and tv4 are only required to exist; the binding keeps just the root,
            // btnNext and rcvData.
            if ((Guideline) ViewBindings.findChildViewById(view, R.id.guideline6) != null) {
                id = R.id.rcvData;
                RecyclerView rcvData = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rcvData);
                if (rcvData != null) {
                    id = R.id.tv1;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tv1) != null) {
                        id = R.id.tv4;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.tv4) != null) {
                            return new TypeBmiBinding((FrameLayout) view, btnNext, rcvData);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // A host context that implements the listener wins, and the parent fragment is then not
        // consulted.
        if (context instanceof BmiTypeListener) {
            this.listener = (BmiTypeListener) context;
            return;
        }
        // requireParentFragment throws when there is no parent fragment; the catch leaves listener
        // null in that case.
        try {
            Fragment parentFragment = requireParentFragment();
            if (parentFragment instanceof BmiTypeListener) {
                this.listener = (BmiTypeListener) parentFragment;
            }
        } catch (Exception ignored) {
        }
    }

    public static abstract interface BmiTypeListener {
        void onConfirm();
    }
}
