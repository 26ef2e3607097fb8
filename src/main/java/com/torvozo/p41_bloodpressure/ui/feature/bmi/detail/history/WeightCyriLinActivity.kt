/*
 * Shows one weight/BMI record's result screen. initView takes the record from the intent, or from
 * settings when the extra is missing, and showRecord fills the views from it using BmiUtils. The
 * back button and onBackPressedAction close the screen, first opening WeightBmiActivity when the
 * intent marks a first record. createIntent builds the intent with the keys initView reads.
 */
package com.torvozo.p41_bloodpressure.ui.feature.bmi.detail.history

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.bloodpressure.BmiUtils
import app.common.setOnClick
import app.health.BmiInfo
import app.prefs.BloodPressureSettings
import app.ui.binding.ActivityWeightCyriLinBinding
import com.heartmonitor.bloodpressuretracker.R
import com.torvozo.p41_bloodpressure.ui.feature.bmi.WeightBmiActivity
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * The result of one weight/BMI record: its BMI, the category with its colour and range, the
 * normal weight for its height, the advice text, and the BMI report to share.
 */
class WeightCyriLinActivity : HiltWeightCyriLinActivity<ActivityWeightCyriLinBinding>() {

    @Inject
    lateinit var sharePref: BloodPressureSettings

    /**
     * Set in initView before showRecord reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var weightBmi: BmiInfo

    /** Set when the record is the user's first: leaving this screen then opens the tracker. */
    private var firstTimeToBmi: Boolean = false

    override fun inflateBinding() = ActivityWeightCyriLinBinding.inflate(layoutInflater)

    override fun initView(bundle: Bundle?) {
        // The typed API 33 call, or the as? cast on older versions, gives null for a missing or
        // foreign extra, and then the record stored in settings is used.
        weightBmi = (if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("bundle_weight_bmi", BmiInfo::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("bundle_weight_bmi") as? BmiInfo
        }) ?: sharePref.getBmiInfo()
        // A missing extra counts as false, so leaving the screen does not open the tracker.
        firstTimeToBmi = intent.getBooleanExtra("first_time_to_bmi", false)
        setStatusBar(R.color.primary10, true)
        binding.toolbar.title.text = getString(R.string.bmi)
        showRecord()
    }

    /** Fills the views from weightBmi: ages above 20 use the adult bands, the others the child ones. */
    private fun showRecord() {
        // Ages 21 and up use the adult bands; an age of exactly 20 still takes the child rule.
        val type = if (weightBmi.age > 20) BmiUtils.getAdultRule(weightBmi.bmi) else BmiUtils.getChildRule(weightBmi.bmi)
        // Rounds to one decimal: a BMI of 23.46 gives 234.6, rounds to 235, and shows as 23.5.
        binding.tvValueBmi.text = "${(weightBmi.bmi * 10).roundToInt() / 10f}"
        binding.tvResult.text = getString(type.name)
        binding.tvResult.setTextColor(ContextCompat.getColor(this, type.color))
        binding.cvColor.setCardBackgroundColor(ContextCompat.getColor(this, type.color))
        binding.tvRule.text = getString(R.string.bmi_value, getString(type.rule))
        // The isImperial setting picks both the lbs or plain string and the flag passed to
        // BmiUtils.normalWeight, so text and number agree.
        binding.tvCmt.text = getString(
            if (sharePref.isImperial) R.string.your_normal_weight_lbs else R.string.your_normal_weight,
            BmiUtils.normalWeight(weightBmi, sharePref.isImperial)
        )
        binding.tvDataAdvice.text = BmiUtils.buildAdvice(this, weightBmi)
    }

    override fun bindListeners() {
        binding.toolbar.btnBack.setOnClick {
            onBackPressedAction()
        }
        binding.btnQuestion.setOnClick {
            // The dialog job's body is called directly, so it runs synchronously on the click with
            // no coroutine behind it.
            ShowTypeBmiDialogJob(this, null).invokeSuspend(Unit)
        }
        binding.btnShare.setOnClick {
            // Launched in lifecycleScope, so a share still running is cancelled when the activity
            // is destroyed.
            lifecycleScope.launch { shareBmiReport() }
        }
    }

    override fun onBackPressedAction() {
        if (firstTimeToBmi) {
            startActivity(Intent(this, WeightBmiActivity::class.java))
        }
        finish()
    }

    /**
     * The extra keys here must match the ones initView reads. Otherwise the screen falls back to
     * the stored record and to false.
     */
    companion object IntentFactory {
        @JvmStatic
        fun createIntent(context: Context, bmiInfo: BmiInfo, firstTimeToBmi: Boolean) =
            Intent(context, WeightCyriLinActivity::class.java).apply {
                putExtra("bundle_weight_bmi", bmiInfo)
                putExtra("first_time_to_bmi", firstTimeToBmi)
            }
    }
}
