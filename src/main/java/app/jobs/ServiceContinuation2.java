/*
 * Resumption frame for sendRequest on DelegateBridge. invokeSuspend records the result, sets
 * label's high bit, and re-enters sendRequest with null and itself.
 */
package app.jobs;

import Qd0.n_2;
import app.bridge3.DelegateBridge;

public final class ServiceContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final DelegateBridge service;

    public ServiceContinuation2(DelegateBridge delegateBridge, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.service = delegateBridge;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks the call as resumed
        this.label |= 0x80000000;
        Object value = this.service.sendRequest(null, this);
        // When sendRequest suspends, the marker is returned unchanged; a completed value is
        // instead passed into a new n_2 before returning.
        if (value == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new n_2(value);
    }
}
