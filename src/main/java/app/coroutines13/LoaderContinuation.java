/*
 * Coroutine state for WalletCancelSuccessViewModel.publishResult. It keeps a pending state and the
 * resume result, and on each resume it sets its flag and calls publishResult again with this
 * continuation.
 */
package app.coroutines13;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoaderContinuation extends ContinuationImpl {
    public Object pendingState;
    public Object result;
    public int resumeFlags;
    public final WalletCancelSuccessViewModel viewModel;

    public LoaderContinuation(WalletCancelSuccessViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the continuation as resumed for the suspending function.
        this.resumeFlags |= 0x80000000;
        // null is passed as the first argument on every resume.
        return this.viewModel.publishResult(null, this);
    }
}
