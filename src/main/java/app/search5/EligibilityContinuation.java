/*
 * Resumes SearchAdsViewModel.updateRenveLioState: invokeSuspend saves the resumed result, marks
 * Label and calls the method again with itself as continuation.
 */
package app.search5;

import Qf0.w0_2;

/**
 * Suspension state for updateRenveLioState; fields hold locals that must survive across
 * resumption.
 */
public final class EligibilityContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int Label;
    public EligibilityUiState eligibilityState;
    public Object result;
    public w0_2 searchAdsState;
    public Object value;
    public int index;
    public final SearchAdsViewModel this$0;

    public EligibilityContinuation(SearchAdsViewModel searchAdsViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = searchAdsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets the sign bit while keeping the state number, e.g. Label 2
        // becomes -2147483646, flagging that this continuation is being resumed.
        this.Label |= Integer.MIN_VALUE;
        return this.this$0.updateRenveLioState(null, this);
    }
}
