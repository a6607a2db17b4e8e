/*
 * Resumption frame for SuggestionsViewModel.updateEmptyState, with an O_2 slot this class never
 * touches; on resume it stores the result, sets the sign bit of resumeState and calls
 * updateEmptyState again with itself as the continuation.
 */
package app.search4;

import androidx.lifecycle.O_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.reflect.KProperty;

public final class LifecycleContinuation extends ContinuationImpl {
    public O_2 lifecycleOwner;
    public Object result;
    public int resumeState;
    public final SuggestionsViewModel viewModel;

    public LifecycleContinuation(SuggestionsViewModel suggestionsViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = suggestionsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the frame as resumed while the low bits keep the state number.
        this.resumeState |= Integer.MIN_VALUE;
        KProperty[] kPropertyArr = SuggestionsViewModel.$$delegatedProperties;
        return this.viewModel.updateEmptyState(this);
    }
}
