/*
 * Lets the user type feedback and send it through an email app picked from a chooser. The binding
 * is built by hand, with each required view checked, and the send button is enabled only while the
 * text field is non-empty. A sent flag is kept across recreation through the saved state. Once it
 * is set, onResume shows PermissionDialog when the user comes back.
 */
package com.torvozo.p41_bloodpressure.ui.feature.setting.feedback

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import app.ui.BaseActivity
import app.ui.hilt.HiltFeedbackActivity
import app.ui.binding.ActivityFeedbackBinding
import com.heartmonitor.bloodpressuretracker.R
import com.torvozo.p41_bloodpressure.ui.common.TextViewRun
import permission.PermissionDialog
import app.common.click
class FeedbackActivity : HiltFeedbackActivity<ActivityFeedbackBinding>() {

    var feedbackSent: Boolean = false

    override fun inflateBinding(): ActivityFeedbackBinding {
        val view = layoutInflater.inflate(R.layout.activity_feedback, null, false)
        // Each required child is looked up in turn; the id of the first missing one is reported
        var missingId = R.id.btn_send_feedback
        val btnSendFeedback = ViewBindings.findChildViewById<TextViewRun>(view, R.id.btn_send_feedback)
        if (btnSendFeedback != null) {
            missingId = R.id.edt_feedback
            val edtFeedback = ViewBindings.findChildViewById<AppCompatEditText>(view, R.id.edt_feedback)
            if (edtFeedback != null) {
                missingId = R.id.guideline1
                // The guideline is only checked for presence; the binding constructor does not
                // take it.
                if (ViewBindings.findChildViewById<Guideline>(view, R.id.guideline1) != null) {
                    missingId = R.id.iv_back
                    val ivBack = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_back)
                    if (ivBack != null) {
                        return ActivityFeedbackBinding(view as LinearLayout, btnSendFeedback, edtFeedback, ivBack)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    var versionName : String = ""
    override fun initView(savedInstanceState: Bundle?) {
        // Restores the flag saved in onSaveInstanceState, so a rotation after sending still
        // triggers the dialog in onResume.
        if(savedInstanceState!=null) {
            feedbackSent = savedInstanceState.getBoolean("key_send_feed_back")
        }
        // Send starts disabled; the text watcher set in bindListeners enables it.
        setSendEnabled(false)
        // Focus and the soft keyboard are requested at once; any failure is only logged, so the
        // screen still opens.
        try {
            binding.edtFeedback.requestFocus()
            val imm: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.edtFeedback, InputMethodManager.SHOW_IMPLICIT)
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun bindListeners() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.edtFeedback.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    // Any non-empty text, even spaces, enables the button; clearing the field
                    // disables it again.
                    setSendEnabled(it.toString() != "")
                }
            }
        })

        binding.btnSendFeedback.click {
            val message = binding.edtFeedback.text
            // ACTION_SENDTO with a bare mailto: URI limits matching handlers to those for the
            // mailto scheme; recipient, subject and body travel as extras.
            val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
            emailIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                "Feedback-BloodPressure-" + versionName
            )
            emailIntent.putExtra(Intent.EXTRA_TEXT, message)
            try {
                startActivity(
                    Intent.createChooser(
                        emailIntent,
                        getString(R.string.title_feed_back)
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Set even when the chooser failed to start. Nothing here resets it, so the next
            // resume and every later one shows the dialog.
            feedbackSent = true
        }
    }
    override fun loadData() {
    }

    private fun setSendEnabled(value : Boolean) {
        binding.btnSendFeedback.isEnabled = value
    }

    override fun onResume() {
        super.onResume()
        if (feedbackSent) {
            PermissionDialog().show(
                supportFragmentManager,
                PermissionDialog::class.java.simpleName
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("key_send_feed_back",feedbackSent)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
