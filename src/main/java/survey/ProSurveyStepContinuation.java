/*
 * Keeps the suspended state of SurveyEligibilityChecker.isSurveyEligible, holding the ProSurvey
 * and a checker reference across suspension points. invokeSuspend records the delivered value,
 * flags label and re-enters isSurveyEligible with this object.
 */
package survey;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.features.survey.ProSurvey;
import fr.ixvator.features.survey.SurveyEligibilityChecker;

public final class ProSurveyStepContinuation extends ContinuationImpl {
    public ProSurvey proSurvey;
    public SurveyEligibilityChecker checker;
    public Object result;
    public int label;
    public final SurveyEligibilityChecker thisObj;

    public ProSurveyStepContinuation(SurveyEligibilityChecker obj, ContinuationImpl continuation) {
        super(continuation);
        this.thisObj = obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the re-entered function this is a resumption; the lower bits still
        // name the saved step.
        this.label |= Integer.MIN_VALUE;
        return this.thisObj.isSurveyEligible(null, this);
    }
}
