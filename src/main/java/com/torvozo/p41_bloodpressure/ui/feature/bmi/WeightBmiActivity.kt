/*
 * Hosts a two-tab screen, the tracker and history fragments in a ViewPager2, under a header that
 * shows the active date-range choice. When the view is built, the saved order preference becomes
 * an OrderWeightBmi with start and end dates, stored in viewModel.orderLive. loadData observes
 * orderLive to derive a label into titleLive, and titleLive in turn sets the picker text. Tapping
 * the picker opens ChooseOrderWeightBmiActivity. Orders later received from EventBus go to
 * viewModel.selectOrder.
 */
package com.torvozo.p41_bloodpressure.ui.feature.bmi

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import app.ui.bmi.WeightBmiBaseActivity
import bmi.tracker.BmiTrackerFragment
import app.common.TabPageTransformer
import app.common.setOnClick
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.heartmonitor.bloodpressuretracker.R
import com.torvozo.p41_bloodpressure.ui.feature.bmi.trackBmi.viewmodel.TrackViewBmiModel
import app.ui.binding.ActivityWeightBmiBinding
import app.ui.binding.ShimmerBinding
import app.ui.BaseFragment
import app.health.OrderWeightBmi
import evdario.EvdaRioFragment
import app.pager.FragmentTabAdapter
import app.datepicker.format
import app.bloodpressure.BmiUtils
import app.bloodpressure.TimeRanges
import app.datepicker.dpToPx
import androidx.viewbinding.ViewBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WeightBmiActivity: WeightBmiBaseActivity<ViewBinding>()  {
    val viewModel by viewModels<TrackViewBmiModel>()
    lateinit var tabTitles: ArrayList<String>
    private lateinit var arrayTabFragment: ArrayList<BaseFragment<*>>
    private lateinit var viewPagerAdapter: FragmentTabAdapter
    private val weekRange = TimeRanges.getCurrentWeek()
    private val monthRange = TimeRanges.getCurrentMonth()


    override fun inflateBinding(): ViewBinding {
      return ActivityWeightBmiBinding.inflate(layoutInflater)
    }

    override fun initView(bundle: Bundle?) {
      (binding as ActivityWeightBmiBinding).title.text = getString(R.string.weight_bmi)
      (binding as ActivityWeightBmiBinding).ivBack.setImageResource(R.drawable.ic_back)
      viewModel.orderLive.value = OrderWeightBmi().apply {
          orderBy = viewModel.sharePref.orderWeightBmi
          // 0 = this week, 1 = this month, 2 = all time
          when (orderBy) {
              2 -> {
                  startDate = BmiUtils.getDateRange().first
                  endDate = BmiUtils.getDateRange().second
              }

              0 -> {
                  startDate = TimeRanges.getCurrentWeek().first
                  endDate = TimeRanges.getCurrentWeek().second
              }
              else -> {
                  startDate = TimeRanges.getCurrentMonth().first
                  endDate = TimeRanges.getCurrentMonth().second
              }
          }
      }
      setStatusBar(R.color.primary10, true)
        arrayTabFragment = arrayListOf(
            BmiTrackerFragment(), EvdaRioFragment()
        )
        // Titles must be filled before the mediator is attached below, because its configure
        // callback reads them by position.
        tabTitles = arrayListOf(getString(R.string.tracker), getString(R.string.history))
        viewPagerAdapter =
            FragmentTabAdapter(supportFragmentManager, lifecycle, arrayTabFragment)
        (binding as ActivityWeightBmiBinding).vpData.offscreenPageLimit = arrayTabFragment.size
        (binding as ActivityWeightBmiBinding).vpData.isUserInputEnabled = false
        (binding as ActivityWeightBmiBinding).vpData.setPageTransformer(TabPageTransformer())
        (binding as ActivityWeightBmiBinding).vpData.adapter = viewPagerAdapter
        TabLayoutMediator((binding as ActivityWeightBmiBinding).tabSelector, (binding as ActivityWeightBmiBinding).vpData, ::set).attach()
        // This runs after attach, so tabCount matches the two fragments. The TabLayout's first
        // child is the strip that holds the tab views, and each tab gets a 4dp margin on every
        // side.
        for (i in 0 until (binding as ActivityWeightBmiBinding).tabSelector.tabCount) {
            val tab = ((binding as ActivityWeightBmiBinding).tabSelector.getChildAt(0) as ViewGroup).getChildAt(i)
            val layoutParams = tab.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins( dpToPx( 4f),  dpToPx( 4f),  dpToPx( 4f),  dpToPx( 4f))

            tab.requestLayout()
        }

    }

    override fun loadData() {
        viewModel.titleLive.observe(this) {
            (binding as ActivityWeightBmiBinding).tvPick.text = it
        }
        viewModel.orderLive.observe(this) {
            // Orders 0–2 map to fixed labels. Any other orderBy shows its own start and end dates
            // formatted as MM/dd/yyyy and joined by " - ".
            viewModel.titleLive.value =
                when (it.orderBy) {
                    2 -> getString(R.string.all_time)
                    1 -> getString(R.string.this_month)
                    0 -> getString(R.string.this_week)
                    else -> {
                        format(
                            "MM/dd/yyyy",
                            it.startDate
                        ) + " - " + format(
                            "MM/dd/yyyy",
                            it.endDate
                        )
                    }
                }
        }
    }

    override fun bindListeners() {
        (binding as ActivityWeightBmiBinding).btnBack.setOnClick {
            finish()
        }
        (binding as ActivityWeightBmiBinding).rlGroupTimePick.setOnClickListener {
            // The scene-transition bundle animates the switch to the range chooser.
            startActivity(
                Intent(this, ChooseOrderWeightBmiActivity::class.java),
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    this
                ).toBundle()
            )
        }

    }

    override fun getBannerBinding(): ShimmerBinding = (binding as ActivityWeightBmiBinding).layoutAd

    /**
     * Configure callback for TabLayoutMediator. The position is the pager index and matches
     * tabTitles, which holds one title per fragment.
     */
    private fun set(tab: TabLayout.Tab, position: Int) {
        tab.text = tabTitles[position]
    }

    /**
     * Returning true is what lets onOrderChosen below receive posted OrderWeightBmi events.
     */
    override fun usesEventBus(): Boolean = true

    /** The range chosen in ChooseOrderWeightBmiActivity. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderChosen(order: OrderWeightBmi) {
        // Runs on the main thread because of ThreadMode.MAIN, so the view model update reaches
        // observers without a thread switch.
        viewModel.selectOrder(order)
    }
}
