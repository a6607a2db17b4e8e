/*
 * Keeps the suspended state of LocationPickerViewModel.saveCurrentPosition and re-enters it with
 * this object when resumed; invokeSuspend leaves the Area slot L$0 as it is.
 */
package app.searchlocation;

import app.coroutine4.CoroutineState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.lang.Result;
import fr.ixvator.core.search.LocationModel;

public final class LocationAreaContinuation extends ContinuationImpl {
    public LocationModel.Area L$0;
    public Object result;
    public int label;
    public final LocationPickerViewModel this$0;

    public LocationAreaContinuation(LocationPickerViewModel locationPickerViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = locationPickerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE marks a resumption without disturbing the low step bits, so
        // label 2 becomes Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        Object saveCurrentPosition = LocationPickerViewModel.saveCurrentPosition(this.this$0, null, this);
        return saveCurrentPosition == CoroutineState.COROUTINE_SUSPENDED ? saveCurrentPosition : new Result(saveCurrentPosition);
    }
}
