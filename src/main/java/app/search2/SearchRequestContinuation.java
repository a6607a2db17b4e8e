/*
 * Holds the suspended progress of the static applySortType on a SearchResultsContainerViewModel2.
 * Resuming saves the outcome and re-enters applySortType with this continuation.
 */
package app.search2;

import fr.ixvator.core.search.SearchRequestModel;
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchRequestContinuation extends ContinuationImpl {
    public int label;
    /**
     * Both request fields hold requests that applySortType needs after a suspension; this class
     * only carries them.
     */
    public SearchRequestModel pendingSearchRequest;
    public final SearchResultsContainerViewModel2 container;
    public SearchRequestModel searchRequest;
    public Object result;

    public SearchRequestContinuation(SearchResultsContainerViewModel2 searchResultsContainerViewModel2, ContinuationImpl $completion) {
        super($completion);
        this.container = searchResultsContainerViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks re-entry.
        this.label |= Integer.MIN_VALUE;
        return SearchResultsContainerViewModel2.applySortType(container, (SearchRequestModel) null, this);
    }
}
