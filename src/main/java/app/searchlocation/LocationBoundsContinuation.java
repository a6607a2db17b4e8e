/*
 * Keeps the suspended state of saveUserPosition on LocationPickerViewModel and re-enters it when
 * resumed, returning either its suspension marker or a Result-wrapped value.
 */
package app.searchlocation;

import app.coroutine4.CoroutineState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.lang.Result;
import app.reflect.ActivityFieldsArray;

public final class LocationBoundsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LocationPickerViewModel this$0;

    public LocationBoundsContinuation(LocationPickerViewModel locationPickerViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = locationPickerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, so the step number in the low bits survives; label 0 becomes
        // Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        ActivityFieldsArray[] activityFieldsArrayArr = LocationPickerViewModel.delegatedProperties;
        Object saveUserPosition = this.this$0.saveUserPosition(0.0d, 0.0d, null, false, this);
        // A suspension is returned as is, so the caller suspends as well.
        return saveUserPosition == CoroutineState.COROUTINE_SUSPENDED ? saveUserPosition : new Result(saveUserPosition);
    }
}
