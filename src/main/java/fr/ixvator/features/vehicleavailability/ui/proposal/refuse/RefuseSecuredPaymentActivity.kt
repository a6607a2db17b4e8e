/*
 * Shows a Compose screen where a buyer can refuse or accept secured payment. Screen clicks and the
 * back button go to RefuseSecuredPaymentViewModel. The view model replies through LiveData: loader
 * visibility, screen version, and navigation events. The activity turns each navigation event into
 * closing, opening the conversation, showing an error, or opening the availability buyer screen.
 * Both hand-offs to another screen finish this activity.
 */
package fr.ixvator.features.vehicleavailability.ui.proposal.refuse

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
import fr.ixvator.features.vehicleavailability.VehicleAvailabilityBuyerNavigator
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.libraries.vehiclecore.model.VehicleAdInfo
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleEntryPoint
import fr.ixvator.libraries.vehicledesign.ui.error.showGenericVehicleError
import fr.ixvator.navigation.messaging.ConversationNavigator
import javax.inject.Inject

@AndroidEntryPoint
class RefuseSecuredPaymentActivity : Hilt_RefuseSecuredPaymentActivity() {

    @Inject lateinit var conversationNavigator: ConversationNavigator
    @Inject lateinit var vehicleAvailabilityBuyerNavigator: VehicleAvailabilityBuyerNavigator
    val viewModel: RefuseSecuredPaymentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back presses are sent to the same handler as the close button, so the view model decides
        // what closing does instead of the activity finishing directly.
        onBackPressedDispatcher.addCallback(this, true) {
            viewModel.onCloseClick()
        }

        setContent {
            // Before the LiveData emits, the loader shows and the screen uses the
            // non-serenity-pack version.
            val isLoadingState by viewModel.loaderVisibilityState.observeAsState(initial = true)
            val versionState by viewModel.versionState.observeAsState(initial = RefuseSecuredPaymentVersion(isSerenityPack = false))
            val owner: LifecycleOwner = LocalLifecycleOwner.current

            // With the Unit key the observer is registered once when this composition starts, not
            // again on each recomposition.
            LaunchedEffect(Unit) { registerToNavigationEvents(owner) }

            LighthouseTheme {

                RefuseSecuredPaymentScreen(
                    isLoadingState = isLoadingState,
                    isSerenityPack = versionState.isSerenityPack,
                    onCloseClick = viewModel::onCloseClick,
                    onAcceptSecuredPaymentClick = viewModel::onAcceptSecuredPaymentClick,
                    dismiss = viewModel::onRefuseSecuredPaymentClick
                )
            }
        }
    }

    fun registerToNavigationEvents(lifecycleOwner: LifecycleOwner) {
        // Each event leads to exactly one action; only the error case keeps this activity open,
        // showing a generic error dialog with the FAQ banner visible.
        viewModel.navigationEvents.observeNotNull(lifecycleOwner) { event ->
            when (event) {
                is RefuseSecuredPaymentEvent.Dismiss -> finish()
                is RefuseSecuredPaymentEvent.ShowConversation -> startConversationUi(
                    adId = event.adId,
                    sellerId = event.sellerId
                )
                is RefuseSecuredPaymentEvent.ShowDefaultError -> showGenericVehicleError(
                    fragmentManager = supportFragmentManager,
                    faqBannerVisible = true
                )

                is RefuseSecuredPaymentEvent.ShowAvailabilityBuyer -> startAvailabilityBuyerUi(
                    agreementId = event.agreementId,
                    adInfo = event.adInfo,
                    entryPoint = event.from
                )
            }
        }
    }

    fun startConversationUi(adId: String, sellerId: String) {
        // Finishing right after starting the conversation keeps this screen out of the back stack.
        startActivity(conversationNavigator.newIntent(this, adId, sellerId))
        finish()
    }

    fun startAvailabilityBuyerUi(
        agreementId: String,
        adInfo: VehicleAdInfo,
        entryPoint: P2PVehicleEntryPoint
    ) {
        // This always opens the buyer screen as not coming from a notification; the view model's
        // event supplies the agreement, ad and entry point.
        startActivity(
            vehicleAvailabilityBuyerNavigator.newIntent(
                context = this,
                isOpenedFromNotification = false,
                agreementId = agreementId,
                adInfo = adInfo,
                entryPoint = entryPoint
            )
        )
        finish()
    }
}
