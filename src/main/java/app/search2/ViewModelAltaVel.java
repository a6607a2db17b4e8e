/*
 * Holds the suspended progress of collectSearchRequests on a SearchResultsContainerViewModel.
 * Resuming saves the outcome and re-enters that static function with this object.
 */
package app.search2;

import fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelAltaVel extends ContinuationImpl {
    public Object result;
    public final SearchResultsContainerViewModel viewModel;
    public int state;

    public ViewModelAltaVel(SearchResultsContainerViewModel searchResultsContainerViewModel, ContinuationImpl $completion) {
        super($completion);
        this.viewModel = searchResultsContainerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit tells collectSearchRequests to continue rather than restart.
        this.state |= Integer.MIN_VALUE;
        return SearchResultsContainerViewModel.collectSearchRequests(viewModel, null, this);
    }
}
