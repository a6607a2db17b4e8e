/*
 * Owns an event channel, exposes it read-only through eventsView, and publishes Badge.instance
 * into it.
 */
package app.zalvavo.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.coroutine4.CoroutineState;
import app.flow3.EventChannel;
import app.flow3.FlowKt;
import app.flow3.ReadOnlySharedFlow;
import kotlin.Unit;

public final class EventBus {
    public final EventChannel events = FlowKt.createEventChannel(0, 7, null);
    public final ReadOnlySharedFlow eventsView = new ReadOnlySharedFlow(events);

    public final Object publishDefault(ContinuationImpl continuation) {
        Object emit = this.events.emit(Badge.instance, continuation);
        // Passes the suspension marker through when emit suspends and returns Unit otherwise, so
        // the calling coroutine resumes correctly.
        return emit == CoroutineState.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
    }
}
