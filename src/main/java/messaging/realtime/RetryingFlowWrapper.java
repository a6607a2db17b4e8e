/*
 * Collects the wrapped ComposedFlow through a new MappingCollector built around the downstream
 * collector, so the delegate emits into that wrapper instead of the caller's collector. Its own
 * work is limited to building that wrapper and shaping the return value.
 */
package messaging.realtime;

import app.search2.ComposedFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Flow that collects {@link #delegate} through a {@link MappingCollector} wrapping the downstream collector.
 */
public final class RetryingFlowWrapper implements Qf0.i_2 {
    public final ComposedFlow delegate;
    /**
     * Passed unchanged into every MappingCollector this wrapper builds.
     */
    public final int maxAttempts;

    public RetryingFlowWrapper(ComposedFlow delegate, int maxAttempts) {
        super();
        this.delegate = delegate;
        this.maxAttempts = maxAttempts;
    }

    @Override
    public final Object b(Qf0.j_2 collector, Continuation $completion) {
        // A fresh wrapper per collection, so separate collections never share one. maxAttempts and
        // the constant 1 go in as they are.
        final MappingCollector mappingCollector = new MappingCollector(collector, maxAttempts, 1);
        Object result = delegate.b(mappingCollector, $completion);

        // COROUTINE_SUSPENDED is passed up so the caller suspends as well. Any other return from
        // the delegate becomes Unit.INSTANCE.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
