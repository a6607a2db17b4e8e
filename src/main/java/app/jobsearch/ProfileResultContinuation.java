/*
 * Continuation for CollectionWrapper.performForResult: on resume it stores the value, sets label's
 * sign bit and calls performForResult again with a null argument and itself.
 */
package app.jobsearch;

import app.dispatch4.CollectionWrapper;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final CollectionWrapper this$0;

    public ProfileResultContinuation(CollectionWrapper collectionWrapper,
                              ContinuationImpl completion) {
        super(completion);
        this.this$0 = collectionWrapper;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.this$0.performForResult(null, this);
        // The suspension marker goes back unchanged so the caller suspends; any other value is
        // finished, e.g. v reaches the caller boxed as Result(v).
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        } else {
            return new Result(outcome);
        }
    }
}
