/*
 * Test double that returns a fixed SessionId and counts calls without doing any profiling.
 */
package fr.ixvator.libraries.threatmetrix.handler

import fr.ixvator.libraries.standardlibraryextensions.isUnderTest
import fr.ixvator.libraries.threatmetrix.SessionId
import org.jetbrains.annotations.TestOnly

@TestOnly
open class FakeThreatMetrixHandler(private val sessionId: SessionId = SessionId()) :
    ThreatMetrixHandler {

    init {
        // Adding this check to avoid using during debug or release
        require(isUnderTest())
    }

    /**
     * Every call returns the same instance that was passed to the constructor.
     */
    override suspend fun getSessionId(): SessionId {
        getSessionIdCalls++
        return sessionId
    }

    var getSessionIdCalls = 0
        private set

    /**
     * The sessionId argument is ignored; only the call is counted.
     */
    override suspend fun executeProfiling(sessionId: String) {
        executeProfilingCalls++
    }

    var executeProfilingCalls = 0
        private set
}
