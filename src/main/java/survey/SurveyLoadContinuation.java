/*
 * Keeps the suspended state of PayoutInteractor.load, holding its two string arguments between
 * suspension points. invokeSuspend stores the delivered value, flags label and calls load again
 * with this continuation, so it resumes from the saved step.
 */
package survey;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import payout.PayoutInteractor;

public final class SurveyLoadContinuation extends ContinuationImpl {
    public String firstArgument;
    public String secondArgument;
    public int label;
    public Object result;
    public final PayoutInteractor repository;

    public SurveyLoadContinuation(PayoutInteractor payoutInteractor, ContinuationImpl continuation) {
        super(continuation);
        this.repository = payoutInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.load(null, null, this);
    }
}
