/*
 * Hosts the ad media screen. It turns on edge-to-edge drawing, then sets Compose content that
 * gives AdMediaRoute the view model, an activity result launcher, and the injected tracker and
 * navigator. Results from launched activities go back to the view model together with this
 * activity.
 */
package fr.ixvator.libraries.adviewshared.media.activities

import activitycompose.setContent
import app.alritor.AdMediaViewModel
import app.alritor.BaseComponentActivity
import android.os.Bundle
import androidx.activity.viewModels
import app.tax.form.ActivityResultContract2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import navigation.AdMediaNavigator
import systembars.enableEdgeToEdge
import tracking.AdMediaTracker

@AndroidEntryPoint
class AdMediaActivity : BaseComponentActivity(0) {

    @Inject
    lateinit var mediaTracker: AdMediaTracker

    @Inject
    lateinit var mediaNavigator: AdMediaNavigator

    val viewModel by viewModels<AdMediaViewModel>()

    /**
     * Registering in a property initializer creates the launcher before the activity reaches
     * STARTED, which registerForActivityResult requires.
     */
    val activityLauncher = registerForActivityResult(ActivityResultContract2(3)) {
        viewModel.handleActivityResult(
            activity = this,
            resultCallback = it
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            AdMediaRoute(
                activityLauncher = activityLauncher,
                viewModel = viewModel,
                mediaTracker = mediaTracker,
                mediaNavigator = mediaNavigator,
            )
        }
    }

    companion object {
        internal const val DEFAULT_INDEX = 0
    }
}
