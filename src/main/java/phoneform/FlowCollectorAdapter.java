/*
 * Flow2 that collects a shared CallbackFlow through a fresh intermediate collector wrapping the
 * caller's collector. caseIndex picks the wrapper and its fixed int argument: MappingCollector in
 * case 0, CaseMappingCollector in cases 1 and 2, SwitchingFlowCollector in case 3 and the default.
 * collect returns COROUTINE_SUSPENDED unchanged when the upstream suspends and Unit otherwise.
 */
package phoneform;

import app.flowmap.MappingCollector;

import app.coroutine4.CoroutineState;

import app.flow.mapping.SwitchingFlowCollector;

import app.flow3.CallbackFlow;
import app.flow3.Flow2;
import kotlinx.coroutines.flow.FlowCollector;

import savedsearch.CaseMappingCollector;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class FlowCollectorAdapter implements Flow2 {
    public final int caseIndex;
    /**
     * Shared across collections; every collect call starts a new collection of this one flow.
     */
    public final CallbackFlow flow;

    public FlowCollectorAdapter(CallbackFlow flow, int caseIndex) {
        this.caseIndex = caseIndex;
        this.flow = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object result;
        switch (this.caseIndex) {
            case 0:
                // A new wrapper is built on each collect call, so no wrapper state carries over
                // between collections.
                result = this.flow.collect(new MappingCollector(flowCollector, 24), continuation);
                // Any result other than the suspension marker is replaced by Unit.
                if (result != CoroutineState.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                    break;
                }
                break;
            case 1:
                // Cases 1 and 2 share the wrapper type and differ only in the int passed to it, 18
                // against 24.
                result = this.flow.collect(new CaseMappingCollector(flowCollector, 18), continuation);
                if (result != CoroutineState.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                    break;
                }
                break;
            case 2:
                result = this.flow.collect(new CaseMappingCollector(flowCollector, 24), continuation);
                if (result != CoroutineState.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                    break;
                }
                break;
            case 3:
                result = this.flow.collect(new SwitchingFlowCollector(flowCollector, 4), continuation);
                if (result != CoroutineState.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                    break;
                }
                break;
            default:
                // Any caseIndex outside 0 to 3, negatives included, reaches this branch.
                result = this.flow.collect(new SwitchingFlowCollector(flowCollector, 14), continuation);
                if (result != CoroutineState.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                    break;
                }
                break;
        }
        // The suspension marker makes the caller suspend as well; Unit signals that collection
        // finished.
        return result;
    }
}
