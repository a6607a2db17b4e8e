/*
 * Saves the state of a suspended SearchRequestBuilder.loadSearchResults call, holding the
 * SearchRequestModel and the resume result. It re-enters that method with itself as the
 * continuation.
 */
package ads.widgets;

import fr.ixvator.core.search.SearchRequestModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of SearchRequestBuilder.loadSearchResults
public final class ModelSearchContinuation extends ContinuationImpl {
    public final SearchRequestBuilder repository;

    public Object result;
    public int label;
    public SearchRequestModel model;

    public ModelSearchContinuation(SearchRequestBuilder repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label marks the re-entered call as a resumption rather than a
        // fresh invocation.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadSearchResults(null, this);
    }
}
