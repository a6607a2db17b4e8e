/*
 * Stores the suspension state of SwitchingFlowCollector.emit. On resume it saves the result, flags
 * the label and calls emit again, passing itself so emit can read both.
 */
package app.search.route;

import app.flow.mapping.SwitchingFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchEmitContinuation extends ContinuationImpl {

    public Object result;
    /**
     * Resume point; invokeSuspend only sets its sign bit, keeping the lower bits.
     */
    public int label;

    public final SwitchingFlowCollector this$0;

    public SearchEmitContinuation(SwitchingFlowCollector collector, Continuation completion) {
        super(completion);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
