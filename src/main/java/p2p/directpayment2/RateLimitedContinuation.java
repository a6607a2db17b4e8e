/*
 * Holds the resume state of CymeTroDelegate.getAddressFromCoordinates. When resumed, it re-enters
 * that call with 0.0 for both coordinates and this object as the continuation.
 */
package p2p.directpayment2;

import core.Result;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.cymetro.CymeTroDelegate;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RateLimitedContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CymeTroDelegate service;

    public RateLimitedContinuation(CymeTroDelegate service, ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object addressFromCoordinates = service.getAddressFromCoordinates(0.0d, 0.0d, this);
        // If the call suspends again, the marker is returned unchanged. Otherwise the address
        // value is wrapped in a new Result for the caller.
        if (addressFromCoordinates == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return addressFromCoordinates;
        }
        return new Result(addressFromCoordinates);
    }
}
