/*
 * Loads the user's presence consent through the view model's repository and records the outcome
 * under the three saved-state keys. It checks for a user id, writes a loading state, and then
 * writes either the consented flag with a success state or an error state, depending on the
 * repository result.
 */
package fr.ixvator.features.profileonlinestatusconsent.preference

import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.payment5.PersoStatus

suspend fun OnlineStatusConsentViewModel.loadConsentStateSuspend() {
    val user = getUser()
    // Without a user id the repository is never called; only the error consent state and the error
    // UI event are written.
    if (user.id == null) {
        savedStateHandle.e(ConsentState.Error(), SAVED_STATE_ONLINE_CONSENT_STATE)
        savedStateHandle.e(
            uiState().value.copy(uiEvent = OnlineStatusEvent.Error),
            SAVED_STATE_ONLINE_CONSENT_UI_STATE,
        )
        return
    }

    savedStateHandle.e(ConsentState.Loading, SAVED_STATE_ONLINE_CONSENT_STATE)
    savedStateHandle.e(
        uiState().value.copy(isLoading = true),
        SAVED_STATE_ONLINE_CONSENT_UI_STATE,
    )

    when (val result = consentRepository.e(PersoStatus.PRESENCE)) {
        is Success -> {
            // This one flag feeds all three writes below, so the has-consented key, consent state
            // and UI state always agree after a successful load.
            val consented = result.value.isEnabled()
            savedStateHandle.e(consented, SAVED_STATE_HAS_CONSENTED)
            savedStateHandle.e(ConsentState.Success(consented), SAVED_STATE_ONLINE_CONSENT_STATE)
            savedStateHandle.e(
                uiState().value.copy(isLoading = false, isConsented = consented),
                SAVED_STATE_ONLINE_CONSENT_UI_STATE,
            )
        }

        is Failure -> {
            // Failure leaves the has-consented key as it was, so a value from an earlier load or
            // update stays in place.
            savedStateHandle.e(ConsentState.Error(), SAVED_STATE_ONLINE_CONSENT_STATE)
            savedStateHandle.e(
                uiState().value.copy(isLoading = false, uiEvent = OnlineStatusEvent.Error),
                SAVED_STATE_ONLINE_CONSENT_UI_STATE,
            )
        }
    }
}
