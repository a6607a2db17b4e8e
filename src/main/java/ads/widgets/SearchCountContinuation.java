/*
 * Saves the state of a suspended SearchRequestBuilder.requestWithRetry call: the model, listing
 * source, MapsOption filters, a SearchRequestMapper, an index and the last value. On resume it
 * calls requestWithRetry with null and zero arguments and itself as the continuation.
 */
package ads.widgets;

import app.realestate.estimation2.SearchRequestMapper;

import app.search.serial.MapsOption;

import fr.ixvator.core.search.SearchRequest;
import fr.ixvator.core.search.SearchRequestModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of SearchRequestBuilder.requestWithRetry
public final class SearchCountContinuation extends ContinuationImpl {
    public final SearchRequestBuilder repository;

    public Object result;
    public Object current;
    public int label;
    public SearchRequestModel model;
    public SearchRequest.ListingSource source;
    public MapsOption filters;
    public SearchRequestMapper collector;
    public int index;

    public SearchCountContinuation(SearchRequestBuilder repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Under the Kotlin coroutine convention, the sign bit on label tells the re-entered method
        // that this continuation is resuming.
        this.label |= Integer.MIN_VALUE;
        return this.repository.requestWithRetry(null, null, null, 0, this);
    }
}
