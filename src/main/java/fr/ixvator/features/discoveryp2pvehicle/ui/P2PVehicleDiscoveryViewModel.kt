/*
 * Decides whether the home spotlight widget is shown and turns its clicks into one-shot navigation
 * events. At creation, a spotlight is fetched only when the user is logged in, has the part flag
 * and the brand enables the feature; otherwise the widget is hidden and dismissed at once. A
 * fetched spotlight and its computed state are stored in the SavedStateHandle, and every click
 * handler reads the spotlight back from there, so they assume it was loaded first. Closing sends a
 * tracking event, persists the hidden step in the background and hides the widget.
 */
package fr.ixvator.features.discoveryp2pvehicle.ui

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.brandconfig.BrandConfigurationDefaults
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.coreinjection.qualifier.IsUserLoggedIn
import fr.ixvator.coreinjection.qualifier.UserIsPart
import fr.ixvator.domains.discoveryp2pvehicle.GetSpotlightUseCase
import fr.ixvator.domains.discoveryp2pvehicle.HideSpotlightUseCase
import fr.ixvator.domains.discoveryp2pvehicle.IsSpotlightHiddenUseCase
import fr.ixvator.domains.discoveryp2pvehicle.model.Spotlight
import fr.ixvator.domains.discoveryp2pvehicle.model.Step
import fr.ixvator.domains.p2pvehicle.usecases.warranty.GetDisplayWarrantyUseCase
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.successOrNull
import fr.ixvator.libraries.vehiclecore.model.WarrantyType
import fr.ixvator.libraries.vehiclecore.tracking.P2PVehicleDomainTracker
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleDiscoveryTrackingEvent
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleEntryPoint

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class P2PVehicleDiscoveryViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val getSpotlightUseCase: GetSpotlightUseCase,
    private val isSpotlightHiddenUseCase: IsSpotlightHiddenUseCase,
    private val hideSpotlightUseCase: HideSpotlightUseCase,
    private val getDisplayWarrantyUseCase: GetDisplayWarrantyUseCase,
    private val tracker: P2PVehicleDomainTracker,
    @UserIsPart isUserPart: Boolean,
    @IsUserLoggedIn isUserLoggedIn: Boolean,
    brandConfigurationDefaults: BrandConfigurationDefaults
) : ViewModel() {

    /**
     * Each value is delivered once; onEventConsumed resets it to None afterwards.
     */
    private val _navigationEvent: SingleLiveEvent<SpotlightEvent> = SingleLiveEvent()
    val navigationEvent: LiveData<SpotlightEvent> = _navigationEvent

    /**
     * Backed by the SavedStateHandle, so every write to this key updates observers and the state
     * survives process recreation.
     */
    internal val spotlightState: LiveData<SpotlightState>
        get() = handle.getLiveData(SAVED_STATE_SPOTLIGHT_STATE)
    /**
     * Stays null until getSpotlightState stores a fetched spotlight; after a failed fetch or an
     * early hide it is never set.
     */
    private val spotlight: Spotlight?
        get() = handle[SAVED_STATE_SPOTLIGHT]

    init {
        // All three flags must hold; if any is false, Hide and Dismiss are set synchronously
        // during construction.
        if (isUserLoggedIn && isUserPart && brandConfigurationDefaults.isP2pVehicleEnabled()) {
            viewModelScope.launch {
                when (val result = getSpotlightUseCase()) {
                    is ResultOf.Success -> getSpotlightState(result.value)
                    is ResultOf.Failure -> hideSpotlight()
                }
            }
        } else {
            hideSpotlight()
        }
    }

    fun onEventConsumed() {
        _navigationEvent.value = SpotlightEvent.None
    }

    private suspend fun getSpotlightState(spotlight: Spotlight) {
        // Saved before the state is computed, so the spotlight is available to click handlers even
        // when the widget ends up hidden.
        handle[SAVED_STATE_SPOTLIGHT] = spotlight
        // A failed lookup counts as hidden: Failure gives null from successOrNull, which falls
        // back to true and yields Hide.
        val isHidden = isSpotlightHiddenUseCase(spotlight).successOrNull() ?: true
        val state = if (isHidden || spotlight.step == Step.UNKNOWN) {
            SpotlightState.Hide
        } else {
            // The warranty is fetched only for a shown widget, and only its three-month price with
            // fees is passed to the UI.
            val warranty = getDisplayWarrantyUseCase()
            SpotlightState.Show(spotlight, warranty.threeMonthsChoice.priceWithFees)
        }
        handle[SAVED_STATE_SPOTLIGHT_STATE] = state
        // Reads the state back from the handle: Show sends a load event, and Hide also emits
        // Dismiss through hideSpotlight.
        when (val stateValue = spotlightState.value) {
            is SpotlightState.Show -> stateValue.spotlight.trackSpotlight()
            else -> hideSpotlight()
        }
    }

    /**
     * Used for each path that ends hidden: the init flags, a failed fetch and a computed Hide.
     */
    private fun hideSpotlight() {
        handle[SAVED_STATE_SPOTLIGHT_STATE] = SpotlightState.Hide
        _navigationEvent.value = SpotlightEvent.Dismiss
    }

    private fun Spotlight.trackSpotlight() {
        // The awareness load event is built first and reused below; for UNKNOWN it is null, so
        // nothing is tracked.
        val load = when (step) {
            Step.AWARENESS -> P2PVehicleDiscoveryTrackingEvent.HomepageSellerWidgetAwarenessLoad()
            else -> null
        }
        val event = when (step) {
            Step.INVITATION -> P2PVehicleDiscoveryTrackingEvent.HomepageSellerWidgetInvitationLoad()
            Step.BUYER_WARRANTY_LANDING_MAXIMUM,
            Step.BUYER_WARRANTY_LANDING_OPTIMUM -> P2PVehicleDiscoveryTrackingEvent.HomepageBuyerWidgetWarrantyLoad()
            Step.SELLER_PAYOUT -> P2PVehicleDiscoveryTrackingEvent.HomepageSellerWidgetPayoutLoad()
            Step.AWARENESS, Step.UNKNOWN -> load
        }
        event?.let { tracker.sendLoad(it, P2PVehicleEntryPoint.HOME, price, listId) }
    }

    fun onWarrantyMyCarClick() {
        // Does nothing when no spotlight is loaded or when its step is not one of the two warranty
        // landing steps.
        spotlight ?: return
        val warrantyType = when (spotlight?.step) {
            Step.BUYER_WARRANTY_LANDING_MAXIMUM -> WarrantyType.MAXIMUM
            Step.BUYER_WARRANTY_LANDING_OPTIMUM -> WarrantyType.OPTIMUM
            else -> null
        } ?: return
        _navigationEvent.value = SpotlightEvent.ShowWarrantyLandingEvent(
            warrantyType = warrantyType,
            spotlight = requireNotNull(spotlight)
        )
    }

    fun onHowItWorksClick() {
        _navigationEvent.value = SpotlightEvent.ShowLanreBexPageEvent
    }

    /**
     * Throws if no spotlight is loaded or it has no agreement id.
     */
    fun onPayoutClick() {
        _navigationEvent.value = SpotlightEvent.ShowPayoutFundsEvent(
            agreementId = requireNotNull(spotlight?.agreementId)
        )
    }

    /**
     * Throws if called before a spotlight has been loaded.
     */
    fun onCloseClick() = with(requireNotNull(spotlight)) {
        // The check keeps the UNKNOWN branch below from being reached, so UNKNOWN steps skip
        // tracking but are still persisted and hidden.
        if (step != Step.UNKNOWN) {
            val closeEvent = when (step) {
                Step.AWARENESS -> P2PVehicleDiscoveryTrackingEvent.HomepageSellerWidgetAwarenessClose()
                Step.INVITATION -> P2PVehicleDiscoveryTrackingEvent.HomepageSellerWidgetInvitationClose()
                Step.BUYER_WARRANTY_LANDING_MAXIMUM,
                Step.BUYER_WARRANTY_LANDING_OPTIMUM -> P2PVehicleDiscoveryTrackingEvent.HomepageBuyerWidgetWarrantyClose()
                Step.SELLER_PAYOUT -> P2PVehicleDiscoveryTrackingEvent.HomepageSellerWidgetPayoutClose()
                Step.UNKNOWN -> throw IllegalArgumentException("There is no close tracking event for Step.UNKNOWN")
            }
            tracker.sendLoad(closeEvent, P2PVehicleEntryPoint.HOME, price, listId)
        }
        viewModelScope.launch {
            try {
                hideSpotlightUseCase(listId, step)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Failing to persist the hidden state is ignored
            }
        }
        // Set at once, without waiting for persistence; unlike hideSpotlight, no Dismiss event is
        // emitted here.
        handle[SAVED_STATE_SPOTLIGHT_STATE] = SpotlightState.Hide
    }

    internal companion object {
        @VisibleForTesting
        const val SAVED_STATE_SPOTLIGHT = "saved_state:spotlight"
        const val SAVED_STATE_SPOTLIGHT_STATE = "saved_state:spotlight_state"
    }
}
