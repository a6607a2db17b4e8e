package fr.ixvator.features.login.threatmetrixloginmanager

import fr.ixvator.libraries.threatmetrix.SessionId

/**
 * Handles ThreatMetrix session ids and profiling for the login flow.
 */
interface ThreatMetrixLoginManager {

    /**
     * Returns a SessionId obtained through [SessionIdHandler] when login profiling is enabled,
     * or a default SessionId otherwise.
     */
    suspend fun getSessionId(): SessionId

    /**
     * Runs ThreatMetrix profiling with the session id from [getSessionId] when login profiling is enabled.
     *
     * @param sessionId Session id returned by [getSessionId].
     */
    suspend fun doProfile(sessionId: SessionId)
}
