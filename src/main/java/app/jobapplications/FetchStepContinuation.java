/*
 * Holds the resume state for a suspended sendDefaultReply call. invokeSuspend stores the result
 * and sets the sign bit of label, so label 1 becomes 0x80000001. It then re-enters
 * sendDefaultReply with nulls for the five other arguments and this object as the continuation.
 */
package app.jobapplications;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchStepContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ZalroRenSender this$0;

    public FetchStepContinuation(ZalroRenSender executor, ContinuationImpl completion) {
        super(completion);
        this.this$0 = executor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendDefaultReply(null, null, null, null, null, this);
    }
}
