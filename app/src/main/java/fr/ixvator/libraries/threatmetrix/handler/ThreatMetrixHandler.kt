package fr.ixvator.libraries.threatmetrix.handler

import fr.ixvator.libraries.threatmetrix.SessionId

/**
 * Implementations are expected to always return a session id, falling back when the API fails.
 */
interface ThreatMetrixHandler {

    /**
     * Retrieve a sessionId (from API call or creates a default one).
     */
    suspend fun getSessionId(): SessionId

    /**
     * Ask threat metrix SDK to execute the profiling flow.
     *
     * @param sessionId, as filed by LexisNexis
     */
    suspend fun executeProfiling(sessionId: String)
}
