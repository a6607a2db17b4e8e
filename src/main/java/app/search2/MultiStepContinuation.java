/*
 * Holds the suspended progress of the static loadTrackingData on a
 * SearchResultsContainerViewModel2, which keeps several values alive between its suspension
 * points. Resuming stores the outcome and calls loadTrackingData again with this object.
 */
package app.search2;

import app.search.categories.SearchRequestSource;
import app.searchcontext.SearchContext;
import app.session.SearchSession;
import app.tracking3.AdViewTracker;
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MultiStepContinuation extends ContinuationImpl {
    public final SearchResultsContainerViewModel2 container;
    /**
     * loadTrackingData writes and reads the five typed value fields; nothing in this class sets
     * them.
     */
    public SearchSession fifthValue;
    public AdViewTracker firstValue;
    public SearchContext secondValue;
    public SearchContext fourthValue;
    public int state;
    public SearchRequestSource thirdValue;
    public Object result;

    public MultiStepContinuation(SearchResultsContainerViewModel2 searchResultsContainerViewModel2, ContinuationImpl $completion) {
        super($completion);
        this.container = searchResultsContainerViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit signals a resumption, not a new call.
        this.state |= Integer.MIN_VALUE;
        return SearchResultsContainerViewModel2.loadTrackingData(container, this);
    }
}
