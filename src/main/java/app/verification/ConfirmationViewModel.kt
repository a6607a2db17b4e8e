/*
 * Exposes a single confirmation state built once when the ViewModel is created, combining the
 * current token presence with fixed telephone and email verification labels.
 */
package app.verification

import androidx.lifecycle.ViewModel
import app.auth.token.AccessTokenPresenceProvider
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ConfirmationViewModel(
    accessTokenPresenceProvider: AccessTokenPresenceProvider
) : ViewModel() {
    /**
     * The MutableStateFlow is not kept anywhere, so nothing can emit later: the connected flag is
     * read once and a later sign-in or sign-out does not change it.
     */
    val state: StateFlow<ConfirmationData> = MutableStateFlow(
        ConfirmationData(
            isUserConnected = accessTokenPresenceProvider.get(),
            verifiedInformation = persistentMapOf(
                Pair(R.string.status_telephone, R.string.status_telephone_verified),
                Pair(R.string.status_email, R.string.status_email_verified)
            )
        )
    ).asStateFlow()
}
