/*
 * Shows one saved heart-rate measurement held as selectedItem in the activity-scoped
 * HeartRateViewModel, colouring and labelling it by a zone found from the stored BMI profile's age
 * and gender. setupViews and the editRecordLive observer both route into updateDetailUi, which
 * picks exercise or resting tables from the record's tag and builds the advice text. Non-VIP users
 * see the advice cut to three lines until a rewarded ad succeeds, then the full text opens in
 * DetailAdviceActivity. Back and delete leave through FragmentNavigator, and editing is handed to
 * the host activity.
 */
package app.heartrate.detail

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.util.FragmentNavigator
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.ads.reward.RewardAdLauncher
import app.ads.reward.AdHolder
import app.heart.parcel.HeartState
import app.health.BmiInfo
import app.pager.LoadingDialogFragment
import app.prefs.BloodPressureSettings
import com.heartmonitor.bloodpressuretracker.R
import app.ui.binding.FragmentHeartRateDetailBinding
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.history.DetailAdviceActivity
import com.torvozo.p41_bloodpressure.ui.feature.heartrate.HeartRateViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.datepicker.formatDay
import events.HideLoadingEvent
import app.common.setOnClick
import kotlinx.coroutines.Dispatchers
import history.dialog.DeleteFileDialog.DeleteFileListener
import java.text.DateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import app.bmi.BmiColors
import app.common.showToast

@AndroidEntryPoint
class HeartRateDetailFragment : HiltFragmentBaseWithInjector<FragmentHeartRateDetailBinding>(), DeleteFileListener {

    interface EditListener{
        fun onEditClick()
    }
    companion object{
        val ZERO_INDEX = 0
    }
    /**
     * Set in onAttach only when the host activity implements EditListener; otherwise it stays null
     * and the edit button does nothing.
     */
    var listener: EditListener? = null
    val viewModel: HeartRateViewModel by activityViewModels()

    lateinit var bmiInfo: BmiInfo

    @Inject
    lateinit var rewardHelper: AdHolder

    @Inject
    lateinit var sharePref: BloodPressureSettings


    /**
     * The view model is shared with the activity, so these observers react to ad and edit state
     * that other screens may also change.
     */
    override fun onReady() {
        viewModel.isShowLoading.observe(this) { isShowLoading ->
            if (isShowLoading) {
                LoadingDialogFragment().show(
                    childFragmentManager,
                    LoadingDialogFragment::class.java.simpleName
                )
            } else {
                // A HideLoadingEvent is posted every time loading turns off.
                EventBus.getDefault().post(HideLoadingEvent)
            }
        }
        viewModel.isLoadingFailed.observe(this) { isLoadingFailed ->
            if (isLoadingFailed) {
                showToast(R.string.cannot_load_ad, this)
                // Clearing the flag stops the toast from repeating when the observer is
                // re-attached.
                viewModel.resetAdState()
            }
        }
        viewModel.shouldShowAdvice.observe(this) { shouldShow ->
            if (shouldShow) {
                binding.run {
                    layoutAd.visibility = View.GONE
                    // Lifts the three-line cap set for non-VIP users in setupViews.
                    tvDataAdvice.maxLines = 999
                }
                startActivity(
                    DetailAdviceActivity.IntentFactory.newIntent(
                        requireContext(),
                        binding.tvDataAdvice.text.toString()
                    )
                )
                // Resetting keeps the advice activity from reopening on the next observation of
                // the same state.
                viewModel.resetAdState()
            }
        }

        viewModel.editRecordLive.observe(this){
            if (it != null) {
                viewModel.selectedItem = it
                updateDetailUi()
                // Posting null consumes the edit; the null that comes back through this observer
                // is skipped by the check above.
                viewModel.editRecordLive.postValue(null)
            }
        }
    }


    override fun initListener() {
        binding.run {
            btnBack.setOnClickListener {
                // The screen is added by FragmentNavigator, not by a NavHost.
                FragmentNavigator.closeFragment(this@HeartRateDetailFragment)
            }
            btnDelete.setOnClickListener {
                // Deletes immediately with no confirmation, using the same steps as
                // onDeleteConfirmed.
                viewModel.selectedItem?:return@setOnClickListener
                viewModel.deleteHeartRate(
                    arrayListOf(viewModel.selectedItem!!.id)
                )
                FragmentNavigator.closeFragment(this@HeartRateDetailFragment)
            }
            cslWatchAds.setOnClick {
                RewardAdLauncher.load(rewardHelper)
            }
            // No NavHost holds this screen: the state opens the heart-rate zone information dialog.
            btnState.setOnClickListener(app.bloodsugar.ui.ClickHandler(7, this@HeartRateDetailFragment))
            btnEdit.setOnClick {
                listener?.onEditClick()
            }

            btnShare.setOnClickListener {
                lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        // Shares plain text made of the pulse value and the advice text currently
                        // on screen, one per line.
                        val shareIntent = Intent(Intent.ACTION_SEND)
                            .setType("text/plain")
                            .putExtra(Intent.EXTRA_TEXT, "${tvHeartRate.text}\n${tvDataAdvice.text}")
                        startActivity(Intent.createChooser(shareIntent, getString(R.string.app_name)))
                    }
                }
            }
        }
    }
    override fun createBinding() = FragmentHeartRateDetailBinding.inflate(layoutInflater)

    override fun setupViews() {
        // updateDetailUi dereferences selectedItem with !!, so it runs only in the else branch.
        if (viewModel.selectedItem == null) {
            try {
                FragmentNavigator.closeFragment(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // The injected ad holder reports ad results through the view model's callback, which
            // drives the ad observers in onReady.
            rewardHelper.callback = viewModel.rewardCallback
            updateDetailUi()
        }
        binding.run {
            // VIP users never see the ad layout and get the full advice; others get three lines
            // ending in an ellipsis.
            if (sharePref.isVip()) {
                layoutAd.visibility = View.GONE
                tvDataAdvice.maxLines = 999
            } else {
                tvDataAdvice.maxLines = 3
                tvDataAdvice.ellipsize = TextUtils.TruncateAt.END
            }
        }

    }

    private fun updateDetailUi() {
        val item = viewModel.selectedItem!!
        val bp = item.record

        bmiInfo = sharePref.getBmiInfo()
        binding.run {
            tvAge.text = bmiInfo.age.toString()
            // Gender 0 and 1 map to male and female; any other value shows the other label.
            tvGender.text = getString(
                when (bmiInfo.gender) {
                    0 -> R.string.gender_male
                    1 -> R.string.gender_female
                    else -> R.string.gender_other
                }
            )
            // A tag of 999 marks a measurement taken after exercise
            tvStatus.text = if (bp.tag == 999) getString(R.string.exercise) else getString(R.string.resting)

            tvDay.text = formatDay(bp.date)
            tvTime.text = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault()).format(bp.date)
            tvHeartRate.text = bp.pulse.toString()
            if (bp.tag == 999) {
                val dataQuotes = BmiColors.findEntry(bmiInfo.age, bmiInfo.gender, bp.pulse)
                showHeartState(dataQuotes.systolic, dataQuotes.diastolic, dataQuotes.heartState)
                // Uses the common 220-minus-age estimate of maximum heart rate; for age 30 that
                // gives 190.
                val maxHeartRate = 220 - bmiInfo.age
                // At age 220 or above this leaves the earlier advice text unchanged instead of
                // dividing by zero or a negative value.
                if (maxHeartRate <= 0) return@run
                // Example: pulse 152 with a maximum of 190 gives 0.8, matched against each batch's
                // half-open range [minValue, maxValue).
                val ratio = bp.pulse.toFloat() / maxHeartRate.toFloat()
                var advice = ""

                // The first matching batch wins; if no range contains the ratio, the fallback
                // batch is used.
                val exerciseBatch =
                    BmiColors.exerciseBatches.firstOrNull { ratio >= it.minValue && ratio < it.maxValue }
                        ?: BmiColors.exerciseFallback
                exerciseBatch.readings.forEachIndexed { index, i ->
                    advice += try {
                        if (index == 0) getString(
                            i, bp.pulse
                        ) + " \n"
                        else getString(i) + " \n"
                    } catch (e: Exception) {
                        getString(i) + " \n"
                    }
                }
                tvDataAdvice.text = advice

            } else {
                var advice = ""
                // Resting zones depend only on age and pulse, not on gender as the exercise lookup
                // does.
                val dataQuotes = BmiColors.findRecord(bmiInfo.age, bp.pulse)
                showHeartState(dataQuotes.pulse, dataQuotes.count, dataQuotes.heartState)
                // Unlike the exercise ranges, this check includes both ends, so pulse 72 matches a
                // batch spanning 60..72.
                val restingBatch =
                    BmiColors.restingBatches.firstOrNull { bp.pulse in it.pulse..it.diastolic }
                        ?: BmiColors.restingFallback
                restingBatch.readings.forEachIndexed { index, i ->
                    advice += try {
                        if (index == 0) getString(
                            i, bp.pulse
                        ) + " \n"
                        else getString(i) + " \n"
                    } catch (e: Exception) {
                        getString(i) + " \n"
                    }
                }

                tvDataAdvice.text = advice
            }


        }
    }




    /**
     * i1 and i2 are the two bounds from the zone lookup; e.mean is used as a colour resource,
     * e.high as the button text and e.count as the label's format string.
     */
    private fun showHeartState(i1: Int, i2: Int, e: HeartState) {
        binding.run {
            btnState.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), e.mean))
            btnState.text = getString(e.high)
            tvHeartRate.setTextColor(ContextCompat.getColor(requireContext(), e.mean))
            carState.setCardBackgroundColor(ContextCompat.getColor(requireContext(), e.mean))

            // e.low chooses how many bounds fill the format and whether i2 is raised by one, e.g.
            // case 2 with 60 and 99 formats 60 and 100; any other value leaves the label
            // unchanged.
            when (e.low) {
                1 -> tvLabel.text = getString(e.count, i2 + 1)
                2 -> tvLabel.text = getString(e.count, i1, i2 + 1)
                3 -> tvLabel.text = getString(e.count,i1)
                5 -> tvLabel.text = getString(e.count, i1, i2)
                4 -> tvLabel.text = getString(e.count, i2 + 1)
                7 -> tvLabel.text = getString(e.count, i1)
                6 -> tvLabel.text = getString(e.count, i1, i2)
            }
        }
    }

    /**
     * Called by the delete confirmation dialog; exits quietly when no record is selected.
     */
    override fun onDeleteConfirmed() {
        viewModel.selectedItem?:return
        viewModel.deleteHeartRate(
            arrayListOf(viewModel.selectedItem!!.id)
        )

        try {
            FragmentNavigator.closeFragment(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that is not an EditListener throws ClassCastException here, which is caught
            // and printed.
            listener = context as EditListener
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private var backPressedCallback: OnBackPressedCallback? = null

    override fun onResume() {
        super.onResume()
        // Removing the previous callback first stops one callback per resume from piling up on the
        // dispatcher.
        backPressedCallback?.remove()
        val callback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    try {
                        FragmentNavigator.closeFragment(this@HeartRateDetailFragment)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        backPressedCallback = callback
        // Registered with this fragment as lifecycle owner, so the dispatcher only uses the
        // callback while the fragment is at least started and drops it when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this, callback
        )
    }
}
