/*
 * Suspension state for LeadStatsViewModel.loadContactsCount. invokeSuspend keeps the resumed value
 * in result, sets the sign bit of label to mark a resumption, and re-enters loadContactsCount with
 * this object.
 */
package app.coroutines.steps;

public final class StepTwoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final LeadStatsViewModel this$0;

    public StepTwoContinuation(LeadStatsViewModel leadStatsViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = leadStatsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return LeadStatsViewModel.loadContactsCount(this.this$0, this);
    }
}
