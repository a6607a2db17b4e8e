/*
 * Resumption frame for SuggestionsViewModel.getSearchRequestModel: on resume it stores the result,
 * sets the sign bit of resumeState and calls getSearchRequestModel again with this frame as the
 * continuation.
 */
package app.search4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.reflect.KProperty;

public final class StateContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final SuggestionsViewModel viewModel;

    public StateContinuation(SuggestionsViewModel suggestionsViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = suggestionsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the frame as resumed while the low bits keep the state number.
        this.resumeState |= Integer.MIN_VALUE;
        KProperty[] kPropertyArr = SuggestionsViewModel.$$delegatedProperties;
        return this.viewModel.getSearchRequestModel(this);
    }
}
