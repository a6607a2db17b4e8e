/*
 * Continuation for a suspended LoginEventMapper.loadEvent call: on resume it saves the result,
 * sets the top bit of suspendFlags and calls loadEvent again with itself as the continuation.
 */
package galnemex.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import fr.ixvator.features.galnemex.LoginEventMapper;

public final class ProCreationSuspendContinuation extends ContinuationImpl {
    public final LoginEventMapper repository;
    public Object result;
    public int suspendFlags;

    public ProCreationSuspendContinuation(LoginEventMapper loginEventMapper, Continuation continuation) {
        super(continuation);
        this.repository = loginEventMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.repository.loadEvent(null, this);
    }
}
