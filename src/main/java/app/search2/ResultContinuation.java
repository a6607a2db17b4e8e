/*
 * Resumes the static fetchAdsPage on a SearchResultsContainerViewModel2 and, unlike the plain
 * re-entry continuations, also handles its return value.
 */
package app.search2;

import fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel2;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SearchResultsContainerViewModel2 container;

    public ResultContinuation(SearchResultsContainerViewModel2 searchResultsContainerViewModel2, ContinuationImpl $completion) {
        super($completion);
        this.container = searchResultsContainerViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks re-entry by setting the sign bit of the label.
        this.label |= Integer.MIN_VALUE;
        Object fetchAdsPage = SearchResultsContainerViewModel2.fetchAdsPage(container, 0L, this);
        // The suspension marker is passed back unchanged so the caller also suspends. Any other
        // value is boxed into a kotlin.Result before it is returned.
        if (fetchAdsPage == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchAdsPage;
        }
        return new Result(fetchAdsPage);
    }
}
