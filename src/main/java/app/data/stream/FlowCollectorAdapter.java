/*
 * Flow view over a MutableStateFlow that inserts one of several collector wrappers, chosen by a
 * fixed id, between the state flow and the downstream collector. Each collect call builds a fresh
 * wrapper around the caller's collector and passes it to source.collect, so every downstream value
 * goes through that wrapper. The wrapper classes and their integer arguments decide the
 * transformation; this class only routes.
 */
package app.data.stream;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import app.coroutine4.CoroutineState;
import app.flows.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.flows.MutableStateFlow;
import app.flow.mapping.SwitchingFlowCollector;
import app.flowmap.MappingCollector;
import app.solretor.TransformCollector;
import savedsearch.CaseMappingCollector;

public final class FlowCollectorAdapter implements Flow {
    /**
     * Fixed at construction; 0 to 4 pick a specific wrapper, and any other value, negatives
     * included, picks CaseMappingCollector.
     */
    public final int id;
    /**
     * Collected anew on every collect call; this class keeps no per-collection state of its own.
     */
    public final MutableStateFlow source;

    public FlowCollectorAdapter(MutableStateFlow mutableStateFlow, int n) {
        this.id = n;
        this.source = mutableStateFlow;
    }

    // Wraps the downstream collector according to the id and collects the source with it
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.id) {
            case 0:
                Object objectCollect = this.source.collect(new MappingCollector(flowCollector, 4), continuation);
                // A suspension marker is passed up unchanged so the caller suspends as well. Any
                // other return, whatever its value, is reported as Unit, meaning collection
                // finished.
                if (objectCollect != CoroutineState.COROUTINE_SUSPENDED) {
                    objectCollect = Unit.INSTANCE;
                }
                return objectCollect;
            case 1:
                Object objectCollect2 = this.source.collect(new TransformCollector(flowCollector, 16), continuation);
                if (objectCollect2 != CoroutineState.COROUTINE_SUSPENDED) {
                    objectCollect2 = Unit.INSTANCE;
                }
                return objectCollect2;
            case 2:
                // Ids 2, 3 and 4 share SwitchingFlowCollector and differ only in the integer given
                // to it: 10, 12 or 15.
                Object objectCollect3 = this.source.collect(new SwitchingFlowCollector(flowCollector, 10), continuation);
                if (objectCollect3 != CoroutineState.COROUTINE_SUSPENDED) {
                    objectCollect3 = Unit.INSTANCE;
                }
                return objectCollect3;
            case 3:
                Object objectCollect4 = this.source.collect(new SwitchingFlowCollector(flowCollector, 12), continuation);
                if (objectCollect4 != CoroutineState.COROUTINE_SUSPENDED) {
                    objectCollect4 = Unit.INSTANCE;
                }
                return objectCollect4;
            case 4:
                Object objectCollect5 = this.source.collect(new SwitchingFlowCollector(flowCollector, 15), continuation);
                if (objectCollect5 != CoroutineState.COROUTINE_SUSPENDED) {
                    objectCollect5 = Unit.INSTANCE;
                }
                return objectCollect5;
            default:
                // Example: id 7 lands here and wraps the collector as CaseMappingCollector with 0.
                Object objectCollect6 = this.source.collect(new CaseMappingCollector(flowCollector, 0), continuation);
                if (objectCollect6 != CoroutineState.COROUTINE_SUSPENDED) {
                    objectCollect6 = Unit.INSTANCE;
                }
                return objectCollect6;
        }
    }
}
