/*
 * Resumes a suspended MultiStageFlowCollector.emit. invokeSuspend keeps the delivered value and
 * calls emit again on the same emitter with this object as its continuation.
 */
package messaging.realtime;

import app.flow.collectors.MultiStageFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for the suspending {@link MultiStageFlowCollector#emit} call.
 */
public final class KEmitterContinuation extends ContinuationImpl {

    public final MultiStageFlowCollector emitter;

    public int label;

    public Object result;

    public KEmitterContinuation(MultiStageFlowCollector emitter, Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // OR-ing in the sign bit marks a resume; the low bits keep the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }

}
