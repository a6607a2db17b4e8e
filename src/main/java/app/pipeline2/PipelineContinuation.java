/*
 * Holds resume state for ConsentManager.initialize. invokeSuspend saves the resumed value, sets
 * the sign bit of label and calls initialize again with itself. COROUTINE_SUSPENDED passes
 * through, and any other return is wrapped in a Result.
 */
package app.pipeline2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import stdlib.Result;

public final class PipelineContinuation extends ContinuationImpl {
    public ConsentManager L$0;
    public Object result;
    public int label;
    public final ConsentManager this$0;

    public PipelineContinuation(ConsentManager consentManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = consentManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object initialized = this.this$0.initialize(this);
        return initialized == CoroutineSingletons.COROUTINE_SUSPENDED ? initialized : new Result(initialized);
    }
}
