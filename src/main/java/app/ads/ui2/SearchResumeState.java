/*
 * Resume state for SearchFiltersViewModel.refreshSearchIfNeeded, which takes only the
 * continuation. Apart from result and label, nothing is saved; invokeSuspend passes this straight
 * back in.
 */
package app.ads.ui2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchResumeState extends ContinuationImpl {
    public Object result;
    public int label;
    public final SearchFiltersViewModel this$0;

    public SearchResumeState(SearchFiltersViewModel this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        label |= Integer.MIN_VALUE;
        return this.this$0.refreshSearchIfNeeded(this);
    }
}
