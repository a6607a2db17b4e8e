/*
 * Resumption frame for SuggestionsViewModel.updateSearchRequest, with slots for a current and a
 * previous SearchRequestModel; on resume it stores the result, flags resumeState and calls
 * updateSearchRequest again with itself as the continuation.
 */
package app.search4;

import fr.ixvator.core.search.SearchRequestModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchRequestContinuation extends ContinuationImpl {
    public SearchRequestModel currentRequest;
    public SearchRequestModel previousRequest;
    public Object result;
    public int resumeState;
    public final SuggestionsViewModel viewModel;

    public SearchRequestContinuation(SuggestionsViewModel suggestionsViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = suggestionsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return SuggestionsViewModel.updateSearchRequest(this.viewModel, null, this);
    }
}
