/*
 * Exercises ConsentAcknowledgementManager.requestWall with an Unconfined scope, so any check it
 * launches runs on the test thread until it suspends. The first test holds the use case on a
 * CompletableDeferred, which keeps one check in flight. The second test answers false at once, so
 * every check finishes right away. Each use case counts how often it is invoked.
 */
package fr.ixvator.libraries.consentacknowledgementcallback

import fr.ixvator.features.consentacknowledgmentwall.ConsentAcknowledgmentWallNavigator
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ConsentAcknowledgementManagerTest {

    @Test
    fun `a check in flight is not started twice and a positive result waits for an activity`() {
        // Until this is completed, a check that awaits it stays suspended, that is, in flight.
        val answer = CompletableDeferred<Boolean>()
        var calls = 0
        val useCase = object : NeedConsentAcknowledgmentUseCase {
            override suspend fun invoke(): Boolean {
                calls++
                return answer.await()
            }
        }
        val manager = ConsentAcknowledgementManager(
            CoroutineScope(Dispatchers.Unconfined),
            useCase,
            ConsentAcknowledgmentWallNavigator()
        )

        manager.requestWall()
        // One call only: the check still suspended on the deferred is not started a second time.
        assertEquals(1, calls)

        // Completing the deferred resumes the check on this thread under Unconfined, so wallReady
        // is set once complete returns.
        answer.complete(true)
        assertTrue(manager.wallReady)
    }

    @Test
    fun `a check that needs no wall keeps none waiting, and a finished check is run again`() {
        var calls = 0
        val manager = ConsentAcknowledgementManager(
            CoroutineScope(Dispatchers.Unconfined),
            object : NeedConsentAcknowledgmentUseCase {
                override suspend fun invoke(): Boolean {
                    calls++
                    return false
                }
            },
            ConsentAcknowledgmentWallNavigator()
        )

        manager.requestWall()

        // Two calls from one explicit requestWall: a check that has already finished does not stop
        // a new one from starting.
        assertEquals(2, calls)
        // A false answer leaves no wall waiting.
        assertFalse(manager.wallReady)
    }
}
