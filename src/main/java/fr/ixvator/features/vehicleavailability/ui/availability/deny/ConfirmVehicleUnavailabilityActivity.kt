/*
 * Hosts the confirm-vehicle-unavailability Compose screen and turns the view model's navigation
 * events into screen changes. onCreate first routes the system back action to the view model, then
 * sets the themed content and, once composed, subscribes to navigationEvents with the
 * composition's lifecycle owner. An event shows a generic error, closes the activity, or opens
 * another activity through an injected navigator and then finishes this one.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.deny

import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.features.vehicleavailability.ConfirmVehicleAvailabilityNavigator
import fr.ixvator.features.vehicleavailability.ui.availability.deny.ConfirmVehicleUnavailabilityEvent.Dismiss
import fr.ixvator.features.vehicleavailability.ui.availability.deny.ConfirmVehicleUnavailabilityEvent.ShowOblaRex
import fr.ixvator.features.vehicleavailability.ui.availability.deny.ConfirmVehicleUnavailabilityEvent.ShowConversation
import fr.ixvator.features.vehicleavailability.ui.availability.deny.ConfirmVehicleUnavailabilityEvent.ShowDefaultError
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleEntryPoint
import fr.ixvator.libraries.vehicledesign.ui.error.showGenericVehicleError
import fr.ixvator.navigation.messaging.ConversationNavigator
import javax.inject.Inject

@AndroidEntryPoint
class ConfirmVehicleUnavailabilityActivity : Hilt_ConfirmVehicleUnavailabilityActivity() {
    @Inject
    lateinit var confirmAvailabilityNavigator: ConfirmVehicleAvailabilityNavigator

    @Inject
    lateinit var conversationNavigator: ConversationNavigator

    val viewModel: ConfirmVehicleUnavailabilityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback consumes back presses, so back never closes the screen by itself; the view
        // model decides what follows through its events.
        onBackPressedDispatcher.addCallback(this) {
            viewModel.onCancelClick()
        }

        setContent {
            val owner = LocalLifecycleOwner.current
            // Keying on Unit registers the observer once per composition, so recompositions do not
            // add duplicate observers that would handle each event more than once.
            LaunchedEffect(Unit) {
                registerToNavigationEvents(owner = owner)
            }
            LighthouseTheme {
                ConfirmVehicleUnavailabilityScreen()
            }
        }
    }

    fun registerToNavigationEvents(owner: LifecycleOwner) {
        // Observation is bound to the composition's lifecycle owner, so events are delivered only
        // while that owner is active.
        viewModel.navigationEvents.observeNotNull(owner) {
            when (it) {
                is ShowDefaultError -> showGenericVehicleError(supportFragmentManager, true)
                is Dismiss -> finish()
                is ShowOblaRex -> startOblaRexUi(
                    agreement = it.agreement,
                    from = it.from
                )
                is ShowConversation -> startConversationUi(adId = it.adId, sellerId = it.sellerId)
            }
        }
    }

    /**
     * The agreement and its id are passed separately, with the id read from the same agreement
     * object.
     */
    fun startOblaRexUi(
        agreement: Agreement,
        from: P2PVehicleEntryPoint
    ) {
        startActivity(
            confirmAvailabilityNavigator.newIntent(
                context = this,
                agreement = agreement,
                agreementId = agreement.id,
                from = from
            )
        )
        // Finishing after the launch removes this screen from the back stack, so back from the
        // next screen skips it.
        finish()
    }

    fun startConversationUi(adId: String, sellerId: String) {
        startActivity(
            conversationNavigator.newIntent(
                context = this,
                adId = adId,
                sellerId = sellerId
            )
        )
        // Same pattern as the other flow: this screen is closed once the conversation screen is
        // launched.
        finish()
    }
}
