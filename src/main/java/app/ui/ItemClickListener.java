/*
 * Click listener for one adapter row; on click it passes the row's item, binding and position to
 * the adapter's bindFunction.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final BaseBindingAdapter adapter;
    public final int position;
    public final BindingViewHolder holder;

    @Override
    public final void onClick(View it) {
        BaseBindingAdapter the = adapter;
        int positionr = position;
        BindingViewHolder holderr = holder;
        Intrinsics.checkNotNullParameter(the, "this$0");
        Intrinsics.checkNotNullParameter(holderr, "$holder");
        // The item is read from items at click time using the position captured at bind, so it
        // reflects the list as it stands when the click happens.
        the.bindFunction.invoke( the.items.get(positionr), holderr.binding, positionr);
    }

    public ItemClickListener(BaseBindingAdapter baseBindingAdapter, int i, BindingViewHolder bindingViewHolder) {
        this.adapter = baseBindingAdapter;
        this.position = i;
        this.holder = bindingViewHolder;
    }
}
