/*
 * Shows a list of information entries as detail cards, a group card holding a nested list of
 * pressure rules, and native ad rows. setItems hands in the list. getItemViewType picks a layout
 * from each entry's own index, or the ad type for anything that is not an InfoDetail.
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it by resolving
 * string and colour resource ids through the stored context. Group rows reload shared rules from
 * ReadingStore on every bind.
 */
package app.info

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.bloodpressure.ReadingStore
import app.health.DataSelection as InfoDetail
import app.health.ListItem
import app.ui.binding.ItemInfoDetailBinding
import app.ui.binding.ItemInfoDetailDefineBinding
import app.ui.binding.ItemInfoDetailNativeAdBinding
import com.heartmonitor.bloodpressuretracker.R
import java.util.ArrayList
import nativead.NativeAdViewHolder
import nativead.WrapNativeAd

class InfoAdapter (private val context: Context):RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * The detail and group codes must match the index carried by InfoDetail entries, because
     * getItemViewType returns that index unchanged.
     */
    companion object{
        private const val TYPE_GROUP = 1
        private const val TYPE_DETAIL = 0
        private const val TYPE_AD = 2

    }
    @JvmField var items = arrayListOf<ListItem>()

    fun setItems(items : ArrayList<ListItem>){
        // Copies into a fresh list, so later edits to the caller's list do not change what is
        // shown until setItems is called again.
        this.items = arrayListOf()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    inner class DetailViewHolder(val binding :ItemInfoDetailBinding) : RecyclerView.ViewHolder(binding.root){

    }
    inner class GroupViewHolder(val binding :ItemInfoDetailDefineBinding) : RecyclerView.ViewHolder(binding.root){
        var ruleAdapter = RuleItemDelegate()
    }

    override fun getItemViewType(position: Int): Int {
        // An entry's index doubles as its view type: 0 gives a detail card, 1 a group card, and
        // any other value falls through to the ad layout in onCreateViewHolder.
        return if(items[position] is InfoDetail){
            (items[position] as InfoDetail).index
        } else {
            TYPE_AD
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            TYPE_GROUP->GroupViewHolder(ItemInfoDetailDefineBinding.inflate(LayoutInflater.from(parent.context),parent,false))
            TYPE_DETAIL->DetailViewHolder(ItemInfoDetailBinding.inflate(LayoutInflater.from(parent.context),parent,false))
            else-> {
                val binding = ItemInfoDetailNativeAdBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                NativeAdViewHolder(binding.root, binding.nativeTemplate)
            }
        }
    }

    override fun getItemCount()= items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var item =items[position]
        if(holder is DetailViewHolder){
            item = item as InfoDetail
            // limit is a string resource id, and 0 means no heading, so the header view is removed
            // from layout rather than left empty.
            if(item.limit != 0){
                holder.binding.tvInfoHead.visibility = View.VISIBLE
                holder.binding.tvInfoHead.text = context.getString(item.limit)
            }else{
                holder.binding.tvInfoHead.visibility = View.GONE
            }
            // A pressure colour of 0 falls back to primary18; without a pressure the tint is cleared
            holder.binding.tvInfoHead.backgroundTintList = (if(item.type?.color == 0) R.color.primary18 else item.type?.color)?.let { ContextCompat.getColorStateList(context, it) }
            // Text is black unless isColorContract is exactly false; a missing type also gives
            // black, since null is not false.
            holder.binding.tvInfoHead.setTextColor(if(item.type?.isColorContract != false) { context.getColor(R.color.black)} else context.getColor(R.color.white))
            try {
                // Each resource string is appended followed by a blank line; for example, values
                // [info_head_5_4, X] gives "Title\n\n" then "X text\n\n".
                var  spanNo = SpannableStringBuilder("")
                item.values?.forEach {
                    when(it){
                        // These ids render as sub-headings; both spans cover only the heading
                        // text, so the two trailing newlines keep normal size and weight.
                        R.string.info_head_5_4, R.string.info_head_5_5, R.string.info_head_5_7, R.string.info_head_5_8, R.string.info_head_5_9,R.string.info_head_5_11,R.string.info_head_5_12 -> {
                            val textToModify = context.getString(it)
                            val text = "$textToModify\n\n"
                            val spannableText = SpannableStringBuilder(text).apply {
                                setSpan(
                                    RelativeSizeSpan(1.2f),
                                    0,
                                    textToModify.length,
                                    0
                                )
                                setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    0,
                                    textToModify.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                            spanNo.append(spannableText)
                        }
                        else -> spanNo.append("${context.getString(it)}\n\n")

                    }

                }
                holder.binding.tvInfoMsg.text = spanNo
                Log.d("devbind","bindData:11111 ")

            }catch (e : Exception){

            }
        }else if(holder is GroupViewHolder){
            item = item as InfoDetail
            // Unlike detail rows there is no zero check here, so a group entry needs a real string
            // resource in limit.
            holder.binding.tvInfoHead.text = context.getString(item.limit)
            // Joins the value strings with no separator; a null values list leaves the message
            // null, which the TextView shows as empty.
            holder.binding.tvInfoMsg.text = item.values?.fold("") { acc, number ->
                val text = context.getString(number)
                "$acc$text"
            }
            // Rules are re-read from the shared store and the adapter reattached on each bind, so
            // the nested list matches the store at bind time.
            holder.ruleAdapter.setData(ReadingStore.rules)
            holder.binding.rcvData.adapter=holder.ruleAdapter

            Log.d("devbind","bindData:22222 ")

        } else {
            holder as NativeAdViewHolder
            item as WrapNativeAd
            holder.bind(item)
        }
    }

}
