/*
 * Keeps the suspended state of LocationPickerViewModel.saveWholeCountry and re-enters it when
 * resumed, passing false and this object.
 */
package app.searchlocation;

import app.coroutine4.CoroutineState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.lang.Result;
import app.reflect.ActivityFieldsArray;

public final class LocationToggleContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LocationPickerViewModel this$0;

    public LocationToggleContinuation(LocationPickerViewModel locationPickerViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = locationPickerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption and the step bits stay intact; label 1 becomes
        // Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        ActivityFieldsArray[] activityFieldsArrayArr = LocationPickerViewModel.delegatedProperties;
        Object saveWholeCountry = this.this$0.saveWholeCountry(false, this);
        // A suspension passes up unwrapped; a finished value is wrapped in a Result.
        return saveWholeCountry == CoroutineState.COROUTINE_SUSPENDED ? saveWholeCountry : new Result(saveWholeCountry);
    }
}
