/*
 * Generic RecyclerView adapter that keeps its rows in a list and hands view creation and filling
 * to subclasses through ViewBinding. onCreateViewHolder wraps the subclass's binding in a
 * BindingViewHolder. onBindViewHolder passes that binding, the row's item, its position and the
 * root view's Context to bindItem. When clickable is set, each bind attaches an ItemClickListener
 * that forwards clicks to bindFunction. setData replaces the list contents and redraws every row.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBindingAdapter<T, V extends ViewBinding> extends RecyclerView.Adapter {
    public Function3 bindFunction;
    public boolean clickable;
    public List items;

    /**
     * Fills the row's views from the item; it runs on every bind, including binds of recycled
     * holders.
     */
    public abstract void bindItem(V v, T t, int i, Context context);

    /**
     * Runs once per new holder, and the root of the returned binding becomes the item view.
     */
    public abstract ViewBinding createBinding(RecyclerView recyclerView);


    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns BindingViewHolder.
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        ViewBinding bindingVal = bindingViewHolder.binding;
        T item = (T) items.get(position);
        View context = bindingViewHolder.binding.getRoot();
        Context context2 = context.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "holder.binding.root.context");
        bindItem((V) bindingVal, item, position, context2);
        // The listener is reattached on every bind, so it captures the position of the item that
        // the recycled holder now shows.
        if (this.clickable) {
            bindingViewHolder.binding.getRoot().setOnClickListener(new ItemClickListener(this, position, bindingViewHolder));
        }
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // When this adapter is attached to a RecyclerView, the RecyclerView passes itself as the
        // parent, which is why this cast holds.
        return new BindingViewHolder(createBinding((RecyclerView) parent));
    }

    // Bit 0 of the mask selects a fresh empty list, bit 1 the default "not clickable".
    public BaseBindingAdapter(boolean z, int i) {
        List list = (i & 1) != 0 ? new ArrayList() : null;
        Intrinsics.checkNotNullParameter(list, "mDataList");
        z = (i & 2) != 0 ? false : z;
        this.items = list;
        this.clickable = z;
        new ArrayList();
        // Until this is replaced, clicks reach DefaultBindingFunction and do nothing.
        this.bindFunction = DefaultBindingFunction.INSTANCE;
    }

    public final void setData(List dataList) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        // Copying first lets the caller pass this adapter's own items list; otherwise the clear
        // below would empty the source before addAll reads it.
        ArrayList arrayList = new ArrayList(dataList);
        new ArrayList(this.items);
        this.items.clear();
        this.items.addAll(arrayList);
        notifyDataSetChanged();
    }


}
