/*
 * Holds the state of a suspended RefundViewModel.publishAgreement call. The fields carry its
 * flags, outcome and step label across a suspension, and invokeSuspend stores the resumed value
 * and then calls publishAgreement again with this object.
 */
package app.ui.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.outcome.Outcome;

public final class SuspendContinuation extends ContinuationImpl {
    public boolean firstFlag;
    public boolean secondFlag;
    public Outcome outcome;
    public Object result;
    public int label;
    public final RefundViewModel viewModel;

    public SuspendContinuation(RefundViewModel refundViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = refundViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Passing this continuation back lets publishAgreement continue from the saved label and
        // fields.
        return RefundViewModel.publishAgreement(this.viewModel, false, false, this);
    }
}
