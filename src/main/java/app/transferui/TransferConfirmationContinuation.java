/*
 * Holds the suspended state of TransferConfirmationViewModel.confirmTransfer. When the coroutine
 * resumes, invokeSuspend stores the resumed value and calls confirmTransfer again with this
 * object, which reads label to continue where it stopped.
 */
package app.transferui;

import fr.ixvator.features.cyvaza.ui.transfer.confirmation.TransferConfirmationViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransferConfirmationContinuation extends ContinuationImpl {
    /**
     * Value, or failure, delivered on resumption, which confirmTransfer reads back after re-entry.
     */
    public Object result;
    /**
     * Resume point kept by confirmTransfer; beside the step index, it carries the sign bit set in
     * invokeSuspend.
     */
    public int label;
    public final TransferConfirmationViewModel viewModel;

    public TransferConfirmationContinuation(TransferConfirmationViewModel transferConfirmationViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = transferConfirmationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sign bit marks the continuation as resumed for the suspending call.
        this.label |= Integer.MIN_VALUE;
        return TransferConfirmationViewModel.confirmTransfer(this.viewModel, this);
    }
}
