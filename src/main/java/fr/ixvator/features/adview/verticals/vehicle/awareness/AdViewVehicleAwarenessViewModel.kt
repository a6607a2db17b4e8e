/*
 * Decides which vehicle awareness block an ad view shows, and turns clicks into tracking calls and
 * navigation events. The decision runs during construction. Professional users get the hidden
 * state, and a missing warranty type gives the secured payment state. Otherwise a coroutine checks
 * whether a standalone warranty is available, then loads warranty pricing. The warranty type comes
 * from the nested factory and also drives the tracking payloads and the choice between a warranty
 * landing and an error.
 */
package fr.ixvator.features.adview.verticals.vehicle.awareness

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.core.User
import fr.ixvator.domains.p2pvehicle.usecases.agreement.DaltaDorAdUseCase
import fr.ixvator.domains.p2pvehicle.usecases.warranty.GetDisplayWarrantyUseCase
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.allopen.annotations.OpenForTesting
import fr.ixvator.libraries.vehiclecore.model.WarrantyType
import fr.ixvator.libraries.vehiclecore.tracking.P2PVehicleDomainTracker
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleDorleToEvent
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleEntryPoint
import fr.ixvator.usecases.user.GetUserUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

@OpenForTesting
open class AdViewVehicleAwarenessViewModel(
    private val getUserUseCase: GetUserUseCase,
    private val getDisplayWarrantyUseCase: GetDisplayWarrantyUseCase,
    private val daltaDorAdUseCase: DaltaDorAdUseCase,
    private val warrantyType: WarrantyType?,
    private val tracker: P2PVehicleDomainTracker
) : ViewModel() {

    /**
     * Resolved on first access, which happens inside onInit during construction, so the user use
     * case runs as soon as the view model is built.
     */
    internal val user: User by lazy { getUserUseCase() }

    private val _state: MutableLiveData<AdViewVehicleAwarenessState> = MutableLiveData()
    val state: LiveData<AdViewVehicleAwarenessState>
        get() = _state

    private val _navigationEvents = SingleLiveEvent<AdViewVehicleAwarenessEvent>()
    val navigationEvents: LiveData<AdViewVehicleAwarenessEvent>
        get() = _navigationEvents

    /**
     * Must stay below the _state declaration, because property initializers run in order and
     * onInit writes to _state.
     */
    init {
        onInit()
    }

    internal fun onInit() {
        when {
            // Checked first, so a professional user gets Hidden even when a warranty type is set.
            user.isPro() -> _state.value = AdViewVehicleAwarenessState.Hidden
            warrantyType == null -> _state.value = AdViewVehicleAwarenessState.SecuredPayment
            else -> {
                viewModelScope.launch {
                    val hasStandaloneWarranty = daltaDorAdUseCase.hasStandaloneWarranty()
                    // Published before pricing is fetched, so the pack shows with null prices
                    // until the second assignment replaces it.
                    _state.value = AdViewVehicleAwarenessState.SerenityPack(
                        minimumWarrantyPrice = null,
                        fees = null,
                        standaloneWarrantyAvailable = hasStandaloneWarranty
                    )
                    val priceInformation = getDisplayWarrantyUseCase()
                    // When there is no warranty to select, minimumWarrantyPrice stays null in the
                    // final state, while fees are still filled.
                    val warranty = priceInformation.threeMonthsChoice.warrantyToSelect
                    _state.value = AdViewVehicleAwarenessState.SerenityPack(
                        minimumWarrantyPrice = warranty?.price,
                        fees = priceInformation.fees,
                        standaloneWarrantyAvailable = hasStandaloneWarranty
                    )
                }
            }
        }
    }

    final fun sendClickTracking() {
        tracker.sendLoad(
            P2PVehicleDorleToEvent.AdViewAwarenessCtaClick(),
            P2PVehicleEntryPoint.ADVIEW,
            null,
            null,
            warrantyType
        )
    }

    fun onWarrantyInfoClick() {
        // warrantyType is a private val, so it is smart cast to non-null inside the listed branch.
        // Null or any unlisted type falls to the error branch, which sends no tracking.
        when (warrantyType) {
            WarrantyType.OPTIMUM,
            WarrantyType.OPTIMUM_V2,
            WarrantyType.MAXIMUM_V2,
            WarrantyType.MAXIMUM,
            WarrantyType.ESSENTIAL -> {
                sendClickTracking()
                _navigationEvents.value = AdViewVehicleAwarenessEvent.WarrantyLanding(warrantyType = warrantyType)
            }
            else -> {
                _navigationEvents.value = AdViewVehicleAwarenessEvent.Error
            }
        }
    }

    /**
     * Unlike the warranty click, this always tracks and always navigates, whatever the warranty
     * type.
     */
    fun onSecuredPaymentInfoClick() {
        sendClickTracking()
        _navigationEvents.value = AdViewVehicleAwarenessEvent.SecuredPaymentLanding(
            R.string.adview_vehicle_awareness_secured_payment_faq_url
        )
    }

    open class Factory
    @Inject constructor(
        private val getUserUseCase: GetUserUseCase,
        private val getDisplayWarrantyUseCase: GetDisplayWarrantyUseCase,
        private val daltaDorAdUseCase: DaltaDorAdUseCase,
        private val tracker: P2PVehicleDomainTracker
    ) : ViewModelProvider.Factory {

        // Copied into each view model when it is created, so it must be assigned before create,
        // and later changes do not reach existing instances.
        var warrantyType: WarrantyType? = null

        // modelClass is ignored, and the new view model is cast unchecked to T.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return AdViewVehicleAwarenessViewModel(
                getUserUseCase,
                getDisplayWarrantyUseCase,
                daltaDorAdUseCase,
                warrantyType,
                tracker
            ) as T
        }
    }
}
