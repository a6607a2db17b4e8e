/*
 * Keeps the suspended state of LocationPickerViewModel.saveSearchRequest and re-enters it when
 * resumed.
 */
package app.searchlocation;

import app.coroutine4.CoroutineState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.lang.Result;
import app.reflect.ActivityFieldsArray;

public final class LocationRefreshContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LocationPickerViewModel this$0;

    public LocationRefreshContinuation(LocationPickerViewModel locationPickerViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = locationPickerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit as a resume mark without touching the step bits; label 1 becomes
        // Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        ActivityFieldsArray[] activityFieldsArrayArr = LocationPickerViewModel.delegatedProperties;
        Object saveSearchRequest = this.this$0.saveSearchRequest(null, this);
        // A suspension goes up as is; a finished value comes back in a new Result.
        return saveSearchRequest == CoroutineState.COROUTINE_SUSPENDED ? saveSearchRequest : new Result(saveSearchRequest);
    }
}
