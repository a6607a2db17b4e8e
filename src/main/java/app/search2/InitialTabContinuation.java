/*
 * Holds the suspended progress of the static loadOnlineStore on a
 * SearchResultsContainerViewModel2. Resuming records the outcome and re-enters that function with
 * this continuation.
 */
package app.search2;

import fr.ixvator.features.tortenia.InitialTab;
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InitialTabContinuation extends ContinuationImpl {
    public final SearchResultsContainerViewModel2 container;
    public int state;
    /**
     * The tab value is kept here across a suspension point, so it survives until the function
     * resumes.
     */
    public InitialTab tab;
    public Object result;

    public InitialTabContinuation(SearchResultsContainerViewModel2 searchResultsContainerViewModel2, ContinuationImpl $completion) {
        super($completion);
        this.container = searchResultsContainerViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The high bit marks this call as a resumption.
        this.state |= Integer.MIN_VALUE;
        return SearchResultsContainerViewModel2.loadOnlineStore(container, null, (InitialTab) null, this);
    }
}
