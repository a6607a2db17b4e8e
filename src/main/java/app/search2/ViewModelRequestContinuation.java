/*
 * Holds the suspended progress of updateSearchRequest on a SearchResultsContainerViewModel.
 * Resuming records the outcome and re-enters that static function with this continuation.
 */
package app.search2;

import fr.ixvator.core.search.SearchRequestModel;
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelRequestContinuation extends ContinuationImpl {
    /**
     * Request kept across a suspension for updateSearchRequest to read on resume; this class never
     * sets it.
     */
    public SearchRequestModel searchRequest;
    public Object result;
    public final SearchResultsContainerViewModel viewModel;
    public int state;

    public ViewModelRequestContinuation(SearchResultsContainerViewModel searchResultsContainerViewModel, ContinuationImpl $completion) {
        super($completion);
        this.viewModel = searchResultsContainerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The high bit marks re-entry.
        this.state |= Integer.MIN_VALUE;
        return SearchResultsContainerViewModel.updateSearchRequest(viewModel, (SearchRequestModel) null, this);
    }
}
