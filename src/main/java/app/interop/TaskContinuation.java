package app.interop;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved frame for a suspended searchZensaTix call; only the result and label are kept.
 */
public final class TaskContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final AppFacade facade;

    public TaskContinuation(AppFacade facade, ContinuationImpl completion) {
        super(completion);
        this.facade = facade;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the label so the state machine resumes from this frame.
        this.state = this.state | Integer.MIN_VALUE;
        // The null argument is not used on resume; the flagged label routes the callee back into
        // this frame.
        return this.facade.searchZensaTix(null, this);
    }
}
