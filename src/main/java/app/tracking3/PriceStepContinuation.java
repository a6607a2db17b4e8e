/*
 * Resume state for DepositAnalyticsTracker.trackPhotoUpload with slots for three Strings, a
 * DepositUserJourney, two StepResults, an int and a float. invokeSuspend records the result, flags
 * label and calls trackPhotoUpload with null, 0, 0.0f, null, null and this object.
 */
package app.tracking3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney;

import results.StepResult;

public final class PriceStepContinuation extends ContinuationImpl {
    public String L$0;
    public String L$1;
    public DepositUserJourney L$2;
    public String L$3;
    public StepResult L$4;
    public StepResult L$5;
    public int I$0;
    public float F$0;
    public Object result;
    public int label;
    public final DepositAnalyticsTracker this$0;

    public PriceStepContinuation(DepositAnalyticsTracker depositAnalyticsTracker, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = depositAnalyticsTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Top bit set by OR, e.g. label 3 becomes 0x80000003, lower bits kept.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.trackPhotoUpload(null, 0, 0.0f, null, null, this);
    }
}
