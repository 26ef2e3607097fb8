/*
 * Shows a native ad inside a shimmer placeholder and fills it once an ad arrives through
 * NativeAdCallback. The constructor inflates the template, checks that each required child view
 * exists, bundles them into a QuitNativeTemplateBinding, starts the shimmer and adds the root to
 * this frame. The binding it builds is used later by onLoaded, which copies each ad asset into its
 * view, registers that view on the NativeAdView and only then hands the ad over with setNativeAd.
 * onFailed touches only the ad view.
 */
package com.torvozo.p41_bloodpressure.ads.native_ad

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.heartmonitor.bloodpressuretracker.R
import app.ui.binding.QuitNativeTemplateBinding
import app.common.hide
import nativead.NativeAdCallback

class QuitNativeTemplate :FrameLayout, NativeAdCallback {
    var binding: QuitNativeTemplateBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with a null parent leaves the root without layout params, so addView below
        // gives it the FrameLayout defaults of match_parent in both directions.
        val view = inflater.inflate(R.layout.template_quit_native_ad, null, false)

        // Every child view of the layout is required; a missing one fails with its resource name
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val adBody = ViewBindings.findChildViewById<TextView>(view, R.id.ad_body) ?: missing(R.id.ad_body)
        val callToActionView = ViewBindings.findChildViewById<TextView>(view, R.id.ad_call_to_action)
            ?: missing(R.id.ad_call_to_action)
        val headlineView = ViewBindings.findChildViewById<TextView>(view, R.id.ad_headline) ?: missing(R.id.ad_headline)
        // These card and content views are looked up only to check that they exist; they are not
        // kept in the binding.
        ViewBindings.findChildViewById<CardView>(view, R.id.cv_1) ?: missing(R.id.cv_1)
        ViewBindings.findChildViewById<CardView>(view, R.id.cv_2) ?: missing(R.id.cv_2)
        ViewBindings.findChildViewById<CardView>(view, R.id.cv_5) ?: missing(R.id.cv_5)
        ViewBindings.findChildViewById<CardView>(view, R.id.cv_6) ?: missing(R.id.cv_6)
        val cvAd = ViewBindings.findChildViewById<CardView>(view, R.id.cv_ad) ?: missing(R.id.cv_ad)
        val iconView = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.icon_view) ?: missing(R.id.icon_view)
        ViewBindings.findChildViewById<LinearLayout>(view, R.id.layout_content) ?: missing(R.id.layout_content)
        val loadingLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.loading_layout)
            ?: missing(R.id.loading_layout)
        val mediaView = ViewBindings.findChildViewById<MediaView>(view, R.id.media_view) ?: missing(R.id.media_view)
        // The layout's root must be a NativeAdView, or this cast throws ClassCastException.
        val nativeAdView = view as NativeAdView
        val shimmerFrameLayout = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, R.id.shimmerFrameLayout)
            ?: missing(R.id.shimmerFrameLayout)
        val tvAd = ViewBindings.findChildViewById<TextView>(view, R.id.tv_ad) ?: missing(R.id.tv_ad)

        // The same NativeAdView instance is passed both as the root and as the ad view property,
        // so binding.root and binding.nativeAdView refer to one object.
        val binding = QuitNativeTemplateBinding(
            nativeAdView, adBody, callToActionView, headlineView, cvAd, iconView,
            loadingLayout, mediaView, nativeAdView, shimmerFrameLayout, tvAd
        )
        this.binding = binding
        // The shimmer starts unselected and running, so the placeholder animates until onLoaded
        // stops it.
        shimmerFrameLayout.isSelected = false
        binding.shimmerFrameLayout.startShimmer()
        addView(binding.root)
    }

    @SuppressLint("SetTextI18n")
    override fun onLoaded(nativeAd: NativeAd) {
        // Any exception while filling the views is printed and swallowed, so the template stays in
        // whatever partial state it had reached.
        try {
            binding.shimmerFrameLayout.isSelected = true
            val mNativeAdView: NativeAdView = binding.nativeAdView
            mNativeAdView.isVisible = true
            // The ad view is shown and the loading layout hidden before the assets are filled.
            binding.loadingLayout.isVisible = false
            binding.tvAd.text = "Ad"
            binding.cvAd.setBackgroundColor(ContextCompat.getColor(context, R.color.primary18))

            // Set the icon image view and load the icon asset
            val nativeAdIcon: NativeAd.Image? = nativeAd.icon
            // With no icon asset, the icon view is hidden and never registered as the ad's
            // iconView.
            if (nativeAdIcon == null) {
                binding.iconView.isVisible = false
            } else {
                binding.iconView.isVisible = true
                binding.iconView.setImageDrawable(nativeAdIcon.drawable)
                binding.nativeAdView.iconView = binding.iconView
            }

            binding.headlineView.text = nativeAd.headline
            binding.nativeAdView.headlineView = binding.headlineView

            // Set the description  view and load the description asset
            binding.adBody.text = nativeAd.body.orEmpty().trim()
            // A null body becomes empty text and surrounding whitespace is trimmed; the body view
            // is registered even when that text is empty.
            binding.nativeAdView.bodyView = binding.adBody

            // Set the button view and determine whether the button view is hidden
            if (nativeAd.callToAction == null) {
                // if the CTA button is hidden, you need to set CallToActionView to gone
                binding.callToActionView.isVisible = false
            } else {
                // The button is made visible again because a view reused for an earlier ad may
                // have hidden it.
                binding.callToActionView.isVisible = true
                binding.callToActionView.text = nativeAd.callToAction
                binding.nativeAdView.callToActionView = binding.callToActionView
            }

            val mediaContent: MediaContent? = nativeAd.mediaContent
            // Without media content, the media view keeps its old state and is not registered as
            // the ad's mediaView.
            if (mediaContent != null){
                binding.mediaView.setMediaContent(mediaContent)
                binding.nativeAdView.mediaView = binding.mediaView
            }

            // This runs after every asset view is assigned, so the ad is bound to the views chosen
            // above.
            binding.nativeAdView.setNativeAd(nativeAd)

            binding.shimmerFrameLayout.isSelected = true
            // Once the content is in place, the animation stops and the shimmer overlay is hidden.
            binding.shimmerFrameLayout.stopShimmer()
            binding.shimmerFrameLayout.hideShimmer()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onFailed() {
        // On failure, the whole ad view is passed to the shared hide extension and no asset is
        // filled.
        binding.nativeAdView.hide()
    }
}
