/*
 * Screen for entering one BMI record: weight, height, age, gender, date and time, in either metric
 * or imperial units. A BmiInfo from the intent extra, or else from stored settings, is handed to
 * the view model. Its info LiveData then fills the edit fields once, refreshes every label and is
 * the only source that can enable Next. Text watchers send edited values back through setHeight
 * and setWeight. The unit labels flip a shared settings flag and redraw the inputs. Next saves the
 * record and opens the history screen, or first asks for confirmation when a record with the same
 * date already exists.
 */
package com.torvozo.p41_bloodpressure.ui.feature.bmi.quareVex

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.ui.BaseActivity
import app.bloodpressure.BmiUtils
import com.heartmonitor.bloodpressuretracker.R
import com.torvozo.p41_bloodpressure.ui.feature.bmi.detail.history.WeightCyriLinActivity
import com.torvozo.p41_bloodpressure.ui.feature.bmi.quareVex.viewmodel.AddQuareVexViewModel
import app.dialog.ConfirmDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ActivityAddRecordBmiBinding
import app.ui.dialog.InputAgeDialog
import app.ui.dialog.InputGenderDialog
import events.ChangeUnitBmiEvent
import app.common.setOnClick
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern
import javax.inject.Inject
import kotlin.math.roundToInt
import app.health.BmiInfo
import org.greenrobot.eventbus.EventBus
import app.prefs.BloodPressureSettings
import app.common.showDialog
import app.datepicker.showToast
import quarevex.HiltBaseActivity

/**
 * Each callback from the age, gender and confirm dialogs writes into the view model's current info
 * and then stores that info through sharePref.setBmiInfo.
 */
@AndroidEntryPoint
class AddQuareVexActivity :
    HiltBaseActivity<ActivityAddRecordBmiBinding>(),
    InputAgeDialog.OnAgeSelectedListener,
    InputGenderDialog.OnGenderSelectedListener,
    ConfirmDialogFragment.ConfirmListener {

    /**
     * Settings that supply the unit flag isInitBmi (true shows ft/in and lb), the stored BmiInfo
     * and the flags that decide which dialog showAgeOrGenderDialog opens.
     */
    @Inject
    lateinit var sharePref: BloodPressureSettings

    /**
     * Set on the first info emission, so the prefill of the edit fields and the setup of
     * heightEdited and weightEdited run only once; later emissions only refresh labels.
     */
    private var ageInitialized: Boolean = false
    /**
     * The first valid value set into any height field (cm, ft or in) by the prefill only sets this
     * flag and is not passed to the view model. Values after that call setHeight. With no stored
     * height there is no prefill, and loadData sets the flag at once.
     */
    private var heightEdited: Boolean = false
    /**
     * Plays the role of heightEdited for the kg and lb fields, which share it. With a stored
     * weight, the prefill writes lb first, which only sets this flag, so the kg prefill that
     * follows already reaches setWeight.
     */
    private var weightEdited: Boolean = false

    /**
     * Read from the intent extra and passed unchanged to WeightCyriLinActivity.createIntent after
     * a save.
     */
    private var firstTimeToBmi: Boolean = false

    /**
     * Holds the picked date and time, starting at the current time. Each picker writes only its
     * own fields, so a date pick and a time pick combine. Next copies its millis into the view
     * model.
     */
    @JvmField var calendar = Calendar.getInstance()

    val viewModel: AddQuareVexViewModel by viewModels()
    /**
     * Changes only year, month and day and keeps the hour and minute. The month is zero based, the
     * same in DatePickerDialog and Calendar.
     */
    private val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        viewModel.setTime(calendar.timeInMillis)
    }
    /**
     * Changes only hour and minute. Seconds and milliseconds stay as they were when calendar was
     * created.
     */
    private val timeSetListener = TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        calendar.set(Calendar.MINUTE, minute)
        viewModel.setTime(calendar.timeInMillis)
    }

    /**
     * Reached after the user confirms saving over a record with the same date. It saves and stores
     * the info, then finishes without opening the history screen that the Next path opens.
     */
    override fun onConfirm() {
        viewModel.saveRecord()
        viewModel.info.value?.let { sharePref.setBmiInfo(it) }
        finish()
    }

    /**
     * Sets the gender on the current info object in place and asks the view model to recompute.
     * When info is null, the assignment and the storing are skipped, but updateBmi still runs.
     */
    override fun onGenderSelected(gender: Int) {
        viewModel.info.value?.gender = gender
        viewModel.updateBmi()
        viewModel.info.value?.let { sharePref.setBmiInfo(it) }
    }

    override fun onAgeSelected(age: Int) {
        // enableSaveAge runs first so that the showAgeOrGenderDialog call below takes the gender
        // branch. The age dialog is then followed by the gender dialog unless gender is already
        // saved.
        sharePref.enableSaveAge()
        viewModel.info.value?.age = age
        viewModel.updateBmi()
        viewModel.info.value?.let { sharePref.setBmiInfo(it) }
        showAgeOrGenderDialog()
    }

    override fun inflateBinding() = ActivityAddRecordBmiBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.title.text = getString(R.string.new_record)
        // A marquee TextView only scrolls while it is selected, hence isSelected = true.
        binding.tvQuestion.ellipsize = TextUtils.TruncateAt.MARQUEE
        binding.tvQuestion.isSelected = true

        // On API 33 and above the typed getter is used. Below that, the untyped getter with a safe
        // cast is used, so a missing or foreign extra gives null.
        val bmiInfo: BmiInfo? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("bundle_weight_bmi", BmiInfo::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("bundle_weight_bmi") as? BmiInfo
        }
        // Without an extra, the info stored in settings is used.
        bmiInfo?.let { viewModel.setBmiInfo(it) } ?: viewModel.setBmiInfo(sharePref.getBmiInfo())

        firstTimeToBmi = intent.getBooleanExtra("first_time_to_bmi", false)
        setStatusBar(R.color.primary10, true)
        updateUnitLabels()
        showAgeOrGenderDialog()
        // Both weight fields take focus in turn. The keyboard is then shown for the one that
        // matches the unit: edtWeightLb when isInitBmi is true, edtWeight otherwise. Any exception
        // is only printed.
        try {
            binding.edtWeight.requestFocus()
            binding.edtWeightLb.requestFocus()
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(
                if (!sharePref.isInitBmi()) binding.edtWeight else binding.edtWeightLb,
                InputMethodManager.SHOW_IMPLICIT
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun loadData() {
        viewModel.info.observe(this) {
            // One decimal, for example 22.46 becomes 224.6, rounds to 225 and is shown as 22.5.
            binding.tvValueBmi.text = "${it.bmi.roundToOneDecimal()}"
            binding.btnChangeAge.text = getString(R.string.age_value, "${it.age}")
            binding.tvCmt.text = getString(
                if (sharePref.isInitBmi()) R.string.your_normal_weight_lbs else R.string.your_normal_weight,
                BmiUtils.normalWeight(it, sharePref.isInitBmi())
            )
            // A gender with no entry in genderNames leaves the button text null.
            binding.btnChangeGender.text = BmiUtils.genderNames[it.gender]?.let { res -> getString(res) }
            if (!ageInitialized) {
                ageInitialized = true
                // With nothing stored there is no prefill to skip, so the first typed value counts.
                if (it.height <= 0f) heightEdited = true
                if (it.weight <= 0f) weightEdited = true
                // Height goes into ft and in for imperial or into cm for metric. Weight below goes
                // into both the lb and kg fields, so the hidden field holds a value too.
                if (it.height > 0f) {
                    if (sharePref.isInitBmi()) {
                        binding.edtFt.setText(
                            "${viewModel.feet}"
                        )
                        binding.edtIn.setText(
                            "${viewModel.inch.roundToInt()}"
                        )
                    } else {
                        binding.edtHeight.setText("${viewModel.heightCm.roundToOneDecimal()}")
                    }
                }
                if (it.weight > 0f) {
                    binding.edtWeightLb.setText(
                        "${viewModel.weightLb.roundToOneDecimal()}"
                    )
                    binding.edtWeight.setText("${viewModel.weightKg}")
                }

            }
            // The text watchers only ever disable Next. Enabling happens only here, when weight is
            // within 1..250 and height within 2..250. A height accepted by the cm field, such as
            // 1.5, still leaves Next disabled.
            if (it.weight in 1f..250f && it.height in 2f..250f) {
                setNextButtonStatus(true)
            } else {
                setNextButtonStatus(false)
            }
            // A date of 0 shows the "today" string for the date and the current clock for the
            // time. Otherwise the date is shown as MM-dd-yyyy in 24-hour HH:mm.
            binding.tvDate.text = if (it.date > 0) SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH).format(
                Calendar.getInstance().apply {
                    timeInMillis = it.date
                }.time
            ) else getString(R.string.today)
            binding.tvTime.text = SimpleDateFormat("HH:mm", Locale.ENGLISH).format(
                Calendar.getInstance().apply {
                    if (it.date > 0) timeInMillis = it.date
                }.time
            )
        }

        // The BMI category supplies the title, one colour for both cards and the range text.
        viewModel.bmiType.observe(this) {
            binding.tvQuestion.text = getString(it.titleRes)
            binding.btnQuestion.setCardBackgroundColor(ContextCompat.getColor(this, it.colorRes))
            binding.ivStateBmi.setCardBackgroundColor(ContextCompat.getColor(this, it.colorRes))
            binding.tvRule.text = getString(R.string.bmi_value, getString(it.rangeRes))
        }
    }

    /**
     * Opens at most one dialog per call. When age is not marked saved, the age dialog opens only
     * if the age in stored settings, not the view model's, is 0. Otherwise the gender dialog opens
     * unless gender is saved. Both dialogs start at 0.
     */
    fun showAgeOrGenderDialog() {
        val dialog: DialogFragment
        val className: Class<*>

        if (!sharePref.isSaveAge()) {
            if (sharePref.getBmiInfo().age != 0) return
            dialog = InputAgeDialog()
            dialog.arguments = bundleOf("age_user" to 0)
            className = InputAgeDialog::class.java
        } else {
            if (sharePref.isSaveGender()) return
            dialog = InputGenderDialog()
            dialog.arguments = bundleOf("gender_user" to 0)
            className = InputGenderDialog::class.java
        }
        dialog.show(supportFragmentManager, className.simpleName)
    }

    @SuppressLint("SetTextI18n")
    fun updateUnitLabels() {
        if (sharePref.isInitBmi()) {
            binding.tvUnitHeight.text = getString(R.string.height_ft_in)
            binding.tvUnitWeight.text = getString(R.string.weight_lb)
            binding.layoutInputFtIn.visibility = View.VISIBLE
            binding.edtWeightLb.visibility = View.VISIBLE
            binding.edtWeight.visibility = View.GONE
            // The cm field is hidden with INVISIBLE, so it keeps its layout space, while the
            // unused weight field is GONE.
            binding.edtHeight.visibility = View.INVISIBLE
            if (binding.edtHeight.text.toString() != "") {
                binding.edtFt.setText("${viewModel.feet}")
                binding.edtIn.setText("${viewModel.inch.roundToInt()}")
            }
            if (binding.edtWeight.text.toString() != "") {
                // For example, weightLb 154.32 is shown as 154.3.
                binding.edtWeightLb.setText("${viewModel.weightLb.roundToOneDecimal()}")
            }
        } else {
            binding.tvUnitHeight.text = getString(R.string.height_cm_1)
            binding.layoutInputFtIn.visibility = View.INVISIBLE
            binding.edtHeight.visibility = View.VISIBLE
            binding.edtWeightLb.visibility = View.GONE
            binding.edtWeight.visibility = View.VISIBLE
            binding.tvUnitWeight.text = getString(R.string.weight_kg_1)
            if (binding.edtWeightLb.text.toString() != "") {
                binding.edtWeight.setText("${viewModel.weightKg}")
            }
            // Height is converted back to cm only when both ft and in hold text.
            if (binding.edtFt.text.toString() != "" && binding.edtIn.text.toString() != "") {
                binding.edtHeight.setText("${viewModel.heightCm.roundToOneDecimal()}")
            }
        }
        // OR keeps existing paint flags, and repeated calls leave them unchanged.
        binding.btnChangeGender.paintFlags = binding.btnChangeGender.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.btnChangeAge.paintFlags = binding.btnChangeAge.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    override fun bindListeners() {
        binding.toolbar.btnBack.setOnClick {
            finish()
        }

        binding.btnQuestion.setOnClick {
            viewModel.info.value?.let {
                // The info is captured at click time, and the dialog waits until the activity is
                // resumed.
                lifecycleScope.launchWhenResumed {
                    showBmiTypeDialog(it, this@AddQuareVexActivity)
                }
            }
        }

        binding.tvDate.setOnClick {
            // Seeded from calendar, so the picker reopens at the last picked date.
            DatePickerDialog(
                this,
                dateSetListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

        binding.tvTime.setOnClick {
            TimePickerDialog(
                this, timeSetListener,
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                false)
                .show()
        }

        binding.tvUnitWeight.setOnClick {
            // Both unit labels toggle the same flag, post ChangeUnitBmiEvent for subscribers and
            // redraw the inputs.
            sharePref.setInitBmi(!sharePref.isInitBmi())
            EventBus.getDefault().post(ChangeUnitBmiEvent)
            updateUnitLabels()
        }

        binding.tvUnitHeight.setOnClick {
            sharePref.setInitBmi(!sharePref.isInitBmi())
            EventBus.getDefault().post(ChangeUnitBmiEvent)
            updateUnitLabels()
        }

        binding.edtHeight.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                if (!editable.isNullOrEmpty() && isValidNumber("$editable")) {
                    // If the text matches the view model's height to one decimal, the unrounded
                    // view model value is kept. A prefilled "170.2" therefore does not replace
                    // 170.18. An out-of-range value shows a toast and disables Next, while empty
                    // or malformed text only disables Next.
                    val h = if (viewModel.heightCm.roundToOneDecimal() != editable.toString().toFloat().roundToOneDecimal()) {
                        editable.toString().toFloat()
                    } else {
                        viewModel.heightCm
                    }

                    if (h in 1f..250f) {
                        if (heightEdited) viewModel.setHeight(h)
                        else heightEdited = true
                        return
                    } else showToast(R.string.valid_height_cm)
                }
                setNextButtonStatus(false)
            }
        })

        binding.edtWeight.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                Log.d("afterTextChanged", "afterTextChanged: $editable")
                if (!editable.isNullOrEmpty() && isValidNumber("$editable")) {
                    // Same pattern as the cm watcher: the one-decimal comparison keeps the view
                    // model value, 1..250 is accepted, and anything else disables Next, with a
                    // toast only for a value out of range.
                    val g = if (viewModel.weightKg.roundToOneDecimal() != editable.toString().toFloat().roundToOneDecimal()) {
                        editable.toString().toFloat()
                    } else {
                        viewModel.weightKg
                    }
                    if (g in 1f..250f) {
                        if (weightEdited) viewModel.setWeight(g)
                        else weightEdited = true
                        return
                    } else showToast(R.string.valid_weight_kg)
                }
                setNextButtonStatus(false)
            }
        })

        binding.edtWeightLb.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                if (!editable.isNullOrEmpty() && isValidNumber("$editable")) {
                    val g = if (viewModel.weightLb.roundToOneDecimal() != editable.toString().toFloat().roundToOneDecimal()) {
                        editable.toString().toFloat()
                    } else {
                        viewModel.weightLb
                    }
                    // No toast in pounds. The upper bound 551.2 lb divided by 2.204623 is about
                    // 250.0 kg. For example, 154.3 lb becomes about 69.99 kg.
                    if (g in 2f..551.2f) {
                        // pounds to kilograms
                        if (weightEdited) viewModel.setWeight(g / 2.204623f)
                        else weightEdited = true
                        return
                    }
                }
                setNextButtonStatus(false)
            }
        })

        binding.edtFt.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                Log.d("afterTextChanged", "afterTextChanged: $editable")
                if (!editable.isNullOrEmpty() && isValidNumber("$editable")) {
                    val i = if (viewModel.feet != editable.toString().toInt()) {
                        editable.toString().toInt()
                    } else {
                        viewModel.feet
                    }
                    // Whole feet 1..8 are combined with the view model's inches, not the edtIn
                    // text. For example, 5 ft with 10 in gives (60 + 10) × 2.54 = 177.8 cm.
                    if (i in 1..8) {
                        Log.d("syncViewInputUnit", "syncViewInputUnit2222: ${viewModel.feet}---${viewModel.inch}")
                        // feet and inches to centimeters
                        if (heightEdited) viewModel.setHeight((i * 12 + viewModel.inch) * 2.54f)
                        else heightEdited = true
                        return
                    }
                }
                setNextButtonStatus(false)
            }
        })

        binding.edtIn.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                Log.d("afterTextChanged", "afterTextChanged: $editable")
                if (!editable.isNullOrEmpty() && isValidNumber("$editable")) {
                    // Only the whole inches are compared, but the typed value is parsed as a
                    // float. A value outside 0..12 inches disables Next.
                    val i = if (viewModel.inch.toInt() != editable.toString().toInt()) {
                        editable.toString().toFloat()
                    } else {
                        viewModel.inch
                    }
                    // Uses the view model's feet. For example, 5 ft with 7 in gives 67 × 2.54 =
                    // 170.18 cm.
                    if (i in 0f..12f) {
                        Log.d("syncViewInputUnit", "syncViewInputUnit2222: ${viewModel.feet}---${viewModel.inch}")
                        if (heightEdited) viewModel.setHeight((viewModel.feet * 12 + i) * 2.54f)
                        else heightEdited = true
                        return
                    }
                }
                setNextButtonStatus(false)
            }
        })

        binding.btnNext.setOnClick {

            viewModel.setTime(calendar.timeInMillis)
            // A match needs the exact same millisecond as a record in BmiUtils.sortedRecords. Null
            // info counts as no match.
            val recordPresent = viewModel.info.value?.let { bmiInfo ->
                BmiUtils.sortedRecords.any { currentRecord ->
                    currentRecord.date == bmiInfo.date
                }
            } == true

            if (recordPresent) {
                showDialog(ConfirmDialogFragment())
                return@setOnClick
            }

            viewModel.setTime(calendar.timeInMillis)
            // Saves, stores the info in settings, closes this screen and opens the history screen
            // with the same info and firstTimeToBmi.
            viewModel.saveRecord()
            viewModel.info.value?.let { sharePref.setBmiInfo(it) }
            finish()
            startActivity(WeightCyriLinActivity.createIntent(this@AddQuareVexActivity, viewModel.info.value!!, firstTimeToBmi))
        }

        binding.btnChangeAge.setOnClick {
            val dialog = InputAgeDialog()
            // Seeded with the current age. With null info, null is put in the bundle.
            dialog.arguments = bundleOf("age_user" to viewModel.info.value?.age)
            dialog.show(supportFragmentManager, InputAgeDialog::class.java.simpleName)
        }

        binding.btnChangeGender.setOnClick {
            val dialog = InputGenderDialog()
            dialog.arguments = bundleOf("gender_user" to viewModel.info.value?.gender)
            dialog.show(supportFragmentManager, InputGenderDialog::class.java.simpleName)
        }
    }

    /**
     * The only place the Next button's state changes.
     */
    private fun setNextButtonStatus(b: Boolean) {
        binding.btnNext.isEnabled = b
    }

    companion object IntentBuilder {

        /**
         * The extra keys must match the ones initView reads.
         */
        fun createIntent(context: FragmentActivity, bmiInfo: BmiInfo? = null, firstTimeToBmi: Boolean = false) = Intent(context, AddQuareVexActivity::class.java).apply {
            putExtra("bundle_weight_bmi", bmiInfo)
            putExtra("first_time_to_bmi", firstTimeToBmi)
        }

        /**
         * The Java form of createIntent with defaults: the bits of defaultsMask mark the arguments
         * left to their defaults (2 bmiInfo, 4 firstTimeToBmi).
         */
        fun createIntent(context: FragmentActivity, bmiInfo: BmiInfo?, firstTimeToBmi: Boolean, defaultsMask: Int) =
            createIntent(context, if (defaultsMask and 2 != 0) null else bmiInfo, if (defaultsMask and 4 != 0) false else firstTimeToBmi)

        /**
         * Accepts an optional minus sign, any number of digits, and an optional dot followed by at
         * least one digit: "12", "-3", ".5" and "12.5" match, while "12." and "1.2.3" do not. The
         * pattern is compiled on each call.
         */
        private fun isValidNumber(entity: String): Boolean {
            val regex = "^(-)?[0-9]{0,}((\\.){1}[0-9]{1,}){0,1}$"
            val pattern = Pattern.compile(regex)
            if (entity.isEmpty()) return false
            val matcher = pattern.matcher(entity)
            return matcher.matches()
        }

        @Suppress("NOTHING_TO_INLINE")
        private inline fun Float.roundToOneDecimal(): Float = (this * 10).roundToInt() / 10f

    }

}
