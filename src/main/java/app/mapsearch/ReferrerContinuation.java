/*
 * Continuation for MapSearchViewModel.emitListingConfiguration. It holds slots for a
 * SearchRequestModel, an AdReferrerInfo and an EventChannel, plus the latest result and flags. On
 * resume it calls that method again with two null arguments and itself.
 */
package app.mapsearch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow3.EventChannel;
import fr.ixvator.core.search.SearchRequestModel;
import fr.ixvator.features.mapsearch.ui.MapSearchViewModel;
import fr.ixvator.features.search.AdReferrerInfo;

public final class ReferrerContinuation extends ContinuationImpl {
    public SearchRequestModel L$0;
    public AdReferrerInfo L$1;
    public EventChannel L$2;
    public Object result;
    public int resumeFlags;
    public final MapSearchViewModel viewModel;

    public ReferrerContinuation(MapSearchViewModel mapSearchViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = mapSearchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting only the sign bit keeps the lower bits; for example, 3 becomes -2147483645.
        this.resumeFlags |= Integer.MIN_VALUE;
        return MapSearchViewModel.emitListingConfiguration(this.viewModel, null, null, this);
    }
}
