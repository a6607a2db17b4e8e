/*
 * Paused state of AccountRemoteSource.switchAccount; the resume value lands in result, then the
 * method is re-entered with three nulls and this object.
 */
package account.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FourteenthStepContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AccountRemoteSource owner;

    public FourteenthStepContinuation(final AccountRemoteSource owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The top bit marks this as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner.switchAccount(null, null, null, this);
    }
}
