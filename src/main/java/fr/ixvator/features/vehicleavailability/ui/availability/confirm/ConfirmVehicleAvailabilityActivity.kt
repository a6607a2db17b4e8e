/*
 * Hosts the vehicle availability confirmation Compose screen and turns the view model's navigation
 * events into activity actions. Back presses go to the view model's close handler, and the view
 * model decides the outcome by emitting an event. Once composed, a launched effect subscribes to
 * those events with the composition's lifecycle owner. A Dismiss event finishes the activity,
 * ShowConversation opens the conversation and finishes, and ShowDefaultError shows a generic
 * error.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.confirm

import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.libraries.vehicledesign.ui.error.showGenericVehicleError
import fr.ixvator.navigation.messaging.ConversationNavigator
import javax.inject.Inject
import androidx.lifecycle.LifecycleOwner

@AndroidEntryPoint
internal class ConfirmVehicleAvailabilityActivity : Hilt_ConfirmVehicleAvailabilityActivity() {

    @Inject
    lateinit var conversationNavigator: ConversationNavigator

    val viewModel: ConfirmVehicleAvailabilityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back is intercepted, so the activity finishes only when the view model emits Dismiss.
        onBackPressedDispatcher.addCallback(
            owner = this,
            enabled = true,
            onBackPressed = {
                viewModel.onCloseClick()
            }
        )
        setContent {
            val owner: LifecycleOwner = LocalLifecycleOwner.current
            // Keyed on Unit, this runs once when the effect enters composition, not on every
            // recomposition, so the observer is registered once.
            LaunchedEffect(key1 = Unit) {
                registerToNavigationEvents(owner)
            }
            LighthouseTheme(false, false, false) {
                ConfirmVehicleAvailabilityScreen()
            }
        }
    }

    fun registerToNavigationEvents(owner: LifecycleOwner) {
        viewModel.navigationEvents.observeNotNull(owner) { event ->
            when (event) {
                is ConfirmVehicleAvailabilityEvent.Dismiss -> {
                    finish()
                }
                is ConfirmVehicleAvailabilityEvent.ShowConversation -> {
                    startConversationUi(event.adId, event.sellerId)
                }
                is ConfirmVehicleAvailabilityEvent.ShowDefaultError -> {
                    showGenericVehicleError(this@ConfirmVehicleAvailabilityActivity.supportFragmentManager, true)
                }
            }
        }
    }

    fun startConversationUi(
        adId: String,
        sellerId: String
    ) {
        startActivity(conversationNavigator.newIntent(this, adId, sellerId))
        // Finishing after the launch takes this screen off the back stack, so back from the
        // conversation does not return here.
        finish()
    }
}
