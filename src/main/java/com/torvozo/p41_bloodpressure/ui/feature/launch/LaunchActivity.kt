/*
 * Splash screen that builds its layout binding by hand, starts the splash animation and begins
 * inserting default reminders in the background. It then waits two seconds and opens either the
 * main screen or the language screen, depending on whether a language has been saved.
 * inflateBinding must have produced the binding before initView reads binding.lottieIconView.
 */
package com.torvozo.p41_bloodpressure.ui.feature.launch

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import app.ui.hilt.HiltActivity
import app.ui.binding.ActivityLaunchBinding
import com.airbnb.lottie.LottieAnimationView
import com.heartmonitor.bloodpressuretracker.R
import com.torvozo.p41_bloodpressure.ui.feature.setting.language.LanguageActivity
import com.torvozo.p41_bloodpressure.ui.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LaunchActivity : HiltActivity<ActivityLaunchBinding>() {

    override fun inflateBinding(): ActivityLaunchBinding {
        // The layout is inflated without a parent and not attached, so this view becomes the
        // activity's root.
        val view = layoutInflater.inflate(R.layout.activity_launch, null, false)
        // Every required child view must be present, otherwise report the missing one
        var id = R.id.guideline1
        if (ViewBindings.findChildViewById<Guideline>(view, id) != null) {
            id = R.id.guideline2
            if (ViewBindings.findChildViewById<Guideline>(view, id) != null) {
                id = R.id.guideline3
                if (ViewBindings.findChildViewById<Guideline>(view, id) != null) {
                    id = R.id.guideline4
                    if (ViewBindings.findChildViewById<Guideline>(view, id) != null) {
                        id = R.id.lottie_icon_view
                        val lottieIconView = ViewBindings.findChildViewById<LottieAnimationView>(view, id)
                        if (lottieIconView != null) {
                            id = R.id.tv_name_app
                            if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                id = R.id.view_content
                                val viewContent = ViewBindings.findChildViewById<View>(view, id)
                                if (viewContent != null) {
                                    // Only the root, the animation view and the content view are
                                    // kept; the guidelines and the title are checked but not
                                    // stored.
                                    return ActivityLaunchBinding(view as ConstraintLayout, lottieIconView, viewContent)
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    private val viewModel: LaunchViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        nonRewardInter.loadAd(this)
        // viewModelScope outlives a configuration-change recreation of this activity and ends only
        // when the view model is cleared; Dispatchers.IO keeps the insertion off the main thread.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            insertDefaultReminders(viewModel)
        }
        binding.lottieIconView.setAnimation(R.raw.splash)

        lifecycleScope.launch {
            // Go straight to the main screen once the language is set, otherwise ask for it first
            val intent = if (viewModel.appRepository.isLanguageSet()) {
                MainActivity.IntentLauncher.createIntent(
                    this@LaunchActivity, false, 4
                )
            } else {
                LanguageActivity.LanguageLauncher.getLauncher(this@LaunchActivity, true, false, null, 24)
            }

            // The target intent is chosen before the delay is posted, so the total wait is the
            // language check plus 2000 ms on the main looper.
            Handler(Looper.getMainLooper()).postDelayed({
                startActivity(intent)
            }, 2000)
        }
    }

    companion object {
        private const val INITIAL_STATE = 0
    }
}
