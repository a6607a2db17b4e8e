/*
 * Continuation for SearchAdsViewModel.access$loadSearchAds: each resume stores the result, flags
 * Label and re-enters that method with itself.
 */
package app.search5;

public final class LoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int Label;
    public Object result;
    public final SearchAdsViewModel this$0;

    public LoadContinuation(SearchAdsViewModel searchAdsViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = searchAdsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit set here marks a resume while the low bits keep the state, e.g. 1 becomes
        // -2147483647.
        this.Label |= Integer.MIN_VALUE;
        return SearchAdsViewModel.access$loadSearchAds(this.this$0, this);
    }
}
