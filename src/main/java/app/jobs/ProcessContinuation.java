/*
 * Resumption frame for fetchSettings on ServiceDelegate. invokeSuspend saves the incoming result,
 * sets label's high bit, and calls fetchSettings(null, this) again so the call continues with this
 * frame.
 */
package app.jobs;

import Qd0.n_2;
import app.service2.ServiceDelegate;

public final class ProcessContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ServiceDelegate processor;

    public ProcessContinuation(ServiceDelegate serviceDelegate, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.processor = serviceDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks the call as resumed
        this.label |= 0x80000000;
        Object value = this.processor.fetchSettings(null, this);
        // A suspension marker passes through untouched so suspension propagates upward; any other
        // value is passed into a new n_2.
        if (value == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new n_2(value);
    }
}
