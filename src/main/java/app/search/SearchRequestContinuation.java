/*
 * Resume frame for SearchViewModel.updateSearchState, holding a SearchRequestModel, a label and
 * the last result. On resume it re-enters that method with this frame and a null argument.
 */
package app.search;

import fr.ixvator.core.search.SearchRequestModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchRequestContinuation extends ContinuationImpl {
    public SearchRequestModel L$0;
    public int label;
    public final SearchViewModel owner;
    public Object result;

    public SearchRequestContinuation(SearchViewModel searchViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = searchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets bit 31 of label before re-entering; e.g. label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return SearchViewModel.updateSearchState(this.owner, null, this);
    }
}
