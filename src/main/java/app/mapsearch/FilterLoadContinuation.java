/*
 * Continuation for MapSearchViewModel.updateState. It holds slots for a MapSearchUiState, a
 * MapUiState and a MutableStateFlow2, plus the latest result and flags. On resume it calls
 * updateState again with the same view model, a null argument and itself.
 */
package app.mapsearch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow3.MutableStateFlow2;
import fr.ixvator.features.mapsearch.ui.MapSearchViewModel;
import map.location.MapSearchUiState;
import map.location.MapUiState;

public final class FilterLoadContinuation extends ContinuationImpl {
    public MapSearchUiState L$0;
    public MapUiState L$1;
    public MutableStateFlow2 L$2;
    public Object result;
    public int resumeFlags;
    public final MapSearchViewModel viewModel;

    public FilterLoadContinuation(MapSearchViewModel mapSearchViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = mapSearchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting only the sign bit keeps the lower bits; for example, 2 becomes -2147483646.
        this.resumeFlags |= Integer.MIN_VALUE;
        return MapSearchViewModel.updateState(this.viewModel, null, this);
    }
}
