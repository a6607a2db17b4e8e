/*
 * Suspension state for LeadStatsViewModel.loadCallsCount. invokeSuspend keeps the resumed value in
 * result, sets the sign bit of label to mark a resumption, and re-enters loadCallsCount with this
 * object.
 */
package app.coroutines.steps;

public final class StepThreeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final LeadStatsViewModel this$0;

    public StepThreeContinuation(LeadStatsViewModel leadStatsViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = leadStatsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return LeadStatsViewModel.loadCallsCount(this.this$0, this);
    }
}
