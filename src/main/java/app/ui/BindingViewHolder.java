/*
 * Holds one row's ViewBinding so the adapter can reach the row's views at bind time, and uses the
 * binding's root as the item view.
 */
package app.ui;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder<T, V extends ViewBinding> extends RecyclerView.ViewHolder {
    public final V binding;

    public BindingViewHolder(V binding) {
        // Java requires the super call first, so a null binding fails here in getRoot before the
        // check below runs.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
        Intrinsics.checkNotNullExpressionValue(binding.getRoot().getContext(), "binding.root.context");
    }
}
