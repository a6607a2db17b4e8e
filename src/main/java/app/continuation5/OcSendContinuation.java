/*
 * Continuation for ServiceDelegate.fetchClassifiedToProlong: each resume stores the result, sets
 * label's sign bit to flag a resume, and re-enters that method with this continuation.
 */
package app.continuation5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.service2.ServiceDelegate;

public final class OcSendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ServiceDelegate owner;

    public OcSendContinuation(ServiceDelegate serviceDelegate, ContinuationImpl continuation) {
        super(continuation);
        this.owner = serviceDelegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchClassifiedToProlong(null, this);
    }
}
