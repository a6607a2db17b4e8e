/*
 * Hosts a single ad screen: it follows the view model's state, closes itself on a failure result,
 * and pads its container below the status bar. When ad content reports it has loaded, it hides a
 * view, animating the change with a skeleton transition if a feature flag is on. Closing adds a
 * custom exit animation only when the launching intent marks the ad source as bundle creation.
 */
package fr.ixvator.features.adview.container.single

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import app.callback.Callback
import dagger.hilt.android.AndroidEntryPoint
import errors.ErrorCallback
import app.featureflags.FeatureSetting
import app.featureflags.SkeletonFadeAnimationFlag
import fr.ixvator.core.ad.AdSource
import fr.ixvator.libraries.resultof.ResultOf
import lifecycleflow.collectWithLifecycle
import adview2.AdViewNavigator
import app.singlead.SingleAdViewModel
import transition.SkeletonTransition
import transition.TransitionLauncher
import javax.inject.Inject

@AndroidEntryPoint
class SingleAdActivity : AppCompatActivity(R.layout.activity_single_ad), ErrorCallback, Callback {
    @Inject
    lateinit var contentBinding: AdViewNavigator
    private val viewModel: SingleAdViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.state.collectWithLifecycle(this, ::onState)

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.single_ad_container)) { view, insets ->
            view.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
            // Returning the insets unconsumed passes them on to child views.
            insets
        }
    }

    private fun onState(
        state: ResultOf<*, *>,
    ) {
        // Success and other results leave the screen open.
        if (state is ResultOf.Failure) {
            finish()
        }
    }

    /**
     * Hides the skeleton once the ad content is shown, animating the container when the flag is enabled.
     */
    override fun onAdLoaded() {
        if (FeatureSetting.store.get(SkeletonFadeAnimationFlag)) {
            // Started before the visibility change below, so that change happens inside the
            // transition.
            TransitionLauncher.begin(
                findViewById<ViewGroup>(2131428044),
                SkeletonTransition(this).create()
            )
        }
        findViewById<View>(2131427429).visibility = View.GONE
    }

    override fun finish() {
        super.finish()
        // Called after super.finish() so it replaces the default exit animation; any other source,
        // or a missing extra, keeps the default.
        if (intent.getParcelableExtra<AdSource>(EXTRA_AD_SOURCE) == AdSource.BUNDLE_CREATION) {
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_bottom)
        }
    }

    companion object {
        private const val EXTRA_AD_SOURCE = "EXTRA_AD_SOURCE"
    }
}
