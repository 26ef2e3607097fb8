/*
 * Binds a blood-pressure category row the same way RuleItemDelegate does, but keeps the help icon
 * visible and forwards taps on it to onItemClick with the row's TypePressure. Colours come from
 * the category, and the three rule texts come from arrayRule.
 */
package app.rules

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.health.TypePressure
import app.ui.BaseBindingAdapter
import app.ui.binding.ItemTypePressureBinding
import app.common.setOnClick
import com.heartmonitor.bloodpressuretracker.R

class BpRuleDelegate : BaseBindingAdapter<TypePressure, ItemTypePressureBinding>(true, 1) {
    /**
     * Defaults to a no-op, so a tap before a listener is assigned does nothing.
     */
    @JvmField
    var onItemClick: (TypePressure) -> Unit = {}

    override fun createBinding(parent: RecyclerView): ViewBinding {
        return ItemTypePressureBinding.inflate(LayoutInflater.from(parent.context), parent)
    }

    override fun bindItem(binding: ItemTypePressureBinding, item: TypePressure, position: Int, context: Context) {
        // mutate keeps the stroke and fill colour for this row off other views sharing the
        // drawable; a non-GradientDrawable background makes the cast throw.
        binding.group.background.mutate().let { it as GradientDrawable }.setStroke(3, ContextCompat.getColor(context, item.color))
        binding.name.background.mutate().let { it as GradientDrawable }.setColor(ContextCompat.getColor(context, item.color))
        if(item.isColorContract){
            binding.name.setTextColor(ContextCompat.getColor(context, R.color.primary11))
        }else{
            binding.name.setTextColor(ContextCompat.getColor(context, R.color.white))
        }
        binding.name.setText(context.getString(item.name))
        // Index 0 is systolic, 2 diastolic and 1 the rule text shown between them; fewer than
        // three entries throws.
        binding.systolicOutput.setText(item.arrayRule.get(0))
        binding.diastolicOutput.setText(item.arrayRule.get(2))
        binding.rule.setText(item.arrayRule.get(1))
        // The lambda reads onItemClick when the tap happens, so assigning a new listener later
        // still applies to rows already bound.
        binding.ivQuestion.setOnClick {
            onItemClick(item)
        }
    }
}
