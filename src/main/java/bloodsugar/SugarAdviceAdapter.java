package bloodsugar;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bloodsugar.BloodSugarHeaderItem;
import app.bloodsugar.BloodSugarSectionItem;
import app.ui.binding.ItemContentBinding;
import app.ui.items.BaseListItem;

import java.util.ArrayList;

/**
 * The advice list of SugarDetailFragment (BloodSugarItems rows). A section row shows its heading in
 * bold, a header row shows one advice message, and a footer row is an empty line between groups.
 * Callers fill items directly and notify afterwards.
 */
public final class SugarAdviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_SECTION = 0;
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FOOTER = 2;
    public final ArrayList<BaseListItem> items = new ArrayList<>();

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        BaseListItem item = this.items.get(position);
        if (item instanceof BloodSugarSectionItem) {
            return TYPE_SECTION;
        }
        return item instanceof BloodSugarHeaderItem ? TYPE_HEADER : TYPE_FOOTER;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemContentBinding binding = ItemContentBinding.inflate(LayoutInflater.from(parent.getContext()), (RecyclerView) parent);
        // Holders are kept per view type, so the typeface is fixed when the holder is made.
        binding.text.setTypeface(null, viewType == TYPE_SECTION ? Typeface.BOLD : Typeface.NORMAL);
        return new ViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TextView text = ((ViewHolder) viewHolder).binding.text;
        BaseListItem item = this.items.get(position);
        if (item instanceof BloodSugarSectionItem) {
            text.setText(((BloodSugarSectionItem) item).sectionId);
        } else if (item instanceof BloodSugarHeaderItem) {
            text.setText(((BloodSugarHeaderItem) item).headerId);
        } else {
            text.setText(null);
        }
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemContentBinding binding;

        public ViewHolder(ItemContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
