/*
 * Passes deposit events from sendEvent callers to collectors of events through a shared flow that
 * keeps one extra buffered value and drops the oldest one when full.
 */
package app.payment.viewmodel

import app.order4.DepositEvent
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class EventViewModel : ViewModel() {
    
    private val eventChannel = MutableSharedFlow<DepositEvent>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    
    val events = eventChannel.asSharedFlow()
    
    fun sendEvent(event: DepositEvent) {
        // With DROP_OLDEST, tryEmit never suspends and always succeeds, so its result is ignored
        // and an event no collector has read may be replaced.
        eventChannel.tryEmit(event)
    }
}
