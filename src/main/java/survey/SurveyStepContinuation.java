/*
 * Keeps the suspended state of SurveyEligibilityChecker.hasRecentPurchase. invokeSuspend stores
 * the delivered value and sets the sign bit of label to mark a resumption. It then re-enters
 * hasRecentPurchase with this object.
 */
package survey;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.features.survey.SurveyEligibilityChecker;

public final class SurveyStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SurveyEligibilityChecker thisObj;

    public SurveyStepContinuation(SurveyEligibilityChecker obj, ContinuationImpl continuation) {
        super(continuation);
        this.thisObj = obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.thisObj.hasRecentPurchase(null, this);
    }
}
