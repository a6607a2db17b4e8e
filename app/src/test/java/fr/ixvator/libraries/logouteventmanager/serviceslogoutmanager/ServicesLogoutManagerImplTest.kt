/*
 * Tests ServicesLogoutManagerImpl with fakes that add their name to calls when their logout step
 * runs: messaging, the notification handler and the authentication repository, plus the token
 * provider's clearTokens. The tests check that the three services run in any order before the
 * tokens are cleared. They also check that clearing still happens when messaging throws and when
 * messaging never returns.
 */
package fr.ixvator.libraries.logouteventmanager.serviceslogoutmanager

import fr.ixvator.libraries.logouteventmanager.handlers.NotificationHandler
import fr.ixvator.libraries.messaging.Messaging
import fr.ixvator.libraries.tokenprovider.TokenProvider
import fr.ixvator.repositories.authentication.AuthenticationRepository
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

class ServicesLogoutManagerImplTest {

    private val calls = mutableListOf<String>()

    /**
     * messagingFails makes messaging's logout throw before it records, so "messaging" is then
     * absent from calls.
     */
    private fun manager(messagingFails: Boolean = false) = ServicesLogoutManagerImpl(
        messaging = object : Messaging {
            override fun login() = Unit
            override suspend fun logout() {
                if (messagingFails) error("messaging down")
                calls += "messaging"
            }
            override fun onNewDeviceToken() = Unit
        },
        tokenProvider = object : TokenProvider {
            override fun setAccessToken(value: String?) = Unit
            override fun setRefreshToken(value: String?) = Unit
            override fun clearTokens() {
                calls += "tokens"
            }
            override fun getAccessToken(): String? = null
            override fun getRefreshToken(): String? = null
        },
        notificationHandler = object : NotificationHandler {
            override suspend fun invoke() {
                calls += "notifications"
            }
        },
        authenticationRepository = object : AuthenticationRepository {
            override suspend fun logout() {
                calls += "authentication"
            }
        },
    )

    @Test
    fun `every service is logged out before the tokens are cleared`() = runBlocking {
        manager()()

        // dropLast(1) leaves the three services, compared as a set because their order is not
        // fixed; tokens must come last.
        assertEquals(setOf("messaging", "notifications", "authentication"), calls.dropLast(1).toSet())
        assertEquals("tokens", calls.last())
    }

    @Test
    fun `a failing service does not keep the tokens`() = runBlocking {
        manager(messagingFails = true)()

        // Only the last entry is checked; the thrown error does not reach the test.
        assertEquals("tokens", calls.last())
    }

    @Test
    fun `a service that never answers is given up after the time limit and the tokens are still cleared`() = runBlocking {
        val hanging = ServicesLogoutManagerImpl(
            messaging = object : Messaging {
                override fun login() = Unit
                // Suspends until cancelled, so only a time limit in the manager can end this call.
                override suspend fun logout() = awaitCancellation()
                override fun onNewDeviceToken() = Unit
            },
            tokenProvider = object : TokenProvider {
                override fun setAccessToken(value: String?) = Unit
                override fun setRefreshToken(value: String?) = Unit
                override fun clearTokens() {
                    calls += "tokens"
                }
                override fun getAccessToken(): String? = null
                override fun getRefreshToken(): String? = null
            },
            notificationHandler = object : NotificationHandler {
                override suspend fun invoke() = Unit
            },
            authenticationRepository = object : AuthenticationRepository {
                override suspend fun logout() = Unit
            },
        )

        // The 5-second withTimeout only keeps the test from hanging; the manager's own limit must
        // end the wait sooner for the test to pass.
        withTimeout(5_000) { hanging() }

        // The other fakes in this manager record nothing, so tokens is the only entry.
        assertEquals(listOf("tokens"), calls)
    }
}
