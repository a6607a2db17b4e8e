/*
 * Logs the user out of messaging, notifications and authentication at the same time, then clears
 * the stored tokens. invoke first runs the three logouts inside a 500 ms time limit, and only
 * after that step returns does it clear the tokens.
 */
package fr.ixvator.libraries.logouteventmanager.serviceslogoutmanager

import fr.ixvator.libraries.logouteventmanager.handlers.NotificationHandler
import fr.ixvator.libraries.messaging.Messaging
import fr.ixvator.libraries.tokenprovider.TokenProvider
import fr.ixvator.repositories.authentication.AuthenticationRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withTimeout

/**
 * Implementation of [ServicesLogoutManager].
 */
class ServicesLogoutManagerImpl @Inject constructor(
    private val messaging: Messaging,
    private val tokenProvider: TokenProvider,
    private val notificationHandler: NotificationHandler,
    private val authenticationRepository: AuthenticationRepository
) : ServicesLogoutManager {

    override suspend fun invoke() {
        logoutFromServices()
        // This runs even when the logouts time out or fail, because logoutFromServices catches
        // those errors.
        tokenProvider.clearTokens()
    }

    private suspend fun logoutFromServices() {
        supervisorScope {
            try {
                // After LOGOUT_THRESH_MS, any logouts still running are cancelled and the timeout
                // is ignored.
                withTimeout(LOGOUT_THRESH_MS) {
                    asyncOperations().awaitAll()
                }
            } catch (e: TimeoutCancellationException) {
                // A timed out logout is ignored
            } catch (e: Exception) {
                // Cancellation from the caller is rethrown so it still reaches the caller, while
                // any other error is ignored.
                if (e is CancellationException) throw e
            }
        }
    }

    /**
     * Each async starts right away, so the three logouts run at the same time; awaitAll throws on
     * the first failure.
     */
    private fun CoroutineScope.asyncOperations() = listOf(
        async { messaging.logout() },
        async { notificationHandler() },
        async { authenticationRepository.logout() }
    )

    private companion object {
        const val LOGOUT_THRESH_MS = 500L
    }
}
