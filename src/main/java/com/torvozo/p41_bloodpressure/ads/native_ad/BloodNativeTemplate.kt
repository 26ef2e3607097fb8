/*
 * Shows a native ad without a media slot, with a shimmer and a loading layout as the placeholder.
 * The constructor inflates the template, checks that every expected child exists and keeps the
 * ones it uses in the binding. It then starts the shimmer and adds the template to this frame.
 * onLoaded first swaps the loading layout for the ad view and tints the ad card. It then fills and
 * registers the headline, body, and any icon and call to action before handing the ad to the
 * NativeAdView and ending the shimmer, while onFailed hides the ad view.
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
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.heartmonitor.bloodpressuretracker.R
import app.ui.binding.BloodNativeTemplateBinding
import app.common.hide
import nativead.NativeAdCallback

class BloodNativeTemplate @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs), NativeAdCallback {

        /**
         * Public, set once in init and used by both callbacks.
         */
        var binding: BloodNativeTemplateBinding

        init {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // With a null parent the root's layout_ attributes are dropped, and addView applies
            // the frame's default params.
            val templateView = inflater.inflate(R.layout.template_blood_native_ad, null)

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
            // Presence checks only: cv_1, cv_2, cv_5, cv_6 and layout_content are never kept, but
            // a layout without them fails construction.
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
            // The inflated root has to be a NativeAdView for this cast to succeed.
            val nativeAdView = templateView as NativeAdView
            val shimmerFrameLayout =
                ViewBindings.findChildViewById<ShimmerFrameLayout>(templateView, R.id.shimmerFrameLayout)
                    ?: missingView(R.id.shimmerFrameLayout)
            val tvAd = ViewBindings.findChildViewById<TextView>(templateView, R.id.tv_ad)
                ?: missingView(R.id.tv_ad)
            // nativeAdView fills both the root and the ad view slots of the binding.
            binding = BloodNativeTemplateBinding(
                nativeAdView, adBody, adCallToAction, adHeadline, cardViewAd, iconView,
                loadingLayout, nativeAdView, shimmerFrameLayout, tvAd
            )
            // Unselected and animating until onLoaded marks it selected and stops it.
            binding.shimmerFrameLayout.isSelected = false
            binding.shimmerFrameLayout.startShimmer()

            // Add the template view to the FrameLayout
            addView(binding.root)
        }

        override fun onLoaded(nativeAd: NativeAd) {
            // A thrown exception is printed and dropped, leaving the template partly filled and
            // the shimmer still animating if stopShimmer was not reached.
            try {
                binding.let {
                    it.shimmerFrameLayout.isSelected = true
                    it.nativeAdView.visibility = View.VISIBLE
                    // The loading layout is removed from layout before any asset is filled.
                    it.loadingLayout.visibility = View.GONE
                    it.tvAd.text = "Ad"
                    // The card tint comes from the primary18 color resource.
                    it.cardViewAd.setBackgroundColor(ContextCompat.getColor(context, R.color.primary18) )

                    // Set the icon view
                    val icon = nativeAd.icon
                    // No icon means the icon view is hidden and not registered with the ad view.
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
                    // The body is trimmed of surrounding whitespace, and null becomes an empty
                    // string rather than failing.
                    it.nativeAdView.bodyView = it.adBody

                    // Set the call-to-action button
                    if (nativeAd.callToAction == null) {
                        // A null call to action hides the button and skips registration.
                        it.adCallToAction.visibility = View.GONE
                    } else {
                        it.adCallToAction.apply {
                            visibility = View.VISIBLE
                            text = nativeAd.callToAction
                        }
                        it.nativeAdView.callToActionView = it.adCallToAction
                    }

                    // Called only once all asset views are registered above.
                    it.nativeAdView.setNativeAd(nativeAd)
                    it.shimmerFrameLayout.isSelected = true
                    // Stopping and then hiding the shimmer means it no longer animates or draws
                    // over the filled content.
                    it.shimmerFrameLayout.stopShimmer()
                    it.shimmerFrameLayout.hideShimmer()
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onFailed() {
            // Only the ad view goes to hide, and the shimmer keeps running.
            binding.nativeAdView.hide()
        }

}
