/*
 * Continuation for MapSearchViewModel.buildMapSearchState, with a SearchRequestModel slot and the
 * latest result. On resume it calls buildMapSearchState on the same view model with a null
 * argument and itself.
 */
package app.mapsearch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.core.search.SearchRequestModel;
import fr.ixvator.features.mapsearch.ui.MapSearchViewModel;

public final class SearchRequestStepContinuation extends ContinuationImpl {
    public SearchRequestModel L$0;
    public Object result;
    public int resumeFlags;
    public final MapSearchViewModel viewModel;

    public SearchRequestStepContinuation(MapSearchViewModel mapSearchViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = mapSearchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting only the sign bit keeps the lower bits; for example, 2 becomes -2147483646.
        this.resumeFlags |= Integer.MIN_VALUE;
        int i = MapSearchViewModel.UNSET_INDEX;
        return this.viewModel.buildMapSearchState(null, this);
    }
}
