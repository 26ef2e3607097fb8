/*
 * Shows the blood-pressure classification rules from ReadingStore.rules in a RecyclerView and
 * passes each tapped rule to a listener. initViews creates and fills the adapter. setupObservers
 * attaches the item callback and makes the next button dismiss. createBinding inflates the layout
 * and checks seven required views. onAttach finds the listener in the host context first, then in
 * the parent fragment. adapter is null until initViews runs, so setupObservers needs initViews
 * first.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.bloodpressure.ReadingStore;
import app.common.ViewClickUtils;
import app.health.TypePressure;
import app.rules.BpRuleDelegate;
import app.ui.BaseDialogFragment;
import app.ui.binding.TypePressureBinding;

import com.heartmonitor.bloodpressuretracker.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PressureTypeDialogFragment extends BaseDialogFragment<TypePressureBinding> {

    /**
     * Null if neither the host nor the parent implements PressureTypeListener; taps are then only
     * logged.
     */
    public PressureTypeListener listener;
    public BpRuleDelegate adapter;

    @Override
    public final void initViews(Bundle savedInstanceState) {
        adapter = new BpRuleDelegate();
        // Always loads the shared ReadingStore.rules list; no argument selects a different set.
        adapter.setData(ReadingStore.rules);
        getBinding().rcvData.setAdapter(adapter);
    }

    @Override
    public final void setupObservers() {
        // Each tap passes the chosen TypePressure to the listener but leaves the dialog open; only
        // btnNext dismisses.
        adapter.onItemClick = new Function1<TypePressure, Unit>() {
            @Override
            public Unit invoke(TypePressure s) {
                Intrinsics.checkNotNullParameter(s, "s");
                Log.d("sadasdasdsa", getString(s.name));
                if (listener != null) {
                    listener.onPressureSelected(s);
                }
                return Unit.INSTANCE;
            }
        };

        TextView btnNext = getBinding().btnNext;
        Intrinsics.checkNotNullExpressionValue(btnNext, "binding.btnNext");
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
    public final TypePressureBinding createBinding() {
        View view = getLayoutInflater()
                .inflate(R.layout.fragment_dialog_type_pressure, null, false);
        // id moves forward before each lookup, so the exception names the first view that is
        // missing. For example, with tv3 absent, it names tv3.
        int id = R.id.btnNext;
        TextView btnNext = (TextView) ViewBindings.findChildViewById(view, R.id.btnNext);
        if (btnNext != null) {
            id = R.id.guideline6;
            // guideline6 and tv1 through tv4 are only required to exist; the binding keeps the
            // root, btnNext and rcvData.
            if ((Guideline) ViewBindings.findChildViewById(view, R.id.guideline6) != null) {
                id = R.id.rcvData;
                RecyclerView rcvData = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rcvData);
                if (rcvData != null) {
                    id = R.id.tv1;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tv1) != null) {
                        id = R.id.tv2;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.tv2) != null) {
                            id = R.id.tv3;
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv3) != null) {
                                id = R.id.tv4;
                                if ((TextView) ViewBindings.findChildViewById(view, R.id.tv4) != null) {
                                    return new TypePressureBinding((FrameLayout) view, btnNext, rcvData);
                                }
                            }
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
        // A host context that implements the listener wins over the parent fragment.
        if (context instanceof PressureTypeListener) {
            this.listener = (PressureTypeListener) context;
            return;
        }
        // Without a parent fragment, requireParentFragment throws and the catch leaves listener
        // null.
        try {
            Fragment parentFragment = requireParentFragment();
            if (parentFragment instanceof PressureTypeListener) {
                this.listener = (PressureTypeListener) parentFragment;
            }
        } catch (Exception ignored) {
        }
    }

    public static abstract interface PressureTypeListener {
        void onPressureSelected(TypePressure typePressure);
    }
}
