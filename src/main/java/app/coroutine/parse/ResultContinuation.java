/*
 * Suspension frame for StringListBuilder.fetchResult. It stores the result, sets the label's sign
 * bit and resumes the call with itself.
 */
package app.coroutine.parse;

import coroutine.continuation.StringListBuilder;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StringListBuilder owner;

    public ResultContinuation(StringListBuilder builder, ContinuationImpl completion) {
        super(completion);
        this.owner = builder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object suspend = this.owner.fetchResult(this);
        // The suspended marker passes through unchanged, and any other value is boxed in a
        // kotlin.Result for the caller.
        return suspend == CoroutineSingletons.COROUTINE_SUSPENDED ? suspend : new Result(suspend);
    }
}
