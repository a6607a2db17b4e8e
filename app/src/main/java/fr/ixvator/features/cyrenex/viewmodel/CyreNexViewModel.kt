package fr.ixvator.features.cyrenex.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

// Sends the event from a new coroutine, so the caller doesn't suspend until it is received.
internal fun <T> Channel<T>.sendEvent(scope: CoroutineScope, event: T) {
    // The scope owns the send; if it is cancelled first, the event is dropped.
    scope.launch { send(event) }
}
