/*
 * Keeps the suspended state of ReactivityDelayElapsed.checkEligibility, holding the survey, the
 * stepper and the eligible flag between suspension points. invokeSuspend stores the delivered
 * value, flags label and re-enters checkEligibility with this object.
 */
package survey;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.features.survey.CesSurvey;

public final class CesSurveyContinuation extends ContinuationImpl {
    public CesSurvey cesSurvey;
    public ReactivityDelayElapsed stepper;
    public boolean eligible;
    public Object result;
    public int label;
    public final ReactivityDelayElapsed thisObj;

    public CesSurveyContinuation(ReactivityDelayElapsed obj, ContinuationImpl continuation) {
        super(continuation);
        this.thisObj = obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption; the lower bits keep the step to continue from.
        this.label |= Integer.MIN_VALUE;
        return this.thisObj.checkEligibility(null, this);
    }
}
