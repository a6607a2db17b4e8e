/*
 * Tracks whether the login host offers up navigation and closing. Each route change is mapped to a
 * destination, and the resulting flags are written into the saved state, which the state flow then
 * emits.
 */
package fr.ixvator.features.login.controller

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
internal class LoginNavHostViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val lastPossibleEntries = listOf(
        Destination.TrustDevice.name,
        Destination.AccountBlocked.AccountBlockedUnblockSuccess.name,
        Destination.AccountBlockedProvidePhoneNumber.AccountBlockedProvidePhoneNumberSuccess.name
    )

    val state = savedStateHandle.getStateFlow(key = STATE_HANDLE_KEY, LoginNavHostState.DEFAULT)

    fun onRouteChanged(route: String) {
        // Unknown routes, including routes of destinations missing from sealedObjectInstances,
        // leave the previous state unchanged.
        val destination = getDestinationForRoute(route) ?: return

        // Both flags are false only on the three final screens. For example, "TrustDevice" gives
        // (false, false) and "Login-Root" gives (true, true).
        val isUpAvailable = destination.name !in lastPossibleEntries
        val isClosable = destination.name !in lastPossibleEntries

        savedStateHandle[STATE_HANDLE_KEY] = LoginNavHostState(isUpAvailable, isClosable)
    }

    fun getDestinationForRoute(route: String?): Destination? {
        return Destination.sealedObjectInstances().find { it.name == route }
    }

    companion object {
        @Deprecated("This is no longer required as onSaveInstanceState restore the state")
        private const val STATE_HANDLE_KEY = "handle:state"
    }
}
