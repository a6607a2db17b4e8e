/*
 * Decides at startup whether to show a spotlight widget and keeps that decision in
 * SavedStateHandle. The init block loads the spotlight only when an access token is present.
 * updateSpotlightState then stores it, asks the use case whether it was dismissed, and writes
 * either Show with a warranty price or Hide. A Show state sends a funnel load event. Any Hide goes
 * through dismissSpotlight, which also emits a one-off Dismiss event to observers.
 */
package app.ui2

import app.analytics.funnel.HomepageBuyerWidgetWarrantyLoad
import app.analytics.funnel.HomepageSellerWidgetAwarenessLoad
import app.analytics.funnel.HomepageSellerWidgetInvitationLoad
import app.analytics.funnel.HomepageSellerWidgetPayoutLoad
import app.cymetro.CymeTroDelegate
import app.auth.token.AccessTokenPresenceProvider
import app.promotion.FunnelStep
import app.promotion.toSpotlight
import app.vehicle.tracking.VehicleTrackingTracker
import app.livedata.SingleEventLiveData
import pricing.PriceLookup
import app.dashboard.DashboardStatsSource
import app.di.DateConverter
import fr.ixvator.usecases.user.GetUserUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.core.vehicle.WarrantyChoicesDisplay
import fr.ixvator.features.discoveryp2pvehicle.model.SpotlightUi
import fr.ixvator.features.discoveryp2pvehicle.ui.SpotlightEvent
import fr.ixvator.features.discoveryp2pvehicle.ui.SpotlightState
import fr.ixvator.libraries.vehicletracking.events.P2PVehicleEntryPoint
import app.outcome.getOrNull
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SpotlightViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val spotlightRepository: DashboardStatsSource,
    private val spotlightUseCase: CymeTroDelegate,
    dateConverter: DateConverter,
    private val priceRepository: DashboardStatsSource,
    private val p2PVehicleTracker: VehicleTrackingTracker,
    private val getUser: GetUserUseCase,
    private val accessTokenRepository: AccessTokenPresenceProvider
) : ViewModel() {

    /**
     * Backing single-event source; spotlightEvents exposes it read-only as LiveData.
     */
    private val _spotlightEvents = SingleEventLiveData<SpotlightEvent>()
    internal val spotlightEvents: LiveData<SpotlightEvent>
        get() = _spotlightEvents

    init {
        viewModelScope.launch {
            // With no access token, or when getSpotlight returns null, no state or event is
            // written.
            if (!accessTokenRepository.isEmpty()) {
                spotlightRepository.getSpotlight()?.let { spotlight ->
                    updateSpotlightState(spotlight)
                }
            }
        }
    }

    /**
     * Called from outside and also internally whenever the computed state is not Show, so a Hide
     * result also emits Dismiss.
     */
    fun dismissSpotlight() {
        handle[KEY_SPOTLIGHT_STATE] = SpotlightState.Hide
        _spotlightEvents.value = SpotlightEvent.Dismiss
    }

    private suspend fun updateSpotlightState(spotlight: SpotlightUi) {
        handle[KEY_SPOTLIGHT] = spotlight

        val isDismissed = spotlightUseCase.isDismissed(spotlight.toSpotlight()).getOrNull() as Boolean?

        // A missing result is treated as dismissed.
        handle[KEY_SPOTLIGHT_STATE] = if (isDismissed ?: true) {
            SpotlightState.Hide
        } else if (spotlight.step != FunnelStep.UNKNOWN) {
            // The default price is looked up only on the Show path, and the three-month choice's
            // price becomes the warranty price that is displayed.
            val warrantyPrice: WarrantyChoicesDisplay = PriceLookup.getDefaultPrice(
                priceRepository = priceRepository
            )
            SpotlightState.Show(
                spotlight = spotlight,
                warrantyPrice = warrantyPrice.threeMonthsChoice.price
            )
        } else {
            SpotlightState.Hide
        }

        // Reads the state just written back from the handle: Show sends a load event, and anything
        // else goes through dismissSpotlight.
        if (handle.getLiveData<SpotlightState>(KEY_SPOTLIGHT_STATE).value is SpotlightState.Show) {
            val shown = handle.getLiveData<SpotlightState>(KEY_SPOTLIGHT_STATE).value as SpotlightState.Show
            trackVehicleTrackingDetailsLoad(shown.spotlight)
        } else {
            dismissSpotlight()
        }
    }

    private suspend fun trackVehicleTrackingDetailsLoad(
        spotlight: SpotlightUi,
    ) {
        // Both buyer warranty landing steps map to the same buyer event. UNKNOWN maps to null and
        // returns early without tracking.
        val funnelStep = when (spotlight.step) {
            FunnelStep.AWARENESS -> HomepageSellerWidgetAwarenessLoad()
            FunnelStep.INVITATION -> HomepageSellerWidgetInvitationLoad()
            FunnelStep.BUYER_WARRANTY_LANDING_MAXIMUM -> HomepageBuyerWidgetWarrantyLoad()
            FunnelStep.BUYER_WARRANTY_LANDING_OPTIMUM -> HomepageBuyerWidgetWarrantyLoad()
            FunnelStep.SELLER_PAYOUT -> HomepageSellerWidgetPayoutLoad()
            FunnelStep.UNKNOWN -> null
        } ?: return

        // Reports the load with HOME as the entry point, plus the spotlight's price and listId;
        // the last argument is passed as null.
        p2PVehicleTracker.trackListing(
            funnelStep = funnelStep,
            entryPoint = P2PVehicleEntryPoint.HOME,
            price = spotlight.price,
            listId = spotlight.listId,
            null
        )
    }
}

/**
 * SavedStateHandle keys: the spotlight and its computed state are stored under separate entries.
 */
private const val KEY_SPOTLIGHT = "saved_state:spotlight"
private const val KEY_SPOTLIGHT_STATE = "saved_state:spotlight_state"
