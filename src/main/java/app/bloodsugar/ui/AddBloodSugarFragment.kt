/*
 * Lets the user enter or edit one blood sugar reading and save it. State is shared through the
 * view model: sugarLiveData holds the reading being edited, selectedType picks the range bands,
 * and unitChanged marks a unit switch. Typing, the date and time pickers, and the unit buttons all
 * change sugarLiveData, and its observer redraws the value. A change of type or a
 * BloodSugarRangeChanged event redraws the range labels and background. Saving runs on the IO
 * dispatcher, and only a true result refreshes the activity's data and leaves the screen.
 */
package app.bloodsugar.ui

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.bloodsugar.BloodSugarRangeChanged
import app.bloodsugar.coroutines.loadForEdit
import app.bloodsugar.coroutines.saveBloodSugar
import app.bloodsugar.BloodSugarType
import app.health.ListItem
import app.pager.ActionClickListener2
import app.ui.base.BloodSugarInfoDialog
import app.reminder.dialog.DatePickerFragment
import app.reminder.dialog.TimePickerFragment
import app.reminder.ReminderDate
import app.ui.binding.AddBloodSugarBinding
import com.heartmonitor.bloodpressuretracker.R
import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.BloodSugarActivity
import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.AddBloodSugarViewModel
import com.torvozo.p41_bloodpressure.ui.feature.remind.model.Time
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements both picker listeners so the date and time dialogs report back through onDateSelected
 * and onTimeSelected.
 */
class AddBloodSugarFragment : ViewBindingHiltFragment<AddBloodSugarBinding>(), DatePickerFragment.DatePickerListener,
    TimePickerFragment.TimePickerListener {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    val viewModel: AddBloodSugarViewModel by viewModels()

    override fun onReady() {
        super.onReady()
        // Opened to edit a stored reading (AddBloodSugarActivity.startForEdit).
        val editId = arguments?.getLong(AddBloodSugarActivity.EXTRA_EDIT_ID) ?: 0L
        // Bundle.getLong returns 0 for a missing key, and null arguments also give 0L, so 0 means
        // a new reading and nothing is loaded.
        if (editId != 0L) {
            lifecycleScope.launch { model.loadForEdit(editId) }
        }
        // Every emission, including a reassignment of the same object, redraws the reading in a
        // coroutine tied to the fragment's lifecycle.
        model.sugarLiveData.observe(this) { sugar ->
            lifecycleScope.launch {
                updateSugarText(sugar)
            }
        }
        model.bloodSugarChanged.observe(this) {
            val type = model.selectedType
            Log.d("log_save_11", "initObserver: ${type.id}")
            // The bands touch without gaps: with low 70, normal 99 and preDiabetes 125, the labels
            // read up to 70, 71 to 99 and 100 to 125, each passed through convertValue for the
            // current unit.
            binding.tvLow.text = getString(R.string.low_value, model.convertValue(type.low).toString())
            binding.tvNormal.text = getString(
                R.string.range_value,
                model.convertValue(type.low + 1).toString(),
                model.convertValue(type.normal).toString()
            )

            binding.tvPreDiabetes.text = getString(
                R.string.range_value,
                model.convertValue(type.normal + 1).toString(),
                model.convertValue(type.preDiabetes).toString()
            )

            // Diabetes shows only its threshold, with no upper bound.
            binding.tvDiabetes.text = getString(
                R.string.diabetes_value,
                model.convertValue(type.diabetes).toString()
            )

            lifecycleScope.launch {
                updateBackground()
            }
        }
    }

    override fun getSecondaryView(): View {
        return binding.tvDropDown
    }

    override fun getTypeTextView(): TextView {
        return binding.spinnerType
    }

    override fun getSelectedType(): ListItem {
        return model.selectedType
    }

    /**
     * Selects the first type before the base class renders the list. An empty list leaves the
     * previous selection in place.
     */
    override fun showBloodSugarTypes(data: List<BloodSugarType>) {
        if (data.isNotEmpty()) {
            model.selectedType = data[0]
        }
        super.showBloodSugarTypes(data)
    }

    /**
     * Setting bloodSugarChanged fires the observer in onReady, which redraws the range labels for
     * the new type.
     */
    override fun onBloodSugarTypeSelected(type: BloodSugarType) {
        model.apply {
            selectedType = type
            Log.d("log_save_11", "bloodSugarChanged: ${selectedType.id}")
            bloodSugarChanged.value = true
        }
    }

    /**
     * The cast throws if the host is not a BloodSugarActivity. The flag is set before super.onStop
     * runs.
     */
    override fun onStop() {
        (activity as BloodSugarActivity).viewModel.fragmentStopped.value = true
        super.onStop()
    }

    /**
     * Alias for viewModel; the rest of the fragment uses this name.
     */
    val model: AddBloodSugarViewModel
        get() = viewModel

    private suspend fun saveBloodSugarAndClose() {
        // The save runs off the main thread. A false result keeps the user on the screen with the
        // entry untouched.
        val result = withContext(Dispatchers.IO) {
            model.saveBloodSugar()
        }
        if (result) {
            bloodSugarViewModel.refreshData()
            (requireActivity() as BloodSugarActivity).onBackPressedAction()
        }
    }

    override fun setupViews() {
        super.setupViews()
        // Mg is marked as the selected unit when the views are first set up.
        binding.btnTypeMg.isSelected = true
        binding.btnTypeMmol.isSelected = false
    }

    override fun setupObservers() {
        super.setupObservers()
        binding.cvInfo.setOnClickListener {
            BloodSugarInfoDialog().show(childFragmentManager, null)
        }

        binding.btnEditRange.setOnClickListener {
            ActionClickListener2(2, this@AddBloodSugarFragment).onClick(it)
        }

        binding.edtBloodValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // When unitChanged is set, exactly one text change is skipped and the flag is
                // cleared, so that change is not parsed back into the reading.
                if (model.unitChanged)
                    model.unitChanged = false
                else
                    s.let { text ->
                        if (text.isNotEmpty() && text.toString() != model.sugarLiveData.value?.value.toString())
                            model.sugarLiveData.value?.let { sugar ->
                                try {
                                    // The reading is changed in place, so the same object is
                                    // reassigned to make LiveData notify the observers.
                                    sugar.value = text.toString().toFloat()
                                    model.sugarLiveData.value = sugar

                                    Log.d(
                                        "log_save_11",
                                        "bloodSugarChanged: ${model.selectedType.id}"
                                    )
                                } catch (e: Exception) {
                                    // toFloat throws on text such as "." or "-". The exception is
                                    // printed and the stored value stays as it was.
                                    e.printStackTrace()
                                }
                            }
                    }
            }

            override fun afterTextChanged(s: Editable?) {
                // do nothing
            }
        })

        binding.btnSave.setOnClickListener {
            // Launched in lifecycleScope, so the save coroutine is cancelled if the fragment's
            // lifecycle ends first.
            lifecycleScope.launch {
                saveBloodSugarAndClose()
            }
        }

        binding.btnDate.setOnClickListener {
            it.animClickPickTime {
                showDatePicker()
            }
        }

        binding.btnTime.setOnClickListener {
            it.animClickPickTime {
                showTimePicker()
            }
        }

        binding.btnTypeMg.setOnClickListener {
            // The model switches the unit first. The text, unit labels and background are then
            // redrawn from the new state.
            model.setUnitMg()
            updateTextView()
            updateUnit()
            lifecycleScope.launch {
                updateBackground()
            }
        }

        binding.btnTypeMmol.setOnClickListener {
            model.setUnitMmol()
            updateTextView()
            updateUnit()
            lifecycleScope.launch {
                updateBackground()
            }
        }
    }

    override fun onDateSelected(date: ReminderDate) {
        model.apply {
            // With no reading loaded, the picked date is dropped. Otherwise only the timestamp
            // changes, and the object is reassigned so observers fire.
            sugarLiveData.value?.let { sugar ->
                sugar.time = repository.calculateDate(sugar, date).timeInMillis
                sugarLiveData.value = sugar
            }
        }
    }

    override fun onTimeSelected(time: Time) {
        model.apply {
            sugarLiveData.value?.let { sugar ->
                sugar.time = repository.calculateTime(sugar, time).timeInMillis
                sugarLiveData.value = sugar
            }
        }
    }

    override fun createBinding(): ViewBinding {
        // The layout is inflated with no parent and is not attached.
        val view = layoutInflater.inflate(R.layout.fragment_add_blood_sugar, null, false)
        // Every required child is looked up in turn; id keeps the first one that is missing
        var id = R.id.btn_date
        // The do/while(false) is a block that can be left early. Each failed lookup breaks out
        // with id still naming the missing view, and a complete set returns the binding.
        do {
            val btnDate = ViewBindings.findChildViewById<CardView>(view, id) ?: break
            id = R.id.btn_edit_range
            val btnEditRange = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: break
            id = R.id.btn_save
            val btnSave = ViewBindings.findChildViewById<CardView>(view, id) ?: break
            id = R.id.btn_status
            // The status card, the input card and both guidelines must exist, but they are not
            // passed to the binding.
            ViewBindings.findChildViewById<CardView>(view, id) ?: break
            id = R.id.btn_time
            val btnTime = ViewBindings.findChildViewById<CardView>(view, id) ?: break
            id = R.id.btn_type_mg
            val btnTypeMg = ViewBindings.findChildViewById<LinearLayoutCompat>(view, id) ?: break
            id = R.id.btn_type_mmol
            val btnTypeMmol = ViewBindings.findChildViewById<LinearLayoutCompat>(view, id) ?: break
            id = R.id.cv_info
            val cvInfo = ViewBindings.findChildViewById<CardView>(view, id) ?: break
            id = R.id.cv_input
            ViewBindings.findChildViewById<CardView>(view, id) ?: break
            id = R.id.edt_blood_value
            val edtBloodValue = ViewBindings.findChildViewById<AppCompatEditText>(view, id) ?: break
            id = R.id.guideline
            ViewBindings.findChildViewById<Guideline>(view, id) ?: break
            id = R.id.guideline1
            ViewBindings.findChildViewById<Guideline>(view, id) ?: break
            id = R.id.iv_type_1
            val ivType1 = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: break
            id = R.id.iv_type_2
            val ivType2 = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: break
            id = R.id.spinnerType
            val spinnerType = ViewBindings.findChildViewById<TextView>(view, id) ?: break
            id = R.id.tv_date
            val tvDate = ViewBindings.findChildViewById<TextView>(view, id) ?: break
            id = R.id.tv_diabetes
            val tvDiabetes = ViewBindings.findChildViewById<TextView>(view, id) ?: break
            id = R.id.tv_drop_down
            val tvDropDown = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: break
            id = R.id.tv_low
            val tvLow = ViewBindings.findChildViewById<TextView>(view, id) ?: break
            id = R.id.tv_normal
            val tvNormal = ViewBindings.findChildViewById<TextView>(view, id) ?: break
            id = R.id.tv_pre_diabetes
            val tvPreDiabetes = ViewBindings.findChildViewById<TextView>(view, id) ?: break
            id = R.id.tv_state
            val tvState = ViewBindings.findChildViewById<TextView>(view, id) ?: break
            id = R.id.tv_time
            val tvTime = ViewBindings.findChildViewById<TextView>(view, id) ?: break
            return AddBloodSugarBinding(
                view as NestedScrollView, btnDate, btnEditRange, btnSave, btnTime, btnTypeMg,
                btnTypeMmol, cvInfo, edtBloodValue, ivType1, ivType2, spinnerType, tvDate,
                tvDiabetes, tvDropDown, tvLow, tvNormal, tvPreDiabetes, tvState, tvTime
            )
        } while (false)
        // Turns the missing id into its resource name so the exception message says which view is
        // absent.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * EventBus delivers this on the main thread. The update is launched in viewModelScope and
     * receives the model itself, since this@apply is the model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun onMessageEvent(event: BloodSugarRangeChanged) {
        model.apply {
            viewModelScope.launch {
                updateBloodSugar(this@apply)
            }
        }
    }
}
