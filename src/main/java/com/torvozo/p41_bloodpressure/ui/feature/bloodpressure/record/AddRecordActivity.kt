/*
 * Runs the screen for entering one blood pressure reading on a two-page ViewPager2, with a
 * first-run tutorial shown through FancyShowCaseView. initView reads an optional record from the
 * intent and passes it to AddRecordViewModel, builds the pager and tabs, and builds the tutorial
 * views only while the tutorial preference is unset. bindListeners and loadData then wire the
 * buttons, back handling, view model state and page changes. The next button checks the values on
 * page 1 and asks the view model whether the timestamp is unique. If it is, DetailHistoryActivity
 * opens; if not, ConfirmDialogFragment is shown and its onConfirm callback finishes the screen.
 * The queue field is only assigned when the tutorial is pending, so each place that cancels it
 * checks the same preference first.
 */
package com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record

import app.pager.FragmentTabAdapter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import app.ui.BaseFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.heartmonitor.bloodpressuretracker.R
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.history.DetailHistoryActivity
import com.torvozo.p41_bloodpressure.ui.feature.info.infodetail.InfoDetailActivity
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ActivityAddRecordBinding
import app.dialog.ConfirmDialogFragment
import app.dialog.PressureTypeDialogFragment
import app.ui.base.AddRecordFragment
import app.ui.base.InputRecordFragment
import javax.inject.Inject
import app.health.InfoKnowledge
import info.PressureInfo
import app.health.BloodPressure
import app.health.TypePressure
import app.prefs.BloodPressureSettings
import app.ui.tutorial.AddRecordFancyQueueRunnable
import app.ui.tutorial.AddRecordFancyView1Listener
import app.ui.tutorial.AddRecordFancyView2Listener
import app.ui.tutorial.AddRecordFancyView3Listener
import app.ui.tutorial.AddRecordFancyView4Listener
import app.ui.tutorial.AddRecordTutorialRunnable
import app.ui.tutorial.FancyQueueRunnable
import app.ui.tutorial.HiltAddRecordBaseActivity
import androidx.lifecycle.lifecycleScope
import app.common.setOnClick
import app.common.showDialog
import app.datepicker.dpToPx
import app.datepicker.showToast
import kotlinx.coroutines.launch
import me.toptas.fancyshowcase.FancyShowCaseQueue
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape

@AndroidEntryPoint
class AddRecordActivity : HiltAddRecordBaseActivity<ActivityAddRecordBinding>(),
    PressureTypeDialogFragment.PressureTypeListener, ConfirmDialogFragment.ConfirmListener,
    InputRecordFragment.Callback {

    /**
     * The pager adapter is built from arrayTabFragment, whose order matches tabTitles by index.
     * Position 1 is the note page, and the next button and the page callback both depend on that.
     */
    lateinit var viewPagerAdapter: FragmentTabAdapter
    lateinit var arrayTabFragment: ArrayList<BaseFragment<*>>
    lateinit var tabTitles: ArrayList<String>
    /**
     * Passed on unchanged to DetailHistoryActivity when a record is added from page 1.
     */
    private var backFromChart = false
    private val viewModel: AddRecordViewModel by viewModels()
    /**
     * Assigned only when isShowTutorialRecord is false. Reading it in any other case throws, which
     * is why every cancel call sits behind that check.
     */
    lateinit var queue: FancyShowCaseQueue
    /**
     * The four views are public, so the listener and runnable objects that receive this activity
     * can reach them; initView queues only fancyView1.
     */
    lateinit var fancyView1: FancyShowCaseView
    lateinit var fancyView2: FancyShowCaseView
    lateinit var fancyView3: FancyShowCaseView
    lateinit var fancyView4: FancyShowCaseView
    /**
     * Makes the tutorial step in onRecordSaved run at most once per activity instance.
     */
    private var tutorialShown = false
    @Inject lateinit var sharePref: BloodPressureSettings
    override fun inflateBinding(): ActivityAddRecordBinding {
        return ActivityAddRecordBinding.inflate(layoutInflater, null, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.title.text = getString(R.string.new_record)

        backFromChart = intent.getBooleanExtra("bundle_back_chart", false)
        // API 33 and later use the typed getParcelableExtra. Older versions cast with as?, so an
        // extra of another type becomes null instead of throwing.
        val bloodPressure: BloodPressure? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("bundle_blood_pressure", BloodPressure::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("bundle_blood_pressure") as? BloodPressure
        }
        // A record passed in the intent is handed to the view model; otherwise notifyChanged is
        // called on the view model instead.
        if (bloodPressure != null) {
            viewModel.postRecord(bloodPressure)
        } else {
            AddRecordViewModel.notifyChanged(viewModel)
        }

        binding.tvCmt.movementMethod = ScrollingMovementMethod()
        arrayTabFragment = arrayListOf<BaseFragment<*>>(
            InputRecordFragment(),
            AddRecordFragment(),
        )
        tabTitles = arrayListOf(getString(R.string.input), getString(R.string.note))
        // Tab đầu input , tab thứ 2 là note
        viewPagerAdapter = FragmentTabAdapter(supportFragmentManager, lifecycle, arrayTabFragment)
        binding.vpPressureInput.apply {
            // With two pages this keeps both fragments created, so the input page is not destroyed
            // when the user moves to the note page.
            offscreenPageLimit = arrayTabFragment.size
            adapter = viewPagerAdapter
        }
        TabLayoutMediator(
            binding.tabSelector, binding.vpPressureInput
        ) { item, position ->
            item.text = tabTitles[position]
        }.attach()
        // Spacing around each tab view
        for (i in 0 until binding.tabSelector.tabCount) {
            // The TabLayout's first child holds the tab views, so child i is the view for tab i.
            val tab = (binding.tabSelector.getChildAt(ZERO_INDEX) as ViewGroup).getChildAt(i)
            val layoutParams = tab.layoutParams as ViewGroup.MarginLayoutParams
            // Each tab gets 3 dp on the left and right, 6 dp on top and none on the bottom.
            // requestLayout then applies the new margins.
            layoutParams.setMargins(
                this.dpToPx(3f),
                this.dpToPx(6f),
                this.dpToPx(3f),
                0
            )
            tab.requestLayout()
        }

        // Tutorial
        if (sharePref.isShowTutorialRecord.not()) {
            // Views 1, 3 and 4 let touches reach the focused view and do not close on touch; view
            // 2 keeps the library defaults for both.
            fancyView1 = FancyShowCaseView.Builder(this)
                .focusOn(binding.vpPressureInput)
                .focusShape(FocusShape.ROUNDED_RECTANGLE)
                .roundRectRadius(90)
                .enableTouchOnFocusedView(true)
                .customView(R.layout.layout_tutorial_add_record, AddRecordFancyView1Listener(this@AddRecordActivity))
                .closeOnTouch(false)
                .build()

            fancyView2 = FancyShowCaseView.Builder(this)
                .focusOn(binding.lnGroupAssure)
                .focusShape(FocusShape.ROUNDED_RECTANGLE)
                .roundRectRadius(90)
                .customView(R.layout.layout_tutorial_add_record, AddRecordFancyView2Listener(this@AddRecordActivity))
                .build()

            fancyView3 = FancyShowCaseView.Builder(this)
                .focusOn(binding.btnNext)
                .focusShape(FocusShape.ROUNDED_RECTANGLE)
                .roundRectRadius(90)
                .enableTouchOnFocusedView(true)
                .customView(R.layout.layout_tutorial_add_record, AddRecordFancyView3Listener(this@AddRecordActivity))
                .closeOnTouch(false)
                .build()

            fancyView4 = FancyShowCaseView.Builder(this)
                .focusOn(binding.cslLayoutAddRecord)
                .focusShape(FocusShape.ROUNDED_RECTANGLE)
                .roundRectRadius(90)
                .enableTouchOnFocusedView(true)
                .customView(R.layout.layout_tutorial_add_record, AddRecordFancyView4Listener(this@AddRecordActivity))
                .closeOnTouch(false)
                .build()
            // Only the first step is queued and shown here; later steps are started from the
            // page-change and record-saved callbacks.
            val tutorialQueue = FancyShowCaseQueue()
            tutorialQueue.add(fancyView1)
            tutorialQueue.show()
            queue = tutorialQueue
        }
    }

    override fun bindListeners() {
        binding.toolbar.btnBack.setOnClick {
            finish()
        }
        binding.btnQuestion.setOnClick {
            this.lifecycleScope.launch {
                this@AddRecordActivity.showDialog(PressureTypeDialogFragment())
            }
        }
        binding.btnNext.setOnClick {
            val curItem = binding.vpPressureInput.currentItem
            // On page 0 the button only moves to page 1. Validation and saving happen only on page
            // 1.
            if (curItem == 1) {
                val bloodPressure: BloodPressure? = viewModel.currentRecord.value
                // Fails for a null record or when diastolic is not below systolic. For example,
                // 120/120 or 90/100 shows the toast and the screen stays open.
                val isValidValues = bloodPressure != null && bloodPressure.diastolic < bloodPressure.systolic
                if (isValidValues.not()) {
                    this.showToast(R.string.diastolic_cannot_exceed)
                    return@setOnClick
                }
                // Before leaving, the tutorial is marked as shown so it does not appear again.
                if (viewModel.isTimestampUnique()) {
                    viewModel.loadData()
                    sharePref.enableShowTutorialRecord()
                    finish()
                    startActivity(
                        DetailHistoryActivity.Launcher.createIntent(
                            this@AddRecordActivity,
                            viewModel.currentRecord.value!!,
                            backFromChart
                        )
                    )
                } else {
                    // With a duplicate timestamp nothing is loaded here; the dialog's onConfirm
                    // callback does that.
                    this@AddRecordActivity.showDialog(ConfirmDialogFragment())
                }
            }
            else {binding.vpPressureInput.currentItem = 1}
        }
        // While the tutorial is pending, the first back press calls queue.cancel(true) and sets the flag
        // instead of closing. The next back press finishes.
        onBackPressedDispatcher.addCallback(this) {
            if (!sharePref.isShowTutorialRecord){
                queue.cancel(true)
                sharePref.enableShowTutorialRecord()
            } else {
                finish()
            }
        }
    }

    override fun loadData() {
        // The UI state holds resource ids, which are turned into the comment, rule and name
        // strings and the card color.
        viewModel.uiState.observe(this) { data ->
            binding.tvCmt?.text = getString(data.comment)
            binding.tvRule?.text = getString(data.rule)
            binding.tvQuestion.text = getString(data.name)
            binding.btnQuestion.setCardBackgroundColor(ContextCompat.getColor(this, data.color))
        }
        binding.vpPressureInput.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Entering page 1 changes the button label to "add". If the tutorial is pending,
                // it also cancels the current queue and posts the next tutorial runnable 500 ms
                // later.
                when (position) {
                    0 -> binding.btnNext.text = getString(R.string.next)
                    1 -> {binding.btnNext.text = getString(R.string.add)
                        if (!sharePref.isShowTutorialRecord){
                            queue.cancel(true)
                            Handler(Looper.getMainLooper()).postDelayed(AddRecordFancyQueueRunnable(this@AddRecordActivity), 500)
                        }
                    }
                }
            }
        })
    }

    /**
     * Opens InfoDetailActivity on the featured card, at the position PressureInfo gives for the
     * chosen pressure type.
     */
    override fun onPressureSelected(typePressure: TypePressure) {
        startActivity(
            InfoDetailActivity.IntentBuilder.createIntent(
                this,
                PressureInfo.featuredCard,
                PressureInfo.positionOfPressureType(typePressure)
            )
        )
    }

    /**
     * Unlike the unique-timestamp path, this calls loadData and finishes without opening
     * DetailHistoryActivity and without marking the tutorial as shown.
     */
    override fun onConfirm() {
        viewModel.loadData()
        finish()
    }

    /**
     * Callback from InputRecordFragment. When the tutorial is pending, the first call cancels the
     * queue and posts FancyQueueRunnable 500 ms later; tutorialShown makes later calls do nothing.
     */
    override fun onRecordSaved() {
        if (!tutorialShown) {
            if (!sharePref.isShowTutorialRecord){
                queue.cancel(true)
                Handler(Looper.getMainLooper()).postDelayed(FancyQueueRunnable(this), 500)
            }
            tutorialShown = true
        }
    }

    companion object {
        /**
         * Index of the TabLayout child that holds the tab views, used in the tab margin loop.
         */
        internal const val ZERO_INDEX = 0

        @JvmStatic
        fun showTutorialDelayed(target: View, activity: AddRecordActivity, view: FancyShowCaseView) {
            Handler(Looper.getMainLooper()).postDelayed(
                AddRecordTutorialRunnable(view = target, activity = activity, fancyShowCaseView = view),
                200
            )
        }
    }
}
