/*
 * Defines the saved-state keys and the view model that holds the saved-state handle, user lookup
 * and consent repository used by the load and update extension functions.
 */
package fr.ixvator.features.profileonlinestatusconsent.preference

import androidx.lifecycle.d0_2
import androidx.lifecycle.l0_2
import com.google.android.gms.internal.ads.aB_2
import app.livedata.SingleEventLiveData
import fr.ixvator.usecases.user.GetUserUseCase

internal const val SAVED_STATE_ONLINE_CONSENT_STATE = "saved_state_online_consent_state"
internal const val SAVED_STATE_ONLINE_CONSENT_UI_STATE = "saved_state_online_consent_ui_state"
internal const val SAVED_STATE_HAS_CONSENTED = "saved_state_has_consented"

class OnlineStatusConsentViewModel(
    val savedStateHandle: d0_2,
    val getUser: GetUserUseCase,
    val consentRepository: aB_2,
) : l0_2() {

    /**
     * Only updateConsentSuspend passes events here; loading reports its progress through saved
     * state alone.
     */
    val uiEvents = SingleEventLiveData<UpdateConsentEvent>()

    /**
     * Passes a starting OnlineStatusState with both flags false and no event, together with the
     * UI-state key.
     */
    fun uiState() =
        savedStateHandle.d(OnlineStatusState(false, false, OnlineStatusEvent.None), SAVED_STATE_ONLINE_CONSENT_UI_STATE)
}
