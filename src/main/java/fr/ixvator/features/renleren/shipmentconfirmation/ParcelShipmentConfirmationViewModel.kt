/*
 * Drives the parcel shipment confirmation form: it reads the purchase id and shipping type from
 * navigation arguments, keeps the form state in the SavedStateHandle, and exposes it as a
 * StateFlow. Every state change goes through updateState, which writes a modified copy back under
 * SENT_CONFIRMATION_UI_STATE. On confirmation it validates the fields, calls the confirm use case
 * and emits a one-off success or error event on a shared flow. Cancel is emitted the same way, and
 * tracker calls accompany the page display and each button.
 */
package fr.ixvator.features.renleren.shipmentconfirmation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.features.renleren.tracking.ShipmentConfirmationTracker
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.standardlibraryextensions.isNotEmpty
import fr.ixvator.usecases.lanmetra.ConfirmPurchaseShipmentUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Screen in which the user can enter the shipment details (carrier name and tracking number)
 * and confirm that the parcel has been sent
 */
@HiltViewModel
class ParcelShipmentConfirmationViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val confirmPurchaseShipmentUseCase: ConfirmPurchaseShipmentUseCase,
    private val shipmentConfirmationTracker: ShipmentConfirmationTracker,
) : ViewModel() {
    /**
     * requireNotNull throws at construction if the argument is absent, so both ids are non-null
     * for the ViewModel's lifetime.
     */
    private val purchaseId = requireNotNull(savedStateHandle.get<String>("purchaseId"))
    private val shippingType = requireNotNull(savedStateHandle.get<String>("shipping_type"))

    /**
     * With default parameters there is no replay, so an event emitted while nothing collects is
     * lost.
     */
    private val _parcelShipmentConfirmationEventFlow =
        MutableSharedFlow<ParcelShipmentConfirmationEvent>()
    val parcelShipmentConfirmationEventFlow = _parcelShipmentConfirmationEventFlow.asSharedFlow()

    /**
     * A state already saved under the key is restored. Otherwise the default is built with the
     * argument shipping type.
     */
    val parcelShipmentConfirmationUiState = savedStateHandle.getStateFlow(
        SENT_CONFIRMATION_UI_STATE,
        ParcelShipmentConfirmationUiState(shippingType = shippingType)
    )

    init {
        // Runs once per ViewModel instance, so it is not repeated when a configuration change
        // reuses the ViewModel.
        shipmentConfirmationTracker.trackPageDisplayed(shippingType)
    }

    /**
     * To be called when the user click on the [ParcelShipmentConfirmationButtons.sentParcelButton]
     */
    fun onConfirmedParcelShipment() {
        // Validation must run first, because the flags read just below come from the state it
        // writes.
        checkMissingFieldError()

        val state = parcelShipmentConfirmationUiState.value
        // If both fields are empty, neither flag is set, so submission still proceeds.
        val hasMissingError = state.missingCarrierNameError || state.missingTrackingNumberError

        if (!hasMissingError) {
            shipmentConfirmationTracker.trackConfirmParcelHasShippedButtonClick(shippingType)
            viewModelScope.launch {
                updateState { copy(isLoading = true) }
                // Carrier and tracking number are read from the state current at this point.
                val result = confirmPurchaseShipmentUseCase.invoke(
                    purchaseId = purchaseId,
                    carrierName = parcelShipmentConfirmationUiState.value.carrierName,
                    trackingNumber = parcelShipmentConfirmationUiState.value.trackingNumber,
                )
                if (result is ResultOf.Success) {
                    _parcelShipmentConfirmationEventFlow.emit(ParcelShipmentConfirmationEvent.Success)
                }
                if (result is ResultOf.Failure) {
                    _parcelShipmentConfirmationEventFlow.emit(ParcelShipmentConfirmationEvent.Error())
                }
                result.value
                // Loading is cleared for both outcomes, after the event has been emitted.
                updateState { copy(isLoading = false) }
            }
        }
    }

    /**
     * To be called when the user click on the [ParcelShipmentConfirmationButtons.parcelNotSentButton]
     */
    fun onParcelHasNotSentYet() {
        shipmentConfirmationTracker.trackParcelHasNotSentButtonClick(shippingType)
        viewModelScope.launch {
            // emit is a suspend call, so it needs a coroutine even for a simple cancel.
            _parcelShipmentConfirmationEventFlow.emit(ParcelShipmentConfirmationEvent.Cancel)
        }
    }

    /**
     * To be called when the user type in some text in [ParcelShipmentConfirmationForm.carrierNameField]
     */
    fun onCarrierNameChange(carrierName: String) =
        updateState { copy(carrierName = carrierName, missingCarrierNameError = false) }

    /**
     * To be called when the user type in some text in [ParcelShipmentConfirmationForm.trackingNumberField]
     */
    fun onTrackingNumberChange(trackingNumber: String) =
        updateState { copy(trackingNumber = trackingNumber, missingTrackingNumberError = false) }

    /**
     * A field is flagged only when it is blank while the other field is non-empty. For example,
     * carrier "Post" with tracking "  " sets only missingTrackingNumberError.
     */
    private fun checkMissingFieldError() = updateState {
        copy(
            missingTrackingNumberError = trackingNumber.isNullOrBlank() && carrierName.isNotEmpty(),
            missingCarrierNameError = carrierName.isNullOrBlank() && trackingNumber.isNotEmpty()
        )
    }

    /**
     * The block receives the current state and returns the replacement. Storing it in the handle
     * pushes it to the StateFlow.
     */
    private fun updateState(block: ParcelShipmentConfirmationUiState.() -> ParcelShipmentConfirmationUiState) {
        (parcelShipmentConfirmationUiState.value as? ParcelShipmentConfirmationUiState)?.let {
            savedStateHandle[SENT_CONFIRMATION_UI_STATE] = block(it)
        }
    }
}
