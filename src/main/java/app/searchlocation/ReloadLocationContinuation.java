/*
 * Keeps the suspended state of LocationPickerViewModel.fetchSuggestions and re-enters it when
 * resumed, returning its result directly without wrapping it in a Result.
 */
package app.searchlocation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReloadLocationContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LocationPickerViewModel this$0;

    public ReloadLocationContinuation(LocationPickerViewModel locationPickerViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = locationPickerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Adds the sign bit as a resume mark while keeping the step in the low bits.
        this.label |= Integer.MIN_VALUE;
        return LocationPickerViewModel.fetchSuggestions(this.this$0, null, this);
    }
}
