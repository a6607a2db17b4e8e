/*
 * Saved frame for a suspended checkProAccess call, holding two strings in its own fields across
 * the suspension.
 */
package app.galnemex.usercheck;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of the suspending UserAccountGuard.checkProAccess call.
 */
public final class ContinuationStepH extends ContinuationImpl {

    public int state;

    public Object result;

    public String firstArgument;

    public String secondArgument;

    public ContinuationStepH(UserAccountGuard svc, ContinuationImpl completion) {
        super(completion);
        this.owner = svc;
    }

    public final UserAccountGuard owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= 0x80000000;
        // The first parameter goes in as null; the saved strings stay in this object, which is
        // passed as the continuation.
        return owner.checkProAccess(null, this);
    }
}
