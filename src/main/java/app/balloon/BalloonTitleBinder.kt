/*
 * Styles and positions the title of an inflated FancyShowCaseView layout when the library calls
 * onViewInflated with its root view. It copies text appearance, typeface, size, gravity, top
 * margin and text onto the title from values read through fcsv.u and fcsv.v. When hasPointer is
 * set, it also sizes the title into the free space above or below the highlighted target, using
 * the centerY, targetHeight, screenHeight, shape and offset read through fcsv.s.
 */
package app.balloon

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import me.toptas.fancyshowcase.FocusShape
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.listener.OnViewInflateListener
import com.heartmonitor.bloodpressuretracker.R.id as ViewIds
import utils.ListUtils

/**
 * Every setting is read back from the bound showcase view at inflate time, so those values must be
 * set before the layout is inflated.
 */
class BalloonTitleBinder(private val fcsv: FancyShowCaseView) : OnViewInflateListener {

    override fun onViewInflated(rootView: View) {
        val fscvTitle = rootView.findViewById<TextView>(ViewIds.fscv_title)
        val fscvTitleContainer = rootView.findViewById<RelativeLayout>(ViewIds.fcsv_title_container)

        /* Apply the title text appearance */
        fscvTitle.setTextAppearance(fcsv.u.textAppearance)

        // The typeface is only replaced when one is given; otherwise the typeface from the text
        // appearance stays.
        if (fcsv.v.typeface != null) {
            fscvTitle.typeface = fcsv.v.typeface
        }

        /* Set the custom size if exists */
        with(fcsv.u) {
            // A size of -1 means no custom size. Any other value is applied in textSizeUnit, so 18
            // with an SP unit gives 18sp.
            if (textSize != -1) {
                fscvTitle.setTextSize(textSizeUnit,
                    textSize.toFloat())
            }
        }

        fscvTitleContainer.gravity = fcsv.u.gravity
        // The cast needs the title's parent to be a RelativeLayout. The top margin equals the
        // status bar height, which keeps the title below the status bar.
        if (fcsv.u.addMargin) {
            (fscvTitle.layoutParams as RelativeLayout.LayoutParams)
                .setMargins(0, ListUtils.statusBarHeight(fcsv.context), 0, 0)
        }

        /* Load the text */
        fcsv.v.spannedText?.let {
            // The lambda yields Unit, which is not null, so the plain-text branch runs only when
            // spannedText is null.
            fscvTitle.text = it
        } ?: fscvTitle.also {
            it.text = fcsv.u.text
        }

        if (fcsv.u.hasPointer) {
            val presenter = fcsv.s

            val targetCenter = presenter.centerY

            // These are the target's top and bottom edges. With centerY 1500 and targetHeight 200,
            // they are 1400 and 1600, and the halving is integer division.
            val topRect = (targetCenter - presenter.targetHeight / 2 - 0.0).toFloat()
            val bottomRect = (targetCenter + presenter.targetHeight / 2 + 0.0).toFloat()

            val topSpaceFree = topRect.toInt()
            // The space below runs from the target's bottom edge to screenHeight, so 2000 - 1600 =
            // 400.
            val bottomSpaceFree = presenter.screenHeight - bottomRect.toInt()

            (fscvTitle.layoutParams as RelativeLayout.LayoutParams).apply {
                // A rounded rectangle reaches half its height below the center, while other shapes
                // use offset.
                val heightOffset = if (presenter.shape == FocusShape.ROUNDED_RECTANGLE) {
                    presenter.targetHeight / 2
                } else {
                    presenter.offset
                }
                val heightToUse = targetCenter + heightOffset
                var baseHeight = topSpaceFree
                var usedHeight = 0
                var bottomSpace = 0
                // If there is more room above, the title fills that space down to the target.
                // Otherwise, ties included, it starts at heightToUse and is screenHeight - heightToUse
                // tall, which is 1300 in the example for a rounded rectangle.
                if (topSpaceFree > bottomSpaceFree) {
                    // Example: the space above is 1400, the space below is 400, and heightToUse is
                    // 1600. This gives a bottom margin of 400, a height of 1400 and a top margin
                    // of 0.
                    bottomSpace = presenter.screenHeight - heightToUse
                } else {
                    baseHeight = presenter.screenHeight - heightToUse
                    usedHeight = heightToUse
                }

                topMargin = usedHeight
                bottomMargin = bottomSpace
                height = baseHeight
                // Setting layoutParams again makes the view request a layout, so the new margins
                // and height take effect.
                fscvTitle.layoutParams = this
            }
        }
    }

}
