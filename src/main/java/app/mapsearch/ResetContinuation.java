/*
 * Continuation for MapSearchViewModel.trackHolidayBannerDisplay, holding only the view model, the
 * latest result and flags. On resume it calls that method again with a null argument and itself.
 */
package app.mapsearch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.features.mapsearch.ui.MapSearchViewModel;

public final class ResetContinuation extends ContinuationImpl {
    public Object result;
    public int resumeFlags;
    public final MapSearchViewModel viewModel;

    public ResetContinuation(MapSearchViewModel mapSearchViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = mapSearchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Both fields are written before the call, so the re-entered method sees them.
        this.resumeFlags |= Integer.MIN_VALUE;
        return MapSearchViewModel.trackHolidayBannerDisplay(this.viewModel, null, this);
    }
}
