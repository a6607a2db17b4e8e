/*
 * Holds the request tracker, leadId and last result of RealEstateAdViewModel.emitProAdId across
 * suspension. invokeSuspend stores the result, ORs Integer.MIN_VALUE into resumeState to mark a
 * resumption, then re-enters emitProAdId with a null argument and this continuation.
 */
package app.telmerex.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import dorleto.MultiApplyTracker;

public final class ContactPhoneContinuation extends ContinuationImpl {
    public MultiApplyTracker request;
    public Long leadId;
    public Object result;
    public int resumeState;
    public final RealEstateAdViewModel viewModel;

    public ContactPhoneContinuation(RealEstateAdViewModel realEstateAdViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = realEstateAdViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return RealEstateAdViewModel.emitProAdId(this.viewModel, null, this);
    }
}
