/*
 * Publishes the user's consent state as a one-shot event. Each refresh() launches in
 * viewModelScope, reads the cookie token and, when a store is present, the stored user token, then
 * sends a UserConsentContent. Notifications count as enabled only when the token reports them
 * enabled and its consents grant all notification consents.
 */
package app.customerservice

import androidx.lifecycle.viewModelScope
import consent.ConsentCookie
import consentstore.ConsentStore
import kotlinx.coroutines.launch
import app.livedata.SingleEventLiveData
import app.viewmodel2.ScreenViewModel

class ConsentViewModel(
    val consentCookie: ConsentCookie,
    val consentStore: ConsentStore?,
) : ScreenViewModel() {

    val consentState = SingleEventLiveData<ConsentState>()

    override fun getUiState(): SingleEventLiveData<ConsentState> {
        return consentState
    }

    override fun refresh() {
        viewModelScope.launch {
            val didomiToken = consentCookie.getToken()
            val userToken = consentStore?.getUserToken()

            // Null consents compare unequal to true, so they count as not granted.
            val doesUserHaveAllNotificationConsents =
                didomiToken.getDidomiConsents()?.doesUserHaveNotificationConsent() == true

            sendEvent(
                ConsentState.UserConsentContent(
                    userId = didomiToken.userId,
                    notificationEnabled = didomiToken.isNotificationEnabled() && doesUserHaveAllNotificationConsents,
                    didomiToken = didomiToken,
                    userToken = userToken,
                )
            )
        }
    }
}
