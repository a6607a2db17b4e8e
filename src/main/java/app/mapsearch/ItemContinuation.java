/*
 * Continuation for MapSearchViewModel.updateHolidayFlag, with a MutableStateFlow2 slot and the
 * latest result. On resume it calls updateHolidayFlag again, passing only the view model and
 * itself.
 */
package app.mapsearch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow3.MutableStateFlow2;
import fr.ixvator.features.mapsearch.ui.MapSearchViewModel;

public final class ItemContinuation extends ContinuationImpl {
    public MutableStateFlow2 L$0;
    public Object result;
    public int resumeFlags;
    public final MapSearchViewModel viewModel;

    public ItemContinuation(MapSearchViewModel mapSearchViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = mapSearchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting only the sign bit keeps the lower bits; for example, 1 becomes -2147483647.
        this.resumeFlags |= Integer.MIN_VALUE;
        return MapSearchViewModel.updateHolidayFlag(this.viewModel, this);
    }
}
