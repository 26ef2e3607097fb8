/*
 * Shows a native ad with a media slot, using a shimmer and a separate loading layout as the
 * placeholder until the ad arrives. The constructor inflates the template, confirms each expected
 * child view, builds the binding and starts the shimmer. It then adds the template to this frame.
 * onLoaded hides the loading layout, tints the ad card, fills headline and body, and adds the
 * icon, call to action and media content only when the ad has them. It then passes the ad to the
 * NativeAdView and ends the shimmer, while onFailed hides the ad view.
 */
package com.torvozo.p41_bloodpressure.ads.native_ad

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.heartmonitor.bloodpressuretracker.R
import app.ui.binding.BigNativeTemplateBinding
import app.common.hide
import nativead.NativeAdCallback

class BigNativeTemplate @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs), NativeAdCallback {

        /**
         * Public and assigned once in init; the root and nativeAdView both refer to the inflated
         * NativeAdView.
         */
        var binding: BigNativeTemplateBinding

        init {
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // No parent is given, so the root's layout_ attributes are ignored and addView applies
            // the frame's default params.
            val templateView = inflater.inflate(R.layout.template_big_native_ad, null)

            // Look up the template's views; the first one the layout lacks fails with its resource name
            fun missingView(id: Int): Nothing = throw NullPointerException(
                "Missing required view with ID: " + templateView.resources.getResourceName(id)
            )
            val adBody = ViewBindings.findChildViewById<TextView>(templateView, R.id.ad_body)
                ?: missingView(R.id.ad_body)
            val adCallToAction = ViewBindings.findChildViewById<TextView>(templateView, R.id.ad_call_to_action)
                ?: missingView(R.id.ad_call_to_action)
            val adHeadline = ViewBindings.findChildViewById<TextView>(templateView, R.id.ad_headline)
                ?: missingView(R.id.ad_headline)
            // These four cards and the content layout further down are looked up only so
            // construction fails on a layout that lacks them; the found views are not kept.
            ViewBindings.findChildViewById<CardView>(templateView, R.id.cv_1) ?: missingView(R.id.cv_1)
            ViewBindings.findChildViewById<CardView>(templateView, R.id.cv_2) ?: missingView(R.id.cv_2)
            ViewBindings.findChildViewById<CardView>(templateView, R.id.cv_5) ?: missingView(R.id.cv_5)
            ViewBindings.findChildViewById<CardView>(templateView, R.id.cv_6) ?: missingView(R.id.cv_6)
            val cardViewAd = ViewBindings.findChildViewById<CardView>(templateView, R.id.cv_ad)
                ?: missingView(R.id.cv_ad)
            val iconView = ViewBindings.findChildViewById<AppCompatImageView>(templateView, R.id.icon_view)
                ?: missingView(R.id.icon_view)
            ViewBindings.findChildViewById<LinearLayout>(templateView, R.id.layout_content)
                ?: missingView(R.id.layout_content)
            val loadingLayout = ViewBindings.findChildViewById<ConstraintLayout>(templateView, R.id.loading_layout)
                ?: missingView(R.id.loading_layout)
            val mediaView = ViewBindings.findChildViewById<MediaView>(templateView, R.id.media_view)
                ?: missingView(R.id.media_view)
            // Throws ClassCastException unless the template's root view is a NativeAdView.
            val nativeAdView = templateView as NativeAdView
            val shimmerFrameLayout =
                ViewBindings.findChildViewById<ShimmerFrameLayout>(templateView, R.id.shimmerFrameLayout)
                    ?: missingView(R.id.shimmerFrameLayout)
            val tvAd = ViewBindings.findChildViewById<TextView>(templateView, R.id.tv_ad)
                ?: missingView(R.id.tv_ad)
            // The argument order must match the binding's constructor, and nativeAdView appears
            // twice, as both root and ad view.
            binding = BigNativeTemplateBinding(
                nativeAdView, adBody, adCallToAction, adHeadline, cardViewAd, iconView,
                loadingLayout, mediaView, nativeAdView, shimmerFrameLayout, tvAd
            )
            // Loading state: unselected and animating until onLoaded selects it and stops the
            // animation.
            binding.shimmerFrameLayout.isSelected = false
            binding.shimmerFrameLayout.startShimmer()

            // Add the template view to the FrameLayout
            addView(binding.root)
        }

        override fun onLoaded(nativeAd: NativeAd) {
            // Exceptions while filling are printed and swallowed, so a failure partway leaves
            // later assets unset and the shimmer running if stopShimmer was not reached.
            try {
                binding.let {
                    // Ensure loading layout is hidden and native ad view is visible
                    it.shimmerFrameLayout.isSelected = true
                    it.nativeAdView.visibility = View.VISIBLE
                    it.loadingLayout.visibility = View.GONE
                    it.tvAd.text = "Ad"
                    // The ad card gets the primary18 color from resources, resolved against this
                    // view's context.
                    it.cardViewAd.setBackgroundColor(
                        ContextCompat.getColor(
                            context, R.color.primary18
                        )
                    )
                    // Set the icon view
                    val icon = nativeAd.icon
                    // A null icon hides the icon view and leaves it unregistered as the ad's
                    // iconView.
                    if (icon == null) {
                        it.iconView.visibility = View.GONE
                    } else {
                        it.iconView.apply {
                            visibility = View.VISIBLE
                            setImageDrawable(icon.drawable)
                        }
                        it.nativeAdView.iconView = it.iconView
                    }

                    // Set the headline view
                    it.adHeadline.text = nativeAd.headline
                    it.nativeAdView.headlineView = it.adHeadline

                    // Set the body view
                    it.adBody.text = nativeAd.body?.trim() ?: ""
                    // The body text is trimmed, so a body ending in a newline shows without it,
                    // and null shows as empty.
                    it.nativeAdView.bodyView = it.adBody

                    // Set the call-to-action button
                    if (nativeAd.callToAction == null) {
                        // A missing call to action is hidden and not registered.
                        it.adCallToAction.visibility = View.GONE
                    } else {
                        it.adCallToAction.apply {
                            visibility = View.VISIBLE
                            text = nativeAd.callToAction
                        }
                        it.nativeAdView.callToActionView = it.adCallToAction
                    }


                    // Media is attached only when the ad has media content; with none, the media
                    // view gets no content and is not registered as the ad's mediaView.
                    with(nativeAd.mediaContent) {

                        this?.let {

                            // Inside this let, it is the media content rather than the binding, so
                            // the binding is named directly.
                            binding.mediaView.setMediaContent(it)
                            binding.nativeAdView.mediaView = binding.mediaView
                        }
                    }

                    // Comes after every asset view is assigned, so the ad binds to all of them.
                    it.nativeAdView.setNativeAd(nativeAd)
                    it.shimmerFrameLayout.isSelected = true
                    it.shimmerFrameLayout.stopShimmer()
                    it.shimmerFrameLayout.hideShimmer()
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onFailed() {
            // The shimmer keeps animating and the loading layout is left as it was; only the ad
            // view is passed to hide.
            binding.nativeAdView.hide()
        }

}
