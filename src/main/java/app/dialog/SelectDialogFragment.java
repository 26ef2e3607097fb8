/*
 * Dialog that shows a list of strings passed in through its arguments and forwards an index from
 * the adapter callback to a listener. The nested factory stores the list in the bundle. initViews
 * reads it back into a SelectDelegate shown with a vertical LinearLayoutManager. setupObservers
 * installs the callback, which notifies the listener and dismisses. onAttach finds the listener in
 * the host context or the parent fragment.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.rules.SelectDelegate;
import app.ui.BaseDialogFragment;
import app.ui.binding.ConstraintTextBinding;
import app.ui.binding.FrameRecyclerBinding;

import com.heartmonitor.bloodpressuretracker.R;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SelectDialogFragment extends BaseDialogFragment<FrameRecyclerBinding> {
    public static final class SelectDialogFactory {
        public static SelectDialogFragment newInstance(ArrayList<String> list) {
            // A null list throws here. An empty list is accepted and simply gives the adapter no
            // rows.
            Intrinsics.checkNotNullParameter(list, "list");
            SelectDialogFragment dialogFragment = new SelectDialogFragment();
            dialogFragment.setArguments(BundleKt.bundleOf(
                    new Pair<>(BUNDLE_LIST, list)
            ));
            return dialogFragment;
        }
    }

    private static final String BUNDLE_LIST = "bundle_list";
    public static final int DEFAULT_INDEX = 0;

    public SelectDelegate adapter;
    public SelectListener listener;

    @Override
    public final void initViews(Bundle savedInstanceState) {
        // Null when there are no arguments or no list under BUNDLE_LIST; the adapter then gets no
        // data.
        ArrayList<String> list = getArguments() == null ? null : getArguments().getStringArrayList(BUNDLE_LIST);
        adapter = new SelectDelegate();
        if (list != null) {
            adapter.setData(list);
        }
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().recyclerView.setAdapter(adapter);
    }

    @Override
    public final void setupObservers() {
        // The callback receives the item text, its row binding and its position; only the position
        // reaches the listener. The dialog is dismissed whether or not a listener exists.
        adapter.bindFunction = new Function3<String, ConstraintTextBinding, Integer, Unit>() {
            @Override
            public Unit invoke(String s, ConstraintTextBinding itemListBinding, Integer index) {
                Intrinsics.checkNotNullParameter(s, "s");
                Intrinsics.checkNotNullParameter(itemListBinding, "itemListBinding");

                if (listener != null) {
                    // index is unboxed to int here, so a null index would throw
                    // NullPointerException.
                    listener.onItemSelected(index);
                }

                dismiss();
                return Unit.INSTANCE;
            }
        };
    }

    @Override
    public final FrameRecyclerBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.fragment_dialog_select, null, false);
        // Only rec_start is required, and it becomes the binding's recyclerView.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rec_start);
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(R.id.rec_start);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new FrameRecyclerBinding((FrameLayout) view, recyclerView);
    }


    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // A host context that implements the listener wins over the parent fragment.
        if (context instanceof SelectListener) {
            this.listener = (SelectListener) context;
            return;
        }
        // Without a parent fragment, requireParentFragment throws and the catch leaves listener
        // null.
        try {
            Fragment parentFragment = requireParentFragment();
            if (parentFragment instanceof SelectListener) {
                this.listener = (SelectListener) parentFragment;
            }
        } catch (Exception ignored) {
        }
    }

    public static abstract interface SelectListener {
        void onItemSelected(int index);
    }
}
