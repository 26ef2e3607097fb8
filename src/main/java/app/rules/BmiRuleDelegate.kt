/*
 * Binds a BMI category row. The group outline and name chip take the category colour, the name
 * text switches between primary11 and white on isColorContract, and the rule string is shown
 * below. The help icon's click is wired to onItemClick.
 */
package app.rules

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.health.TypeBmi
import app.ui.BaseBindingAdapter
import app.ui.binding.ItemTypeBmiBinding
import app.common.setOnClick
import com.heartmonitor.bloodpressuretracker.R

class BmiRuleDelegate : BaseBindingAdapter<TypeBmi, ItemTypeBmiBinding>(true, 1) {
    /**
     * Defaults to a no-op, so rows can be bound before a listener is assigned.
     */
    @JvmField var onItemClick: (TypeBmi) -> Unit = {}

    override fun createBinding(parent: RecyclerView): ViewBinding {
        return ItemTypeBmiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bindItem(binding: ItemTypeBmiBinding, item: TypeBmi, position: Int, context: Context) {
        // The mutated drawables keep each row's colour from spreading to other views using the
        // same background; the background must be a GradientDrawable.
        binding.lnGroup.background.mutate().let { it as GradientDrawable }.setStroke(3, ContextCompat.getColor(context, item.color))
        binding.tvName.background.mutate().let { it as GradientDrawable }.setColor(ContextCompat.getColor(context, item.color))
        if (item.isColorContract) {
            binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.primary11))
        } else {
            binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.white))
        }
        binding.tvName.setText(context.getString(item.name))
        binding.tvRuleBmi.setText(context.getString(item.rule))
        // The icon is hidden on every bind, so the click handler below only fires if the icon is
        // made visible elsewhere.
        binding.ivQuestion.visibility = View.GONE
        binding.ivQuestion.setOnClick {
            onItemClick(item)
        }
    }
}
