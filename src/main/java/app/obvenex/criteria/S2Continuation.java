/*
 * Holds the suspended state of DynamicFormViewModel.loadVehicleFields between resumptions: its
 * fields keep saved locals, and invokeSuspend stores the result and re-enters loadVehicleFields
 * with this frame.
 */
package app.obvenex.criteria;

import app.outcome.Outcome;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class S2Continuation extends ContinuationImpl {

    public String S$0;
    public Outcome L$0;
    public Object L$1;
    public int I$3;
    public int I$2;
    public int I$1;
    public int I$0;
    public int label;
    public final DynamicFormViewModel this$0;
    public Object result;

    public S2Continuation(DynamicFormViewModel dynamicFormViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dynamicFormViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resuming, following Kotlin's coroutine
        // convention.
        this.label |= Integer.MIN_VALUE;
        return DynamicFormViewModel.loadVehicleFields(this.this$0, null, 0, this);
    }
}
