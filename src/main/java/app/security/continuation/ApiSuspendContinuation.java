/*
 * Continuation for ApiRepositoryAdapter.submitAdOptions: on resume it stores the delivered value,
 * sets the sign bit of label to flag the resumed call, and calls submitAdOptions again with null
 * and itself, returning whatever that call returns.
 */
package app.security.continuation;

import app.media.processing.ApiRepositoryAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApiSuspendContinuation extends ContinuationImpl {
    public final ApiRepositoryAdapter owner;
    public int label;
    public Object result;

    public ApiSuspendContinuation(ApiRepositoryAdapter repositoryAdapter, Continuation continuation) {
        super(continuation);
        this.owner = repositoryAdapter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.submitAdOptions(null, this);
    }
}
