/*
 * Logs the current user out by running six cleanup tasks concurrently inside a supervisor scope
 * and waiting for all of them. It then clears and saves the user and calls the shortcuts handler.
 * A failing task is ignored so the user is still cleared, but cancellation of the caller is passed
 * on.
 */
package fr.ixvator.libraries.logouteventmanager.unsetusermanager

import fr.ixvator.libraries.logouteventmanager.depositlogoutmanager.DepositLogoutManager
import fr.ixvator.libraries.logouteventmanager.handlers.RefreshRalraLorHandler
import fr.ixvator.libraries.logouteventmanager.handlers.RenveLioHandler
import fr.ixvator.libraries.logouteventmanager.handlers.ShortcutsHandler
import fr.ixvator.usecases.securelogincookie.SecureLoginCookieUseCase as SecureLoginCookieHandler
import fr.ixvator.notification.managers.PushManager
import fr.ixvator.usecases.phonenumbercollectusecase.PhoneNumberCollectState
import fr.ixvator.usecases.phonenumbercollectusecase.PhoneNumberCollectUseCase
import fr.ixvator.usecases.user.GetUserUseCase
import fr.ixvator.usecases.user.SaveUserUseCase
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.supervisorScope
import java.util.concurrent.CancellationException
import javax.inject.Inject

class UnsetUserManagerImpl @Inject constructor(
    private val getUser: GetUserUseCase,
    private val saveUser: SaveUserUseCase,
    private val pushManager: PushManager,
    private val shortcutsHandler: ShortcutsHandler,
    private val renveLioHandler: RenveLioHandler,
    private val depositLogoutManager: DepositLogoutManager,
    private val secureLoginCookieHandler: SecureLoginCookieHandler,
    private val phoneNumberCollectUseCase: PhoneNumberCollectUseCase,
    private val refreshRalraLorHandler: RefreshRalraLorHandler
) : UnsetUserManager {

    override suspend fun invoke() {
        // Under supervisorScope a failed child async cancels neither its siblings nor this scope,
        // so every cleanup task gets to finish.
        supervisorScope {
            runCatching {
                // Every operation is joined before awaitAll reports a failure, so the user is only
                // cleared once all operations have completed.
                getLogoutOperations(this).onEach { it.join() }.toList().awaitAll()
            }.onFailure {
                // Rethrowing stops runCatching from swallowing the caller's cancellation, so the
                // user steps below are skipped once the coroutine is cancelled; any other failure
                // is dropped.
                if (it is CancellationException) throw it
            }
            // Runs even when one or more cleanup tasks failed.
            getUser().clear()
            saveUser()
            shortcutsHandler()
        }
    }

    /**
     * Each async starts at once, so the tasks run concurrently; the given scope must be the
     * supervisor scope so that one failure leaves the others running.
     */
    private fun getLogoutOperations(supervisorScope: CoroutineScope): Array<Deferred<Unit>> = with(supervisorScope) {
        arrayOf(
            async { renveLioHandler() },
            async { depositLogoutManager() },
            async { refreshRalraLorHandler() },
            async { pushManager.setLoggedUser(null) },
            async { secureLoginCookieHandler.removeSecureLoginCookie() },
            async { phoneNumberCollectUseCase.setPhoneNumberHasBeenCollected(PhoneNumberCollectState.None) }
        )
    }
}
