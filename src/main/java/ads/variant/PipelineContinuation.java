/*
 * Suspension state for EventCollector.refreshVariant, keeping the resume label, the last result
 * and a w0_2 pipeline across a suspension; invokeSuspend re-enters refreshVariant with itself.
 */
package ads.variant;

import adoptions.EventCollector;

import Qf0.w0_2;

public final class PipelineContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public w0_2 pipeline;
    public Object result;
    public final EventCollector this$0;

    public PipelineContinuation(EventCollector eventCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = eventCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption, following the Kotlin coroutine convention.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshVariant(this);
    }
}
