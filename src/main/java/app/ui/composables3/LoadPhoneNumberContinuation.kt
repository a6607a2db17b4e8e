/*
 * Masks the current user's main international phone number and stores it in the form state.
 */
package app.ui.composables3

internal suspend fun QuotationViewModel.loadPhoneNumber(): Unit {
    val data = getUser()

    val newState = quotationRepository.maskPhoneNumber(data.mainInternationalPhone)
    saveFormState(
        getFormState().copy(
            phoneNumberState = newState
        )
    )
}
