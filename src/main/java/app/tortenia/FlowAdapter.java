/*
 * Adapts an UpstreamFlow into a Flow by wrapping the downstream collector before collecting from
 * upstream. Kind 0 wraps it in a MappingCollector, and any other kind wraps it in a
 * CaseMappingCollector. collect forwards the caller's continuation unchanged. It returns the
 * suspension marker when upstream suspends, and Unit otherwise.
 */
package app.tortenia;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.flowmap.MappingCollector;
import flows.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import savedsearch.CaseMappingCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import upstream.UpstreamFlow;

public final class FlowAdapter
implements Flow {
    public final int kind;
    public final UpstreamFlow source;

    public FlowAdapter(UpstreamFlow source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Only 0 is special: kinds 1, 2 and -1 all take the default branch.
        switch (this.kind) {
            case 0: {
                Object object = this.source.collect(new MappingCollector(flowCollector, 3), continuation);
                // Any result that is not COROUTINE_SUSPENDED becomes Unit. Only the marker is
                // passed through, which lets the caller tell suspension from completion.
                return object != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
            default: {
                Object object = this.source.collect(new CaseMappingCollector(flowCollector, 10), continuation);
                return object != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
        }
    }
}
