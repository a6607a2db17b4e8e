/*
 * Collects an array of flows through a single Flow by passing the collector, continuation and
 * array to Rf0.b.a along with two helpers built anew on each collect. Variant 0 supplies
 * ContinuationLambda(4, flows) and NoneEventCreator(3, 0, null); any other variant supplies
 * FlowLambda(2, flows) and NoneEventCreator(3, 1, null).
 */
package app.work;

import app.continuations.ContinuationLambda;
import app.functions.FlowLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MergedFlow implements Flow {
    // Selects which of the merged bodies runs in collect.
    public final int variant;
    public final Flow[] flows;

    public MergedFlow(Flow[] flows, int variant) {
        this.variant = variant;
        this.flows = flows;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.variant) {
            case 0:
                Object merge = Rf0.b.a(flowCollector, continuation, new ContinuationLambda(4, this.flows), new NoneEventCreator(3, 0, null), this.flows);
                // A suspended marker is handed straight up so the caller suspends too; otherwise
                // any returned value is dropped and completion is reported as Unit.
                if (merge == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return merge;
                }
                return Unit.INSTANCE;
            default:
                Object merge2 = Rf0.b.a(flowCollector, continuation, new FlowLambda(2, this.flows), new NoneEventCreator(3, 1, null), this.flows);
                if (merge2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return merge2;
                }
                return Unit.INSTANCE;
        }
    }
}
