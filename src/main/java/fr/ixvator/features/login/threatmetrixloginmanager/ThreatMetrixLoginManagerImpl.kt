/*
 * Puts login session-id lookup and profiling behind the ThreatMetrixLoginProfiling remote flag.
 * getSessionId wraps the id from SessionIdHandler in SessionId, and doProfile passes that
 * SessionId to ThreatMetrixHandler, so callers run them in that order.
 */
package fr.ixvator.features.login.threatmetrixloginmanager

import fr.ixvator.config.entity.AuthentRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.libraries.threatmetrix.SessionId
import fr.ixvator.libraries.threatmetrix.ThreatMetrixHandler

import javax.inject.Inject

class ThreatMetrixLoginManagerImpl @Inject constructor(
    private val sessionIdHandler: SessionIdHandler,
    private val threatMetrixHandler: ThreatMetrixHandler,
) : ThreatMetrixLoginManager {

    override suspend fun getSessionId(): SessionId {
        // Each method reads the flag itself, so the two calls may see different values.
        val isFeatureFlagEnabled = RemoteConfig.repository.get(AuthentRemoteConfigs.ThreatMetrixLoginProfiling)

        return if (isFeatureFlagEnabled) {
            val sessionId = sessionIdHandler()

            SessionId(sessionId)
        } else {
            // When the flag is off, a default SessionId is built without calling the handler.
            SessionId()
        }
    }

    override suspend fun doProfile(sessionId: SessionId) {
        val isFeatureFlagEnabled = RemoteConfig.repository.get(AuthentRemoteConfigs.ThreatMetrixLoginProfiling)

        if (isFeatureFlagEnabled) {
            threatMetrixHandler.executeProfiling(sessionId)
        }
    }
}
