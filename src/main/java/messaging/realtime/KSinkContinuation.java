/*
 * Lets a paused MultiStageFlowCollector.emit continue through the sink field. invokeSuspend
 * records the delivered value and re-enters emit with a null element and this continuation.
 */
package messaging.realtime;

import app.flow.collectors.MultiStageFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for the suspending {@link MultiStageFlowCollector#emit} call.
 */
public final class KSinkContinuation extends ContinuationImpl {

    public final MultiStageFlowCollector sink;

    public int label;

    public Object result;

    public KSinkContinuation(MultiStageFlowCollector sink, Continuation completion) {
        super(completion);
        this.sink = sink;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit flags the call as a resume; the remaining bits keep the step.
        this.label |= Integer.MIN_VALUE;
        return this.sink.emit(null, this);
    }

}
