/*
 * Keeps login navigation state in a SavedStateHandle. In switch-account mode, it restores the
 * previous account when the ViewModel is cleared before markSwitchAccountHandled is called.
 */
package accountblocked.nav

import accountsession.AuthRepository
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import fr.ixvator.features.login.controller.LoginNavHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoginNavHostViewModel(
    val savedStateHandle: SavedStateHandle,
    val navigationHolder: AuthRepository,
    val unconfinedScope: CoroutineScope,
) : ViewModel() {

    /**
     * A missing is_switch_account key counts as false, which turns off both the handled flag and
     * the restore.
     */
    val isSwitchAccount: Boolean = savedStateHandle["is_switch_account"] ?: false

    val switchAccountRoutes = ArrayList<String>().apply {
        addAll(listOf("TrustDevice", "LoginBiometricEnrollment"))
        addAll(listOf("AccountBlockedUnblockSuccess", "AccountBlockedProvidePhoneNumberSuccess"))
    }

    val loginNavHostState = savedStateHandle.d(
        LoginNavHostState.DEFAULT,
        "handle:state"
    )

    var unblockSuccessSent = false

    /**
     * Outside switch-account mode this does nothing, and onCleared skips the restore anyway.
     */
    fun markSwitchAccountHandled() {
        if (isSwitchAccount) unblockSuccessSent = true
    }

    override fun onCleared() {
        // A switch-account flow that was never marked handled is cleaned up on the unconfined scope.
        if (isSwitchAccount && !unblockSuccessSent) {
            // The restore runs on the injected scope, and onCleared returns without waiting for
            // it.
            unconfinedScope.launch {
                navigationHolder.restorePreviousAccount()
            }
        }
    }
}
