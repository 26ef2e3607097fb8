@file:JvmName("ViewClickUtils")

package app.common

import android.content.res.ColorStateList
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

/**
 * The app's view helpers: a click listener that ignores repeated taps, visibility shortcuts and
 * an image tint. One file facade, so Java calls ViewClickUtils.setOnClick(view, fn) and Kotlin
 * calls view.setOnClick { } on the same functions.
 */

/** Taps on the same view closer together than this are dropped. */
private const val CLICK_INTERVAL_MS = 500L

/** Runs the action for the first tap, then ignores taps until the interval has passed. */
private class ThrottledClickListener(private val action: (View) -> Unit) : View.OnClickListener {
    private var clicked = false
    private var lastClickAt = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (clicked && now - lastClickAt < CLICK_INTERVAL_MS) return
        clicked = true
        lastClickAt = now
        action(v)
    }
}

/** Sets a click listener that ignores repeated taps. */
fun View.setOnClick(action: (View) -> Unit) {
    setOnClickListener(ThrottledClickListener(action))
}

/** Same as [setOnClick]. */
fun View.setClickAction(action: (View) -> Unit) = setOnClick(action)

/** Same as [setOnClick]. */
fun View.setOnSingleClick(action: (View) -> Unit) = setOnClick(action)

/** Same as [setOnClick]. */
fun View.click(action: (View) -> Unit) = setOnClick(action)

/** Same as [setOnClick]. */
fun View.onClick(action: (View) -> Unit) = setOnClick(action)

/** Same as [setOnClick]. */
fun View.clickWithMultiProtect(action: (View) -> Unit) = setOnClick(action)

/** Same as [setOnClick]. */
fun View.setThrottledClick(action: (View) -> Unit) = setOnClick(action)

/** Same as [setOnClick]. */
fun View.throttleFirstClick(action: (View) -> Unit) = setOnClick(action)

/** Same as [setOnClick]. */
fun View.setClickListener(action: (View) -> Unit) = setOnClick(action)

/** Hides the view without keeping its space (GONE). */
fun View.hide() {
    visibility = View.GONE
}

/** Same as [hide]. */
fun View.setGone() = hide()

/** Same as [hide]. */
fun View.gone() = hide()

/** Same as [hide]. */
fun View.remove() = hide()

/** Shows the view (VISIBLE). */
fun View.show() {
    visibility = View.VISIBLE
}

/** Same as [show]. */
fun View.setVisible() = show()

/** Same as [show]. */
fun View.visible() = show()

/** Tints the image with one colour. */
fun ImageView.setTint(@ColorInt color: Int) {
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))
}

/** Tints the image with a colour resource. */
fun ImageView.setTintColor(@ColorRes color: Int) = setTint(ContextCompat.getColor(context, color))
