/*
 * Resume state for PriceEligibilityChecker.invokeSuspend that holds the delivered result and a
 * label. Resuming stores the result, sets label's sign bit and calls the checker's invokeSuspend
 * again with this object.
 */
package app.continuation2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend state for {@link PriceEligibilityChecker#invokeSuspend}.
 */
public final class ResumeWithTaskContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PriceEligibilityChecker checker;

    public ResumeWithTaskContinuation(PriceEligibilityChecker checker, ContinuationImpl completion) {
        super(completion);
        this.checker = checker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return checker.invokeSuspend(this);
    }
}
