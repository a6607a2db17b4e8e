/*
 * Runs the vehicle availability screen out of a SavedStateHandle. Navigation extras (ad id, entry
 * point, ad info, buyer flag) are read on demand, while the agreement, availability state and
 * loader visibility live under saved_state keys. On creation it builds the availability state from
 * the saved agreement, if there is one. Each public action launches in viewModelScope, toggles the
 * loader around a fetch or request where there is one, and ends by sending a ShowAction into
 * eventChannel.
 */
package app.actions7

import adview.transports.ChannelFactory
import ads.data.AgreementRepository
import ads.data.ServiceHolder

import fr.ixvator.common.android.extensions.requireBoolean
import fr.ixvator.common.android.extensions.requireParcelable
import fr.ixvator.common.android.extensions.requireString
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.adtypes.AdLoader
import app.environment.VehicleReservationConfiguration
import app.featureflags.Flag
import app.outcome.Outcome
import app.routing.P2PVehicleNavigator
import app.transaction2.AgreementVersionMapper
import app.ui.compose15.Navigator
import app.vehicle.tracking.VehicleEventTracker
import app.warranty.WarrantyChoicesProvider
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.core.vehicle.VehicleAdInfo
import fr.ixvator.features.vehicleavailability.ui.availability.buyer.VehicleAvailabilityState
import fr.ixvator.libraries.vehicletracking.events.P2PVehicleEntryPoint
import kotlinx.coroutines.launch

class VehicleAvailabilityViewModel(
    private val handle: SavedStateHandle,
    private val serviceHolder: ServiceHolder,
    private val loader: AdLoader,
    private val agreementRepository: AgreementRepository,
    private val mapper: AgreementVersionMapper,
    private val warrantyChoicesProvider: WarrantyChoicesProvider,
    private val eventTracker: VehicleEventTracker,
    private val configuration: VehicleReservationConfiguration,
    private val navigator: P2PVehicleNavigator,
) : ViewModel() {

    /**
     * Every action below sends here from viewModelScope, so pending sends are cancelled once the
     * view model is cleared.
     */
    private val eventChannel = ChannelFactory.unlimitedBufferedChannel<ShowAction>()

    /**
     * Evaluated once at construction; a later flag change does not update it.
     */
    val isVehicleCreditCardPaymentEnabled = Flag.VehicleCreditCardPayment.isEnabled

    init {
        viewModelScope.launch {
            // Without a saved agreement no availability state is written.
            agreement?.let { updateAvailabilityState(it) }
        }
    }

    /**
     * Mixes agreement data with flags and ad info; the == true check below makes a null
     * credit-card eligibility count as false.
     */
    private suspend fun updateAvailabilityState(agreement: Agreement) {
        val p2pVersion = mapper.toP2PVehicleVersion(agreement)
        val warrantyChoices = warrantyChoicesProvider.getWarrantyChoices(agreement.price)
        val availabilityState =
            VehicleAvailabilityState(
                hasSerenityPack = p2pVersion.hasSerenityPack(),
                isBuyerRequest = isBuyerRequest,
                isReservationProcessEnabled = Flag.IsReservationProcessTurnedOn.isEnabled,
                warrantyType = agreement.availableWarrantyType,
                price = agreement.price,
                warrantyChoices = warrantyChoices,
                isVehicleCreditCardEnabled = vehicleAdInfo.isEligibleToCreditCard == true,
            )
        // Kept in the handle under a saved_state key so it is restored along with the other saved
        // state.
        handle["saved_state:availability_state"] = availabilityState
    }

    fun confirmAvailability() {
        viewModelScope.launch {
            handle["saved_state:loader_visibility"] = true
            // isPro is the inverse of the buyer flag: a buyer request fetches with isPro = false.
            val result = loader.fetch(handle.requireString("extra:ad_id"), isPro = !isBuyerRequest)
            when (result) {
                is Outcome.Success -> {
                    // Cleared in both branches before the send, so the loader is off by the time
                    // any action is queued.
                    handle["saved_state:loader_visibility"] = false
                    // The ad id extra is reused as the agreementId.
                    eventChannel.send(
                        ShowNextPayinStep(
                            agreementId = handle.requireString("extra:ad_id"),
                            from = handle.requireParcelable<P2PVehicleEntryPoint>("extra:from"),
                        ),
                    )
                }
                is Outcome.Failure -> {
                    handle["saved_state:loader_visibility"] = false
                    eventChannel.send(ShowOtherAction)
                }
            }
        }
    }

    fun requestAvailability() {
        viewModelScope.launch {
            handle["saved_state:loader_visibility"] = true
            // Only the ad id is sent; the loader handling matches confirmAvailability.
            val result = agreementRepository.requestAvailability(handle.requireString("extra:ad_id"))
            when (result) {
                is Outcome.Success -> {
                    handle["saved_state:loader_visibility"] = false
                    // Without a saved agreement, the fallback action is sent instead.
                    eventChannel.send(agreement?.let { ShowSuccess(it) } ?: ShowOtherAction)
                }
                is Outcome.Failure -> {
                    handle["saved_state:loader_visibility"] = false
                    eventChannel.send(ShowOtherAction)
                }
            }
        }
    }

    fun showDefaultAction() {
        viewModelScope.launch {
            eventChannel.send(ShowDefaultAction)
        }
    }

    fun showCgu() {
        viewModelScope.launch {
            eventChannel.send(ShowCgu(configuration.cguUrl))
        }
    }

    fun showFraudInfo() {
        viewModelScope.launch {
            eventChannel.send(ShowFraudInfo())
        }
    }

    /**
     * Null when nothing is saved under the key; re-read on every access, so later writes are seen.
     */
    val agreement: Agreement?
        get() = handle["saved_state:agreement"]
    /**
     * Like isBuyerRequest, read from the handle on each access rather than cached.
     */
    val vehicleAdInfo: VehicleAdInfo
        get() = handle.requireParcelable("extra:vehicle_ad_info")
    val isBuyerRequest: Boolean
        get() = handle.requireBoolean("extra:is_buyer_request")

    /**
     * Buyer requests keep the entry point from the extras, otherwise it is fixed to
     * SELLER_PROPOSAL; the agreement is passed even when null.
     */
    fun navigateToPayin(nav: Navigator) =
        navigator.trackAgreement(
            nav = nav,
            entryPoint = if (isBuyerRequest) handle.requireParcelable<P2PVehicleEntryPoint>("extra:from") else P2PVehicleEntryPoint.SELLER_PROPOSAL,
            vehicleAdInfo = vehicleAdInfo,
            agreement = agreement,
        )
}
