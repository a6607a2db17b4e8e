/*
 * Continuation for MapSearchViewModel.selectAdById, with a MutableStateFlow2 slot and the latest
 * result. On resume it calls selectAdById again with a null id argument and itself.
 */
package app.mapsearch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow3.MutableStateFlow2;
import fr.ixvator.features.mapsearch.ui.MapSearchViewModel;

public final class GetContinuation extends ContinuationImpl {
    public MutableStateFlow2 L$0;
    public Object result;
    public int resumeFlags;
    public final MapSearchViewModel viewModel;

    public GetContinuation(MapSearchViewModel mapSearchViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = mapSearchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The result and flag are set before the call, so the re-entered method sees both.
        this.resumeFlags |= Integer.MIN_VALUE;
        return MapSearchViewModel.selectAdById(this.viewModel, null, this);
    }
}
