package app.telmerex.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.suspend2.ActionInvoker;

/**
 * Suspend state for sendRenroNor; request and planId survive suspension here.
 */
public final class ContactPlanContinuation extends ContinuationImpl {
    public ActionInvoker request;
    public String planId;
    public Object result;
    public int resumeState;
    public final RealEstateAdViewModel viewModel;

    public ContactPlanContinuation(RealEstateAdViewModel realEstateAdViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = realEstateAdViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume of sendRenroNor rather than a fresh call.
        this.resumeState |= Integer.MIN_VALUE;
        return this.viewModel.sendRenroNor(null, this);
    }
}
