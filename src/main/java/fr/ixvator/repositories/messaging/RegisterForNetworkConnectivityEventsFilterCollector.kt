/*
 * Filter collector for connectivity booleans that lets a true value downstream only while the
 * repository holds no conversation and has a recorded error.
 */
package fr.ixvator.repositories.messaging

import kotlinx.coroutines.flow.FlowCollector

class RegisterForNetworkConnectivityEventsFilterCollector<T>(
    private val downstream: FlowCollector<T>,
    private val repository: MessagingConversationRepositoryImplOld,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val castedValue = value as Boolean
        // False values never pass. For example, true passes with conversation null and error set,
        // but is dropped once a conversation is loaded, even if an error remains.
        val shouldEmit =
            castedValue &&
                repository.resultFlow.value.conversation == null &&
                repository.resultFlow.value.error != null
        if (shouldEmit) {
            downstream.emit(value)
        }
    }
}
