/*
 * Lets the user choose a sort field (time, systolic, diastolic or pulse) and a sort direction, and
 * keeps the current choice in SortViewModel. createBinding inflates the layout and builds
 * DialogSortBinding by hand. setupListeners forwards taps to the view model, and observeViewModel
 * copies its LiveData back onto the row selection and the radio buttons. Pressing sort calls
 * sortRecord, notifies the listener found in onAttach, and then closes the dialog.
 */
package history.dialog

import android.content.Context
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.ui.BaseDialogFragment
import app.ui.binding.DialogSortBinding
import com.heartmonitor.bloodpressuretracker.R
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.history.viewmodel.SortViewModel

class SortDialog : BaseDialogFragment<ViewBinding>() {

    /**
     * viewModels() scopes this instance to the dialog itself, so the choices last only as long as
     * the dialog does.
     */
    val viewModel: SortViewModel by viewModels()

    /** Hilt's view-model factory of the host activity, which builds SortViewModel. */
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.createInternal(requireActivity(), super.defaultViewModelProviderFactory)

    /**
     * Set in onAttach and null when neither host implements the interface; a sort tap then still
     * sorts and dismisses, but no one is told.
     */
    private var listener: SortDialogListener? = null

    /**
     * Looks up each required child in turn, and the first null lookup leaves run early. id still
     * holds the failed ID, so the exception can name it: if btn_sort_by_pulse is absent, id is
     * R.id.btn_sort_by_pulse and the message gives that resource name.
     */
    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.dialog_sort, null, false)
        // Tracks the ID being looked up so a missing view can be reported by name
        var id = R.id.btn_cancel
        run {
            val btnCancel = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.btn_sort
            val btnSort = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.btn_sort_ascending
            val btnSortAscending = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.btn_sort_by_diastolic
            val btnSortByDiastolic = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.btn_sort_by_pulse
            val btnSortByPulse = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.btn_sort_by_systolic
            val btnSortBySystolic = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.btn_sort_by_time
            val btnSortByTime = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.btn_sort_descending
            val btnSortDescending = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.rb_ascending
            val rbAscending = ViewBindings.findChildViewById<RadioButton>(view, id) ?: return@run
            id = R.id.rb_descending
            val rbDescending = ViewBindings.findChildViewById<RadioButton>(view, id) ?: return@run
            id = R.id.rb_diastolic
            val rbDiastolic = ViewBindings.findChildViewById<RadioButton>(view, id) ?: return@run
            id = R.id.rb_pulse
            val rbPulse = ViewBindings.findChildViewById<RadioButton>(view, id) ?: return@run
            id = R.id.rb_systolic
            val rbSystolic = ViewBindings.findChildViewById<RadioButton>(view, id) ?: return@run
            id = R.id.rb_time
            val rbTime = ViewBindings.findChildViewById<RadioButton>(view, id) ?: return@run
            // The root of dialog_sort must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return DialogSortBinding(
                view as ConstraintLayout, btnCancel,
                btnSort, btnSortAscending, btnSortByDiastolic, btnSortByPulse, btnSortBySystolic,
                btnSortByTime, btnSortDescending, rbAscending, rbDescending, rbDiastolic,
                rbPulse, rbSystolic, rbTime
            )
        }
        // Reached only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity is checked before the parent fragment. If the parent fragment is null or
        // does not implement the interface, the cast throws, the error is printed, and listener
        // stays null.
        if (context is SortDialogListener) {
            listener = context
        } else {
            try {
                listener = parentFragment as SortDialogListener
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    override fun observeViewModel() {
        with(viewModel) {
            // Codes are 0 time, 1 systolic, 2 diastolic and 3 pulse, matching the click handlers
            // below. A code in that range selects one row and checks its radio button; any other
            // value clears all four.
            sortTypeView.observe(this@SortDialog) { sortType ->
                (binding as DialogSortBinding).btnSortByTime.isSelected = sortType == 0
                (binding as DialogSortBinding).btnSortBySystolic.isSelected = sortType == 1
                (binding as DialogSortBinding).btnSortByDiastolic.isSelected = sortType == 2
                (binding as DialogSortBinding).btnSortByPulse.isSelected = sortType == 3
                (binding as DialogSortBinding).rbTime.isChecked = sortType == 0
                (binding as DialogSortBinding).rbSystolic.isChecked = sortType == 1
                (binding as DialogSortBinding).rbDiastolic.isChecked = sortType == 2
                (binding as DialogSortBinding).rbPulse.isChecked = sortType == 3
            }

            // One boolean drives both pairs in opposite ways, so ascending true selects and checks
            // only the ascending controls.
            sortOrderView.observe(this@SortDialog) { isSortAscending ->
                (binding as DialogSortBinding).btnSortAscending.isSelected = isSortAscending
                (binding as DialogSortBinding).btnSortDescending.isSelected = !isSortAscending
                (binding as DialogSortBinding).rbAscending.isChecked = isSortAscending
                (binding as DialogSortBinding).rbDescending.isChecked = !isSortAscending
            }
        }
    }

    /**
     * The field and direction buttons only change the view model, and nothing is applied until
     * btnSort is pressed. Cancel closes the dialog without calling sortRecord.
     */
    override fun setupListeners() {
        (binding as DialogSortBinding).btnCancel.setOnClickListener { dismissAllowingStateLoss() }
        (binding as DialogSortBinding).btnSort.setOnClickListener {
            with(viewModel) {
                // sortRecord runs before the listener is notified. dismissAllowingStateLoss closes
                // the dialog without throwing if the host state has already been saved.
                sortRecord()
                listener?.onSortChanged()
                dismissAllowingStateLoss()
            }
        }
        (binding as DialogSortBinding).btnSortByTime.setOnClickListener { viewModel.selectSortType(0) }
        (binding as DialogSortBinding).btnSortBySystolic.setOnClickListener { viewModel.selectSortType(1) }
        (binding as DialogSortBinding).btnSortByDiastolic.setOnClickListener { viewModel.selectSortType(2) }
        (binding as DialogSortBinding).btnSortByPulse.setOnClickListener { viewModel.selectSortType(3) }
        (binding as DialogSortBinding).btnSortAscending.setOnClickListener { viewModel.selectSortOrder(true) }
        (binding as DialogSortBinding).btnSortDescending.setOnClickListener { viewModel.selectSortOrder(false) }
    }

    /**
     * Implemented by the host activity or the parent fragment to learn that a sort was applied.
     */
    interface SortDialogListener {
        fun onSortChanged()
    }

    companion object {
        /**
         * Zero matches the code used above for sorting by time.
         */
        const val DEFAULT_SORT_OPTION = 0
    }
}
