/*
 * Continuation for CompositeGateway.reportParrotEvent: on resume it stores the delivered value in
 * result, sets the sign bit of label and calls reportParrotEvent again with a null argument and
 * itself.
 */
package app.keywordcompletion;

import app.remote2.CompositeGateway;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KeywordLookupContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final CompositeGateway this$0;

    public KeywordLookupContinuation(CompositeGateway compositeGateway,
                              ContinuationImpl completion) {
        super(completion);
        this.this$0 = compositeGateway;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.reportParrotEvent(null, this);
    }
}
