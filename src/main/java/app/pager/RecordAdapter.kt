/*
 * Shows one RecyclerView list that mixes blood pressure readings, blood sugar readings, native ads
 * and an empty placeholder row, all held as ListItem in items. getItemViewType picks a view type
 * from the item's class, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills it after casting items[position] back to that class. Each holder wires its click listeners
 * once in init, passing the adapter and itself, and those listener classes read the nullable
 * listener fields and the wrapBlood and wrapBloodSugar fields rather than the lateinit ones. The
 * owner fills items and must set both sets of listener names.
 */
package app.pager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.bloodpressure.ReadingStore
import app.bloodpressure.TimeRanges
import app.bloodsugar.BloodSugarUtils
import app.listener.ActionClickListener
import app.ui.binding.BloodPressureItemBinding
import app.ui.binding.BloodSugarItemBinding
import app.ui.binding.ItemBloodNativeAdBinding
import app.ui.binding.LayoutEmptyBinding
import app.datepicker.format as formatWithPattern
import com.heartmonitor.bloodpressuretracker.R
import nativead.NativeAdViewHolder
import nativead.WrapNativeAd
import app.bloodsugar.BloodSugarListItem as WrapBloodSugar
import app.bloodpressure.BloodWrapper
import app.health.OrderFragment as EmptyModel
import app.health.ListItem

/** The date formatter under its Java facade name, as the empty row calls it. */
private object DateFormatUtil {
    /**
     * Passes pattern and epoch millis straight to the imported format function.
     */
    fun format(pattern: String, millis: Long) = formatWithPattern(pattern, millis)
}

/**
 * Row positions map one to one onto items, so getItemCount and every bind read the same list.
 */
class RecordAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The three lateinit listeners throw UninitializedPropertyAccessException if read before the
     * owner assigns them.
     */
    lateinit var onItemClickListener: ((ListItem) -> Unit)
    lateinit var onItemDeleteListener: ((ListItem) -> Unit)
    lateinit var onItemDetailListener: ((ListItem) -> Unit)
    /**
     * Invoked by ButtonClickListener action 0 when the empty row's content is tapped.
     */
    @JvmField var onEmptyActionListener: (() -> Unit)? = null

    /**
     * The same three listeners under the names the row click handlers (RecordClickListener and
     * the other app.pager classes) read; the owner sets both names.
     */
    @JvmField var onItemClick: ((ListItem) -> Unit)? = null
    /**
     * Kept in step with onItemDeleteListener or onItemDetailListener by the owner; the adapter
     * itself never copies one name to the other.
     */
    @JvmField var onItemSelect: ((ListItem) -> Unit)? = null
    @JvmField var onItemMenu: ((ListItem) -> Unit)? = null

    /**
     * Public and mutable; the owner changes it and is responsible for notifying the adapter.
     */
    @JvmField val items = ArrayList<ListItem>()

    override fun getItemViewType(position: Int): Int {
        // Checks classes in order; any ListItem that is not a blood pressure, ad or blood sugar
        // wrapper becomes TYPE_EMPTY, and binding then casts it to EmptyModel.
        return when (items[position]) {
            is BloodWrapper -> TYPE_BLOOD_PRESSURE
            is WrapNativeAd -> TYPE_NATIVE_AD
            is WrapBloodSugar -> TYPE_BLOOD_SUGAR
            else -> TYPE_EMPTY
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The ad layout is inflated only for the view type that uses it
        val adBinding by lazy {
            // Declared lazy so only the TYPE_NATIVE_AD branch inflates the ad layout.
            ItemBloodNativeAdBinding.inflate(LayoutInflater.from(parent.context), parent)
        }
        return when (viewType) {
            TYPE_BLOOD_PRESSURE -> {
                val binding =
                    BloodPressureItemBinding.bind(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.item_blood_pressure, parent, false)
                    )
                BloodPressureViewHolder(binding)
            }

            TYPE_NATIVE_AD -> {
                // The holder gets both the ad row's root and its native template view.
                NativeAdViewHolder(adBinding.root, adBinding.nativeTemplate)
            }

            TYPE_BLOOD_SUGAR -> {
                val binding = BloodSugarItemBinding.bind(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_blood_sugar, parent, false)
                )
                BloodSugarViewHolder(binding)
            }

            else -> {
                // Every view type other than the three named ones falls through to the empty
                // layout.
                val binding = LayoutEmptyBinding.inflate(LayoutInflater.from(parent.context), parent)
                EmptyViewHolder(binding)
            }
        }
    }

    /**
     * Dispatches on the holder's class, which matches the view type chosen for the same position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BloodPressureViewHolder -> {
                val wrap = items[position] as BloodWrapper
                holder.item = wrap
                // Both fields get the same wrapper; the click handlers read wrapBlood.
                holder.wrapBlood = wrap
                val record = wrap.record
                val context = holder.itemView.context
                // Set color based on blood pressure rule
                val rule = ReadingStore.ruleFor(record)
                // The card color comes from the rule for the whole reading, while the two values
                // below get their own rules, so a row can show a systolic color that differs from
                // the card.
                holder.binding.cvColor.setCardBackgroundColor(ContextCompat.getColor(context, rule.colorRes))
                // Systolic and diastolic have their own per-value colors
                holder.binding.tvSysValue.text = record.systolic.toString()
                holder.binding.tvSysValue.setTextColor(ContextCompat.getColor(context, ReadingStore.ruleForSystolic(record.systolic).colorRes))
                holder.binding.tvDiaValue.text = record.diastolic.toString()
                holder.binding.tvDiaValue.setTextColor(ContextCompat.getColor(context, ReadingStore.ruleForDiastolic(record.diastolic).colorRes))
                holder.binding.tvPulseValue.text = record.pulse.toString()
                // Use proper label from ReadingStore
                holder.binding.tvResult.text = context.getString(rule.labelRes)
                holder.binding.tvTime.text = TimeRanges.formatDateTime(wrap.record.date)
                // The selected flag drives both the check button state and the check icon, so a
                // recycled row cannot keep an old selection.
                holder.binding.btnCheck.isSelected = wrap.selected
                holder.binding.ivCheck.visibility =
                    if (wrap.selected) View.VISIBLE else View.GONE
            }

            is NativeAdViewHolder -> {
                val wrapNativeAd = items[position] as WrapNativeAd
                holder.bind(wrapNativeAd)
            }

            is BloodSugarViewHolder -> {
                val item = items[position] as WrapBloodSugar
                holder.item = item
                holder.wrapBloodSugar = item
                // item.position is used directly as the color int for both the card and the value
                // text.
                holder.binding.cvColor.setCardBackgroundColor(item.position)
                // The reading is rounded to one decimal before it is shown.
                holder.binding.tvValue.text = BloodSugarUtils.roundOneDecimal(item.bloodSugar.value).toString()
                holder.binding.tvValue.setTextColor(item.position)
                holder.binding.tvTime.text = TimeRanges.formatDateTime(item.bloodSugar.date)
                holder.binding.tvState.text = item.type
                holder.binding.tvTypeValue.text = item.typeValue
                holder.binding.btnCheck.isSelected = item.selected
                holder.binding.ivCheck.visibility =
                    if (item.selected) View.VISIBLE else View.GONE
            }

            is EmptyViewHolder -> {
                val wrapEmpty = items[position] as EmptyModel
                val context = holder.binding.root.context
                // Types 0 and 1 both name blood sugar and 2 names BMI; any other type throws
                // NoWhenBranchMatchedException during binding.
                val type = when (wrapEmpty.type) {
                    0, 1 -> context.getString(R.string.blood_sugar)
                    2 -> context.getString(R.string.bmi)
                    else -> { throw NoWhenBranchMatchedException() }
                }
                // Modes 0 and 1 prefix the message with this week or this month in parentheses,
                // mode 2 shows only the message, and any other mode prefixes the order's start and
                // end dates formatted as MM/dd/yyyy, joined by a dash.
                val content = when (wrapEmpty.order.getMode()) {
                    0 -> "(${context.getString(R.string.this_week)})" + " " + context.getString(R.string.no_record_yet_value, type)
                    1 -> "(${context.getString(R.string.this_month)})" + " " + context.getString(R.string.no_record_yet_value, type)
                    2 -> context.getString(R.string.no_record_yet_value, type)
                    else -> {
                        "(${
                            DateFormatUtil.format(
                                "MM/dd/yyyy",
                                wrapEmpty.order.getStartDate()
                            )
                        } - ${DateFormatUtil.format("MM/dd/yyyy", wrapEmpty.order.getEndDate())})" + " " + context.getString(
                            R.string.no_record_yet_value,
                            type
                        )
                    }
                }
                holder.binding.noRecordText.text = content
            }
        }
    }

    override fun getItemCount() = items.size

    /**
     * The placeholder row shown in place of records.
     */
    inner class EmptyViewHolder(val binding: LayoutEmptyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // TYPE_BLOOD_PRESSURE is 0 here, used as ButtonClickListener's action 0, which calls
            // onEmptyActionListener.
            binding.contentLayout.setOnClickListener(ButtonClickListener(TYPE_BLOOD_PRESSURE, this@RecordAdapter))
        }
    }

    /**
     * One blood pressure reading row with select and delete buttons.
     */
    inner class BloodPressureViewHolder(val binding: BloodPressureItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var item: BloodWrapper? = null

        /** The bound item under the name the row click handlers read. */
        @JvmField var wrapBlood: BloodWrapper? = null

        init {
            // The row, check and delete listeners each get the adapter and this holder, so they
            // can read the bound wrapper at click time.
            binding.root.setOnClickListener(RecordClickListener(this@RecordAdapter, this, 0))
            binding.btnCheck.setOnClickListener(OptionClickListener(TYPE_BLOOD_PRESSURE, this@RecordAdapter, this))
            binding.btnDelete.setOnClickListener(FilterClickListener(TYPE_BLOOD_PRESSURE, this@RecordAdapter, this))
        }
    }

    /**
     * One blood sugar reading row, wired like the blood pressure row but with its own listener
     * classes.
     */
    inner class BloodSugarViewHolder(val binding: BloodSugarItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var item: WrapBloodSugar? = null

        /** The bound item under the name the row click handlers read. */
        @JvmField var wrapBloodSugar: WrapBloodSugar? = null

        init {
            // TYPE_BLOOD_PRESSURE again supplies the action code 0; ActionClickListener gets code
            // 1 for delete.
            binding.root.setOnClickListener(PeriodClickListener(TYPE_BLOOD_PRESSURE, this@RecordAdapter, this))
            binding.btnCheck.setOnClickListener(DialogClickListener(TYPE_BLOOD_PRESSURE, this@RecordAdapter, this))
            binding.btnDelete.setOnClickListener(ActionClickListener(1, this@RecordAdapter, this))
        }
    }

    /**
     * View type ids, distinct per row kind; value 0 also serves as an action code for the click
     * listeners.
     */
    companion object {
        const val TYPE_BLOOD_PRESSURE = 0
        const val TYPE_NATIVE_AD = 1
        const val TYPE_EMPTY = 2
        const val TYPE_BLOOD_SUGAR = 3
    }
}
