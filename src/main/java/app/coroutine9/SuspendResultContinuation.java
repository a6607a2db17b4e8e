package app.coroutine9;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of the suspending {@code RenewalViewModel.sendRenewalDecision} call;
 * keeps the latest result and the resume label.
 */
public final class SuspendResultContinuation extends ContinuationImpl {

    public final RenewalViewModel owner;
    public Object result;
    public int label;
    public boolean flag;

    public SuspendResultContinuation(RenewalViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks this continuation as resumed, so the re-entered call
        // continues from the stored label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        // Re-enters the suspending function with this continuation, passing false for the boolean
        // argument.
        return RenewalViewModel.sendRenewalDecision(owner, false, this);
    }
}
