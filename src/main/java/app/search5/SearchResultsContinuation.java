/*
 * Continuation for SearchAdsViewModel.access$shouldLoadNextAds, with page and searchResults
 * fields; on resume it stores the result, flags Label and re-enters the method passing 0 for the
 * int argument.
 */
package app.search5;

import fr.ixvator.search.model.SearchResults;

public final class SearchResultsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int Label;
    public int page;
    public Object result;
    public SearchResults searchResults;
    public final SearchAdsViewModel this$0;

    public SearchResultsContinuation(SearchAdsViewModel searchAdsViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = searchAdsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE keeps the state number in the low bits while flagging a resume,
        // e.g. 2 becomes -2147483646.
        this.Label |= Integer.MIN_VALUE;
        return SearchAdsViewModel.access$shouldLoadNextAds(this.this$0, 0, this);
    }
}
