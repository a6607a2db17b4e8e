/*
 * Resume state for DepositAnalyticsTracker.sendCtaEvent with slots for three Strings, a
 * DepositUserJourney and two StepResults. invokeSuspend saves the result, flags label and calls
 * sendCtaEvent with this object first, then two nulls.
 */
package app.tracking3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney;

import results.StepResult;

public final class JourneyStepContinuation extends ContinuationImpl {
    public String L$0;
    public String L$1;
    public DepositUserJourney L$2;
    public String L$3;
    public StepResult L$4;
    public StepResult L$5;
    public Object result;
    public int label;
    public final DepositAnalyticsTracker this$0;

    public JourneyStepContinuation(DepositAnalyticsTracker depositAnalyticsTracker, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = depositAnalyticsTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE keeps the low bits, e.g. label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendCtaEvent(this, null, null);
    }
}
