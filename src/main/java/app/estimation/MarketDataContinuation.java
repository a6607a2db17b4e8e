/*
 * Resumption frame for EstimationResultViewModel.fillUserContactState: it keeps the view model,
 * and on resume stores the incoming result and calls fillUserContactState again with itself as the
 * continuation.
 */
package app.estimation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MarketDataContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final EstimationResultViewModel viewModel;

    public MarketDataContinuation(EstimationResultViewModel estimationResultViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = estimationResultViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the frame as resumed while the state number in the low bits is kept.
        this.resumeState |= Integer.MIN_VALUE;
        return EstimationResultViewModel.fillUserContactState(this.viewModel, this);
    }
}
