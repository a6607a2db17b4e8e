/*
 * Resumable frame for SwitchingFlowCollector.emit. When resumed, it saves the delivered value and
 * calls emit again with null and itself as the continuation.
 */
package app.flow.mapping;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {

    public final SwitchingFlowCollector collector;

    public Object result;

    public int stateFlags;

    public EmitContinuation(SwitchingFlowCollector switchingFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = switchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing Integer.MIN_VALUE sets bit 31, so stateFlags turns negative while its low bits
        // stay the same.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
