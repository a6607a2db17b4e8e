/*
 * Forwards upstream values downstream as ComposingEmission only while the repository's realtime
 * connection reports authenticated.
 */
package fr.ixvator.repositories.messaging

import fr.ixvator.repositories.messaging.MessagingRealTimeRepositoryImpl.ComposingEmission

import kotlinx.coroutines.flow.FlowCollector

class SpecialFilterCollector(
    private val downstream: FlowCollector<ComposingEmission>,
    private val repository: MessagingRealTimeRepositoryImpl
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null or non-ComposingEmission values fail this cast before any authentication check.
        val emission = value as ComposingEmission
        if (repository.realtimeConnection.isAuthenticated()) {
            downstream.emit(emission)
        }
    }
}
