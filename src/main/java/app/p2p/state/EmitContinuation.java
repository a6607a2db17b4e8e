/*
 * Resume point for a suspended CaseMappingCollector.emit call. When resumed, it stores the result,
 * sets the top bit of state while keeping its lower bits, then calls emit again with null and this
 * continuation.
 */
package app.p2p.state;

import app.continuations.Completion;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import savedsearch.CaseMappingCollector;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final CaseMappingCollector emitter;

    public EmitContinuation(CaseMappingCollector $receiver, Completion $completion) {
        super($completion);
        this.emitter = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
