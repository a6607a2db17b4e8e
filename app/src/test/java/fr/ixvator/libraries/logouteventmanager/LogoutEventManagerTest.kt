/*
 * Tests LogoutEventManager with a services step that records and then throws, and an unset-user
 * step that only records. It checks which steps run for a logged-in or logged-out user and which
 * event is published on logoutEvent.
 */
package fr.ixvator.libraries.logouteventmanager

import fr.ixvator.libraries.logouteventhandler.LogoutEvent as HandlerLogoutEvent
import fr.ixvator.libraries.logouteventmanager.serviceslogoutmanager.ServicesLogoutManager
import fr.ixvator.libraries.logouteventmanager.unsetusermanager.UnsetUserManager
import fr.ixvator.libraries.logouteventpublisher.LogoutEvent
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LogoutEventManagerTest {

    private val calls = mutableListOf<String>()
    /**
     * Throws after recording, to show that a failing step stops neither the other step nor the
     * publication.
     */
    private val failingServices = object : ServicesLogoutManager {
        override suspend fun invoke() {
            calls += "services"
            throw IllegalStateException("logout failed")
        }
    }
    private val unsetUser = object : UnsetUserManager {
        override suspend fun invoke() {
            calls += "unset"
        }
    }

    @Test
    fun `a logged user is unset and logged out of services, and the event is published even if one fails`() = runBlocking {
        val manager = LogoutEventManager(failingServices, unsetUser) { true }
        // UNDISPATCHED runs the collector up to its first suspension right away, so first() is
        // already waiting when logout emits.
        val published = async(start = CoroutineStart.UNDISPATCHED) { manager.logoutEvent.first() }

        manager.logout(HandlerLogoutEvent.RevokedToken)

        assertEquals(LogoutEvent.RevokedToken, published.await())
        // Compared as a set, so the order of the two steps is not fixed.
        assertEquals(setOf("services", "unset"), calls.toSet())
    }

    @Test
    fun `nothing runs when no user is logged`() = runBlocking {
        // Called with no event; because the logged-in check returns false, neither step is
        // recorded.
        LogoutEventManager(failingServices, unsetUser) { false }.logout()

        assertTrue(calls.isEmpty())
    }

    @Test
    fun `a voluntary logout is published as such`() = runBlocking {
        val manager = LogoutEventManager(failingServices, unsetUser) { true }
        val published = async(start = CoroutineStart.UNDISPATCHED) { manager.logoutEvent.first() }

        manager.logout(HandlerLogoutEvent.UserLogout)

        assertEquals(LogoutEvent.UserLogout, published.await())
    }
}
