package fr.ixvator.libraries.threatmetrix

/**
 * Callers obtain a SessionId first, then pass it to executeProfiling.
 */
interface ThreatMetrixHandler {
    /**
     * Get the session ID.
     * @return [SessionId]
     */
    suspend fun getSessionId(): SessionId

    /**
     * Execute profiling for the given [sessionId].
     */
    suspend fun executeProfiling(sessionId: SessionId)
}
