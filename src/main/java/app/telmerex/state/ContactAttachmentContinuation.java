package app.telmerex.state;

import Yd0.c_2;
import app.outcome.Outcome;

/**
 * Suspend state for fetchZensaTix; the attachment outcome survives suspension here.
 */
public final class ContactAttachmentContinuation extends c_2 {
    public Outcome attachment;
    public Object result;
    public int resumeState;
    public final RealEstateAdViewModel viewModel;

    public ContactAttachmentContinuation(RealEstateAdViewModel realEstateAdViewModel, c_2 continuation) {
        super(continuation);
        this.viewModel = realEstateAdViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume of fetchZensaTix rather than a fresh call.
        this.resumeState |= Integer.MIN_VALUE;
        return RealEstateAdViewModel.fetchZensaTix(this.viewModel, this);
    }
}
