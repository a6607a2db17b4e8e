/*
 * Continuation for SearchAdsViewModel.access$loadAdsForRequest; on resume it saves the result,
 * flags Label and re-enters the method with null as the request argument.
 */
package app.search5;

import fr.ixvator.core.search.SearchRequestModel;

public final class SearchRequestUpdateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int Label;
    public SearchRequestModel request;
    public Object result;
    public final SearchAdsViewModel this$0;

    public SearchRequestUpdateContinuation(SearchAdsViewModel searchAdsViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = searchAdsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resume; the low bits still hold the state, e.g. 1
        // becomes -2147483647.
        this.Label |= Integer.MIN_VALUE;
        return SearchAdsViewModel.access$loadAdsForRequest(this.this$0, null, this);
    }
}
