/*
 * Kotlin continuation for ServiceAdapter.decodeShipping: each resumption stores the delivered
 * value, sets state's sign bit and calls decodeShipping again with itself.
 */
package app.mapping5;

import app.ads.sync.ServiceAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public final ServiceAdapter source;
    public int state;

    public FetchContinuation(ServiceAdapter serviceAdapter, Continuation continuation) {
        super(continuation);
        this.source = serviceAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as resumed from this continuation
        this.state |= Integer.MIN_VALUE;
        // A state of 2 becomes -2147483646 after the OR. The return value goes back to
        // ContinuationImpl.
        return this.source.decodeShipping(null, null, this);
    }
}
