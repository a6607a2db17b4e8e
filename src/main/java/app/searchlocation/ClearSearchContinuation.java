/*
 * Keeps the suspended state of LocationPickerViewModel.saveCountryWide and re-enters it on
 * resumption, handing its suspension or its value back up.
 */
package app.searchlocation;

import app.coroutine4.CoroutineState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.lang.Result;

public final class ClearSearchContinuation extends ContinuationImpl {
    public Object L$0;
    public Object result;
    public int label;
    public final LocationPickerViewModel this$0;

    public ClearSearchContinuation(LocationPickerViewModel locationPickerViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = locationPickerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit as a resume flag while keeping the step bits, so label 1 becomes
        // Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        Object saveCountryWide = LocationPickerViewModel.saveCountryWide(this.this$0, this);
        // A suspension passes up unwrapped; any other value is wrapped in a Result.
        if (saveCountryWide == CoroutineState.COROUTINE_SUSPENDED) {
            return saveCountryWide;
        }
        return new Result(saveCountryWide);
    }
}
