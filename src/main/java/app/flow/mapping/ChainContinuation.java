/*
 * Resumable frame for DispatchingFlowCollector.handleNavigationTarget. On resumption it records
 * the delivered value, then calls that method again with null and itself.
 */
package app.flow.mapping;

import app.dynamicform2.DispatchingFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainContinuation extends ContinuationImpl {

    public final DispatchingFlowCollector source;

    public Object result;

    public int stateFlags;

    public ChainContinuation(DispatchingFlowCollector dispatchingFlowCollector, Continuation continuation) {
        super(continuation);
        this.source = dispatchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Raises the sign bit of stateFlags without touching its other bits.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.source.handleNavigationTarget(null, this);
    }
}
