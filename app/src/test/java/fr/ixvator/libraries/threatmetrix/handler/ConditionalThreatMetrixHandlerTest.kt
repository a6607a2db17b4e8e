/*
 * Checks that the conditional handler forwards both calls to its delegate when its flag is true.
 * When the flag is false, it skips profiling and returns a SessionId built with no argument.
 */
package fr.ixvator.libraries.threatmetrix.handler

import fr.ixvator.libraries.threatmetrix.SessionId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ConditionalThreatMetrixHandlerTest {

    /**
     * The delegate returns a fixed session and records every id passed to executeProfiling.
     */
    private class RecordingHandler : ThreatMetrixHandler {
        val profiled = mutableListOf<String>()
        override suspend fun getSessionId() = SessionId("tmx-session")
        override suspend fun executeProfiling(sessionId: String) {
            profiled += sessionId
        }
    }

    @Test
    fun `an enabled handler delegates and a disabled one answers the empty session`() = runBlocking {
        val delegate = RecordingHandler()
        val enabled = ConditionalThreatMetrixHandler(true, delegate)
        val disabled = ConditionalThreatMetrixHandler(false, delegate)

        assertEquals(SessionId("tmx-session"), enabled.getSessionId())
        assertEquals(SessionId(), disabled.getSessionId())
        enabled.executeProfiling("a")
        disabled.executeProfiling("b")

        // Only the enabled handler's call reaches the delegate; "b" is dropped.
        assertEquals(listOf("a"), delegate.profiled)
    }
}
