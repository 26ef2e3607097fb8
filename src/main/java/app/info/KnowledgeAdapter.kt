/*
 * Lists knowledge topics as tinted image cards, mixed with native ad rows and an action row.
 * getItemViewType classifies each entry by its class, and onCreateViewHolder inflates the matching
 * layout. onBindViewHolder fills topic cards and ads, while action rows get no per-position
 * binding. Taps on a topic card pass the entry last bound to that holder to onItemClick.
 */
package app.info

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.health.InfoKnowledge
import app.health.ListItem
import app.ui.binding.ItemBloodNativeAdBinding
import app.ui.binding.ItemInfoBinding
import app.ui.binding.LayoutEmptyBinding
import com.bumptech.glide.Glide
import com.heartmonitor.bloodpressuretracker.R
import java.util.ArrayList
import nativead.NativeAdViewHolder
import nativead.WrapNativeAd

class KnowledgeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The caller fills this in place; nothing in this class sends a change notification after it
     * is edited.
     */
    @JvmField val items = ArrayList<ListItem>()
    /**
     * Must be assigned before a topic card is tapped, otherwise reading the lateinit property
     * throws.
     */
    lateinit var onItemClick: (InfoKnowledge) -> Unit


    inner class ActionViewHolder(binding: LayoutEmptyBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The action row's click listener is set once when the holder is created, not on each
            // bind.
            binding.contentLayout.setOnClickListener(ActionClickListener())
        }
    }

    inner class KnowledgeViewHolder(val binding: ItemInfoBinding) : RecyclerView.ViewHolder(binding.root) {
        @JvmField var item : InfoKnowledge? = null
        val context: Context = binding.root.context

        init {
            binding.root.setOnClickListener {
                // A tap before the first bind finds item null and is ignored.
                onItemClick(item ?: return@setOnClickListener)
            }
        }
    }

    companion object{
        private const val TYPE_KNOWLEDGE = 0
        private const val TYPE_AD = 1
        private const val TYPE_ACTION = 2
    }



    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is KnowledgeViewHolder -> {
                val item = items[position] as InfoKnowledge
                holder.item = item
                Glide.with(holder.context)
                    .load(item.image)
                    .into(holder.binding.imgInfo)
                holder.binding.tvInfo.setText(holder.context.getString(item.name))
                holder.binding.root.backgroundTintList = ContextCompat.getColorStateList(holder.context, item.color)
                // Entries with isColorContract get primary11 text, the rest white, drawn over the
                // item's own tint.
                if(item.isColorContract){
                    holder.binding.tvInfo.setTextColor(holder.context.getColor(R.color.primary11))
                }else{
                    holder.binding.tvInfo.setTextColor(holder.context.getColor(R.color.white))
                }
            }

            is NativeAdViewHolder -> {
                val item = items[position] as WrapNativeAd
                holder.bind(item)
            }

            else -> {

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Lazy, so the ad layout is inflated only when the TYPE_AD branch reads it.
        val itemNativeAdBinding by lazy { ItemBloodNativeAdBinding.inflate(LayoutInflater.from(parent.context), parent) }
        return when (viewType) {
            TYPE_KNOWLEDGE -> KnowledgeViewHolder(ItemInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_AD -> NativeAdViewHolder(itemNativeAdBinding.root,itemNativeAdBinding.nativeTemplate)
            else -> ActionViewHolder(LayoutEmptyBinding.inflate(LayoutInflater.from(parent.context), parent))
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Any entry that is neither a topic nor an ad becomes the action row, which
        // onBindViewHolder leaves untouched.
        return when (items[position]) {
            is InfoKnowledge -> TYPE_KNOWLEDGE
            is WrapNativeAd -> TYPE_AD
            else -> TYPE_ACTION
        }
    }
}
