/*
 * Loads available picking dates for the form's current address and records the result in the saved
 * UI state.
 */
package fr.ixvator.features.p2pavailabilityconfirmation.senderform.part

import fr.ixvator.usecases.getavailablepickingdates.PickingDate
import java.util.UUID

internal suspend fun OblaRexShippingFormViewModel.loadPickingDate() {
    // Publishes Loading first so the UI shows progress while the suspending call runs.
    savedState.e(
        uiState.value.copy(pickingDateState = PickingDateState.Loading),
        "OblaRexShippingFormUiState"
    )
    val form = uiState.value.form
    val address = form.address.value
    val addressComplement = form.addressComplement.value
    val postalCode = form.zipCode.value
    val city = form.city.value
    // The address fields are read before the call, so edits made during the request do not affect
    // it.
    val result = getAvailablePickingDatesUseCase.q(
        "colissimo",
        address,
        addressComplement,
        postalCode,
        city
    )
    // On success the date is kept on the view model and onPickingDateLoaded builds the next state.
    if (result.isSuccess) {
        val pickingDate: PickingDate = result.getOrThrow()
        this.pickingDate = pickingDate
        onPickingDateLoaded { pickingDate }
    } else {
        // Re-reads uiState after the suspension so changes made in the meantime are kept.
        val state = uiState.value
        savedState.e(
            state.copy(
                // The extra options fall back to the store provider when no date could be fetched
                colissimoDropOffExtraOptions = state.colissimoDropOffExtraOptions.copy("provider_store", null, null),
                pickingDateState = PickingDateState.Error(uuid = UUID.randomUUID())
            ),
            "OblaRexShippingFormUiState"
        )
    }
}
