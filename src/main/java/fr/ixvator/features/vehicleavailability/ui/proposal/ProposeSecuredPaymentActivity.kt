/*
 * Hosts the secured-payment proposal screen. It renders a Compose screen from the view model's
 * loader and serenity-pack LiveData, and sends close, confirm and system back presses to the view
 * model. It reacts to the view model's navigation events by closing, showing a generic error, or
 * opening the success screen. The navigation observer is registered from inside the composition,
 * using the composition's lifecycle owner.
 */
package fr.ixvator.features.vehicleavailability.ui.proposal

import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.features.vehicleavailability.ui.proposal.ProposeSecuredPaymentViewModel.NavigationEvent
import fr.ixvator.features.vehicleavailability.ui.proposal.success.ProposeSecuredPaymentSuccessActivity
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.libraries.vehicledesign.ui.error.showGenericVehicleError

@AndroidEntryPoint
internal class ProposeSecuredPaymentActivity : Hilt_ProposeSecuredPaymentActivity() {

    val viewModel: ProposeSecuredPaymentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The back press is intercepted so the view model decides what closing means, instead of
        // the activity finishing directly.
        onBackPressedDispatcher.addCallback(this) {
            viewModel.onCloseClick()
        }
        setContent {
            val isLoading by viewModel.loaderVisibilityState.observeAsState()
            val isSerenityPackShown by viewModel.isSerenityPackState.observeAsState()
            val owner = LocalLifecycleOwner.current
            // Because the effect is keyed on Unit, the observer is registered once when the
            // content enters composition, not on every recomposition.
            LaunchedEffect(Unit) { registerToNavigationEvents(owner) }
            LighthouseTheme {
                // Until the LiveData emit, loading defaults to false and the serenity pack
                // defaults to shown.
                ProposeSecuredPaymentScreen(
                    isLoading = isLoading ?: false,
                    isSerenityPackShown = isSerenityPackShown ?: true,
                    onCloseClicked = viewModel::onCloseClick,
                    onConfirmClicked = viewModel::onConfirmClick
                )
            }
        }
    }

    fun registerToNavigationEvents(owner: LifecycleOwner) {
        viewModel.navigationEvents.observeNotNull(owner) {
            when (it) {
                is NavigationEvent.Dismiss -> finish()
                is NavigationEvent.ShowDefaultError -> showGenericVehicleError(supportFragmentManager, true)
                is NavigationEvent.ShowSuccess -> startSuccessUi()
            }
        }
    }

    fun startSuccessUi() {
        // Finishing after the launch removes this screen from the back stack, so going back from
        // the success screen does not return here.
        startActivity(ProposeSecuredPaymentSuccessActivity.newIntent(this))
        finish()
    }
}
