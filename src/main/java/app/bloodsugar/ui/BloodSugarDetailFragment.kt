/*
 * Shows one blood sugar reading in a bottom sheet: the layout is inflated and bound by hand, then
 * the view model's LiveData drives the texts, state colour and advice list. Buttons edit, share or
 * delete the reading, or close the activity. Tapping the advice text loads an ad through
 * rewardHelper, whose callback feeds the view model; when the view model's shouldShow turns true,
 * the ad block is hidden and SugarDetailFragment is added into frame_detail_advice. Every override
 * reads views through binding, which calls requireBinding, so they depend on createBinding having
 * produced the binding first. Sharing exports the current reading to a file and opens a share
 * dialog with its path.
 */
package app.bloodsugar.ui

import bloodsugar.SugarAdviceAdapter
import app.ui.BaseFragment
import android.content.res.ColorStateList
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.binding.FragmentDetailBloodSugarBinding
import org.greenrobot.eventbus.EventBus
import app.common.setOnClick
import com.heartmonitor.bloodpressuretracker.R
import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.SugarDetailViewModel
import app.ui.InterstitialAdViewModel
import app.pager.LoadingDialogFragment
import events.HideLoadingEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.common.showToast
import app.ads.reward.AdHolder
import history.dialog.ShareFileDialog
import app.bloodsugar.SugarDetailFragment
import app.bloodsugar.BloodSugarUtils
import androidx.viewbinding.ViewBindings

/**
 * Fragment hiển thị chi tiết blood sugar.
 */
class BloodSugarDetailFragment : ViewBindingHiltBottomSheet<FragmentDetailBloodSugarBinding>() {

    /**
     * Scoped to this fragment by viewModels(), so the observers in onReady and the click handlers
     * all talk to the same instance.
     */
    private val viewModel: SugarDetailViewModel by viewModels()

    /**
     * Injected ad holder; setupViews sets its callback to viewModel.adCallback, which is how ad
     * results reach the LiveData watched in onReady.
     */
    @Inject
    lateinit var rewardHelper: AdHolder

    /**
     * Casts whatever createBinding produced, which is always a FragmentDetailBloodSugarBinding here.
     */
    private val binding: FragmentDetailBloodSugarBinding get() = requireBinding() as FragmentDetailBloodSugarBinding

    /**
     * Created on first access in setupViews; its items list is replaced wholesale by the items
     * observer.
     */
    private val adapter by lazy { SugarAdviceAdapter() }

    override fun createBinding(): ViewBinding {
        // Inflated with no parent, so the root's own layout params from XML are not applied here.
        val view = layoutInflater.inflate(R.layout.fragment_detail_blood_sugar, null, false)
        // Each required view is looked up in turn; the first missing one is reported by its resource name.
        var id = R.id.appCompatImageView
        // Inside run, "?: return@run" leaves only the run block, with id still set to the view
        // that was not found; the inner return leaves createBinding with a finished binding. Views
        // that are looked up but not kept are still required.
        run {
            ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.btnBack
            val btnBack = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@run
            id = R.id.btnDay
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.btnDelete
            val btnDelete = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@run
            id = R.id.btnEdit
            val btnEdit = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@run
            id = R.id.btnShare
            val btnShare = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@run
            id = R.id.btnState
            val btnState = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.btnTime
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.carState
            val carState = ViewBindings.findChildViewById<CardView>(view, id) ?: return@run
            id = R.id.column01
            ViewBindings.findChildViewById<Guideline>(view, id) ?: return@run
            id = R.id.cslWatchAds
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.frame_detail_advice
            val frameDetailAdvice = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@run
            id = R.id.layoutAd
            val layoutAd = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@run
            id = R.id.layoutAdvice
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.layoutDetail
            ViewBindings.findChildViewById<CardView>(view, id) ?: return@run
            id = R.id.layoutHeader
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.layoutState
            ViewBindings.findChildViewById<LinearLayoutCompat>(view, id) ?: return@run
            id = R.id.layoutTotal
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.layoutUnit
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.rv_blood_sugar_detail
            val rvBloodSugarDetail = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = R.id.tvAdvice
            val tvAdvice = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.tv_blood_type
            val tvBloodType = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tvDay
            val tvDay = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tvLabel
            val tvLabel = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_state
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_state_value
            val tvStateValue = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tvTime
            val tvTime = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_value
            val tvValue = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            // The root must be a ConstraintLayout, or this cast throws.
            return FragmentDetailBloodSugarBinding(
                view as ConstraintLayout,
                btnBack, btnDelete, btnEdit, btnShare,
                btnState, carState, frameDetailAdvice, layoutAd, rvBloodSugarDetail,
                tvAdvice, tvBloodType, tvDay, tvLabel, tvStateValue,
                tvTime, tvValue
            )
        }
        // Reached only after a failed lookup, for example a missing btnEdit leaves id at
        // R.id.btnEdit, so the message names that resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setupViews() {
        // Set before any click can start an ad load, so the view model receives the result.
        rewardHelper.callback = viewModel.adCallback
        // The unit string is passed as the format argument of your_blood_sugar.
        binding.tvBloodType.text = getString(
            R.string.your_blood_sugar,
            getString(R.string.mg_per_dl)
        )
        binding.rvBloodSugarDetail.adapter = adapter
    }

    override fun initListener() = with(binding) {
        // Opens the edit screen for the reading's id; this fragment stays open behind it.
        btnEdit.setOnClickListener {
            AddBloodSugarActivity.startForEdit(
                requireContext(),
                viewModel.sugarId(),
            )
        }

        btnShare.setOnClickListener {
            // shareFile suspends, so it runs in lifecycleScope, which cancels it if the fragment
            // is destroyed.
            lifecycleScope.launch { shareFile() }
        }

        btnDelete.setOnClickListener {
            // finish runs only after deleteSugar returns; if it throws, the activity stays open.
            lifecycleScope.launch { viewModel.deleteSugar(); requireActivity().finish() }
        }

        btnBack.setOnClickListener { requireActivity().finish() }

        tvAdvice.setOnClick {
            // Starts an ad load; the outcome arrives through the callback set in setupViews and
            // then shows up in isShowLoading, isLoadingFailed and shouldShow.
            InterstitialAdViewModel.loadAd(rewardHelper)
        }

        btnState.setOnClickListener { }
    }

    override fun onReady() {
        viewModel.backgroundColor.observe(this) { color ->
            with(binding) {
                // The same colour tints the state button and fills the state card so both match.
                btnState.backgroundTintList = ColorStateList.valueOf(color)
                carState.setCardBackgroundColor(color)
            }
        }

        viewModel.bloodSugarType.observe(this) { bloodSugarType ->
            binding.tvStateValue.text = viewModel.sugarHelper.getTypeLabel(bloodSugarType)
        }

        // The label combines the view model's value text with the mg/dL unit string.
        viewModel.valueText.observe(this) { value ->
            binding.tvLabel.text = getString(
                R.string.blood_sugar_value,
                value,
                getString(R.string.mg_per_dl)
            )
        }

        viewModel.bloodSugar.observe(this) { sugar ->
            with(binding) {
                // The big number comes from the reading's raw value via
                // BloodSugarUtils.roundOneDecimal, while day and time are formatted by sugarHelper
                // from the same reading.
                tvValue.text = BloodSugarUtils.roundOneDecimal(sugar.value).toString()
                tvDay.text = viewModel.sugarHelper.formatDay(sugar)
                tvTime.text = viewModel.sugarHelper.formatTime(sugar)
            }
        }

        viewModel.stateText.observe(this) { state ->
            binding.btnState.text = state
        }

        // The whole list is replaced, so notifyDataSetChanged redraws every row rather than
        // animating changes.
        viewModel.items.observe(this) {
            adapter.items.clear()
            adapter.items.addAll(it.items)
            adapter.notifyDataSetChanged()
        }

        // The dialog is not kept here; it is hidden by posting HideLoadingEvent on EventBus, and a
        // new dialog is shown for each true value.
        viewModel.isShowLoading.observe(this) { isShowLoading ->
            if (isShowLoading)
                // The class simple name is used as the fragment tag.
                LoadingDialogFragment().show(childFragmentManager, LoadingDialogFragment::class.java.simpleName)
            else EventBus.getDefault().post(HideLoadingEvent)
        }

        // After the toast, resetAdState is called on the view model.
        viewModel.isLoadingFailed.observe(this) { isLoadingFailed ->
            if (isLoadingFailed) {
                showToast(R.string.cannot_load_ad, this)
                viewModel.resetAdState()
            }
        }

        viewModel.shouldShow.observe(this) { shouldShow ->
            if (shouldShow) {
                // The ad prompt is hidden once the advice is unlocked, and resetAdState is called
                // before the detail fragment is added.
                binding.layoutAd.visibility = View.GONE
                viewModel.resetAdState()
                // Added to the back stack, so Back removes the advice fragment from
                // frame_detail_advice before it leaves this screen.
                childFragmentManager.beginTransaction()
                    .add(binding.frameDetailAdvice.id, SugarDetailFragment(), null)
                    .addToBackStack(null)
                    .commit()
            }
        }
    }

    /** The share button's export (shareFile), launched by app.pager.ActionClickListener. */
    class ShareFileCoroutine(
        private val fragment: BloodSugarDetailFragment,
        completion: kotlin.coroutines.Continuation<*>?
    ) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
        /**
         * Runs the fragment's shareFile; the scope parameter is not read.
         */
        override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.shareFile()
    }

    private suspend fun shareFile() {
        // Null when no reading has been loaded yet or when exportFile returns null; both cases
        // lead to the error toast below.
        val bunk = viewModel.bloodSugar.value?.let { sugar -> viewModel.sugarHelper.exportFile(sugar) }
        if (bunk != null) {
            ShareFileDialog.Factory
                .newInstance(bunk.absolutePath)
                .show(childFragmentManager, null)
        } else
            showToast(R.string.something_went_wrong, this)
    }
}
