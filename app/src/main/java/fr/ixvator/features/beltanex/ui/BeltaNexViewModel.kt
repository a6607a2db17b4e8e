/*
 * Lets the BeltaNex screen store tokens after a sign-in and start a logout. Sign-in writes the
 * access token and then the refresh token into TokenProvider on the calling thread. Logout runs
 * LogoutEventHandler in a coroutine tied to viewModelScope.
 */
package fr.ixvator.features.beltanex.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.connect.client.Tokens
import fr.ixvator.libraries.logouteventhandler.LogoutEventHandler
import fr.ixvator.libraries.tokenprovider.TokenProvider
import javax.inject.Inject
import kotlinx.coroutines.launchSilently

@HiltViewModel
internal class BeltaNexViewModel @Inject constructor(
    private val tokenProvider: TokenProvider,
    private val logoutEventHandler: LogoutEventHandler,
) : ViewModel() {
    fun logout() {
        viewModelScope.launchSilently {
            logoutEventHandler.logout()
        }
    }

    /**
     * Called when successfully signed in
     */
    fun onSignInSuccess(tokens: Tokens) {
        tokenProvider.setAccessToken(tokens.accessToken)
        tokenProvider.setRefreshToken(tokens.refreshToken)
    }
}
