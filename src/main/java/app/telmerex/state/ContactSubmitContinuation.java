/*
 * Holds the request tracker, leadId and last result of RealEstateAdViewModel.emitAdIdState while
 * it is suspended. Resuming saves the result, sets the sign bit of resumeState so re-entry is
 * recognised, and calls emitAdIdState with a null first argument and itself.
 */
package app.telmerex.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import dorleto.MultiApplyTracker;

public final class ContactSubmitContinuation extends ContinuationImpl {
    public MultiApplyTracker request;
    public Long leadId;
    public Object result;
    public int resumeState;
    public final RealEstateAdViewModel viewModel;

    public ContactSubmitContinuation(RealEstateAdViewModel realEstateAdViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = realEstateAdViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.viewModel.emitAdIdState(null, this);
    }
}
