/*
 * Loads a stored reminder into an edit form and writes the user's changes back into the reminder
 * object held by ReminderEditViewModel. The date and time pickers report through onDateSelected
 * and onTimeSelected, which pass the value to the view model. The timesChanged and detailsChanged
 * observers then redraw the affected parts, while the reminder observer fills the whole form.
 * Save, back, the date buttons and the time button go through shared click dispatchers with
 * numeric codes.
 */
package com.torvozo.p41_bloodpressure.ui.feature.remind.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.lifecycleScope
import app.reminder.dialog.DatePickerFragment
import app.reminder.dialog.TimePickerFragment
import app.reminder.ReminderDate
import app.ui.base.ClickDispatcher
import app.ui.binding.ActivityEditReminderBinding
import app.ui.binding.ShimmerBinding
import com.bumptech.glide.Glide
import com.torvozo.p41_bloodpressure.ui.feature.remind.model.Time
import com.torvozo.p41_bloodpressure.ui.feature.remind.viewModel.ReminderEditViewModel
import feature.remind.RepeatTimeAdapter
import feature.remind.TimeAdapter
import image.getReminderImage
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.bloodsugar.ui.ActionClickListener as SaveClickListener
import app.bloodsugar.ui.ClickHandler as BackClickHandler

/**
 * Edits a stored reminder, opened from the Remind tab with "extra_reminder_id". Save hands the id
 * back as the result, and the tab reschedules the reminder; Remove hands it back after deleting it.
 */
class ReminderEditActivity : HiltReminderBaseActivity<ActivityEditReminderBinding>(),
    TimePickerFragment.TimePickerListener, DatePickerFragment.DatePickerListener {

    companion object {
        const val DEFAULT_ID = 0
    }

    /**
     * Built lazily through the base activity's Hilt factory on first access, so it survives
     * configuration changes.
     */
    val viewModel by viewModels<ReminderEditViewModel>()
    private lateinit var timesAdapter: TimeAdapter
    private lateinit var repeatTimesAdapter: RepeatTimeAdapter

    override fun inflateBinding(): ActivityEditReminderBinding = ActivityEditReminderBinding.inflate(layoutInflater)

    override fun getBannerBinding(): ShimmerBinding = binding.layoutAd

    override fun initView(bundle: Bundle?) {
        // bindListeners and loadData both use these adapters, so they need initView to have run; a
        // lateinit read before that throws.
        timesAdapter = TimeAdapter()
        binding.rvTimes.adapter = timesAdapter
        repeatTimesAdapter = RepeatTimeAdapter()
        binding.rvRepeatTime.adapter = repeatTimesAdapter
    }

    override fun bindListeners() {
        // Each text change starts a coroutine that waits until the activity is started. setText in
        // the reminder observer also fires these listeners.
        binding.edtTitle.doOnTextChanged { text, _, _, _ ->
            lifecycleScope.launchWhenStarted { TitleLengthCoroutine(text, this@ReminderEditActivity) }
        }
        binding.edtDes.doOnTextChanged { text, _, _, _ ->
            lifecycleScope.launchWhenStarted { NoteLengthCoroutine(text, this@ReminderEditActivity) }
        }
        // The shared dispatchers open the date picker and set isEdited, which tells updateDate
        // which of the two dates the picked day sets.
        binding.btnStartTime.setOnClickListener(app.pager.ActionClickListener(9, this))
        binding.btnEndTime.setOnClickListener(app.pager.ActionClickListener2(13, this))
        // This activity is the TimePickerListener whose onTimeSelected receives the time chosen
        // after this button.
        binding.btnAddTime.setOnClickListener(ClickDispatcher(12, this))
        binding.btnSave.setOnClickListener(SaveClickListener(8, this))
        // Back uses the shared handler with code -1.
        binding.btnBack.setOnClickListener(BackClickHandler(-1, this))
        // Remove deletes the reminder, cancels its alarm and hands its id back, so the tab drops it.
        binding.btnRemove.setOnClickListener {
            // With no reminder loaded yet, the button does nothing.
            val reminder = viewModel.reminder.value ?: return@setOnClickListener
            lifecycleScope.launch {
                // Deleting on the IO dispatcher and waiting for it keeps the alarm update after
                // the row is gone.
                withContext(Dispatchers.IO) { viewModel.remindRepository.deleteReminder(reminder) }
                // apply changes the held reminder itself, so isEnableReminder is false on the
                // object the view model still holds.
                viewModel.remindRepository.updateAlarm(reminder.apply { isEnableReminder = false })
                // The result is set before finish so the caller receives the id.
                setResult(RESULT_OK, Intent().putExtra("extra_reminder_id", reminder.id))
                finish()
            }
        }
        // The clicked time is removed from the view model reminder's own list; a null reminder or
        // list makes the tap do nothing.
        timesAdapter.onTimeClicked = { time: Any? -> viewModel.reminder.value?.times?.remove(time) }
        repeatTimesAdapter.onRepeatSelected = { repeatTime: Any? -> viewModel.toggleRepeat(repeatTime) }
        // Both listeners write the same flag: rbOn checked gives false, and rbNever checked gives
        // true. When loadData sets the buttons from isNeverEndDate, each listener writes back the
        // value it was set from.
        binding.rbOn.setOnCheckedChangeListener { _, isChecked ->
            viewModel.reminder.value?.let { it.isNeverEndDate = !isChecked }
        }
        binding.rbNever.setOnCheckedChangeListener { _, isChecked ->
            viewModel.reminder.value?.let { it.isNeverEndDate = isChecked }
        }
    }

    override fun loadData() {
        // A true value refreshes the time list, then timesChangedTrigger is set back to false;
        // false values do nothing.
        viewModel.timesChanged.observe(this) {
            if (it) {
                viewModel.reminder.value?.times?.let { times -> timesAdapter.setTimes(times) }
                viewModel.timesChangedTrigger.value = false
            }
        }
        // The same pattern for the dates and the end mode: redraw from the reminder, then set
        // detailsChangedTrigger back to false.
        viewModel.detailsChanged.observe(this) {
            if (it) {
                viewModel.reminder.value?.let { item ->
                    binding.tvStartTime.text = item.startDate.formatDate()
                    binding.tvEndTime.text = item.endDate.formatDate()
                    binding.rbNever.isChecked = item.isNeverEndDate
                    binding.rbOn.isChecked = !item.isNeverEndDate
                }
                viewModel.detailsChangedTrigger.value = false
            }
        }
        viewModel.reminder.observe(this) {
            // A null reminder leaves the form as it is.
            if (it == null) return@observe
            Glide.with(this).load(it.getReminderImage()).into(binding.ivImage)
            binding.tvName.text = it.name
            binding.edtTitle.setText(it.title)
            binding.edtDes.setText(it.description)
            binding.tvStartTime.text = it.startDate.formatDate()
            binding.tvEndTime.text = it.endDate.formatDate()
            binding.rbNever.isChecked = it.isNeverEndDate
            binding.rbOn.isChecked = !it.isNeverEndDate
            timesAdapter.setTimes(it.times)
            // The repeat list is cleared before addAll so it mirrors the reminder instead of
            // growing. notifyDataSetChanged is needed because the list is changed directly.
            repeatTimesAdapter.repeatTimes.clear()
            repeatTimesAdapter.repeatTimes.addAll(it.repeatTimes)
            repeatTimesAdapter.notifyDataSetChanged()
        }
    }

    override fun onDateSelected(date: ReminderDate) {
        viewModel.updateDate(date)
    }

    override fun onTimeSelected(time: Time) {
        viewModel.updateTime(time)
    }

    /** The save button's coroutine body (SaveReminderCoroutine.kt), launched by its click listener. */
    class SaveReminderCoroutine(
        private val activity: ReminderEditActivity,
        completion: Continuation<*>?
    ) : suspend (CoroutineScope) -> Unit {
        /**
         * Delegates the save to the top-level SaveReminderCoroutine, giving it only the activity.
         */
        override suspend fun invoke(scope: CoroutineScope) =
            com.torvozo.p41_bloodpressure.ui.feature.remind.activity.SaveReminderCoroutine(activity)
    }
}
