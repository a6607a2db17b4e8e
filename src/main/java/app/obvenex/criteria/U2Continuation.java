/*
 * Holds the suspended state of DynamicFormViewModel.publishFormState, keeping a VehicleVersionInfo
 * across suspension. invokeSuspend saves the result, sets label's sign bit and calls
 * publishFormState again with this frame.
 */
package app.obvenex.criteria;

import app.vehicle2.VehicleVersionInfo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class U2Continuation extends ContinuationImpl {

    public VehicleVersionInfo L$1;
    public int label;
    public final DynamicFormViewModel this$0;
    public Object result;

    public U2Continuation(DynamicFormViewModel dynamicFormViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dynamicFormViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.publishFormState(null, this);
    }
}
