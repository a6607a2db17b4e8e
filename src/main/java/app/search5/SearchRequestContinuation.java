/*
 * Continuation for SearchAdsViewModel.restoreSearchRequest, holding a request field; invokeSuspend
 * stores the result, flags Label and calls the method again.
 */
package app.search5;

import fr.ixvator.core.search.SearchRequestModel;

public final class SearchRequestContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int Label;
    public SearchRequestModel request;
    public Object result;
    public final SearchAdsViewModel this$0;

    public SearchRequestContinuation(SearchAdsViewModel searchAdsViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = searchAdsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the sign bit, so a Label of 3 becomes -2147483645 and its
        // state number survives.
        this.Label |= Integer.MIN_VALUE;
        return SearchAdsViewModel.restoreSearchRequest(this.this$0, this);
    }
}
