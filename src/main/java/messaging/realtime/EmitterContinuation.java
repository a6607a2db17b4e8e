/*
 * Lets a paused IndexedFlowCollector.emit continue. invokeSuspend keeps the delivered value in
 * result and calls emit again with a null value and this object.
 */
package messaging.realtime;

import app.mapping.IndexedFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for the suspending {@link IndexedFlowCollector#emit} call.
 */
public final class EmitterContinuation extends ContinuationImpl {

    public final IndexedFlowCollector emitter;

    public int label;

    public Object result;

    public EmitterContinuation(IndexedFlowCollector emitter, Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit leaves the step number in the low bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }

}
