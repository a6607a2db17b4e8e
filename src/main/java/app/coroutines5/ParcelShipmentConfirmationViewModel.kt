/*
 * Drives the parcel shipment confirmation screen. It keeps the UI state inside the
 * SavedStateHandle, loads data for the shipping type on creation, validates the carrier form and
 * sends the confirmation. Every state change goes through updateUiState, which writes a
 * transformed copy back under KEY_VIEW_STATE and so updates uiState. One-off results of sending
 * are pushed to effects as either ConfirmationSuccess or a fresh UniqueConfirmationError.
 */
package app.coroutines5

import fr.ixvator.common.android.extensions.requireString
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.delivery7.DeliveryRepository
import app.media.processing.ApiRepositoryAdapter
import app.purchase3.PurchaseRepository
import app.shipment.tracking.ConfirmationAction
import app.shipment.tracking.DisplayVariant
import app.shipment.tracking.ShipmentConfirmationTrackingData
import app.shipment.tracking.ShippingScreen
import app.shipment.tracking.TrackingCtaType
import fr.ixvator.features.renleren.shipmentconfirmation.models.CarrierItem
import fr.ixvator.features.renleren.shipmentconfirmation.models.ParcelShipmentConfirmationUiState
import fr.ixvator.features.renleren.shipmentconfirmation.models.TrackingNumberErrorType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import tracking.DomainTrackerHolder
import tracking.DomainTrackerScreen

class ParcelShipmentConfirmationViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val shipmentRepository: PurchaseRepository,
    private val purchaseRepository: DeliveryRepository,
    private val analytics: DomainTrackerHolder,
    private val pickupPointsRepository: ApiRepositoryAdapter
) : ViewModel() {

    /**
     * Construction fails with IllegalArgumentException when the saved state holds no purchaseId.
     */
    private val purchaseId = requireNotNull(savedStateHandle.get<String>("purchaseId"))

    /**
     * No replay and no buffer: emit suspends until current collectors receive the value, and an
     * effect emitted while nothing collects is dropped.
     */
    private val effectChannel = MutableSharedFlow<ShipmentConfirmationBase>()

    val effects: SharedFlow<ShipmentConfirmationBase> =
        effectChannel.asSharedFlow()

    /**
     * A state already saved under KEY_VIEW_STATE wins over this initial value. Otherwise the state
     * starts from the shipping_type argument with empty, null and false defaults.
     */
    val uiState: StateFlow<ParcelShipmentConfirmationUiState> = savedStateHandle.getStateFlow(
        key = KEY_VIEW_STATE,
        initialValue = ParcelShipmentConfirmationUiState(
            savedStateHandle.requireString("shipping_type"),
            emptyList(),
            null,
            null,
            null,
            false,
            false,
            TrackingNumberErrorType.NONE,
            false,
            false,
            null,
            null,
            null,
            false
        )
    )

    init {
        // custom_shipping maps to the Custom display variant, and every other shipping type is
        // tracked as Default.
        val display = savedStateHandle.requireString("shipping_type").let { shippingType ->
            ShipmentConfirmationTrackingData(
                screen = ShippingScreen.ShippingConfirmationDisplay,
                ctaType = TrackingCtaType.Display,
                displayVariant = when (shippingType) {
                    "custom_shipping" -> DisplayVariant.Custom
                    else -> DisplayVariant.Default
                }
            ).buildTrackingParams()
        }

        analytics.domainTracker.trackCustomEvent(
            event = "bdc_care-shipping_confirmation-shipping_confirmation_display",
            domain = "p2p",
            args = display
        )

        // Loading starts during construction, so each new ViewModel instance fetches once, even
        // when its state was restored.
        launchShippingFlow()
    }

    fun launchShippingFlow() {
        val shippingType =
            savedStateHandle.requireString("shipping_type")

        // custom_shipping only fetches tracking. A failure is ignored and leaves the previous
        // customShippingTracking in place, and loading is cleared either way.
        if (shippingType == "custom_shipping") {
            updateUiState { copy(loading = true) }

            viewModelScope.launch {
                purchaseRepository.getCustomShippingTracking(purchaseId = purchaseId).fold(
                    onSuccess = { updateUiState { copy(customShippingTracking = it) } },
                    onFailure = { }
                )

                updateUiState { copy(loading = false) }
            }

            return
        }

        // Both relais colis types and pickup_drop_off_point fetch the prepare-parcel page the same
        // way. Any other shipping type loads nothing.
        if (shippingType in listOf("relais_colis_max", "relais_colis_drive")) {
            viewModelScope.launch {
                // sendFailed is reset first so an earlier failure does not linger while this
                // request runs.
                updateUiState { copy(loading = true, sendFailed = false) }

                pickupPointsRepository.getPrepareParcelPage(purchaseId)
                    .fold(
                        onSuccess = { parcelPage ->
                            updateUiState { copy(parcelPage = parcelPage) }
                        },
                        onFailure = {
                            updateUiState { copy(loading = false, sendFailed = true) }
                        }
                    )

                updateUiState { copy(loading = false) }
            }
        }

        // Same load as the relais colis branch. The shipping type checks are exclusive, so at most
        // one branch runs.
        if (shippingType == "pickup_drop_off_point") {
            viewModelScope.launch {
                updateUiState { copy(loading = true, sendFailed = false) }

                pickupPointsRepository.getPrepareParcelPage(purchaseId)
                    .fold(
                        onSuccess = { parcelPage ->
                            updateUiState { copy(parcelPage = parcelPage) }
                        },
                        onFailure = {
                            updateUiState { copy(loading = false, sendFailed = true) }
                        }
                    )

                updateUiState { copy(loading = false) }
            }
        }
    }

    /**
     * Reads the current state, applies block to it and saves the result. The saved-state write is
     * what makes uiState emit, so callers change state only through this method.
     */
    fun updateUiState(block: ParcelShipmentConfirmationUiState.() -> ParcelShipmentConfirmationUiState) {
        val state = uiState.value as? ParcelShipmentConfirmationUiState
        if (state != null) {
            savedStateHandle[KEY_VIEW_STATE] = state.block()
        }
    }

    fun confirmDelivery() {

        // Update the state to display the various form errors (if any)
        updateUiState {
            // Example: Other with an empty carrierName sets missingCarrierNameError.
            // DoNotHaveItYet skips tracking-number validation and forces NONE.
            copy(
                missingCarrierNameError = uiState.value.selectedCarrierOption == CarrierItem.Other && uiState.value.carrierName.isNullOrEmpty(),
                missingTrackingNumberError = if (uiState.value.selectedCarrierOption == CarrierItem.DoNotHaveItYet) TrackingNumberErrorType.NONE else TrackingNumberErrorType.validate(
                    uiState.value.trackingNumber
                )
            )
        }
        // Sending the request if the form has no errors on it
        if (!uiState.value.missingCarrierNameError && uiState.value.missingTrackingNumberError == TrackingNumberErrorType.NONE) {
            // Reached only when the write above left both error fields clear. The tracking event
            // is sent before the request and regardless of its result.
            val shippingConfirmationDelivery = savedStateHandle.requireString("shipping_type").let { shippingType ->
                ShipmentConfirmationTrackingData(
                    screen = ShippingScreen.ShippingConfirmationDelivery,
                    ctaType = TrackingCtaType.EventCta,
                    actionType = ConfirmationAction.DeliveryConfirmation,
                    displayVariant = when (shippingType) {
                        "custom_shipping" -> DisplayVariant.Custom
                        else -> DisplayVariant.Default
                    }
                ).buildTrackingParams()
            }
            DomainTrackerScreen.trackNavigation(
                domainTracker = analytics.domainTracker,
                navigationEvent = "bdc_care-shipping_confirmation-shipping_confirmation_delivery",
                domain = "p2p",
                args = shippingConfirmationDelivery
            )

            // Example: Known with name X sends X. DoNotHaveItYet sends no carrier and no tracking
            // number. Other or no selection sends the typed carrierName.
            val carrierName =
                when (uiState.value.selectedCarrierOption) {
                    is CarrierItem.Known -> (uiState.value.selectedCarrierOption as CarrierItem.Known).name
                    CarrierItem.DoNotHaveItYet -> null
                    CarrierItem.Other, null -> uiState.value.carrierName
                }

            // Only DoNotHaveItYet drops the tracking number. Otherwise the typed value, already
            // validated above, is sent.
            val trackingNumber =
                when (uiState.value.selectedCarrierOption) {
                    CarrierItem.DoNotHaveItYet -> null
                    is CarrierItem.Known, CarrierItem.Other, null -> uiState.value.trackingNumber
                }

            // confirmingShipment stays true until both the request and the effect emit finish,
            // since emit can suspend while collectors are busy.
            viewModelScope.launch {
                updateUiState { copy(confirmingShipment = true) }
                shipmentRepository.createPurchase(
                    purchaseId = purchaseId,
                    carrierName = carrierName,
                    trackingNumber = trackingNumber
                )
                    .onSuccess {
                        effectChannel.emit(ConfirmationSuccess)
                    }
                    .onFailure {
                        // A new error object each time keeps repeated failures distinct from one
                        // another.
                        effectChannel.emit(UniqueConfirmationError())
                    }
                updateUiState { copy(confirmingShipment = false) }
            }
        }
    }

    companion object {
        /**
         * Key under which the whole UI state is saved and restored.
         */
        const val KEY_VIEW_STATE = "handle:sent_confirmation_ui_state"
    }
}
