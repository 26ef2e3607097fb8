/*
 * Creates a new reminder on one screen. initView attaches the times and repeat adapters,
 * bindListeners writes each user edit straight into the object held by viewModel.reminder, and
 * loadData observes the view model to redraw the screen. Because both adapters are lateinit,
 * bindListeners depends on initView having run first. Picked dates and times come back through the
 * two picker callbacks, which hand them to the view model. Save rejects an empty title, stores the
 * reminder off the main thread, returns its id when one comes back, and closes.
 */
package com.torvozo.p41_bloodpressure.ui.feature.remind.activity

import feature.remind.RepeatTimeAdapter
import feature.remind.TimeAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.ui.BaseActivity
import com.bumptech.glide.Glide
import com.heartmonitor.bloodpressuretracker.R
import com.torvozo.p41_bloodpressure.ui.feature.remind.model.Time
import com.torvozo.p41_bloodpressure.ui.feature.remind.viewModel.ReminderAddNewViewModel
import app.ui.binding.ActivityEditReminderBinding
import app.ui.binding.ShimmerBinding
import app.reminder.dialog.DatePickerFragment
import app.reminder.dialog.TimePickerFragment
import image.getReminderImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.reminder.ReminderDate
import app.common.showToast
import app.common.hide
/**
 * Implementing both picker listener interfaces is how picked dates and times reach this activity.
 */
class ReminderAddNewActivity : HiltReminderBaseActivity<ActivityEditReminderBinding>(),
    TimePickerFragment.TimePickerListener, DatePickerFragment.DatePickerListener {

    /**
     * Edits change fields of the current reminder object in place rather than posting a new value,
     * so the reminder observer in loadData does not fire again for them.
     */
    val viewModel by viewModels<ReminderAddNewViewModel>()
    private lateinit var timesAdapter: TimeAdapter
    private lateinit var repeatTimesAdapter: RepeatTimeAdapter

    override fun inflateBinding(): ActivityEditReminderBinding {
        return ActivityEditReminderBinding.inflate(layoutInflater)
    }

    override fun getBannerBinding(): ShimmerBinding {
        return binding.layoutAd
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.btnRemove.hide()
        timesAdapter = TimeAdapter()
        binding.rvTimes.adapter = timesAdapter
        repeatTimesAdapter = RepeatTimeAdapter()
        binding.rvRepeatTime.adapter = repeatTimesAdapter
    }

    override fun bindListeners() {
        binding.edtTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // When text goes past the limit, writing the stored title back into the field
                // triggers this watcher again with the shorter text, which then passes the check.
                // For example, typing a 51st character brings back the stored 50 characters and
                // puts the cursor at the end. If the reminder value is null, the long text stays
                // in the field.
                lifecycleScope.launchWhenStarted {
                    // Title is limited to 50 characters; longer input is reverted to the stored title
                    if (s.toString().length <= 50) {
                        viewModel.reminder.value?.title = s.toString()
                        binding.tvTitleCount.text = "${s.toString().length}/50"
                    } else {
                        viewModel.reminder.value?.let {
                            binding.edtTitle.setText(it.title)
                            binding.edtTitle.setSelection(it.title.length)
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.edtDes.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Works the same way as the title watcher, with a limit of 150 characters.
                lifecycleScope.launchWhenStarted {
                    // Description is limited to 150 characters; longer input is reverted
                    if (s.toString().length <= 150) {
                        viewModel.reminder.value?.description = s.toString()
                        binding.tvDesCount.text =
                            "${s.toString().length}/150"
                    } else {
                        viewModel.reminder.value?.let {
                            binding.edtDes.setText(it.description)
                            binding.edtDes.setSelection(it.description.length)
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}

        })

        binding.btnStartTime.setOnClickListener {
            // Start and end buttons open the same picker from their own date; isEdited tells
            // updateDate which of the two the picked day sets.
            viewModel.isEdited = true
            // The double-bang throws if the reminder has not loaded before the button is tapped.
            DatePickerFragment.Factory.newInstance(viewModel.reminder.value!!.startDate).show(
                supportFragmentManager,
                NavigationKey.START_DATE
            )
        }

        binding.btnEndTime.setOnClickListener {
            viewModel.isEdited = false
            DatePickerFragment.Factory.newInstance(viewModel.reminder.value!!.endDate).show(
                supportFragmentManager,
                NavigationKey.END_DATE
            )
        }

        // Removes the clicked time from the reminder's list in place, matching by equality.
        timesAdapter.onTimeClicked = {
            viewModel.reminder.value?.times?.remove(it)
        }

        repeatTimesAdapter.onRepeatSelected = {
            viewModel.toggleRepeat(it)
        }

        binding.btnBack.setOnClickListener {
            finish()
        }

        // This listener and the one below both write isNeverEndDate. Checking one button and
        // unchecking the other gives the same value from both: checking never sets true, and
        // unchecking on sets !false, also true.
        binding.rbOn.setOnCheckedChangeListener { _, isChecked ->
            viewModel.reminder.value?.let {
                it.isNeverEndDate = !isChecked
            }
        }

        binding.rbNever.setOnCheckedChangeListener { _, isChecked ->
            viewModel.reminder.value?.let {
                it.isNeverEndDate = isChecked
            }
        }

        // The picked time comes back through onTimeSelected.
        binding.btnAddTime.setOnClickListener {
            TimePickerFragment().show(supportFragmentManager, NavigationKey.ADD_TIME)
        }

        binding.btnSave.setOnClickListener {
            lifecycleScope.launch {
                viewModel.reminder.value?.let {
                    // Only an empty title is refused, so a title of spaces passes. return@launch
                    // skips both the save and finish, which keeps the screen open.
                    if (it.title.count() <= 0) {
                        showToast(
                            this@ReminderAddNewActivity,
                            R.string.title_not_valid
                        )
                        return@launch
                    }
                }
                // If addNewReminder returns null, no result is set, but the activity still
                // finishes, so the caller gets the default result.
                withContext(Dispatchers.IO) {
                    viewModel.addNewReminder()
                }?.let {
                    val returnIntent = Intent().apply {
                        putExtra("extra_reminder_id", it.id)
                    }
                    setResult(Activity.RESULT_OK, returnIntent)
                }

                finish()
            }
        }
    }

    override fun loadData() {

        // Works as a one-shot signal. The times list is redrawn only while the flag is true, and
        // writing false through timesChangedTrigger stops the same change from being drawn again.
        viewModel.timesChanged.observe(this) {
            if (it) {
                viewModel.reminder.value?.times?.let {
                    timesAdapter.setTimes(it)
                }
                viewModel.timesChangedTrigger.value = false
            }
        }

        // Redraws only the dates and the end-date buttons, not the whole reminder, then clears its
        // own trigger.
        viewModel.detailsChanged.observe(this) {
            if (it) {
                viewModel.reminder.value?.let {
                    binding.tvStartTime.text = it.startDate.formatDate()
                    binding.tvEndTime.text = it.endDate.formatDate()
                    binding.rbNever.isChecked = it.isNeverEndDate
                    binding.rbOn.isChecked = !it.isNeverEndDate
                }
                viewModel.detailsChangedTrigger.value = false
            }
        }

        // Redraws everything. The setText calls fire the text watchers, which write the same title
        // and description back into the reminder.
        viewModel.reminder.observe(this) {

            Glide.with(this)
                .load(it.getReminderImage())
                .into(binding.ivImage)
            binding.tvName.text = it.name
            binding.edtTitle.setText(it.title)
            binding.edtDes.setText(it.description)
            binding.tvStartTime.text = it.startDate.formatDate()
            binding.tvEndTime.text = it.endDate.formatDate()
            binding.rbNever.isChecked = it.isNeverEndDate
            binding.rbOn.isChecked = !it.isNeverEndDate

            timesAdapter.setTimes(it.times)
            // Replaces the adapter's repeat list in place and then refreshes all rows.
            repeatTimesAdapter.repeatTimes.clear()
            repeatTimesAdapter.repeatTimes.addAll(it.repeatTimes)
            repeatTimesAdapter.notifyDataSetChanged()
        }

    }

    /**
     * The update runs in viewModelScope, so it is tied to the view model's lifetime rather than
     * the activity's. updateDate uses isEdited to decide whether the start or end date is set.
     */
    override fun onDateSelected(date: ReminderDate) {
        viewModel.viewModelScope.launch {
            viewModel.updateDate(date)
        }
    }

    /**
     * The added time is shown once the view model signals timesChanged.
     */
    override fun onTimeSelected(time: Time) {
        viewModel.viewModelScope.launch {
            viewModel.updateTime(time)
        }
    }
}
