/*
 * Resumption frame for EstimationResultViewModel.trackProsShown: it keeps the view model, and on
 * resume stores the incoming result and calls trackProsShown again with itself as the
 * continuation.
 */
package app.estimation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EstimationContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final EstimationResultViewModel viewModel;

    public EstimationContinuation(EstimationResultViewModel estimationResultViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = estimationResultViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit leaves the low bits intact, so state 1 becomes 0x80000001.
        this.resumeState |= Integer.MIN_VALUE;
        return EstimationResultViewModel.trackProsShown(this.viewModel, this);
    }
}
