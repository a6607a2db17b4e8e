/*
 * Continuation that lets SwitchingFlowCollector.emit suspend and later resume, keeping the resume
 * result and a state word between calls.
 */
package app.accountblocked;

import app.flow.mapping.SwitchingFlowCollector;

public final class EmitSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int continuationState;
    public final SwitchingFlowCollector flowCollector;

    public EmitSuspendContinuation(SwitchingFlowCollector switchingFlowCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flowCollector = switchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the state as a resumption before emit is re-entered.
        this.continuationState |= Integer.MIN_VALUE;
        return this.flowCollector.emit(null, this);
    }
}
