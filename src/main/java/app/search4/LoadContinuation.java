/*
 * Resumption frame for SuggestionsViewModel.loadSuggestions: on resume it stores the result, sets
 * the sign bit of resumeState and calls loadSuggestions again with this frame as the continuation.
 */
package app.search4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final SuggestionsViewModel viewModel;

    public LoadContinuation(SuggestionsViewModel suggestionsViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = suggestionsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return SuggestionsViewModel.loadSuggestions(this.viewModel, null, null, this);
    }
}
