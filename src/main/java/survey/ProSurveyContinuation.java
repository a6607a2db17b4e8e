/*
 * Keeps the suspended state of IsUserInSurvey.isUserInSurvey, holding the ProSurvey across
 * suspension points. invokeSuspend stores the delivered value, flags label and calls
 * isUserInSurvey again with this continuation.
 */
package survey;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.features.survey.ProSurvey;
import surveyconditions.IsUserInSurvey;

public final class ProSurveyContinuation extends ContinuationImpl {
    public ProSurvey property;
    public Object result;
    public int label;
    public final IsUserInSurvey thisObj;

    public ProSurveyContinuation(IsUserInSurvey obj, ContinuationImpl continuation) {
        super(continuation);
        this.thisObj = obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.thisObj.isUserInSurvey(null, this);
    }
}
