/*
 * Shows a native ad in a layout with no media slot. The constructor inflates the template, checks
 * that each expected child view exists, builds the binding, starts a shimmer placeholder and adds
 * the template to this frame. When the NativeAdCallback reports a loaded ad, onLoaded fills the
 * headline and body, adds the icon and call to action only when the ad has them, and registers
 * each filled view with the NativeAdView. It then hands the ad to the NativeAdView and stops and
 * hides the shimmer, while onFailed hides the ad view instead. Both callbacks work through the
 * binding set up in init.
 */
package com.torvozo.p41_bloodpressure.ads.native_ad

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.heartmonitor.bloodpressuretracker.R
import app.ui.binding.BigNativeNoMediaTemplateBinding
import app.common.hide
import nativead.NativeAdCallback

class BigNativeNoMediaTemplate @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs), NativeAdCallback {

        /**
         * Assigned once in init and read by both callbacks.
         */
        private var binding: BigNativeNoMediaTemplateBinding

        init {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflated with no parent, so the root's layout_ attributes are not applied, and
            // addView gives it the FrameLayout's default layout params.
            val templateView = inflater.inflate(R.layout.template_big_native_ad_no_media, null)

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
            val iconView = ViewBindings.findChildViewById<ImageView>(templateView, R.id.icon_view)
                ?: missingView(R.id.icon_view)
            // The content container, title row and media view are only checked for presence and
            // the results are dropped, so a layout lacking one fails here with its ID in the
            // message.
            ViewBindings.findChildViewById<ConstraintLayout>(templateView, R.id.layout_content)
                ?: missingView(R.id.layout_content)
            ViewBindings.findChildViewById<LinearLayout>(templateView, R.id.layoutTitle)
                ?: missingView(R.id.layoutTitle)
            ViewBindings.findChildViewById<MediaView>(templateView, R.id.media_view)
                ?: missingView(R.id.media_view)
            // The layout's root must itself be a NativeAdView, or this cast throws
            // ClassCastException.
            val nativeAdView = templateView as NativeAdView
            val shimmerFrameLayout =
                ViewBindings.findChildViewById<ShimmerFrameLayout>(templateView, R.id.shimmerFrameLayout)
                    ?: missingView(R.id.shimmerFrameLayout)
            val tvAd = ViewBindings.findChildViewById<TextView>(templateView, R.id.tv_ad)
                ?: missingView(R.id.tv_ad)
            // The ad view is passed twice because it is both the binding's root and its
            // nativeAdView.
            binding = BigNativeNoMediaTemplateBinding(
                nativeAdView, adBody, adCallToAction, adHeadline, iconView, nativeAdView, shimmerFrameLayout, tvAd
            )
            // Starts unselected and animating as the loading state, until onLoaded flips
            // isSelected and stops the shimmer.
            binding.shimmerFrameLayout.isSelected = false
            binding.shimmerFrameLayout.startShimmer()

            // Add the template view to the FrameLayout
            addView(binding.root)
        }

        override fun onLoaded(nativeAd: NativeAd) {
            // Any exception here is printed and swallowed, leaving the views only as far as they
            // were filled; a throw before stopShimmer leaves the shimmer running.
            try {
                binding.let {
                    // Make the native ad view visible
                    it.nativeAdView.visibility = View.VISIBLE
                    it.shimmerFrameLayout.isSelected = true
                    it.tvAd.text = "Ad"
                    // Set the icon view
                    val icon = nativeAd.icon
                    // With no icon, the icon view is removed from layout and never registered as
                    // the ad's iconView.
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
                    // The body is trimmed first, so leading spaces and a trailing newline are not
                    // shown, and a null body becomes an empty string.
                    it.nativeAdView.bodyView = it.adBody

                    // Set the call-to-action button
                    if (nativeAd.callToAction == null) {
                        // Same rule as the icon: a missing call to action is hidden and not
                        // registered.
                        it.adCallToAction.visibility = View.GONE
                    } else {
                        it.adCallToAction.apply {
                            visibility = View.VISIBLE
                            text = nativeAd.callToAction
                        }
                        it.nativeAdView.callToActionView = it.adCallToAction
                    }
                    // Runs after the asset views are assigned, so the ad is registered against the
                    // views set above.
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
            // The shimmer is not stopped here, and only the ad view is passed to hide.
            binding.nativeAdView.hide()
        }

}
