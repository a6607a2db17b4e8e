/*
 * Paused state of AccountRemoteSource.requestDeletion; the resume value is stored in result and
 * the method is re-entered with null then this object.
 */
package account.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThirteenthStepContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AccountRemoteSource owner;

    public ThirteenthStepContinuation(final AccountRemoteSource owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sign bit set: this entry is a resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestDeletion(null, this);
    }
}
