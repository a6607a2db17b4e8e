/*
 * Gates a delegate handler behind a flag fixed at creation: when enabled, both calls go to the
 * delegate unchanged, and when disabled, a default SessionId is returned and profiling is skipped.
 */
package fr.ixvator.libraries.threatmetrix.handler

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import fr.ixvator.libraries.threatmetrix.SessionId

/**
 * This handler is aimed to disable [delegate] if [isEnabled] is false
 */
class ConditionalThreatMetrixHandler @AssistedInject constructor(
    @Assisted private val isEnabled: Boolean,
    private val delegate: ThreatMetrixHandler
) : ThreatMetrixHandler {

    override suspend fun getSessionId(): SessionId {
        return if (isEnabled) {
            delegate.getSessionId()
        } else {
            // Built locally, so the delegate is never called while disabled.
            SessionId()
        }
    }

    override suspend fun executeProfiling(sessionId: String) {
        if (isEnabled) {
            delegate.executeProfiling(sessionId)
        }
    }

    /**
     * Dagger generates this, supplying the delegate and taking the flag from create.
     */
    @AssistedFactory
    interface Factory : ThreatMetrixHandlerFactory {

        override fun create(@Assisted isThreatMetrixEnabled: Boolean): ConditionalThreatMetrixHandler
    }
}
