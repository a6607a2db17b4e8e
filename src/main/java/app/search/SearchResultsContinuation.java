/*
 * Resume frame for SearchViewModel.hasMoreAds, holding a SearchResults, an int, a label and the
 * last result. On resume it re-enters that method with this frame and 0.
 */
package app.search;

import fr.ixvator.search.model.SearchResults;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchResultsContinuation extends ContinuationImpl {
    public int I$0;
    public SearchResults L$0;
    public int label;
    public final SearchViewModel owner;
    public Object result;

    public SearchResultsContinuation(SearchViewModel searchViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = searchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets bit 31 of label before re-entering; e.g. label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return SearchViewModel.hasMoreAds(this.owner, 0, this);
    }
}
