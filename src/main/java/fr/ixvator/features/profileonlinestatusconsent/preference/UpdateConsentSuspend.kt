/*
 * Sends a new presence consent value through the repository and reports progress both to
 * uiEvents.pending and through saved state. It checks for a user id, passes Loading and sets the
 * loading UI flag, then on success stores the value under all three keys and passes Success. On
 * failure it passes Error and sets the UI error event.
 */
package fr.ixvator.features.profileonlinestatusconsent.preference

import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.payment5.PersoStatus

suspend fun OnlineStatusConsentViewModel.updateConsentSuspend(consented: Boolean) {
    val user = getUser()
    // With no user id the repository is not called, and the loading flag is left unchanged.
    if (user.id == null) {
        uiEvents.pending(UpdateConsentEvent.Error())
        savedStateHandle.e(
            uiState().value.copy(uiEvent = OnlineStatusEvent.Error),
            SAVED_STATE_ONLINE_CONSENT_UI_STATE,
        )
        return
    }

    uiEvents.pending(UpdateConsentEvent.Loading)
    savedStateHandle.e(
        uiState().value.copy(isLoading = true),
        SAVED_STATE_ONLINE_CONSENT_UI_STATE,
    )

    when (val result = consentRepository.O(PersoStatus.PRESENCE, consented)) {
        is Success -> {
            savedStateHandle.e(consented, SAVED_STATE_HAS_CONSENTED)
            uiEvents.pending(UpdateConsentEvent.Success(consented))
            savedStateHandle.e(ConsentState.Success(consented), SAVED_STATE_ONLINE_CONSENT_STATE)
            savedStateHandle.e(
                uiState().value.copy(isLoading = false, isConsented = consented),
                SAVED_STATE_ONLINE_CONSENT_UI_STATE,
            )
        }

        is Failure -> {
            // Failure leaves the consent-state and has-consented keys unchanged, so the last
            // stored value remains.
            uiEvents.pending(UpdateConsentEvent.Error())
            savedStateHandle.e(
                uiState().value.copy(isLoading = false, uiEvent = OnlineStatusEvent.Error),
                SAVED_STATE_ONLINE_CONSENT_UI_STATE,
            )
        }
    }
}
