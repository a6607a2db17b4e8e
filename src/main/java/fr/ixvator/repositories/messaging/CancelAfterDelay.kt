package fr.ixvator.repositories.messaging

import fr.ixvator.repositories.messaging.MessagingRealTimeRepositoryImpl.ComposingEmission
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Duration

/**
 * Emit the status immediately and if it was the activation status, emit another event after a delay
 * that deactivates the status
 */
private suspend fun FlowCollector<ComposingEmission>.cancelAfterDelay(
    emission: ComposingEmission,
    duration: Duration,
) {
    // Trigger the action
    emit(emission)

    // If it is the deactivation action finish here
    if (emission.isComposing.not()) return

    // Else, wait for the delay and cancel the action
    delay(duration)
    // Only an activation reaches here, so every true emission is followed by a false one after the
    // delay, unless collection is cancelled first.
    emit(emission.copy(isComposing = false))
}
