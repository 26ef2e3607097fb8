package app.ui;

import ah.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import v1.ViewBinding;

/**
 * Wraps one view binding; its root becomes the item view.
 */
public final class BindingViewHolder<T, V extends ViewBinding> extends RecyclerView.ViewHolder {
    public final V binding;

    public BindingViewHolder(V binding) {
        super(binding.getRoot());
        Intrinsics.e(binding, "binding");
        this.binding = binding;
        Intrinsics.d(binding.getRoot().getContext(), "binding.root.context");
    }
}
