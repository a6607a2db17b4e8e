/*
 * Keeps a state flow of markers that starts at InitialMarker and exposes it through a read-only
 * wrapper. emitEvent pushes a new marker into the mutable flow, so collectors of events see the
 * latest marker.
 */
package app.flow.events;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.ReadonlyStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import markers.InitialMarker;
import app.marker3.Marker;

public final class EventHolder {
    public final MutableStateFlow mutableEvents;
    public final ReadonlyStateFlow events;

    public EventHolder() {
        InitialMarker initialMarker = InitialMarker.INSTANCE;
        MutableStateFlow flow = StateFlowKt.MutableStateFlow(initialMarker);
        this.mutableEvents = flow;
        // Wraps the same flow, so collectors of events observe every value set through
        // mutableEvents.
        this.events = new ReadonlyStateFlow(flow);
    }

    /**
     * Always returns Unit after handing the marker and the caller's continuation to the state
     * flow's emit.
     */
    public final Unit emitEvent(Marker marker, SuspendLambda suspendLambda) {
        // A state flow keeps only the latest value and skips a value equal to the current one.
        // Emitting an equal marker twice in a row therefore notifies collectors once.
        this.mutableEvents.emit(marker, suspendLambda);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return Unit.INSTANCE;
    }
}
