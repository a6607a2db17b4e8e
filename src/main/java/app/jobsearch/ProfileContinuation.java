/*
 * Continuation for CollectionWrapper.perform: on resume it stores the delivered value in result,
 * sets the sign bit of label and calls perform again with a null argument and itself.
 */
package app.jobsearch;

import app.dispatch4.CollectionWrapper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final CollectionWrapper this$0;

    public ProfileContinuation(CollectionWrapper collectionWrapper,
                                  ContinuationImpl completion) {
        super(completion);
        this.this$0 = collectionWrapper;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.perform(null, this);
    }
}
