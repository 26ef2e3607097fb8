package app.info

import android.view.View

/**
 * Click listener of the knowledge list's empty row: it takes the tap so that nothing under the
 * row reacts, and does nothing else.
 */
class ActionClickListener : View.OnClickListener {
    override fun onClick(v: View) {}
}
