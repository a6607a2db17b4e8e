/*
 * Holds the resume state of a suspended MultiStageFlowCollector.handleBoolean call and re-enters
 * that method each time the coroutine resumes.
 */
package ads2;

import app.flow.collectors.MultiStageFlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MultiStageFlowCollector collector;

    public CollectContinuation(MultiStageFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label on each resume, then calls handleBoolean again with false and
        // this same object, which now holds the result.
        label |= 0x80000000;
        return collector.handleBoolean(false, this);
    }
}
