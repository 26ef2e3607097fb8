/*
 * Lets the user pick the weight/BMI range. Each of the three rows computes its start and end, and
 * choose then stores the range code, posts an OrderWeightBmi on the default EventBus and closes
 * the screen.
 */
package com.torvozo.p41_bloodpressure.ui.feature.bmi

import android.os.Bundle
import app.bloodpressure.BmiUtils
import app.bloodpressure.TimeRanges
import app.common.setOnClick
import app.health.OrderWeightBmi
import app.prefs.BloodPressureSettings
import app.ui.binding.ActivityChooseOrderWeightBmiBinding
import com.heartmonitor.bloodpressuretracker.R
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

/**
 * The range picker of the weight/BMI tracker (pref order_weight_bmi: 0 this week, 1 this month,
 * 2 all time). The chosen range is stored and posted as an OrderWeightBmi, which WeightBmiActivity
 * selects.
 */
class ChooseOrderWeightBmiActivity : HiltChooseOrderWeightBmiActivity<ActivityChooseOrderWeightBmiBinding>() {

    @Inject
    lateinit var sharePref: BloodPressureSettings

    override fun inflateBinding() = ActivityChooseOrderWeightBmiBinding.inflate(layoutInflater)

    override fun initView(bundle: Bundle?) {
        setStatusBar(R.color.primary10, true)
        binding.toolbar.title.text = getString(R.string.weight_bmi)
    }

    override fun bindListeners() {
        binding.toolbar.btnBack.setOnClick { finish() }
        binding.tvThisWeek.setOnClick {
            val range = TimeRanges.getCurrentWeek()
            // The casts throw ClassCastException if TimeRanges hands back anything but Long
            // values.
            choose(0, range.first as Long, range.second as Long)
        }
        binding.tvThisMonth.setOnClick {
            val range = TimeRanges.getCurrentMonth()
            choose(1, range.first as Long, range.second as Long)
        }
        binding.tvAllTime.setOnClick {
            val range = BmiUtils.getDateRange()
            // BmiUtils.getDateRange already gives the Long bounds choose takes, so no cast is
            // needed.
            choose(2, range.first, range.second)
        }
    }

    private fun choose(orderBy: Int, startDate: Long, endDate: Long) {
        // The preference is written before the event is posted, so a subscriber reading it on
        // delivery sees the new code; finish follows both.
        sharePref.setOrderWeightBmi(orderBy)
        EventBus.getDefault().post(OrderWeightBmi(0, orderBy, 0, startDate, endDate))
        finish()
    }
}
