/*
 * Holds resume state for ApiRepositoryAdapter.getEmbedding. invokeSuspend saves the resumed value
 * in result and sets the sign bit of label, then calls getEmbedding again, passing itself.
 */
package app.coroutines19;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.Serializable;

import app.media.processing.ApiRepositoryAdapter;

import stdlib.Result;

public final class SuspendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ApiRepositoryAdapter this$0;

    public SuspendContinuation(ApiRepositoryAdapter apiRepositoryAdapter, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = apiRepositoryAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Serializable serializable = this.this$0.getEmbedding(this);
        // COROUTINE_SUSPENDED is returned unchanged, so the caller keeps waiting. Any other
        // Serializable value is boxed in a Result.
        if (serializable == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return serializable;
        }
        return new Result(serializable);
    }
}
