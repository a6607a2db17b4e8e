/*
 * Saved frame for a suspended checkAdPublication call, holding three strings and a flag in its own
 * fields across the suspension.
 */
package app.galnemex.usercheck;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of the suspending UserAccountGuard.checkAdPublication call.
 */
public final class ContinuationStepG extends ContinuationImpl {

    public int state;

    public Object result;

    public String firstArgument;

    public String secondArgument;

    public String thirdArgument;

    public boolean flag;

    public ContinuationStepG(UserAccountGuard svc, ContinuationImpl completion) {
        super(completion);
        this.owner = svc;
    }

    public final UserAccountGuard owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= 0x80000000;
        // All three string parameters go in as null and the flag as false; the values kept in the
        // fields above are not passed as arguments, only this object is.
        return owner.checkAdPublication(null, null, null, false, this);
    }
}
