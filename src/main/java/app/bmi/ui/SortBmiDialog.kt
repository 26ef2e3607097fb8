/*
 * Lets the user choose how BMI history is sorted: by time, weight or BMI, in ascending or
 * descending order. The current choice lives in SortViewModel, and observers copy it onto both the
 * button rows and their radio buttons. Each button row gets a click listener object that is given
 * this fragment. The binding is built by hand from the inflated layout. The host that receives
 * onSortApplied is found on attach, first from the context and then from the parent fragment.
 */
package app.bmi.ui

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.bloodsugar.ActionClickListener
import app.bloodsugar.ClickHandler
import app.ui.base.ClickDispatcher
import app.ui.base.DialogClickHandler
import app.ui.binding.DialogSortBmiBinding
import com.heartmonitor.bloodpressuretracker.R
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.history.viewmodel.SortViewModel
import app.listener.ButtonClickListener
import common.SortByBmiClickListener
import androidx.viewbinding.ViewBindings

class SortBmiDialog : HiltFragment<ViewBinding>() {

    private val viewModel: SortViewModel by viewModels()
    /** The sort choice the shared click listeners write to. */
    fun getSortViewModel() = viewModel
    var listener: SortDialogListener? = null

    interface SortDialogListener {
        fun onSortApplied()
    }

    companion object {
        /**
         * This matches the value that the type observer treats as sort by time.
         */
        const val DEFAULT_SORT_TYPE = 0
    }

    override fun setupObservers() {
        // Sort type 0 selects time, 4 selects weight and 5 selects BMI; any other value leaves all
        // three unselected. The casts hold because createBinding returns a DialogSortBmiBinding.
        viewModel.sortTypeView.observe(this) {
            (binding as DialogSortBmiBinding).btnSortByTime.setSelected(it == 0)
            (binding as DialogSortBmiBinding).btnSortByWeight.setSelected(it == 4)
            (binding as DialogSortBmiBinding).btnSortByBmi.setSelected(it == 5)
            (binding as DialogSortBmiBinding).rbTime.setChecked(it == 0)
            (binding as DialogSortBmiBinding).rbWeightBmi.setChecked(it == 4)
            (binding as DialogSortBmiBinding).rbBmi.setChecked(it == 5)
        }

        // True means ascending; the two orders are always set opposite to each other, so exactly
        // one is shown as chosen.
        viewModel.sortOrderView.observe(this) {
            (binding as DialogSortBmiBinding).btnSortAscending.setSelected(it)
            (binding as DialogSortBmiBinding).btnSortDescending.setSelected(!it)
            (binding as DialogSortBmiBinding).rbAscending.setChecked(it)
            (binding as DialogSortBmiBinding).rbDescending.setChecked(!it)
        }
    }

    /**
     * Only the button rows get listeners here. The radio buttons change only through the type and
     * order observers.
     */
    override fun setupListeners() {
        (binding as DialogSortBmiBinding).btnCancel.setOnClickListener(DialogClickHandler(6, this))

        (binding as DialogSortBmiBinding).btnSort.setOnClickListener(ButtonClickListener(8, this))

        (binding as DialogSortBmiBinding).btnSortByTime.setOnClickListener(ClickDispatcher(7, this))

        (binding as DialogSortBmiBinding).btnSortByWeight.setOnClickListener(app.bloodsugar.ui.ActionClickListener(5, this))

        (binding as DialogSortBmiBinding).btnSortByBmi.setOnClickListener(SortByBmiClickListener(6, this))

        (binding as DialogSortBmiBinding).btnSortAscending.setOnClickListener(ClickHandler(5, this))

        (binding as DialogSortBmiBinding).btnSortDescending.setOnClickListener(ActionClickListener(6, this))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host context that implements the interface takes precedence over the parent fragment.
        if (context is SortDialogListener) {
            listener = context
        } else {
            // If there is no parent fragment, or it does not implement the interface, the cast
            // throws and the trace is printed. Listener then stays null, so code that uses
            // listener must allow for null.
            try {
                val fragment = parentFragment as SortDialogListener
                listener = fragment
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun createBinding(): ViewBinding {
        // The layout is inflated without a parent, so the root's layout params are not resolved
        // against a container.
        val rootView = layoutInflater.inflate(R.layout.dialog_sort_bmi, null, false)

        // Each required child is looked up in turn; the first missing one is reported below
        var id = R.id.btn_cancel
        // A missing child makes return@run leave only the run block, and id still holds that
        // child's ID. When every child is found, the return below exits createBinding with the
        // binding. For example, if rb_bmi is absent, the lookups stop there and the message names
        // rb_bmi.
        run {
            val btnCancel = ViewBindings.findChildViewById<View>(rootView, id) as LinearLayout? ?: return@run
            id = R.id.btn_sort
            val btnSort = ViewBindings.findChildViewById<View>(rootView, id) as LinearLayout? ?: return@run
            id = R.id.btn_sort_ascending
            val btnSortAscending = ViewBindings.findChildViewById<View>(rootView, id) as LinearLayout? ?: return@run
            id = R.id.btn_sort_by_bmi
            val btnSortByBmi = ViewBindings.findChildViewById<View>(rootView, id) as LinearLayout? ?: return@run
            id = R.id.btn_sort_by_time
            val btnSortByTime = ViewBindings.findChildViewById<View>(rootView, id) as LinearLayout? ?: return@run
            id = R.id.btn_sort_by_weight
            val btnSortByWeight = ViewBindings.findChildViewById<View>(rootView, id) as LinearLayout? ?: return@run
            id = R.id.btn_sort_descending
            val btnSortDescending = ViewBindings.findChildViewById<View>(rootView, id) as LinearLayout? ?: return@run
            id = R.id.rb_ascending
            val rbAscending = ViewBindings.findChildViewById<View>(rootView, id) as RadioButton? ?: return@run
            id = R.id.rb_bmi
            val rbBmi = ViewBindings.findChildViewById<View>(rootView, id) as RadioButton? ?: return@run
            id = R.id.rb_descending
            val rbDescending = ViewBindings.findChildViewById<View>(rootView, id) as RadioButton? ?: return@run
            id = R.id.rb_time
            val rbTime = ViewBindings.findChildViewById<View>(rootView, id) as RadioButton? ?: return@run
            id = R.id.rb_weight_bmi
            val rbWeightBmi = ViewBindings.findChildViewById<View>(rootView, id) as RadioButton? ?: return@run

            // The root must be a ConstraintLayout, and each child must be of its cast type. A
            // wrong type throws ClassCastException rather than the missing-view error.
            return DialogSortBmiBinding(
                rootView as ConstraintLayout,
                btnCancel,
                btnSort,
                btnSortAscending,
                btnSortByBmi,
                btnSortByTime,
                btnSortByWeight,
                btnSortDescending,
                rbAscending,
                rbBmi,
                rbDescending,
                rbTime,
                rbWeightBmi
            )
        }
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
