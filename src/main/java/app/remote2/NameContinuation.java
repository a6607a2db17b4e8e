/*
 * Continuation for CompositeGateway.loginWithToken, with extra fields for a second gateway and a
 * key string; on resume it saves the value, marks state and calls loginWithToken with null and
 * itself.
 */
package app.remote2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NameContinuation extends ContinuationImpl {
    public CompositeGateway source;
    public Object result;
    public int state;
    public String key;
    public final CompositeGateway repository;

    public NameContinuation(CompositeGateway compositeGateway, Continuation continuation) {
        super(continuation);
        this.repository = compositeGateway;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // A state of 2 becomes 0x80000002 after this OR.
        this.state |= Integer.MIN_VALUE;
        return this.repository.loginWithToken(null, this);
    }
}
