/*
 * Holds the suspended progress of shouldLoadNextAds on a SearchResultsContainerViewModel2.
 * Resuming records the result and re-enters that static function with this object and a zero index
 * argument.
 */
package app.search2;

import fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel2;
import fr.ixvator.search.model.SearchResults;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchResultsContinuation extends ContinuationImpl {
    public final SearchResultsContainerViewModel2 container;
    /**
     * The index and the results are kept here across a suspension; this class never writes them.
     */
    public int savedIndex;
    public int label;
    public SearchResults searchResults;
    public Object result;

    public SearchResultsContinuation(SearchResultsContainerViewModel2 searchResultsContainerViewModel2, ContinuationImpl $completion) {
        super($completion);
        this.container = searchResultsContainerViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return SearchResultsContainerViewModel2.shouldLoadNextAds(container, 0, this);
    }
}
