/*
 * Shows a dialog offering three reminder kinds and reports the chosen kind to its parent fragment.
 * onAttach takes the parent fragment as the listener. createBinding builds the view binding by
 * hand and checks each required child view. setupObservers wires each kind button to notify the
 * listener and then dismiss, while the close button only dismisses. If no listener was found,
 * every button simply closes the dialog.
 */
package app.reminder.dialog

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.ui.BaseDialogFragment
import com.heartmonitor.bloodpressuretracker.R
import app.ui.binding.DialogCreateReminderBinding
import app.reminder.ReminderType
import androidx.viewbinding.ViewBindings

class CreateReminderDialog: BaseDialogFragment<DialogCreateReminderBinding>() {

    interface CreateReminderListener {
        fun onReminderCreated(reminderType: ReminderType)
    }

    @JvmField var listener: CreateReminderListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the parent fragment is absent or does not implement CreateReminderListener, the cast
        // throws. The stack trace is printed and listener stays null, so reminders are silently
        // not reported.
        try {
            val parentContainer = this.parentFragment
            listener = parentContainer as CreateReminderListener
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun createBinding(): DialogCreateReminderBinding {
        val view = layoutInflater.inflate(R.layout.dialog_create_reminder, null, false)
        // Tracks the view being looked up so a missing one can be reported by name.
        var id = R.id.btn_blood
        // The lookups are nested, so the first missing view ends the chain while id still names
        // it. For example, if btn_custom is absent, id holds R.id.btn_custom when the exception
        // below is built.
        val btnBlood = ViewBindings.findChildViewById(view, R.id.btn_blood) as LinearLayoutCompat?
        if (btnBlood != null) {
            id = R.id.btn_close
            val btnClose = ViewBindings.findChildViewById(view, R.id.btn_close) as AppCompatImageView?
            if (btnClose != null) {
                id = R.id.btn_custom
                val btnCustom = ViewBindings.findChildViewById(view, R.id.btn_custom) as LinearLayoutCompat?
                if (btnCustom != null) {
                    id = R.id.btn_medicine
                    val btnMedicine = ViewBindings.findChildViewById(view, R.id.btn_medicine) as LinearLayoutCompat?
                    if (btnMedicine != null) {
                        id = R.id.left_gui
                        // The two guidelines are only checked for presence. They are not passed
                        // into the binding.
                        if ((ViewBindings.findChildViewById(view, R.id.left_gui) as Guideline?) != null) {
                            id = R.id.right_gui
                            if ((ViewBindings.findChildViewById(view, R.id.right_gui) as Guideline?) != null) {
                                // The inflated root is cast to ConstraintLayout, so the layout's
                                // root element must be one.
                                return DialogCreateReminderBinding(view as ConstraintLayout, btnBlood, btnClose, btnCustom, btnMedicine)
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name, which makes the failing view
        // easy to find in the layout.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setupObservers() {
        binding.btnBlood.setOnClickListener {
            listener?.onReminderCreated(ReminderType.BLOOD_PRESSURE)
            dismissSafe()
        }

        binding.btnMedicine.setOnClickListener {
            listener?.onReminderCreated(ReminderType.MEDICINE)
            dismissSafe()
        }

        binding.btnCustom.setOnClickListener {
            listener?.onReminderCreated(ReminderType.CUSTOM)
            dismissSafe()
        }

        binding.btnClose.setOnClickListener { dismissSafe() }
    }

    /** Each button closes the dialog the same way. */
    private fun dismissSafe() = dismiss()

    companion object {
        const val INITIAL_VALUE = 0

    }
}
