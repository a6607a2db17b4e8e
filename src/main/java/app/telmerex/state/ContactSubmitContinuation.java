package app.telmerex.state;

import Yd0.c_2;
import dorleto.MultiApplyTracker;

/**
 * Suspend state for emitAdIdState; request and leadId survive suspension here.
 */
public final class ContactSubmitContinuation extends c_2 {
    public MultiApplyTracker request;
    public Long leadId;
    public Object result;
    public int resumeState;
    public final RealEstateAdViewModel viewModel;

    public ContactSubmitContinuation(RealEstateAdViewModel realEstateAdViewModel, c_2 continuation) {
        super(continuation);
        this.viewModel = realEstateAdViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume of emitAdIdState rather than a fresh call.
        this.resumeState |= Integer.MIN_VALUE;
        return this.viewModel.emitAdIdState(null, this);
    }
}
