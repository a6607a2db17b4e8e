/*
 * Kotlin continuation for ApiRepositoryAdapter.fetchAdInfo: when resumed, it records the delivered
 * value and re-enters fetchAdInfo with itself.
 */
package app.continuation10;

import app.media.processing.ApiRepositoryAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {

    public final ApiRepositoryAdapter source;
    public Object result;
    public int state;

    public SuspendContinuation(ApiRepositoryAdapter source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as resumed from this continuation
        this.state |= Integer.MIN_VALUE;
        // After the OR, a state of 1 becomes -2147483647. The return value goes to
        // ContinuationImpl, which resumes the caller unless it is the suspended marker.
        return this.source.fetchAdInfo(null, this);
    }
}
