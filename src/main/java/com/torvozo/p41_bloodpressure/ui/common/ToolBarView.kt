/*
 * Provides a toolbar view with a title, a language button and a premium button. The constructor
 * inflates the layout, fails fast if any of the three children is missing, and wires both buttons
 * to optional callbacks. Those callbacks are read only at click time, so the host can assign them
 * after construction, and a null callback makes the click do nothing. The title and flag image are
 * changed only through the setters.
 */
package com.torvozo.p41_bloodpressure.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.heartmonitor.bloodpressuretracker.R
import app.ui.binding.ToolBarViewBinding
import androidx.viewbinding.ViewBindings

class ToolBarView : FrameLayout {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Exposed as a plain field so Java callers can reach the views directly.
     */
    @JvmField val binding: ToolBarViewBinding

    /**
     * Invoked when the language image is clicked; leaving it null ignores the click.
     */
    var onLanguage: (() -> Unit)? = null
    var onRemoveAds: (() -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.tool_bar_view, null, false)

        // Every child view of the layout is required; a missing one fails with its resource name
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val btnLan = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.btn_lan) ?: missing(R.id.btn_lan)
        val btnPremium = ViewBindings.findChildViewById<FrameLayout>(view, R.id.btn_premium) ?: missing(R.id.btn_premium)
        val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title) ?: missing(R.id.tv_title)
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        val binding = ToolBarViewBinding(view as ConstraintLayout, btnLan, btnPremium, tvTitle)
        this.binding = binding

        // Each lambda reads the property when the click happens, so a callback set or replaced
        // later still takes effect.
        binding.btnLan.setOnClickListener { onLanguage?.invoke() }
        binding.btnPremium.setOnClickListener { onRemoveAds?.invoke() }
        addView(binding.root)
    }

    fun setFlagImage(@DrawableRes resource: Int) {
        binding.btnLan.setImageResource(resource)
    }

    fun setTitle(title: String) {
        binding.tvTitle.setText(title)
    }

    /**
     * Takes a string resource id, whereas the overload above takes literal text.
     */
    fun setTitle(@StringRes resource: Int) {
        binding.tvTitle.setText(resource)
    }
}
