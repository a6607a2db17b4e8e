/*
 * Shows the success screen after a secured payment proposal and closes it once the view model
 * emits a dismiss event. Both the back press and the screen's close action call the view model's
 * onCloseClick, and the activity finishes only in response to the navigation event it observes.
 */
package fr.ixvator.features.vehicleavailability.ui.proposal.success

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.libraries.compose.theme.LighthouseTheme

@AndroidEntryPoint
class ProposeSecuredPaymentSuccessActivity : Hilt_ProposeSecuredPaymentSuccessActivity() {

    val viewModel: ProposeSecuredPaymentSuccessViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back presses go to the view model instead of finishing directly, so back and the close
        // button share one path; the callback stops with this activity's lifecycle.
        onBackPressedDispatcher.addCallback(this, enabled = true) {
            viewModel.onCloseClick()
        }

        setContent {
            val lifecycleOwner = LocalLifecycleOwner.current
            // Keyed on Unit, this effect runs when the content first enters composition, so
            // recomposition does not register the observer again.
            LaunchedEffect(Unit) {
                registerToNavigationEvents(lifecycleOwner = lifecycleOwner)
            }
            LighthouseTheme {
                ProposeSecuredPaymentSuccessScreen(
                    onCloseClick = viewModel::onCloseClick,
                )
            }
        }
    }

    fun registerToNavigationEvents(lifecycleOwner: LifecycleOwner) {
        // Dismiss is the only event handled, and it ends the activity.
        viewModel.navigationEvents.observeNotNull(lifecycleOwner) { navigationEvent ->
            when (navigationEvent) {
                is ProposeSecuredPaymentSuccessViewModel.NavigationEvent.Dismiss -> {
                    finish()
                }
            }
        }
    }

    companion object {

        @JvmStatic
        fun newIntent(context: Context): Intent {
            // The intent carries no extras, so callers only need a context.
            return Intent(context, ProposeSecuredPaymentSuccessActivity::class.java)
        }
    }
}
