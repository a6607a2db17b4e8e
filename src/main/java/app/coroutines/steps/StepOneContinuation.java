package app.coroutines.steps;

/**
 * Suspension state for loadValdeRia; invokeSuspend re-enters that method with this object.
 */
public final class StepOneContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final LeadStatsViewModel this$0;

    public StepOneContinuation(LeadStatsViewModel leadStatsViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = leadStatsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells loadValdeRia it is resuming, not starting.
        this.label |= Integer.MIN_VALUE;
        return LeadStatsViewModel.loadValdeRia(this.this$0, this);
    }
}
