/*
 * Resumption object for AdOptionsLoginRepository.loadPricing: each invokeSuspend records the
 * outcome and calls that method on the fixed owner with null arguments and this object.
 */
package app.adoptions4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.adoptions.login.AdOptionsLoginRepository;

public final class LoadCardsContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final AdOptionsLoginRepository owner;

    public LoadCardsContinuation(AdOptionsLoginRepository adOptionsLoginRepository, Continuation continuation) {
        super(continuation);
        this.owner = adOptionsLoginRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the callee to resume this continuation
        this.flags |= Integer.MIN_VALUE;
        return this.owner.loadPricing(null, null, null, this);
    }
}
