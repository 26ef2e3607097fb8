/*
 * Shows a confirmation dialog for deleting a file. On attach it takes its listener from the host
 * context or, failing that, the parent fragment. The delete button notifies that listener before
 * dismissing, while cancel only dismisses.
 */
package history.dialog

import android.content.Context
import androidx.viewbinding.ViewBinding
import app.ui.BaseDialogFragment
import app.ui.binding.DialogDeleteFileBinding

class DeleteFileDialog : BaseDialogFragment<DialogDeleteFileBinding>() {
    interface DeleteFileListener {
        fun onDeleteConfirmed()
    }

    companion object {
        const val DEFAULT_INT = 0
    }

    @JvmField
    var listener: DeleteFileListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If neither the context nor the parent fragment implements DeleteFileListener, the cast
        // throws and the stack trace is printed. The listener then keeps its earlier value, so
        // delete may just dismiss.
        if (context is DeleteFileListener) {
            listener = context
        } else {
            try {
                listener = parentFragment as DeleteFileListener
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun createBinding(): DialogDeleteFileBinding {
        return DialogDeleteFileBinding.inflate(layoutInflater)
    }

    override fun setupObservers() {
        with(getBinding() as DialogDeleteFileBinding) {
            btnDelete.setOnClickListener {
                listener?.onDeleteConfirmed()
                dismiss()
            }
            btnCancel.setOnClickListener {
                dismiss()
            }
        }
    }
}
