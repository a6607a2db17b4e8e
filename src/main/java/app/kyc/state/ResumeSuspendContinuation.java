/*
 * Coroutine continuation for PayoutViewModel.handleAgreement. When resumed, it records the result
 * and calls that method again with itself as the continuation, passing null for the agreement
 * argument.
 */
package app.kyc.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.outcome.Outcome;
import fr.ixvator.core.p2pvehicle.Agreement;

public final class ResumeSuspendContinuation extends ContinuationImpl {

    public final PayoutViewModel owner;
    public Agreement agreement;
    public Outcome vehicle;
    public int labelBits;
    public Object result;

    public ResumeSuspendContinuation(PayoutViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of labelBits follows the Kotlin coroutine convention that marks
        // this call as a resumption rather than a fresh entry.
        labelBits |= Integer.MIN_VALUE;
        return PayoutViewModel.handleAgreement(owner, null, this);
    }
}
