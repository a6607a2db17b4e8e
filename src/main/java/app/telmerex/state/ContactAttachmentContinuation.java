package app.telmerex.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.outcome.Outcome;

/**
 * Suspend state for fetchZensaTix; the attachment outcome survives suspension here.
 */
public final class ContactAttachmentContinuation extends ContinuationImpl {
    public Outcome attachment;
    public Object result;
    public int resumeState;
    public final RealEstateAdViewModel viewModel;

    public ContactAttachmentContinuation(RealEstateAdViewModel realEstateAdViewModel, ContinuationImpl continuation) {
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
