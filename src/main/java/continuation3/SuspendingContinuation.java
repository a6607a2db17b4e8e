/*
 * Continuation for SearchCategoriesFetcher.fetchSearchCategories that keeps the last result and a
 * state label between suspensions, and on resumption re-enters that method with itself.
 */
package continuation3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SearchCategoriesFetcher fetcher;

    public SuspendingContinuation(SearchCategoriesFetcher fetcher, ContinuationImpl completion) {
        super(completion);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping its lower bits, before handing this
        // continuation back to fetchSearchCategories.
        this.label |= Integer.MIN_VALUE;
        return this.fetcher.fetchSearchCategories(this);
    }
}
