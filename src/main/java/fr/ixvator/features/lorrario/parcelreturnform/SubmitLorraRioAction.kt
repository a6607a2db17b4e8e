/*
 * Submits the return for the selected pickup point and moves the send button to Loading, then to
 * Success or Error. Every state change copies the current uiState value and writes it back under
 * "handle:parcel_return", so only the button state changes. The submission combines the pickup
 * point's address, the default country code, and the name and phone number from userInfoForm.
 */
package fr.ixvator.features.lorrario.parcelreturnform

import returnmodels.DeliveryAddressInfo
import returnmodels.LorraRioInfo
import app.parcel.model.PickupPointInfo

/**
 * Submits the parcel return for the selected pickup point and updates the send button state.
 */
class SubmitLorraRioAction(
    private val viewModel: LorraRioFormViewModel
) {

    suspend operator fun invoke() = with(viewModel) {
        val uiState = uiState
        val savedState = savedStateHandle

        savedState["handle:parcel_return"] = uiState.value.copy(
            sendReturnButtonState = LorraRioFormViewModel.SendReturnButtonState.Loading
        )

        // With no selected pickup point the action stops here: nothing is submitted and no further
        // button state is written.
        val pickupPoint = viewModel.uiState.value.selectedPickupPoint ?: return@with

        // The delivery address is the pickup point's own city, street line and postal code, not an
        // address the user typed; purchaseId is passed as spId.
        pickUpPointsProvider.repository.submitReturn(
            spId = viewModel.purchaseId,
            lorraRioInfo = LorraRioInfo(
                deliveryAddress = DeliveryAddressInfo(
                    locality = pickupPoint.city,
                    country = defaultCountry.country.code(),
                    firstName = uiState.value.userInfoForm.firstName,
                    lastName = uiState.value.userInfoForm.lastName,
                    phoneNumber = uiState.value.userInfoForm.phoneNumber,
                    line = pickupPoint.address,
                    postalCode = pickupPoint.zipCode
                ),
                dropOfPoint = pickupPoint.dropOfPoint,
                pickupPoint = PickupPointInfo(
                    isPickUpPoint = pickupPoint.isLocker,
                    id = pickupPoint.id,
                    pickupPointSearchedAddress = pickupPoint.searchedAddress
                )
            )
        ).onSuccess {
            savedState["handle:parcel_return"] = uiState.value.copy(
                sendReturnButtonState = LorraRioFormViewModel.SendReturnButtonState.Success
            )
        }.onFailure { e ->
            savedState["handle:parcel_return"] = uiState.value.copy(
                sendReturnButtonState = LorraRioFormViewModel.SendReturnButtonState.Error
            )
        }
    }
}
