/*
 * Holds the suspended locals of RealEstateAdViewModel.loadNextAd, namely request, ad, index and
 * the last result, across suspension points. On resume it records the result, ORs
 * Integer.MIN_VALUE into resumeState to flag re-entry, and calls loadNextAd again with itself.
 */
package app.telmerex.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.core.ad.Ad;

public final class AdLoadContinuation extends ContinuationImpl {
    public Object request;
    public Ad ad;
    public int index;
    public Object result;
    public int resumeState;
    public final RealEstateAdViewModel viewModel;

    public AdLoadContinuation(RealEstateAdViewModel realEstateAdViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = realEstateAdViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.viewModel.loadNextAd(this);
    }
}
