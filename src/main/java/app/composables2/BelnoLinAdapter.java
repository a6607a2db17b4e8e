/*
 * Adapts a CombinedFlow into a Flow2 by wrapping the downstream collector in one of two mapping
 * collectors and then delegating collection to the stored source.
 */
package app.composables2;

import app.flowmap.MappingCollector;
import app.datastore.CombinedFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.coroutine4.CoroutineState;
import app.flow3.Flow2;
import kotlinx.coroutines.flow.FlowCollector;

import savedsearch.CaseMappingCollector;

public final class BelnoLinAdapter implements Flow2 {

    public final int kind;

    public final CombinedFlow source;

    public BelnoLinAdapter(CombinedFlow combinedFlow, int kind) {
        this.kind = kind;
        this.source = combinedFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Kind 0 wraps with MappingCollector and any other kind with CaseMappingCollector; the
        // integers 22 and 21 are handed unchanged to those wrappers.
        switch (this.kind) {
            case 0:
                MappingCollector mappingCollector = new MappingCollector(flowCollector, 22);
                Object result = this.source.collect(mappingCollector, continuation);
                // A suspended source returns the suspension marker so the caller suspends too; any
                // other result means collection finished, and Unit is returned.
                return result != CoroutineState.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            default:
                CaseMappingCollector caseMappingCollector = new CaseMappingCollector(flowCollector, 21);
                Object result2 = this.source.collect(caseMappingCollector, continuation);
                return result2 != CoroutineState.COROUTINE_SUSPENDED ? Unit.INSTANCE : result2;
        }
    }
}
