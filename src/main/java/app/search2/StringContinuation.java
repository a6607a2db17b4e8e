/*
 * Holds the suspended progress of the static isCategoryIncluded on a
 * SearchResultsContainerViewModel2. Resuming stores the outcome and calls that function again with
 * this continuation.
 */
package app.search2;

import fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StringContinuation extends ContinuationImpl {
    public final SearchResultsContainerViewModel2 container;
    /**
     * Keyword kept across a suspension point; this class does not write it.
     */
    public String keyword;
    public int state;
    public Object result;

    public StringContinuation(SearchResultsContainerViewModel2 searchResultsContainerViewModel2, ContinuationImpl $completion) {
        super($completion);
        this.container = searchResultsContainerViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit flags the call as a resumption.
        this.state |= Integer.MIN_VALUE;
        return SearchResultsContainerViewModel2.isCategoryIncluded(container, (String) null, this);
    }
}
