/*
 * Tests LoginEventManager with a fake blocking step that returns a fixed result and a recording
 * non-blocking manager reached through a dagger Lazy. It checks that a blocking failure is
 * returned and that the non-blocking manager is then never fetched.
 */
package fr.ixvator.libraries.logineventmanager

import dagger.Lazy
import fr.ixvator.libraries.logineventmanager.blockingoperationmanager.LoginBlockingOperationManager
import fr.ixvator.libraries.logineventmanager.blockingoperationmanager.LoginBlockingOperationResult
import fr.ixvator.libraries.logineventmanager.nonblockingoperationmanager.LoginNonBlockingOperationManager
import fr.ixvator.libraries.logineventmanager.nonblockingoperationmanager.LoginNonBlockingOperationResult
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class LoginEventManagerTest {

    /**
     * Records each (isFromLogin, isFromBeltaNex) pair it is invoked with and always succeeds.
     */
    private class NonBlocking : LoginNonBlockingOperationManager {
        val calls = mutableListOf<Pair<Boolean, Boolean>>()
        override suspend fun invoke(isFromLogin: Boolean, isFromBeltaNex: Boolean): LoginNonBlockingOperationResult {
            calls += isFromLogin to isFromBeltaNex
            return LoginNonBlockingOperationResult.Success
        }
    }

    /**
     * The Unconfined dispatcher runs launched work on the calling thread up to its first
     * suspension. The Lazy appends to resolved on every get(), so an empty list means the
     * non-blocking manager was never fetched.
     */
    private fun manager(blocking: LoginBlockingOperationResult, nonBlocking: NonBlocking, resolved: MutableList<Unit>) =
        LoginEventManager(
            CoroutineScope(Dispatchers.Unconfined),
            object : LoginBlockingOperationManager {
                override suspend fun invoke() = blocking
            },
            Lazy { nonBlocking.also { resolved += Unit } },
        )

    @Test
    fun `the non blocking operations start only once the blocking ones succeed`() = runBlocking {
        val nonBlocking = NonBlocking()
        val resolved = mutableListOf<Unit>()

        val result = manager(LoginBlockingOperationResult.Success, nonBlocking, resolved)
            .launchPostLoginRequests(isFromLogin = true, isFromBeltaNex = false)

        assertEquals(Result.success(Unit), result)
        // The flags reach the non-blocking manager unchanged, and exactly once.
        assertEquals(listOf(true to false), nonBlocking.calls)
    }

    @Test
    fun `a blocking failure is returned and nothing else runs`() = runBlocking {
        val failure = IOException("account")
        val resolved = mutableListOf<Unit>()

        val result = manager(LoginBlockingOperationResult.Failure.FillAccount(failure), NonBlocking(), resolved)
            .launchPostLoginRequests(isFromLogin = true, isFromBeltaNex = true)

        // The cause held by the FillAccount failure becomes the Result's exception.
        assertEquals(failure, result.exceptionOrNull())
        assertEquals(emptyList<Unit>(), resolved)
    }
}
