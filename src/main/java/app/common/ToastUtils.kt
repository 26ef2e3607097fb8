@file:JvmName("ToastUtils")

package app.common

import android.app.Activity
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * The app's short messages and dialog shortcut. One file facade, so Java calls
 * ToastUtils.showToast(R.string.x, fragment) and Kotlin imports the functions themselves.
 */

/** Shows the string as a short toast in the fragment's context; nothing when it is detached. */
fun showToast(@StringRes stringRes: Int, fragment: Fragment) {
    val context = fragment.context ?: return
    Toast.makeText(context, context.getString(stringRes), Toast.LENGTH_SHORT).show()
}

/** Same as [showToast] with the fragment first. */
fun Fragment.showToast(@StringRes stringRes: Int) = showToast(stringRes, this)

/** Shows the string as a short toast. */
fun Activity.showToast(@StringRes stringRes: Int) {
    Toast.makeText(this, getString(stringRes), Toast.LENGTH_SHORT).show()
}

/** Same as [Activity.showToast] with the activity as an argument. */
@JvmName("showToastIn")
fun showToast(activity: Activity, @StringRes stringRes: Int) = activity.showToast(stringRes)

/** Shows the dialog over the fragment, tagged with the dialog's class name. */
fun Fragment.showDialog(dialog: DialogFragment) {
    dialog.show(childFragmentManager, dialog.javaClass.simpleName)
}

/** Shows the dialog over the activity, tagged with the dialog's class name. */
fun FragmentActivity.showDialog(dialog: DialogFragment) {
    dialog.show(supportFragmentManager, dialog.javaClass.simpleName)
}
