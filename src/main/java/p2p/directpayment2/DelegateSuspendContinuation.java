/*
 * Holds the resume state of CymeTroDelegate.fetchItems. When resumed, it re-enters fetchItems with
 * a null first argument and this object as the continuation.
 */
package p2p.directpayment2;

import core.Result;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.cymetro.CymeTroDelegate;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DelegateSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CymeTroDelegate service;

    public DelegateSuspendContinuation(CymeTroDelegate service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object fetchItems = service.fetchItems(null, this);
        // A suspension marker is passed straight back. Any other value is wrapped in a new Result,
        // so the caller receives a completed result.
        if (fetchItems == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchItems;
        }
        return new Result(fetchItems);
    }
}
