/*
 * Shows blood sugar type choices plus an "all types" entry in a RecyclerView, and draws both kinds
 * of row with the same item layout. Each item's class picks the view type and its holder, and
 * binding fills the label text. Click listeners are attached once, when each holder is created.
 */
package app.bloodsugar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.health.ListItem
import app.ui.binding.ItemBloodSugarTypeBinding
import com.heartmonitor.bloodpressuretracker.R

class BloodSugarAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list is public and mutable, and nothing here calls a notify method, so whoever edits it
     * must notify the adapter.
     */
    val items = ArrayList<ListItem>()
    var onItemClick: ((BloodSugarType) -> Unit)? = null
    @JvmField // set as a field by BloodSugarPageFragment (Java)
    var onAddClick: (() -> Unit)? = null

    override fun getItemCount() = items.size

    /**
     * An EmptyItem maps to 0, which creates an AllTypeViewHolder; anything else maps to 1 and
     * creates a BloodSugarViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position] is EmptyItem) {
            0
        } else {
            1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            return AllTypeViewHolder(
                ItemBloodSugarTypeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                )
            )
        } else {
            BloodSugarViewHolder(
                ItemBloodSugarTypeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                )
            )
        }
    }

    /**
     * This branches on the item class rather than the view type, so every item must be an
     * EmptyItem or a BloodSugarType for the holder cast to match.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (items[position] is BloodSugarType) {
            (holder as BloodSugarViewHolder).bloodType = (items[position] as BloodSugarType)
            holder.binding.text.text = BloodSugarUtils.getTypeName(
                holder.binding.root.context,
                (items[position] as BloodSugarType)
            )
        } else {
            (holder as AllTypeViewHolder).binding.text.text =
                holder.itemView.context.getString(R.string.all_type)
        }
    }

    inner class BloodSugarViewHolder(val binding: ItemBloodSugarTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holders are reused, so this is rewritten on every bind; the listener made in init holds
         * this holder and sees the type bound last.
         */
        @JvmField
        var bloodType: BloodSugarType? = null

        init {
            binding.root.setOnClickListener(PopupClickListener(0, this@BloodSugarAdapter, this))
        }
    }

    inner class AllTypeViewHolder(val binding: ItemBloodSugarTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener(ActionClickListener2(0, this@BloodSugarAdapter))
        }
    }
}
