/*
 * Paused state of AccountRemoteSource.changeEmail; resuming stores the incoming value and calls
 * the method again with three nulls then this object.
 */
package account.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstStepContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AccountRemoteSource owner;

    public FirstStepContinuation(AccountRemoteSource accountRemoteSource, ContinuationImpl continuation) {
        super(continuation);
        this.owner = accountRemoteSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit set, so the method sees a resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner.changeEmail(null, null, null, this);
    }
}
