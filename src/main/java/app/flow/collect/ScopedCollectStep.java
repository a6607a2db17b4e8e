/*
 * Adapts an upstream flow by wrapping each downstream collector in a TaggedFlowCollector, built
 * from the stored string and a mode chosen by teeCount, then delegates collection upstream. When
 * upstream finishes without suspending, collect returns Unit; otherwise it passes the suspension
 * marker through unchanged.
 */
package app.flow.collect;

import app.savedsearch.coroutines.TaggedFlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ScopedCollectStep implements Flow {

    /**
     * Only 0 is special; every other value, for example 1 or -1, takes the default branch.
     */
    public final int teeCount;

    public final Qf0.y_2 flow1;
    public final String collector;

    public ScopedCollectStep(Qf0.y_2 flow1, String collector, int teeCount) {
        this.teeCount = teeCount;
        this.flow1 = flow1;
        this.collector = collector;
    }

    @Override
    public final Object collect(FlowCollector collector1, Continuation continuation) {
        // Each variant wraps the downstream collector in its own mode (5 or 6).
        switch (teeCount) {
            case 0 -> {
                TaggedFlowCollector wrapper = new TaggedFlowCollector(collector1, collector, 5);

                Object result = flow1.collect(wrapper, continuation);
                // Any non-suspended upstream result is replaced with Unit, so callers never see
                // it. COROUTINE_SUSPENDED must pass through so the caller knows to wait.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) return Unit.INSTANCE;
                return result;
            }
            default -> {
                TaggedFlowCollector wrapper = new TaggedFlowCollector(collector1, collector, 6);

                Object result = flow1.collect(wrapper, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) return Unit.INSTANCE;
                return result;
            }

        }
    }
}
