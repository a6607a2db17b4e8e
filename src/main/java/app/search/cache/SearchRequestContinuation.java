/*
 * Continuation frame for SearchRequestCache.valueOf. Resuming saves the outcome in logout, sets
 * the top bit of onApiErrorDisplayed and re-enters valueOf with null arguments and itself. The
 * lock, result and caller fields are not written here and keep what the cache stored before
 * suspending.
 */
package app.search.cache;

import app.locks.Lock;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.core.search.SearchRequest;
import fr.ixvator.core.search.SearchRequestModel;

public final class SearchRequestContinuation extends ContinuationImpl {
    public Lock lock;
    public Object logout;
    public int onApiErrorDisplayed;
    public final SearchRequestCache onRetry;
    public SearchRequest result;
    public SearchRequestModel.Caller valueOf;

    public SearchRequestContinuation(SearchRequestCache searchRequestCache, ContinuationImpl continuation) {
        super(continuation);
        this.onRetry = searchRequestCache;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.logout = outcome;
        this.onApiErrorDisplayed |= Integer.MIN_VALUE;
        return this.onRetry.valueOf(null, null, this);
    }
}
