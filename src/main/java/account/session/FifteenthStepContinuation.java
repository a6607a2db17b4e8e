/*
 * Paused state of AccountRemoteSource.updateAccountMember; on resume the incoming value goes into
 * result and the method is re-entered with ten nulls followed by this object.
 */
package account.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FifteenthStepContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AccountRemoteSource owner;

    public FifteenthStepContinuation(final AccountRemoteSource owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The set sign bit marks this entry as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateAccountMember(null, null, null, null, null, null, null, null, null, null, this);
    }
}
