/*
 * Keeps the suspended state of LocationPickerViewModel.saveLocations, with a list slot L$0 and an
 * object slot L$1, and re-enters it when resumed.
 */
package app.searchlocation;

import app.coroutine4.CoroutineState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.lang.Result;
import java.util.ArrayList;

public final class ResolveLocationContinuation extends ContinuationImpl {
    public ArrayList L$0;
    public Object L$1;
    public Object result;
    public int label;
    public final LocationPickerViewModel this$0;

    public ResolveLocationContinuation(LocationPickerViewModel locationPickerViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = locationPickerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so that the call is marked as a resumption; the step bits stay as they
        // were.
        this.label |= Integer.MIN_VALUE;
        Object saveLocations = LocationPickerViewModel.saveLocations(this.this$0, null, this);
        // A suspension goes up unwrapped; anything else comes back in a Result.
        return saveLocations == CoroutineState.COROUTINE_SUSPENDED ? saveLocations : new Result(saveLocations);
    }
}
