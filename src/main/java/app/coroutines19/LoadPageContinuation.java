/*
 * Holds the resume state for VeldeNixAdCounter.fetchAdCount. When the call resumes, invokeSuspend
 * records the outcome and calls fetchAdCount again, passing itself as the continuation. A
 * suspended marker is returned as is; any other value is wrapped in a Result.
 */
package app.coroutines19;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.Serializable;

import stdlib.Result;

public final class LoadPageContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final VeldeNixAdCounter this$0;

    public LoadPageContinuation(VeldeNixAdCounter veldeNixAdCounter, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = veldeNixAdCounter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so fetchAdCount can tell this object apart from a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        Serializable serializable = this.this$0.fetchAdCount(this);
        if (serializable == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return serializable;
        }
        return new Result(serializable);
    }
}
