/*
 * Saves the state of a suspended SearchRequestBuilder.submitSearchRequest call. It holds the
 * model, source, filters, two int values, a SearchRequestMapper and a SearchResponseRepository. On
 * resume it re-enters submitSearchRequest with null and zero arguments and itself as the
 * continuation.
 */
package ads.widgets;

import app.realestate.estimation2.SearchRequestMapper;

import app.search.cache.SearchResponseRepository;

import app.search.serial.MapsOption;

import fr.ixvator.core.search.SearchRequest;
import fr.ixvator.core.search.SearchRequestModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of SearchRequestBuilder.submitSearchRequest
public final class SearchListingContinuation extends ContinuationImpl {
    public final SearchRequestBuilder repository;

    public Object result;
    public int label;
    public SearchRequestModel model;
    public SearchRequest.ListingSource source;
    public MapsOption filters;
    public int offset;
    public SearchRequestMapper collector;
    public int limit;
    public SearchResponseRepository paging;

    public SearchListingContinuation(SearchRequestBuilder repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumption, so the re-entered call works with this
        // existing object.
        this.label |= Integer.MIN_VALUE;
        return this.repository.submitSearchRequest(null, null, null, 0, 0, this);
    }
}
