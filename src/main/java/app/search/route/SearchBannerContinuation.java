/*
 * Stores the suspension state of SearchEventCollector.dispatchEvent. On resume it saves the
 * delivered result, flags the label and calls dispatchEvent again with itself, so that call can
 * read both.
 */
package app.search.route;

import adview.profile.ui.SearchEventCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchBannerContinuation extends ContinuationImpl {

    public Object result;
    /**
     * Resume point; invokeSuspend only sets its sign bit and leaves the lower bits unchanged.
     */
    public int label;

    public final SearchEventCollector this$0;

    public SearchBannerContinuation(SearchEventCollector collector, Continuation completion) {
        super(completion);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.dispatchEvent(null, this);
    }
}
