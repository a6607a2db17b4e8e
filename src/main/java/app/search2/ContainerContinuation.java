/*
 * Holds the suspended progress of trackSearchResults on a SearchResultsContainerViewModel2. When
 * resumed, it calls that method again with itself so the work continues from the saved label.
 */
package app.search2;

import fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContainerContinuation extends ContinuationImpl {
    public Object result;
    public final SearchResultsContainerViewModel2 container;
    public int state;

    public ContainerContinuation(SearchResultsContainerViewModel2 searchResultsContainerViewModel2, ContinuationImpl $completion) {
        super($completion);
        this.container = searchResultsContainerViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Under Kotlin's continuation convention, setting the sign bit marks the next call as a
        // resumption rather than a fresh call.
        this.state |= Integer.MIN_VALUE;
        return this.container.trackSearchResults(null, null, null, this);
    }
}
