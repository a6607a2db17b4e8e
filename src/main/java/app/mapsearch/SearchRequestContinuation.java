/*
 * Continuation for MapSearchViewModel.saveSearchRequest, with a SearchRequestModel slot, an
 * Outcome slot and the latest result. On resume it calls saveSearchRequest again with a null
 * request and itself.
 */
package app.mapsearch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.outcome.Outcome;
import fr.ixvator.core.search.SearchRequestModel;
import fr.ixvator.features.mapsearch.ui.MapSearchViewModel;

public final class SearchRequestContinuation extends ContinuationImpl {
    public SearchRequestModel L$0;
    public Outcome L$1;
    public Object result;
    public int resumeFlags;
    public final MapSearchViewModel viewModel;

    public SearchRequestContinuation(MapSearchViewModel mapSearchViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = mapSearchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Set before the call, so the re-entered method reads the new result and the flag
        // together.
        this.resumeFlags |= Integer.MIN_VALUE;
        return MapSearchViewModel.saveSearchRequest(this.viewModel, null, this);
    }
}
