/*
 * Holds the suspended locals of RealEstateAdViewModel.emitMapState, namely ad, adState and the
 * last result, between resumptions. On resume it stores the result, sets the sign bit of
 * resumeState to mark a resumption, and re-enters emitMapState with a null first argument and
 * itself.
 */
package app.telmerex.state;

import Qf0.w0_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.core.ad.Ad;

public final class AdContinuation extends ContinuationImpl {
    public Ad ad;
    public w0_2 adState;
    public Object result;
    public int resumeState;
    public final RealEstateAdViewModel viewModel;

    public AdContinuation(RealEstateAdViewModel realEstateAdViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = realEstateAdViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.viewModel.emitMapState(null, this);
    }
}
