/*
 * Coroutine continuation for ShippingDataSource.fetchList. When resumed, invokeSuspend stores the
 * resume value, marks flags and calls fetchList again with this object as the continuation. Any
 * direct result is wrapped in a Result.
 */
package app.flow.result;

import lang.Result;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

public final class ListFetchContinuation extends ContinuationImpl {
    public final ShippingDataSource service;
    public int flags;
    public Object resumeValue;
    public String key;
    public List items;

    public ListFetchContinuation(ShippingDataSource shippingDataSource, Continuation continuation) {
        super(continuation);
        this.service = shippingDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and keeps any lower bits already in
        // flags.
        this.flags |= Integer.MIN_VALUE;
        Object invoke = this.service.fetchList(null, null, null, null, null, this);
        // The COROUTINE_SUSPENDED marker passes through unwrapped, so the caller suspends too.
        return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : new Result(invoke);
    }
}
