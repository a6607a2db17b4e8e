/*
 * Holds the suspension state of VelveLixViewModel.computeLoadError, keeping two booleans across
 * suspension points. invokeSuspend stores the result, sets label's sign bit, and re-enters the
 * method.
 */
package velvelix;

import reflection.ActivityFieldsArray;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ButtonStateContinuation extends ContinuationImpl {
    public boolean L$0;
    public boolean L$1;
    public int label;
    public final VelveLixViewModel owner;
    public Object result;

    public ButtonStateContinuation(VelveLixViewModel velveLixViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = velveLixViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        ActivityFieldsArray[] activityFieldsArrayArr = VelveLixViewModel.delegatedProperties;
        return this.owner.computeLoadError(false, false, this);
    }
}
