/*
 * Coroutine continuation for ShippingDataSource.fetch. When resumed, it stores the resume value,
 * marks flags and calls fetch again with this object as the continuation.
 */
package app.flow.result;

import lang.Result;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResultWrapContinuation extends ContinuationImpl {
    public final ShippingDataSource service;
    public int flags;
    public Object resumeValue;

    public ResultWrapContinuation(ShippingDataSource shippingDataSource, Continuation continuation) {
        super(continuation);
        this.service = shippingDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        // Sets the sign bit of flags and leaves its other bits as they were.
        this.flags |= Integer.MIN_VALUE;
        Object invoke = this.service.fetch(null, null, null, null, null, this);
        // The suspension marker is returned as is; any other value is wrapped in a Result.
        return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : new Result(invoke);
    }
}
