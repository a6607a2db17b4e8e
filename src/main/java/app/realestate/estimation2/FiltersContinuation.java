/*
 * Continuation frame for SearchRequestMapper.valueOf. On resume it stores the outcome in result,
 * sets the top bit of onApiErrorDisplayed and re-enters valueOf with null arguments and itself.
 * The filters, request and three model fields are left untouched here, so they keep whatever the
 * mapper stored before suspending.
 */
package app.realestate.estimation2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.core.search.Filters;
import fr.ixvator.core.search.SearchRequest;
import fr.ixvator.core.search.SearchRequestModel;

public final class FiltersContinuation extends ContinuationImpl {
    public Filters filters;
    public SearchRequest logout;
    public SearchRequestModel model;
    public SearchRequestModel newModel;
    public int onApiErrorDisplayed;
    public SearchRequestModel previousModel;
    public final SearchRequestMapper repository;
    public Object result;

    public FiltersContinuation(SearchRequestMapper repository2, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository2;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.onApiErrorDisplayed |= Integer.MIN_VALUE;
        return this.repository.valueOf(null, null, this);
    }
}
