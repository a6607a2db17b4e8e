/*
 * Saves the state of a suspended SearchRequestBuilder.createPaginationRequest call: the model,
 * filters, a SearchRequestMapper, a String token and several int counters. On resume it calls
 * createPaginationRequest again with itself as the continuation.
 */
package ads.widgets;

import app.realestate.estimation2.SearchRequestMapper;

import app.search.serial.MapsOption;

import fr.ixvator.core.search.SearchRequestModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of SearchRequestBuilder.createPaginationRequest
public final class SearchPageContinuation extends ContinuationImpl {
    public final SearchRequestBuilder repository;

    public Object result;
    public int label;
    public SearchRequestModel model;
    public int offset;
    public MapsOption filters;
    public int pageSize;
    public SearchRequestMapper pagingState;
    public String pageToken;
    public int maxResults;
    public int retries;

    public SearchPageContinuation(SearchRequestBuilder repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label is the Kotlin coroutine marker that this object is a resumption,
        // not a new call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.createPaginationRequest(null, 0, null, 0, this);
    }
}
