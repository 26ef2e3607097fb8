/*
 * Drives a RecyclerView of weight/BMI readings, native ad rows and an empty-state row.
 * getItemViewType maps each entry of items to type 0, 1 or 2. onCreateViewHolder builds the
 * matching holder and checks each required child view of the inflated layout one at a time.
 * onBindViewHolder then fills that holder. Holders forward taps to the nullable callback fields.
 * useImperial and summary are read at bind time, so a change to either shows only on rows bound
 * afterwards.
 */
package listeners

import androidx.core.content.ContextCompat
import app.datepicker.format
import androidx.viewbinding.ViewBindings
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.health.ListItem
import app.health.OrderWeightBmi
import app.bloodpressure.BmiUtils
import app.bloodpressure.TimeRanges
import app.weight.WeightBmiItem
import app.ui.binding.ItemWeightBmiBinding
import app.ui.binding.ItemBloodNativeAdBinding
import app.ui.binding.LayoutEmptyBmiBinding
import com.heartmonitor.bloodpressuretracker.R
import com.torvozo.p41_bloodpressure.ui.common.TextViewRun
import java.text.DecimalFormat
import nativead.NativeAdViewHolder
import nativead.WrapNativeAd

/**
 * Rows come from items: WeightBmiItem gives a reading row, WrapNativeAd an ad row, and any other
 * ListItem the empty-state row. summary supplies that empty row's period text.
 */
class EvdaRioAdapter :
    RecyclerView.Adapter<ViewHolder>() {

    var onItemClick: ((WeightBmiItem) -> Unit)? = null
    /**
     * Fired by the btnDelete button; ivDetail has no listener here.
     */
    @JvmField var onDetailClick: ((WeightBmiItem) -> Unit)? = null
    /**
     * Fired by btnCheck with the bound reading.
     */
    @JvmField var onCheckClick: ((WeightBmiItem) -> Unit)? = null
    /**
     * Fired when the empty-state row is tapped.
     */
    @JvmField var onAddClick: (() -> Unit)? = null
    /**
     * When true, weight is shown in pounds and height in feet and inches; the stored values are
     * treated as kilograms and centimetres.
     */
    var useImperial = false

    /**
     * Every adapter method reads this public, mutable list, so whoever edits it must also send the
     * matching notify call.
     */
    @JvmField val items = ArrayList<ListItem>()
    /**
     * Period shown in the empty row; while it is null, that row's text is not changed at bind.
     */
    var summary: OrderWeightBmi? = null

    /**
     * Holder for view type 0. Its listeners are attached once and read model only when tapped, so
     * they always act on the reading last bound to this holder.
     */
    inner class BmiViewHolder(val binding: ItemWeightBmiBinding) : ViewHolder(binding.root) {

        @JvmField var model: WeightBmiItem? = null

        init {
            with(binding) {
                root.setOnClickListener {
                    // Assumes onBindViewHolder has already set model; the two button handlers
                    // below do nothing while it is null.
                    onItemClick?.invoke(model!!)
                }
                btnCheck.setOnClickListener {
                    model?.let { onCheckClick?.invoke(it) }
                }
                btnDelete.setOnClickListener {
                    model?.let {  onDetailClick?.invoke(it) }
                }
            }
        }
    }

    /**
     * Holder for view type 2; a tap anywhere on layoutEmpty fires onAddClick.
     */
    inner class EmptyViewHolder(val binding: LayoutEmptyBmiBinding) : ViewHolder(binding.root) {

        init {
            binding.layoutEmpty.setOnClickListener {
                onAddClick?.invoke()
            }
        }
    }

    /**
     * Dispatches on the holder class, which onCreateViewHolder chose from getItemViewType, so each
     * cast of items[position] matches that row's type.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.itemView.context
        if (holder is BmiViewHolder) {
            val model = items[position] as WeightBmiItem
            holder.model = model
            val weightBmi = model.weightBmi
            // Ages above 20 use the adult categories; an age of exactly 20 or below is rated by
            // getChildRule.
            val typeBmi = if (weightBmi.age > 20) {
                BmiUtils.getAdultRule(weightBmi.bmi)
            } else {
                BmiUtils.getChildRule(weightBmi.bmi)
            }
            // The "#.##" pattern keeps at most two decimals and drops trailing zeros, so 72.50
            // prints as 72.5 and 70.0 as 70.
            val df = DecimalFormat("#.##")

            // The unit label is set even when the weight is unknown.
            holder.binding.tvUnitWeight.text = context?.run { if (useImperial) getString(R.string.lbs) else getString(R.string.kg) }
            if (weightBmi.weight > 0.0f) {
                var newWeight = weightBmi.weight
                if (useImperial) {
                    // Converts kilograms to pounds; for example, 70 kg gives 154.32361, which df
                    // prints as 154.32.
                    newWeight *= 2.204623f
                }
                holder.binding.tvWeightValue.text = df.format(newWeight).toString()
            } else {
                holder.binding.tvWeightValue.text = context.getString(R.string.unknown)
                holder.binding.tvWeightValue.setTextColor(ContextCompat.getColor(context, R.color.black))

            }

            if (weightBmi.height > 0.0f) {
                if (!useImperial)
                    holder.binding.tvValueHeight.text = context.getString(
                        R.string.height_value,
                        weightBmi.height.toString()
                    )
                else {
                    // Splits centimetres into whole feet and inches. For example, 175 cm / 30.48 =
                    // 5.74, which truncates to 5 feet; the inches come from BmiUtils.getInchesPart
                    // and are also truncated.
                    holder.binding.tvValueHeight.text =
                        context.getString(R.string.title_height) + ": ${
                            (weightBmi.height / 30.48f).toInt()
                        }'${BmiUtils.getInchesPart(weightBmi.height).toInt()}''"
                }
            } else {
                holder.binding.tvValueHeight.text =
                    context.getString(R.string.title_height) + ": ${context.getString(R.string.unknown)}"
            }

            // A BMI of exactly 0 counts as missing: the texts read unknown and the colour swatch
            // turns black.
            if (weightBmi.bmi == 0.0f) {
                holder.binding.tvValueBmi.text =
                    context.getString(R.string.bmi_value, context.getString(R.string.unknown))
                holder.binding.tvResult.text = context.getString(R.string.unknown)
                holder.binding.tvResult.setTextColor(ContextCompat.getColor(context, R.color.black))
                holder.binding.cvColor.setCardBackgroundColor(ContextCompat.getColor(context, R.color.black))
            } else {
                val df = DecimalFormat("#.##")
                holder.binding.tvValueBmi.text =
                    context.getString(R.string.bmi_value, df.format(weightBmi.bmi))
                // typeBmi.name and typeBmi.color are resource ids, resolved here through context.
                holder.binding.tvResult.text = context.getString(typeBmi.name)
                holder.binding.tvResult.setTextColor(ContextCompat.getColor(context, typeBmi.color))
                holder.binding.cvColor.setCardBackgroundColor(ContextCompat.getColor(context, typeBmi.color))
            }

            holder.binding.tvTime.text = TimeRanges.formatDateTime(model.weightBmi.timestamp)

            // isLoaded sets both btnCheck's selected state and whether ivCheck is shown; GONE also
            // removes ivCheck from the layout.
            holder.binding.btnCheck.isSelected = model.isLoaded
            if (model.isLoaded) {
                holder.binding.ivCheck.visibility = View.VISIBLE
            } else {
                holder.binding.ivCheck.visibility = View.GONE
            }
        } else if (holder is NativeAdViewHolder) {
            val model = items[position] as WrapNativeAd
            holder.bind(model)
        } else if (holder is EmptyViewHolder) {
            (holder).run {
                val contextEmpty = itemView.context
                // The safe-call return leaves the empty row's text untouched when no summary has
                // been set.
                val summary = summary ?: return
                // orderBy 0 labels the period as this week and 1 as this month. Any value other
                // than 0, 1 or 2 prints startDate and endDate in MM/dd/yyyy before the no-record
                // text.
                when (summary.orderBy) {
                    0 -> {
                        binding.tvNoRecord.text =
                            "(${contextEmpty.getString(R.string.this_week)}) ${contextEmpty.getString(
                                R.string.no_record_yet_bmi
                            )}"
                    }

                    1 -> {
                        binding.tvNoRecord.text =
                            "(${contextEmpty.getString(R.string.this_month)}) ${contextEmpty.getString(
                                R.string.no_record_yet_bmi
                            )}"
                    }

                    // For orderBy 2, tvNoRecord keeps whatever text it already has.
                    2 -> {

                    }

                    else -> {
                        binding.tvNoRecord.text =
                            "(${format(
                                "MM/dd/yyyy",
                                summary.startDate
                            )} - ${format(
                                "MM/dd/yyyy",
                                summary.endDate
                            )})" + " ${contextEmpty.getString(
                                R.string.no_record_yet_bmi
                            )}"
                    }
                }
            }
        }
    }

    /**
     * These numbers are the viewType values that onCreateViewHolder switches on, so the two
     * methods must change together.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position] is WeightBmiItem)
            0
        else if (items[position] is WrapNativeAd)
            1
        else
            2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // This ad binding is inflated only for type 1, the one view type that uses it.
        val adBinding by lazy {
            ItemBloodNativeAdBinding.inflate(LayoutInflater.from(parent.context), parent)
        }

        return when (viewType) {
            0 -> {
                // attachToRoot is false because RecyclerView adds item views to the parent itself.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_weight_bmi, parent, false)
                // Views are looked up one by one so the first missing one can be reported.
                var missingId = R.id.btn_check
                // Labelled run: a failed lookup leaves the lambda and reaches the throw below.
                // When every view is found, the non-local return hands the holder straight back
                // from onCreateViewHolder.
                run bind@{
                    val btnCheck = ViewBindings.findChildViewById<FrameLayout>(view, R.id.btn_check) ?: return@bind
                    missingId = R.id.btn_delete
                    val btnDelete = ViewBindings.findChildViewById<FrameLayout>(view, R.id.btn_delete) ?: return@bind
                    missingId = R.id.cv_color
                    val cvColor = ViewBindings.findChildViewById<CardView>(view, R.id.cv_color) ?: return@bind
                    missingId = R.id.guideline_1
                    // guideline_1 is only checked for presence; the binding has no slot for it.
                    ViewBindings.findChildViewById<Guideline>(view, R.id.guideline_1) ?: return@bind
                    missingId = R.id.iv_check
                    val ivCheck = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_check) ?: return@bind
                    missingId = R.id.iv_detail
                    val ivDetail = ViewBindings.findChildViewById<FrameLayout>(view, R.id.iv_detail) ?: return@bind
                    missingId = R.id.layout_header
                    val layoutHeader = ViewBindings.findChildViewById<FrameLayout>(view, R.id.layout_header) ?: return@bind
                    missingId = R.id.tv_result
                    val tvResult = ViewBindings.findChildViewById<TextView>(view, R.id.tv_result) ?: return@bind
                    missingId = R.id.tv_time
                    val tvTime = ViewBindings.findChildViewById<TextViewRun>(view, R.id.tv_time) ?: return@bind
                    missingId = R.id.tvUnitWeight
                    val tvUnitWeight = ViewBindings.findChildViewById<TextView>(view, R.id.tvUnitWeight) ?: return@bind
                    missingId = R.id.tv_value_bmi
                    val tvValueBmi = ViewBindings.findChildViewById<TextView>(view, R.id.tv_value_bmi) ?: return@bind
                    missingId = R.id.tv_value_height
                    val tvValueHeight = ViewBindings.findChildViewById<TextView>(view, R.id.tv_value_height) ?: return@bind
                    missingId = R.id.tv_weight_value
                    val tvWeightValue = ViewBindings.findChildViewById<TextView>(view, R.id.tv_weight_value) ?: return@bind
                    // The cast requires the root of item_weight_bmi to be a ConstraintLayout.
                    return BmiViewHolder(
                        ItemWeightBmiBinding(
                            view as ConstraintLayout,
                            btnCheck,
                            btnDelete,
                            cvColor,
                            ivCheck,
                            ivDetail,
                            layoutHeader,
                            tvResult,
                            tvTime,
                            tvUnitWeight,
                            tvValueBmi,
                            tvValueHeight,
                            tvWeightValue
                        )
                    )
                }
                // Reached only after a failed lookup, and missingId then names that view. For
                // example, if btn_check, btn_delete, cv_color and guideline_1 are found but
                // iv_check is not, the message reports iv_check.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            1 -> {
                // The lazy ad binding is inflated only on this branch; its root and nativeTemplate
                // go to the holder.
                NativeAdViewHolder(adBinding.root, adBinding.nativeTemplate)
            }

            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_empty_bmi, parent, false)
                // The cast requires the root of layout_empty_bmi to be a ConstraintLayout.
                val layout = view as ConstraintLayout
                var missingId = R.id.rlAdd
                run bind@{
                    // rlAdd and tvContentEmpty are only checked for presence.
                    ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rlAdd) ?: return@bind
                    missingId = R.id.tvContentEmpty
                    ViewBindings.findChildViewById<TextViewRun>(view, R.id.tvContentEmpty) ?: return@bind
                    missingId = R.id.tvNoRecord
                    val tvNoRecord = ViewBindings.findChildViewById<TextView>(view, R.id.tvNoRecord) ?: return@bind
                    // layout is passed twice, so the root also serves as layoutEmpty and its click
                    // listener covers the whole row.
                    return EmptyViewHolder(
                        LayoutEmptyBmiBinding(layout, layout, tvNoRecord)
                    )
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
        }
    }

    /**
     * Counts every entry, including ad rows and the empty-state row.
     */
    override fun getItemCount(): Int {
        return items.size
    }
}
