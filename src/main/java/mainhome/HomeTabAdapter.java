/*
 * RecyclerView adapter that draws one bottom tab per HomeTab, binding each item_bottom_main view
 * by hand into a HomeTabItemBinding. Holders are sized to itemWidth when created, show the tab's
 * name and image, and are marked selected when their tab equals selectedTab. Clicks on an item go
 * to a PeriodClickListener that is given this adapter and the holder.
 */
package mainhome;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.heartmonitor.bloodpressuretracker.R;

import kotlin.jvm.functions.Function1;
import app.health.HomeTab;
import app.pager.PeriodClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.HomeTabItemBinding;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class HomeTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list itself, not a copy; getItemCount and onBindViewHolder read it directly.
     */
    public final List<HomeTab> tabs;
    /**
     * Read only when a holder is built and cast to int, so later changes leave existing holders at
     * their old width.
     */
    public float itemWidth;
    /**
     * Null selects no tab, since null entries are rejected in onBindViewHolder before the
     * comparison.
     */
    public HomeTab selectedTab;
    public Function1<? super Integer, Unit> onTabSelected;

    public HomeTabAdapter(ArrayList<HomeTab> homeTabList) {
        super();
        tabs = homeTabList;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom_main, parent, false);
        // viewId is advanced before each lookup, so the error below names the first view not
        // found.
        int viewId = R.id.iv_item;
        AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_item);
        if (icon != null){
            viewId = R.id.tv_item;
            TextView label = (TextView) ViewBindings.findChildViewById(view, R.id.tv_item);
            if (label != null){
                LinearLayout root = (LinearLayout) view;
                HomeTabItemBinding itemBinding = new HomeTabItemBinding(root, icon, label);
                return new TabViewHolder(itemBinding);
            }
        }

        // Reached when either child is missing; for example, with no iv_item in the layout the
        // message names iv_item.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TabViewHolder tabViewHolder = (TabViewHolder) holder;
        HomeTab tab = tabs.get(position);

        // A null entry in tabs fails here, before the holder is changed.
        Intrinsics.checkNotNullParameter(tab, "homeTab");
        tabViewHolder.homeTab = tab;
        tabViewHolder.binding.label.setText(tab.name);
        // tab.position is passed as the drawable resource id for the icon.
        tabViewHolder.binding.icon.setImageResource(tab.position);
        // Only the holder whose tab matches selectedTab by Intrinsics.areEqual is marked selected.
        tabViewHolder.itemView.setSelected(Intrinsics.areEqual(tab, selectedTab));
    }

    @Override
    public final int getItemCount() {
        return this.tabs.size();
    }

    public final class TabViewHolder extends RecyclerView.ViewHolder {
        public final HomeTabItemBinding binding;
        public HomeTab homeTab;
        public static final int DEFAULT_VIEW_TYPE = 0;

        public TabViewHolder(HomeTabItemBinding binding) {
            super(binding.root);
            this.binding = binding;
            // Layout params exist because the item was inflated against its parent; only their
            // width is overwritten.
            binding.root.getLayoutParams().width = (int)itemWidth;
            binding.root.setOnClickListener(new PeriodClickListener(2, HomeTabAdapter.this, this));

        }
    }
}
