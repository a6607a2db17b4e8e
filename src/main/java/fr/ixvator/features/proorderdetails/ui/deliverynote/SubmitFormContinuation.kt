/*
 * Sends the shipping information for the order in args and writes the outcome into the stored
 * uiState under "ui_state_key". Both branches clear isLoading and copy the rest of the current
 * state, and they set event to FORM_SUCCESS or FORM_ERROR.
 */
package fr.ixvator.features.proorderdetails.ui.deliverynote

import app.order3.HttpErrorState
import app.order3.SenderShippingInformation
import outcome.Failure
import app.outcome.Outcome.Success
import app.shipping.FormResult

internal suspend fun DeliveryNoteViewModel.submitForm(request: SenderShippingInformation) {
    repositoryDelegate.setShippingInfo(
        id = args.orderId,
        senderShippingInformation = request,
    ).run {
        when (this) {
            is Success<Unit> -> savedStateHandle.e(
                uiState.value.copy(
                    isLoading = false,
                    event = FormResult.FORM_SUCCESS,
                ),
                "ui_state_key",
            )
            is Failure<HttpErrorState> -> savedStateHandle.e(
                uiState.value.copy(
                    isLoading = false,
                    event = FormResult.FORM_ERROR,
                ),
                "ui_state_key",
            )
        }
    }
}
