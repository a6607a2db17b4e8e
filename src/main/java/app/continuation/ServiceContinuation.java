/*
 * Resumption frame for fetchMapMarkers on ServiceAdapter. invokeSuspend stores the incoming
 * result, sets label's high bit, re-enters fetchMapMarkers with null and this frame, and passes
 * any finished value into a new n_2.
 */
package app.continuation;

import Qd0.n_2;
import app.network6.ServiceAdapter;

public final class ServiceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ServiceAdapter delegate;

    public ServiceContinuation(ServiceAdapter serviceAdapter, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.delegate = serviceAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks the call as resumed
        this.label |= 0x80000000;
        Object value = this.delegate.fetchMapMarkers(null, this);
        // The COROUTINE_SUSPENDED marker must be returned as is so the caller also suspends; only
        // a finished value is wrapped.
        if (value == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new n_2(value);
    }
}
