/*
 * Runs the heart-rate screen: a two-page pager (tracker and history) with a period label and a
 * resting/exercise label, first filled from saved settings and later refreshed from the view model
 * after edits, saves and dismissals. Callbacks from the child fragments add new-record, detail,
 * edit and chart fragments over the pager in frgContainer through FragmentNavigator. The detail
 * fragment is built without arguments, and viewModel.selectedItem is set just before it is added.
 * The new-record form opens by itself at most once, either from the launch intent or when the
 * loaded list is empty.
 */
package com.torvozo.p41_bloodpressure.ui.feature.heartrate

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels

import app.heartrate.actions.HeartRateBaseActivity
import app.common.TabPageTransformer
import app.common.setOnClick
import app.util.FragmentNavigator
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ActivityHeartRateBinding
import app.ui.binding.ShimmerBinding
import app.heartrate.detail.HeartRateChartFragment
import app.heartrate.detail.HeartRateDetailFragment
import app.datepicker.dpToPx
import app.ui.heartratehistory.HeartRateHistoryFragment
import javax.inject.Inject
import app.bloodpressure.BloodWrapper
import app.heartrate.newrecord.NewHeartRateFragment
import app.pager.FragmentTabAdapter
import app.prefs.BloodPressureSettings
import app.ui.report.HeartRateFragment
import app.ui.BaseFragment
import app.datepicker.getDateTimeLabel
import app.bloodsugar.ui.ClickHandler
import app.pager.ActionClickListener2

import com.google.android.material.tabs.TabLayoutMediator
import com.heartmonitor.bloodpressuretracker.R

@AndroidEntryPoint
class HeartRateActivity : HeartRateBaseActivity<ActivityHeartRateBinding>(),
    HeartRateFragment.HeartRateListener,
    HeartRateHistoryFragment.HistoryListener,
    NewHeartRateFragment.Listener,
    HeartRateChartFragment.HeartRateChartListener,
    HeartRateDetailFragment.EditListener {

    override fun inflateBinding(): ActivityHeartRateBinding {
        return ActivityHeartRateBinding.inflate(layoutInflater)
    }

    val viewModel: HeartRateViewModel by viewModels()
    private lateinit var viewPagerAdapter: FragmentTabAdapter
    private lateinit var arrayTabFragment: ArrayList<BaseFragment<*>>
    private lateinit var tabTitles: ArrayList<String>

    @Inject
    lateinit var sharePref: BloodPressureSettings
    private var canAutoAdd = true

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.title.text = getString(R.string.heart_rate)
        binding.toolbar.backIcon.setImageResource(R.drawable.ic_back)

        setStatusBar(R.color.color_primary_heart_rate, isDark = true)

        // Tab titles are matched to pages by index, so both lists must keep the same order and
        // length.
        arrayTabFragment = arrayListOf(HeartRateFragment(), HeartRateHistoryFragment())
        tabTitles = arrayListOf(getString(R.string.tracker), getString(R.string.history))
        viewPagerAdapter = FragmentTabAdapter(
            supportFragmentManager, lifecycle, arrayTabFragment)

        // Setting the limit to the page count keeps both pages alive instead of recreating them
        // when the tab changes.
        binding.vpData.offscreenPageLimit = arrayTabFragment.size
        // Swiping is off, so the page changes only through the tab selector.
        binding.vpData.isUserInputEnabled = false
        binding.vpData.setPageTransformer(TabPageTransformer())
        binding.vpData.adapter = viewPagerAdapter
        TabLayoutMediator(binding.tabSelector, binding.vpData) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()

        // Gives each tab view a 4dp margin on all sides. This relies on the selector's first child
        // being the strip that holds one view per tab, with MarginLayoutParams; otherwise the cast
        // throws.
        for (i in 0 until binding.tabSelector.tabCount) {
            val tab = (binding.tabSelector.getChildAt(0) as ViewGroup).getChildAt(i)
            val p: ViewGroup.LayoutParams = tab.layoutParams
            val param: ViewGroup.MarginLayoutParams = p as ViewGroup.MarginLayoutParams
            param.setMargins(this@HeartRateActivity.dpToPx(4f), this@HeartRateActivity.dpToPx(4f), this@HeartRateActivity.dpToPx(4f), this@HeartRateActivity.dpToPx(4f))
            tab.requestLayout()
        }

        // Setup label từ SharePref (mặc định)
        binding.tvPick.text = when(sharePref.heartModeFilter) {
            // Values 2, 3 and 4 pick a label; every other value, including unset, shows this week.
            2 -> getString(R.string.this_month)
            3 -> getString(R.string.all_time)
            // A null date label becomes an empty string, so the range text can show just the
            // separator.
            4 -> getString(R.string.format_from_to,
                sharePref.heartStartTime.getDateTimeLabel() ?: "",
                sharePref.heartEndTime.getDateTimeLabel() ?: "")
            else -> getString(R.string.this_week)
        }

        // 999 selects the exercise label; any other value shows resting.
        binding.tvPickMode.text = getString(
            if (sharePref.heartModeFilterOrDefault == 999) {
                R.string.exercise
            } else {
                R.string.resting
            })

        // The label is read back from the view, so the view model holds exactly the text shown.
        viewModel.setLabel(binding.tvPick.text.toString())
        viewModel.loadSettings()
        viewModel.loadAllHeartRate()

        val isAdd = intent.getBooleanExtra("arg_add_new", false)
        if (isAdd) {
            onAddRequested()
        }
    }

    override fun loadData() {
        viewModel.editRecordLive.observe(this) {
            refreshPeriodLabel()
        }

        viewModel.recordsLive.observe(this) {
            // Checks heartRates rather than the emitted records. canAutoAdd stops the form from
            // reopening after the first automatic or launch-time open.
            if (viewModel.heartRates.value.isNullOrEmpty() && canAutoAdd) {
                onAddRequested()
            }
        }
    }

    override fun onAddRequested() {
        // Cleared before adding, so a later empty emission cannot stack a second form.
        canAutoAdd = false
        // false here and true in onEditClick select new versus edit mode.
        val fragment = NewHeartRateFragment.Companion.newInstance(false)
        FragmentNavigator.addFragment(
            this,
            fragment,
            binding.frgContainer.id
        )
    }

    override fun onDismiss() {
        refreshPeriodLabel()
    }

    override fun getBannerBinding(): ShimmerBinding {
            return binding.layoutAd
        }

    override fun onRecordSaved(bloodWrapper: BloodWrapper) {
        // The detail screen opens only inside the ad callback, while the labels refresh right away
        // without waiting for it.
        showInterstitialAd {
            onHistoryRecordSelected(bloodWrapper)
        }
        refreshPeriodLabel()
    }

    override fun onEditClick() {
        val fragment = NewHeartRateFragment.Companion.newInstance(true)
        FragmentNavigator.addFragment(
            this,
            fragment,
            binding.frgContainer.id
        )
    }

    override fun onRecordSelected(bloodWrapper: BloodWrapper) {
        viewModel.selectedItem = bloodWrapper
        FragmentNavigator.addFragment(
            this,
            HeartRateDetailFragment(),
            binding.frgContainer.id
        )
    }

    override fun onHistoryRecordSelected(wrapBlood: BloodWrapper) {
        viewModel.selectedItem = wrapBlood
        FragmentNavigator.addFragment(
            this,
            HeartRateDetailFragment(),
            binding.frgContainer.id
        )
    }

    /**
     * A refresh request opens the chart fragment over the pager.
     */
    override fun onRefreshRequested() {
        FragmentNavigator.addFragment(
            this,
            HeartRateChartFragment(),
            binding.frgContainer.id
        )
    }

    /**
     * Unlike initView, reads the filter and period from the view model, not settings. A periodType
     * outside 1–4 leaves tvPick unchanged, but setLabel still receives the current text.
     */
    private fun refreshPeriodLabel() {
        binding.tvPickMode.text = getString(
            if (viewModel.filterType
                == 999) {
                R.string.exercise
            } else {
                R.string.resting
            }
        )

        // Update label với data mới
        when(viewModel.periodType) {
            1 -> binding.tvPick.text = getString(R.string.this_week)
            2 -> binding.tvPick.text = getString(R.string.this_month)
            3 -> binding.tvPick.text = getString(R.string.all_time)
            4 -> binding.tvPick.text = getString(R.string.format_from_to,
                viewModel.rangeStart.getDateTimeLabel() ?: "",
                viewModel.rangeEnd.getDateTimeLabel() ?: "")
        }

        // Update ViewModel label
        viewModel.setLabel(binding.tvPick.text.toString())
    }

    override fun bindListeners() {
        binding.toolbar.btnBack.setOnClick {
            finish()
        }

        binding.rlGroupTimePick.setOnClickListener {
            // A new handler is built for each click and passed this activity.
            ActionClickListener2(8, this).onClick(it)
        }

        binding.rlGroupModePick.setOnClickListener {
            ClickHandler(5, this).onClick(it)
        }
    }
}
