/*
 * Carries the ad options detail across suspensions of DepositEditViewModel.applyEligibility and
 * resumes that method with itself as the continuation.
 */
package app.qualerex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitContinuation extends ContinuationImpl {
    public AdOptionsDetail adOptionsDetail;
    public int label;
    public Object result;
    public final DepositEditViewModel owner;

    public SubmitContinuation(DepositEditViewModel $receiver, ContinuationImpl completion) {
        super(completion);
        this.owner = $receiver;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // For example, a label of 1 becomes Integer.MIN_VALUE + 1, which is negative but still
        // holds state 1 in its low bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.applyEligibility(null, this);
    }
}
