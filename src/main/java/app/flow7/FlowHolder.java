/*
 * Pairs a mutable state flow that starts as an empty list with a FlowCollectorAdapter built over
 * that same flow, using argument 1.
 */
package app.flow7;

import app.data.stream.FlowCollectorAdapter;
import app.flow3.FlowKt;
import app.flow3.MutableStateFlow2;

import kotlin.collections.EmptyList;

public final class FlowHolder {
    public final MutableStateFlow2 stateFlow = FlowKt.mutableStateFlow(EmptyList.INSTANCE);
    public final FlowCollectorAdapter derivedFlow = new FlowCollectorAdapter(this.stateFlow, 1);
}
