/*
 * Hosts a blood pressure screen with two tabs, a tracker and a history, in a ViewPager2 that
 * cannot be swiped, plus a header label for the selected time range. The view binding is built by
 * hand, one required child at a time. initView reads the saved time-shift index, turns it into an
 * OrderBloodPressure with a start and end time, and publishes it through the view model's
 * LiveData. If ReadingStore holds no readings, all records are loaded on the IO dispatcher first,
 * and the order and tabs are built afterwards on the main thread. loadData observes that order,
 * saves its index back to settings and updates the label, while bindListeners wires the back
 * button and the time-pick group.
 */
package com.torvozo.p41_bloodpressure.ui.feature.bloodpressure

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.heartmonitor.bloodpressuretracker.R
import com.torvozo.p41_bloodpressure.ui.common.TextViewRun
import app.pager.FragmentTabAdapter
import app.ui.BaseFragment
import app.pressure.ui.BloodPressureBaseActivity
import app.bloodpressure.ReadingStore
import app.bloodpressure.TimeRanges
import app.ui.binding.ActivityRecordPressureBinding
import app.ui.binding.ShimmerBinding
import app.ui.binding.ToolbarBinding
import app.health.OrderBloodPressure
import app.common.TabPageTransformer
import app.common.setOnClick
import app.datepicker.format
import app.dispatch.HistoryFragment
import app.ui.base.MultiActionClickListener
import app.prefs.BloodPressureSettings
import tabs.TabTitleStrategy
import app.trackerui.TrackFragment
import app.datepicker.dpToPx
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BloodPressureRecordActivity :
    BloodPressureBaseActivity<ActivityRecordPressureBinding>() {

    companion object {
        const val DEFAULT_TAB = 0
    }

    /**
     * Assigned in createTabs, so it is only usable after the tabs have been built.
     */
    lateinit var viewPagerAdapter: FragmentTabAdapter
    lateinit var arrayTabFragment: ArrayList<BaseFragment<*>>
    lateinit var tabTitles: ArrayList<String>
    val viewModel by viewModels<BloodPressureViewModel>()
    /**
     * Lateinit: it must be assigned before the order observer first fires, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharePref: BloodPressureSettings

    // Binds the required child views; throws when one of them is missing.
    override fun inflateBinding(): ActivityRecordPressureBinding {
        val view = layoutInflater.inflate(R.layout.activity_record_pressure, null, false)
        // id always holds the view currently being looked up, so when a lookup returns null, id
        // names the missing view for the exception below; cvDot is checked but not kept in the
        // binding.
        var id = R.id.cvDot
        if (ViewBindings.findChildViewById<CardView>(view, R.id.cvDot) != null) {
            id = R.id.ivDrop
            val ivDrop = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivDrop)
            if (ivDrop != null) {
                id = R.id.layout_ad
                val layoutAdView = ViewBindings.findChildViewById<View>(view, R.id.layout_ad)
                if (layoutAdView != null) {
                    val layoutAd = ShimmerBinding.bind(layoutAdView)
                    id = com.karumi.dexter.R.id.none
                    if (ViewBindings.findChildViewById<AppCompatImageView>(
                            view,
                            com.karumi.dexter.R.id.none
                        ) != null
                    ) {
                        id = R.id.rlGroupTimePick
                        val rlGroupTimePick =
                            ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rlGroupTimePick)
                        if (rlGroupTimePick != null) {
                            id = R.id.tabSelector
                            val tabSelector =
                                ViewBindings.findChildViewById<TabLayout>(view, R.id.tabSelector)
                            if (tabSelector != null) {
                                id = R.id.toolbar
                                val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.toolbar)
                                if (toolbarView != null) {
                                    val toolbar = ToolbarBinding.bind(toolbarView)
                                    id = R.id.tvPick
                                    val tvPick =
                                        ViewBindings.findChildViewById<TextViewRun>(view, R.id.tvPick)
                                    if (tvPick != null) {
                                        id = R.id.view
                                        val divider = ViewBindings.findChildViewById<View>(view, R.id.view)
                                        if (divider != null) {
                                            id = R.id.vpData
                                            val vpData =
                                                ViewBindings.findChildViewById<ViewPager2>(view, R.id.vpData)
                                            if (vpData != null) {
                                                // Throws ClassCastException if the layout's root is
                                                // not a ConstraintLayout.
                                                return ActivityRecordPressureBinding(
                                                    view as ConstraintLayout,
                                                    ivDrop,
                                                    layoutAd,
                                                    rlGroupTimePick,
                                                    tabSelector,
                                                    toolbar,
                                                    tvPick,
                                                    divider,
                                                    vpData
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the last attempted id into its full resource name, so the message shows which
        // view is absent rather than a bare integer.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.title.text = getString(R.string.blood_pressure)
        binding.toolbar.backIcon.setImageResource(R.drawable.ic_back)

        // Builds the fragments and pager; the mediator must be attached before the margin loop,
        // because attaching is what creates the tab views the loop edits.
        fun createTabs() {
            arrayTabFragment = arrayListOf(
                TrackFragment(),
                HistoryFragment(),
            )
            tabTitles = arrayListOf(
                getString(R.string.tracker),
                getString(R.string.history)
            )

            viewPagerAdapter = FragmentTabAdapter(
                supportFragmentManager,
                lifecycle,
                arrayTabFragment
            )
            with(binding) {
                // With two fragments this keeps both pages alive off screen, so switching tabs
                // does not recreate either one.
                vpData.offscreenPageLimit = arrayTabFragment.size
                // Swiping is off, so the page changes only when a tab is tapped through the
                // mediator.
                vpData.isUserInputEnabled = false
                vpData.setPageTransformer(TabPageTransformer())
                vpData.adapter = viewPagerAdapter
                TabLayoutMediator(
                    tabSelector,
                    vpData,
                    TabTitleStrategy(this@BloodPressureRecordActivity)
                ).attach()
                // getChildAt(0) is the TabLayout's inner strip that holds one view per tab; each
                // tab gets a 6dp margin on every side, converted to pixels by dpToPx.
                for (i in 0 until tabSelector.tabCount) {
                    val marginStart: Int = dpToPx(6f)
                    val marginTop: Int = dpToPx(6f)
                    val marginEnd: Int = dpToPx(6f)
                    val marginBottom: Int = dpToPx(6f)
                    val tab = (tabSelector.getChildAt(0) as ViewGroup).getChildAt(i)
                    val layoutParams =
                        tab.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.setMargins(
                        marginStart,
                        marginTop,
                        marginEnd,
                        marginBottom
                    )
                    // Changing the params alone does not relayout the tab, so a layout pass is
                    // requested.
                    tab.requestLayout()
                }
            }
        }

        // Maps the saved index to a range: 0 is the current week, 1 the current month, 2 the span
        // of all stored readings, and any other value falls back to the current month, so an index
        // of 5 gives a month range.
        fun initData() {
            OrderBloodPressure(0)
                .apply {
                    timeIndex = viewModel.sharePref.getTimeShift()
                    when (timeIndex) {
                        0 -> {
                            timeStart = TimeRanges.currentWeek().first
                            timeEnd = TimeRanges.currentWeek().second
                        }

                        1 -> {
                            timeStart = TimeRanges.currentMonth().first
                            timeEnd = TimeRanges.currentMonth().second
                        }

                        2 -> {
                            // Computed from ReadingStore, so calling this before the records are
                            // loaded gives a range over no readings; that is why initData runs
                            // again after loading.
                            timeStart = ReadingStore.allTimeRange().first
                            timeEnd = ReadingStore.allTimeRange().second
                        }

                        else -> {
                            timeStart = TimeRanges.currentMonth().first
                            timeEnd = TimeRanges.currentMonth().second
                        }
                    }
                }
                .apply {
                    // Setting value directly requires the main thread; both calls to initData run
                    // there, the second one inside withContext(Dispatchers.Main).
                    viewModel.orderBloodPressure.value = this
                }
        }

        fun afterInitData() = createTabs()
        initData()
        // When the store is empty, the tabs are created only after loadAllRecords finishes and the
        // order has been rebuilt, so the fragments start from loaded data.
        if (ReadingStore.readings.isEmpty()) {
            lifecycleScope.launch(Dispatchers.IO) {
                viewModel.loadAllRecords()
                // Switching back to Main is needed because initData sets LiveData.value and
                // createTabs touches views.
                withContext(Dispatchers.Main) {
                    initData()
                    afterInitData()
                }
            }
        } else {
            afterInitData()
        }
    }

    override fun loadData() {
        // Tied to this activity's lifecycle; LiveData also delivers the current value when the
        // observer becomes active, so an order set in initView still reaches it.
        viewModel.orderBloodPressure.observe(this) {
            with(it) {
                // Saves the index on every emission, so the next launch's getTimeShift can restore
                // the same choice.
                sharePref.setOrderBloodPressure(timeIndex)
                binding.tvPick.text =
                    when (timeIndex) {
                        0 -> getString(R.string.this_week)
                        1 -> getString(R.string.this_month)
                        2 -> getString(R.string.all_time)
                        else -> {
                            "${
                                format(
                                    "MM/dd/yyyy",
                                    timeStart
                                )
                            } - ${format("MM/dd/yyyy", timeEnd)}"
                        }
                    }
            }
        }
    }

    /**
     * Hands the shimmer ad container to the base activity.
     */
    override fun getBannerBinding(): ShimmerBinding = binding.layoutAd

    override fun bindListeners() {
        binding.toolbar.btnBack.setOnClick { finish() }
        // Taps on the time-pick group go to a MultiActionClickListener built with action 1 and
        // this activity.
        binding.rlGroupTimePick.setOnClickListener(MultiActionClickListener(1, this))
    }
}
