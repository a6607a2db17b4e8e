/*
 * Suspension state for LegalViewModel.loadAgreement. When resumed it stores the result, flags
 * itself and calls loadAgreement again with itself as the continuation.
 */
package app.legal;

import app.outcome.Outcome;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShowDocumentContinuation extends ContinuationImpl {
    public Outcome pending;
    public Object result;
    public int stateBits;
    public final LegalViewModel owner;

    public ShowDocumentContinuation(LegalViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed
        this.stateBits |= Integer.MIN_VALUE;
        return LegalViewModel.loadAgreement(this.owner, null, null, this);
    }
}
